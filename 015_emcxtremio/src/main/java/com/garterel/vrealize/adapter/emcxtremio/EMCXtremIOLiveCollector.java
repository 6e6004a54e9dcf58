package com.garterel.vrealize.adapter.emcxtremio;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Class which performs the regular collections for the EMC
 * XtremIO adapter. Class constructs a ResourceCollection,
 * which is populated with resources during metric collection
 * and returned to the WS Collector at the end.
 */
public class EMCXtremIOLiveCollector implements LiveCollector {

   private final AdapterLoggerFactory loggerFactory;

   private final SuiteAPIClient suiteAPIClient; // accessing the SuiteAPI

   private final Logger logger; // logs information

   private final CounterMetricCache counterMetricCache; // Caches data from

   // counter metrics

   private final SuperDuperMetrics superDuperMetrics;    // runs the scripts used during relationship collection

   private LastCollectionPropertiesFile lastCollectionPropertiesFile;   // maintains the last collection time

   private final CollectionResultCache collectionResultCache; // stores the collection result for this collection interval

   private Integer collectionCounter; // keeps track of the number of collections the adapter has ran

   private MaxObservationRecorder maxObservationRecorder; // keeps track of the maximum observed counter metric values

   /**
    * The sole constructor for instantiating an EMC XtremIO adapter live
    * collector object.
    *
    */
   public EMCXtremIOLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache, Integer collectionCount)

   {
      this.loggerFactory = loggerFactory;

      this.suiteAPIClient = suiteAPIClient; // setting the suiteAPIClient to the one passed in

      this.collectionResultCache = collectionResultCache;

      this.logger = loggerFactory.getLogger(this.getClass()); // sets the logger from the logger factory

      this.collectionCounter = collectionCount;

      this.counterMetricCache = new CounterMetricCache();

      // Setting up super duper metrics from the scripts directory
      superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient);
      superDuperMetrics.read(EMCXtremIOConstants.SCRIPTS_PATH);

   }

   /**
    * Populates the resource collection with base resources, resources which
    * have metrics and properties, however they are not related with the EMC
    * Xtremio resources.
    *
    * @param   resourceConfig information used to collect metrics and properties for a specific resource instance
    * @param   resourcesToPopulate existing resources for this instance
    * @return  ResourceCollection that has all resources, their metrics, and their properties
    */
   @Override
   public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig, ResourceCollection resourcesToPopulate)
 throws CollectionException, InterruptedException

   {
      ResourceCollection coreResources = new ResourceCollection(); // used to populate and return core resources

      this.maxObservationRecorder = new MaxObservationRecorder(this.loggerFactory, resourceConfig.getResourceId());

      // Setting up generation of a properties file to hold the last collection time in
      this.lastCollectionPropertiesFile = new LastCollectionPropertiesFile(
              this.loggerFactory,
              System.currentTimeMillis(),
              resourceConfig.getResourceId(),
              EMCXtremIOConstants.WORK_DIRECTORY_PATH);

      long savedCollectionTime = this.lastCollectionPropertiesFile.getLastCollectionTimeInMillis();
      int collectionInterval = resourceConfig.getInterval();

      // Writes the lastCollectionTime in a file once the collection interval has elapsed
      if(savedCollectionTime + (collectionInterval * 60 * 1000) < System.currentTimeMillis()){
         this.lastCollectionPropertiesFile.write();
      }

      ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(this.loggerFactory, resourceConfig);

      // Get the CollectionResult from the CollectionResultCache
      ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);

      // Reloads the EMC Xtremio property directory before each collection, defaults values here
      // so emcxtremio.properties file can be changed dynamically
      com.garterel.vrealize.adapter.emcxtremio.EMCXtremIOProperties.reload(this.loggerFactory);

      this.maxObservationRecorder.updateMaxObservedMetrics(collectionResult);

      // Gets the resources from ExUno in a core ResourceCollection
      coreResources = ExUnoUtils.exUnoToCore(this.loggerFactory, resourceConfig, this.logger, collectionResult, counterMetricCache);

      // Invalidates the cache of the retrieved data for the collection interval
      collectionResultCache.invalidateCache(resourceConfig);

      for (Resource existingCoreResource : resourcesToPopulate) {
         if (!existingCoreResource.getResourceKind().equalsIgnoreCase("xtremio_management_server")) {
            // Sets resource is not existing to true if its not being collected in this collection
            // NOTE: tagged resources / resources with external relationships do not have a clearly defined or clean relationship tree,
            // therefore they will not be tracked and deleted automatically by the platform.
            if (!EMCXtremIOConstants.TAG_RESOURCE_KINDS.contains(existingCoreResource.getResourceKind())) {
               if (!coreResources.contains(existingCoreResource.getResourceKey())) {
                  existingCoreResource.setNotExisting();
               }
            }
         }
      }

      // runs maintenance on the counter metric cache every 10 collections
      if (this.collectionCounter % 10 == 0) {
         this.counterMetricCache.purgeOldValues(
                 96
         );
      }

      resourcesToPopulate.addAll(coreResources);
      collectionCounter++;

      return resourcesToPopulate;
   }

   /**
    * Events are not collected; the given resources are returned unchanged.
    *
    * @param   resourceConfig information used to collect events for a specific resource instance
    * @param   resources resources to collect events for
    * @return  the given ResourceCollection
    */
   @Override
   public ResourceCollection getEvents(ResourceConfig resourceConfig, ResourceCollection resources)
         throws CollectionException, InterruptedException

   {
      return resources;
   }

   /**
    * Populates the resource collection with relationships, between core resources.
    *
    * @param   adapter_instance resource configuration for an instance of vRealize Operations Manager
    * @param   resources existing resources for vRealize Operations Manager to relate to
    * @return  ResourceCollection that has resources, their metrics, and their properties with relationships
    */
   @Override
   public ResourceCollection getRelationships(ResourceConfig adapter_instance, ResourceCollection resources)
         throws CollectionException, InterruptedException {

      logger.info("Starting relationships");

      for (Resource resource : resources) {

         // Skip any external relationships if the resource kind is not found in the external relationship mapping (constants)
         if (!EMCXtremIOConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(resource.getResourceKind())) {
            continue;
         }

         // Create all external relationships specified in the external relationship mapping (constants) for the given resource kind
         for (ExUnoUtils.ExternalRelationship annotation : EMCXtremIOConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(resource.getResourceKind())) {

            // VM and Endpoint Operations agent parent relationships
            if (annotation.isVMRelationship || annotation.isEpOpsRelationship) {

               // Try to find the VM by Host/IP and if failing that, attempt finding the VM by it's name
               boolean vmRelationshipAddedViaIp = false;
               boolean vmRelationshipAddedViaName = false;

               // Used to search for VM by IP
               if (!annotation.ipMetric.isEmpty()) {

                  // If the IP metric argument is a resource identifier, obtain the value for the resource and use it to
                  // establish the parent
                  if (annotation.ipMetricIsKey) {

                     String identifierKey = annotation.ipMetric.contains("|")
                             ? annotation.ipMetric.substring(annotation.ipMetric.lastIndexOf('|') + 1)
                             : annotation.ipMetric;

                     // Loop through the resource identifier to look for the ip value
                     // If found then add parent with this, else fall back to name
                     for (ResourceIdentifierConfig identifierConfig : resource.getResourceConfig().getResourceIdentifiers()) {

                        // If the match is found then add the parent via ip
                        if (identifierConfig.getKey().equalsIgnoreCase(identifierKey) && identifierConfig.getValue() != null && !identifierConfig.getValue().isEmpty()) {

                           if (annotation.isVMRelationship) {
                              vmRelationshipAddedViaIp = suiteAPIClient.addVmParentByIp(
                                      identifierConfig.getValue(), resource).getIdentifier() != null;
                           } else {
                              vmRelationshipAddedViaIp = suiteAPIClient.addEpopsAgentParentByIp(
                                      identifierConfig.getValue(), resource).getIdentifier() != null;
                           }

                           break;
                        }
                     }
                  } else {

                     // Search for the IP value using IP metric supplied
                     String ipValue;
                     for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(annotation.ipMetric))) {
                        // Skip blank values
                        ipValue = String.valueOf(metricData.getStringValue());
                        if (!ipValue.isEmpty()) {
                           // Add the VM or Endpoint Operations agent parent by ip
                           if (annotation.isVMRelationship) {
                              vmRelationshipAddedViaIp = suiteAPIClient.addVmParentByIp(ipValue, resource).getIdentifier() != null;
                           } else {
                              vmRelationshipAddedViaIp = suiteAPIClient.addEpopsAgentParentByIp(ipValue, resource).getIdentifier() != null;
                           }
                           break;
                        }
                     }
                  }
               }
               // If still not added then search by name
               if (!vmRelationshipAddedViaIp && !annotation.nameMetric.isEmpty()) {

                  // If the name metric arg is a resource identifier, obtain the value and use it to establish
                  // the parent
                  if (annotation.nameMetricIsKey) {

                     String identifierKey = annotation.nameMetric.contains("|")
                             ? annotation.nameMetric.substring(annotation.nameMetric.lastIndexOf('|') + 1)
                             : annotation.nameMetric;

                     // Loop through the resource identifier to look for name value
                     // If found, then parent with this
                     for (ResourceIdentifierConfig identifierConfig : resource.getResourceConfig().getResourceIdentifiers()) {

                        if (identifierConfig.getKey().equalsIgnoreCase(identifierKey) && identifierConfig.getValue() != null && !identifierConfig.getValue().isEmpty()) {

                           // if connecting with vm, look the VM up by ip with the identifier value. If connecting with epops, use the agent by name
                           if (annotation.isVMRelationship) {
                              vmRelationshipAddedViaIp = suiteAPIClient.addVmParentByIp(
                                      identifierConfig.getValue(), resource).getIdentifier() != null;
                           } else {
                              vmRelationshipAddedViaName = suiteAPIClient.addEpopsAgentParentByName(
                                      identifierConfig.getValue(), resource).getIdentifier() != null;
                           }

                           break;
                        }
                     }
                  } else {

                     // Search for the name value using name metric supplied
                     String nameValue;
                     for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(annotation.nameMetric))) {
                        // Skip blank values
                        nameValue = String.valueOf(metricData.getStringValue());
                        if (!nameValue.isEmpty()) {
                           if (annotation.isVMRelationship) {
                              vmRelationshipAddedViaName = suiteAPIClient.addVmParentByNames(
                                      Collections.singletonList(nameValue), resource).getIdentifier() != null;

                           } else {
                              vmRelationshipAddedViaName = suiteAPIClient.addEpopsAgentParentByName(nameValue, resource).getIdentifier() != null;
                           }
                           break;
                        }
                     }
                  }
               }
               logger.debug((annotation.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between ["
                       + resource.getResourceKind() + "] resource with name [" + resource.getResourceName()
                       + "] - found by IP? [" + vmRelationshipAddedViaIp
                       + "], found by name? [" + vmRelationshipAddedViaName + "].");

            } else if (!annotation.metric.isEmpty() && !annotation.externalKind.isEmpty()) { // All other parent relationships that this adapter creates

               /*
               Relationships are matched either on a resource identifier of the external kind
               or on the value of the supplied metric.
               */
               boolean relationshipCreated = false;
               String relationshipDirection = annotation.kindIsParent ? "Parent to Child" : "Child to Parent";
               String relationshipMatchingType = annotation.isResourceIdentifier ? "resource identifier" : "metric";
               String targetKeyValueMatch = "";

               // Try and look for resource identifier.
               if (annotation.isResourceIdentifier) {
                  // Resource identifier matching where this kind is the parent is not supported
                  if (annotation.kindIsParent) {
                     logger.warn("This type of external relationship is not yet supported in the generator!");
                     continue;
                  } else {
                     // Continue to look for parent relationship.
                     List<ResourceDto> parentResources = suiteAPIClient.getResources(
                             new ArrayList<>(),
                             Collections.singletonList(annotation.externalKind),
                             new ArrayList<>(),
                             Collections.singletonList(ResourceState.STARTED),
                             new ArrayList<>(),
                             new ArrayList<>());

                     logger.debug("Found " + parentResources.size() + " [" + annotation.externalKind + "] resources.");

                     for (ResourceDto parentResourceDto : parentResources) {
                        for (ResourceIdentifier identifier : parentResourceDto.getResourceKey().getResourceIdentifiers()) {
                           if (!identifier.getName().equalsIgnoreCase(annotation.externalPropertyKey)) {
                              continue;
                           }

                           Boolean identifierMatchesResource = false;
                           // loop over all the metric data in case of multiple nodes.
                           for (MetricData data : resource.getData(MetricKey.parseMetricKey(annotation.metric))) {
                              targetKeyValueMatch = String.valueOf(data.getStringValue()); // Skip blank values
                              if (targetKeyValueMatch == null || targetKeyValueMatch.isEmpty()) {
                                 continue;
                              }

                              // Try and look for the metric value which may be a subset of the longer resource identifier
                              if (identifier.getValue().toLowerCase().contains(targetKeyValueMatch.toLowerCase())) {
                                 logger.debug("Found a ["+ annotation.externalKind + "] resource where the identifier contains value of ["
                                         +  annotation.metric + "] metric: [" + targetKeyValueMatch + "].");
                                 identifierMatchesResource = true;
                                 break;
                              }
                           }

                           if (identifierMatchesResource) {
                              // If there is a resource identifier metric match then create explicit parent/child relationship
                              suiteAPIClient.addGeneralParentRelationship(parentResourceDto, resource);
                              break;
                           }
                        }

                     }
                  }
               } else {
                  for (MetricData data : resource.getData(MetricKey.parseMetricKey(annotation.metric))) {
                     targetKeyValueMatch = data.getStringValue();
                     // Skip blank values
                     if (targetKeyValueMatch == null || targetKeyValueMatch.isEmpty()) {
                        continue;
                     }

                     /*
                     Look for parent relationship using the metric key supplied and the external resource valued
                     and then create directional relationship either up/down.
                      */
                     if (annotation.kindIsParent) {
                        relationshipCreated = suiteAPIClient.addChildRelationship(resource, annotation.externalKind, annotation.externalPropertyKey, targetKeyValueMatch);
                     } else {
                        relationshipCreated = suiteAPIClient.addParentRelationship(resource, annotation.externalKind, annotation.externalPropertyKey, targetKeyValueMatch);
                     }
                  }
               }
               logger.debug((relationshipCreated ? "Successfully" : "Unsuccessfully") + " created a [" +  relationshipDirection  +
                       "] relationship to external kind of type ["  + annotation.externalKind + "] where [" +
                       relationshipMatchingType + "] [" + annotation.externalPropertyKey + "] contains a value of ["
                       + targetKeyValueMatch + "].");
            }

         }
      }

      /*
      Run the super duper metrics scripts against the collected resources
       */
      try {
         this.superDuperMetrics.run(resources, true);
      } catch (InterruptedException e) {
         logger.error("Failed to create tags due to an InterruptedException.");
         logger.debug(e.getMessage(), e);
         throw e;
      }

      logger.info("Starting xtremio_management_server tagging");

      // - Creating a map of tags where the key is the resourceKind of the target object
      // and the value being the resource  representing the object being tagged
      HashMap<String, ArrayList<Resource>> tagMap = new HashMap<>();
      ArrayList<Resource> clusterTags = new ArrayList<>(Arrays.asList(new TagResource(new ResourceKey("XtremIO", "emcxtremio_tag", "EMCXTREMIO_ADAPTER"))));
      tagMap.put("xtremio_management_server", clusterTags);

      Resource miscClusterResource = new Resource(adapter_instance);
      for (Resource resource : resources) {
         if (resource.getResourceKind().equals("cluster")) {
            miscClusterResource.addChild(resource);
         }
      }

      resources.add(miscClusterResource);

      if (tagMap.size() > 0) {

         for (Resource target : resources) {
            ArrayList<Resource> tags = tagMap.get(target.getResourceKind());
            if (tags != null) {
               for (Resource tag : tags) {
                  logger.info("Adding " + tag.getResourceName() + " as parent of " + target.getResourceName());
                  tag.addChild(target);
               }
            }
         }

         // - Go through the tag lists to get to the actual Resource objects
         for (ArrayList<Resource> tags :  tagMap.values())
         {
            // - Iterate through all of the Tags for a given Target
            for(Resource tag : tags)
            {
               if(tag.hasChildren())
               {
                  tag.setOverridesAutoDiscovery(true);
                  logger.info("addReplacing " + tag.getResourceName() + " in monitored Resources");
                  resources.addReplace(tag);
               }
            }
         }
      }

      logger.info("Finished xtremio_management_server tagging");
      logger.info("Finished relationships");
      return resources;
   }

   /**
    * Logic to determine whether the Xtremio VRO adapter should regenerate all relationships or not.
    * On the first collection of the adapter, true is returned to regenerate all relationships in the ResourceCollection. After that, false is returned for the first
    * specified number of collections. After the relationshipSyncInterval number of collections has elapsed all relationships will be regenerated. This is just the default
    * behaviour and it can be overridden in the properties file.
    *
    * @return True if all relationships should be regenerated, false if not regenerated.
    */
   public boolean shouldForceUpdateRelationships() {

      // On collection zero return false because there are no relationships to regenerate at this point
      if (this.collectionCounter < 1)
      {
         return false;
      }
      // On the first collection all relationships should be regenerated
      else if (this.collectionCounter == 2)
      {
         return true;
      }
      // Default value. Will regenerate all relationships after this many number of collections have elapsed
      int relationshipSyncInterval = 10;
      try {
         // Using user specified value to determine how often relationship regeneration should occur
         relationshipSyncInterval = EMCXtremIOProperties.getInstance().getRelationshipSyncInterval();
      } catch (IllegalArgumentException e) {
         logger.info("No properties file found using default values.");
      }



      if (this.collectionCounter % relationshipSyncInterval == 0) {
         return true;
      }
      return false;
   }
}
