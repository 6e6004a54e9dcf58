/*
 * Adds adapter-specific resource identifiers after discovery. adjustResourceCollection walks every
 * resource of kind microsoft_azure_sql_server and gives it two identifiers, whose keys and default
 * values come from CustomConstantsLogic. filterDiscoveredResources leaves the collection result
 * untouched.
 */
package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collection;

public class CustomDiscovererLogic implements ICustomDiscovererLogic {

   private final SuiteAPIClient       suiteAPIClient;
   private final AdapterLoggerFactory loggerFactory;

   public CustomDiscovererLogic(final SuiteAPIClient suiteAPIClient, final AdapterLoggerFactory loggerFactory) {
      this.suiteAPIClient = suiteAPIClient;
      this.loggerFactory =  loggerFactory;
   }

   /**
    * Has an empty body, so discovered resources pass through unfiltered.
    */
   @Override
   public void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo) {

   }
   @Override
   public void adjustResourceCollection(final ResourceCollection resourceCollection, final ResourceConfig resourceConfig) {

      //Add identifiers to server resources

      //Add Database Collection Identifier to servers
      for ( Resource resource : (Collection<Resource>) (Collection) resourceCollection.getResourcesOfKind( "microsoft_azure_sql_server" ) ) {
         // The double cast above lets the loop treat the collection's elements as Resource without
         // a checked conversion. An element of another type would therefore fail with a
         // ClassCastException when the loop assigns it. Each server first gets
         // server_collect_jdbc, set to the default text Inherit From Adapter Instance.
         resource.addResourceIdentifier(
               new ResourceIdentifierConfig(
                     CustomConstantsLogic.SQL_SERVER_COLLECT_JDBC_IDENTIFIER_KEY,
                     CustomConstantsLogic.SQL_SERVER_COLLECT_JDBC_IDENTIFIER_DEFAULT_VALUE,
                     false
               )
         );

         // Each server then gets database_list with an empty string as its value. If there are no
         // SQL server resources, neither identifier is added.
         resource.addResourceIdentifier(
                 new ResourceIdentifierConfig(
                         CustomConstantsLogic.SQL_SERVER_DATABASE_LIST_IDENTIFIER_KEY,
                         "",
                         false
                 )
         );
      }

   }
}
