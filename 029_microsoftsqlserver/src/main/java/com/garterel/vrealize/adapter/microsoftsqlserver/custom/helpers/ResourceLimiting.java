/*
 * Limits how many SQL query and wait-time resources the adapter keeps, both when resources are
 * discovered and when monitored ones are collected. Each of the four public entry points fixes an
 * object kind, and for collection a count key, then hands off to limitDiscovery or limitObjects.
 * Both of those build a ResourceLimiter through getLimiter, which maps the kind to its count keys
 * and sort metric and reads the limits from the instance's identifiers. Discovery removes the
 * resources the limiter does not return, while collection keeps them but marks the inactive ones
 * as not receiving data.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers;

import com.garterel.vrealize.adapter.microsoftsqlserver.generated.MicrosoftSQLServerConstants;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.CacheFileWriterScheme;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.ResourceLimiter;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortDefinition;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortType;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.DtoClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class ResourceLimiting
{
   /**
    * The kind "SqlQuery" and the key "active_query_count" must match getLimiter and
    * getQueryLimiter. The count that limitObjects reads from this key only fills the status
    * message, while the limiter reads its own copy of it.
    */
   public static void limitQueries(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, ResourceCollection monitoredResources, ResourceCollection exUnoResources, SuiteAPIClient  SuiteAPIClient)
   {
      String queryObjectType = "SqlQuery";
      String queryCountKey = "active_query_count";
      limitObjects(loggerFactory, resourceConfig, monitoredResources, exUnoResources, SuiteAPIClient, queryObjectType, queryCountKey);
   }

   public static void limitWaitTime(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, ResourceCollection monitoredResources, ResourceCollection exUnoResources, SuiteAPIClient  SuiteAPIClient)
   {
      String waitTimeObjectType = "microsoft_sql_server_wait_time";
      String waitTimeCountKey = "active_wait_time_count";
      limitObjects(loggerFactory, resourceConfig, monitoredResources, exUnoResources, SuiteAPIClient, waitTimeObjectType, waitTimeCountKey);
   }

   /**
    * The discovery variants take no count key, so the limit comes only from the identifiers that
    * createResourceLimiter reads.
    */
   public static void limitQueryDiscovery(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, ResourceCollection discoveredResources, SuiteAPIClient  SuiteAPIClient)
   {
      String queryObject = "SqlQuery";
      limitDiscovery(loggerFactory, resourceConfig, discoveredResources, SuiteAPIClient, queryObject);
   }

   public static void limitWaitTimeDiscovery(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, ResourceCollection discoveredResources, SuiteAPIClient  SuiteAPIClient)
   {
      String queryObject = "microsoft_sql_server_wait_time";
      limitDiscovery(loggerFactory, resourceConfig, discoveredResources, SuiteAPIClient, queryObject);
   }

   private static void limitDiscovery(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, ResourceCollection discoveredResources, SuiteAPIClient SuiteAPIClient, String queryObject)
   {
      // The logger is taken under ResourceLimiter.class, so these debug lines are filed under the
      // limiter's name rather than this class's.
      Logger logger = loggerFactory.getLogger(ResourceLimiter.class);
      logger.debug("Initial Discovered " + queryObject + ": " + discoveredResources.getResourcesOfKind(queryObject).size());
      // The result is used without a null check, and both public callers pass a kind that
      // getLimiter maps to a limiter.
      ResourceLimiter resourceLimiter = getLimiter(loggerFactory, resourceConfig, SuiteAPIClient, queryObject);
      // The same collection is passed as both arguments, so the ranking is done only among the
      // resources found in this discovery.
      resourceLimiter.updateResources(discoveredResources, discoveredResources);
      // Each unreturned resource is first removed from every parent and then has its own
      // relationships cleared, so no parent still lists a child that is about to be dropped.
      for (Resource unreturnedResource : resourceLimiter.getUnreturnedResources())
      {
         for (Resource parent : unreturnedResource.getParents())
         {
            parent.removeChild(unreturnedResource);
         }

         unreturnedResource.removeRelationships();
      }
      discoveredResources.removeResourcesAndRelationships(resourceLimiter.getUnreturnedResources());
      logger.debug("After Limiting Discovered " + queryObject + ": " + discoveredResources.getResourcesOfKind(queryObject).size());

   }

   private static void limitObjects(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, ResourceCollection monitoredResources, ResourceCollection exUnoResources, SuiteAPIClient  SuiteAPIClient, String objectType, String queryCountKey)
   {
      Logger logger = loggerFactory.getLogger(ResourceLimiting.class);
      logger.debug("Initial " + objectType +" -- MonitoredResources: " + monitoredResources.getResourcesOfKind(objectType).size() +" -- ExUno: " + exUnoResources.getResourcesOfKind(objectType).size());
      ResourceLimiter resourceLimiter = getLimiter(loggerFactory, resourceConfig, SuiteAPIClient, objectType);
      // The limiter is null only when objectType is neither "SqlQuery" nor
      // "microsoft_sql_server_wait_time", and in that case the collections are left untouched.
      if(resourceLimiter == null){ return; }
      IdentifierCredentialProperties credentialProps = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
      // The default "10" matches the default of 10 that createResourceLimiter uses for the same
      // key, so the message names the same top N as the limiter. Integer.parseInt throws
      // NumberFormatException when the identifier holds a non-numeric value.
      int queryCount = Integer.parseInt(credentialProps.getIdentifier(queryCountKey, "10"));

      // Resources that no longer exist are removed before updateResources ranks what remains, and
      // this order is kept on every call.
      resourceLimiter.removeNonExistingResources(exUnoResources, monitoredResources);
      resourceLimiter.updateResources(exUnoResources, monitoredResources);
      // Inactive resources stay in both collections and only have their status changed. For
      // example, with active_query_count set to 5 the message reads "The SqlQuery is outside of
      // the top 5 SqlQuery resources and will not be updated."
      for (Resource inactiveResource : resourceLimiter.getInactiveResources())
      {
         String errorMessage = "The " + objectType + " is outside of the top " +
                                 queryCount + " " + objectType + " resources and will not be updated.";
         inactiveResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, errorMessage);
      }
      logger.debug("After Limiting " + objectType +" -- MonitoredResources: " + monitoredResources.getResourcesOfKind(objectType).size() +" -- ExUno: " + exUnoResources.getResourcesOfKind(objectType).size());
   }

   private static ResourceLimiter getLimiter(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, SuiteAPIClient SuiteAPIClient, String objectType)
   {
      // The match is exact and case-sensitive, so any other spelling of a kind falls through to
      // null.
      if(objectType.equals("SqlQuery"))
      {
         return getQueryLimiter(loggerFactory, resourceConfig, SuiteAPIClient);
      }
      if(objectType.equals("microsoft_sql_server_wait_time"))
      {
         return getWaitTimeLimiter(loggerFactory, resourceConfig, SuiteAPIClient);
      }

      return null;
   }

   private static ResourceLimiter getQueryLimiter(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, SuiteAPIClient SuiteAPIClient)
   {
      // Queries are ranked by the general|avg_execution_time metric.
      return createResourceLimiter(loggerFactory, resourceConfig, SuiteAPIClient,
              "SqlQuery", "active_query_count", "query_count", "general|avg_execution_time");
   }

   private static ResourceLimiter getWaitTimeLimiter(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, SuiteAPIClient SuiteAPIClient)
   {
      // Wait-time objects are ranked by the general|wait_time metric.
      return createResourceLimiter(loggerFactory, resourceConfig, SuiteAPIClient,
              "microsoft_sql_server_wait_time", "active_wait_time_count", "wait_time_count", "general|wait_time");
   }

   /**
    * The active count defaults to 10 and the gather count to 100 when the identifiers are absent.
    * Both values go straight into the limiter together with a descending sort on sortKey, so the
    * highest metric values come first.
    */
   private static ResourceLimiter createResourceLimiter(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, SuiteAPIClient SuiteAPIClient, String adapterKindKey, String activeCountKey, String countKey, String sortKey)
   {
      IdentifierCredentialProperties credentialProps = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
      Integer queryCount = credentialProps.getIntIdentifier(activeCountKey, 10);
      Integer numObjectsToGather = credentialProps.getIntIdentifier(countKey, 100);

      // A new limiter and cache-file writer under the adapter's work directory are built on every
      // call, and this class keeps no fields of its own.
      CacheFileWriterScheme writerScheme = new CacheFileWriterScheme(MicrosoftSQLServerConstants.WORK_DIRECTORY_PATH);
      ResourceLimiter resourceLimiter = new ResourceLimiter(loggerFactory, queryCount, new SortDefinition(adapterKindKey, sortKey, SortType.DESCENDING), numObjectsToGather, writerScheme);
      // The DtoClient wraps the client taken from the suite API client and is attached before the
      // limiter is returned, so it is in place before a caller runs updateResources.
      DtoClient dtoClient = new DtoClient(loggerFactory, SuiteAPIClient.getClient());
      resourceLimiter.setDtoClient(dtoClient);
      return resourceLimiter;
   }
}
