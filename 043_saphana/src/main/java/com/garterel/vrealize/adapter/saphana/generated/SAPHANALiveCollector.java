/*
 * Collects live SAP HANA metrics, events and relationships for one adapter resource on each
 * collection cycle. getCurrentMetrics records the collection time, sets an event cutoff on the
 * connection info, and fetches results from CollectionResultCache, once per host when the host
 * value is comma-separated. It converts those results to core resources through ExUnoUtils, lets
 * the custom logic adjust them, and merges them into the incoming collection. getRelationships
 * links resources to external VMs, EpOps agents or other kinds through SuiteAPIClient, then runs
 * SuperDuperMetrics to create tags and attaches tag resources as parents. collectionCounter is
 * shared state: getCurrentMetrics increments it, and it drives the first-collection cutoff, the
 * periodic counter purge and shouldForceUpdateRelationships.
 */
package com.garterel.vrealize.adapter.saphana.generated;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.saphana.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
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
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SAPHANALiveCollector implements LiveCollector {

   private final AdapterLoggerFactory loggerFactory;
   private final SuiteAPIClient suiteAPIClient;
   private final Logger logger;
   /**
    * Lives as long as the collector and is passed to every conversion, so counter metric values
    * carry across cycles until purged every tenth cycle.
    */
   private final CounterMetricCache counterMetricCache;
   /**
    * Its scripts are read once in the constructor and run in getRelationships to create tags.
    */
   private final SuperDuperMetrics superDuperMetrics;
   private LastCollectionPropertiesFile lastCollectionPropertiesFile;
   private final CollectionResultCache collectionResultCache;
   /**
    * Starts at the value given to the constructor and is incremented once at the end of each
    * getCurrentMetrics call.
    */
   private Integer collectionCounter;
   private MaxObservationRecorder maxObservationRecorder;
   private final ICustomLiveCollectorLogic customLiveCollectorLogic;

   /**
    * superDuperMetrics.read runs here so the scripts are already loaded when getRelationships
    * calls run.
    */
   public SAPHANALiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache, Integer collectionCounter, ICustomLiveCollectorLogic customLiveCollectorLogic) {
      this.loggerFactory = loggerFactory;
      this.suiteAPIClient = suiteAPIClient;
      this.collectionResultCache = collectionResultCache;
      this.logger = loggerFactory.getLogger(getClass());
      this.collectionCounter = collectionCounter;
      this.counterMetricCache = new CounterMetricCache();
      this.superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteAPIClient);
      superDuperMetrics.read(SAPHANAConstants.SCRIPTS_PATH);
      this.customLiveCollectorLogic = customLiveCollectorLogic;
   }

   public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig,
         ResourceCollection resourceCollection)
         throws CollectionException, InterruptedException {

      ResourceCollection current = new ResourceCollection();

      // A fresh recorder is built on each cycle for this resource id, and every result fetched in
      // this call is passed to it.
      maxObservationRecorder = new MaxObservationRecorder(loggerFactory, resourceConfig.getResourceId());

      // Built with the current time; its stored last collection time supplies the event cutoff for
      // later cycles.
      lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(), resourceConfig.getResourceId(), SAPHANAConstants.WORK_DIRECTORY_PATH);

      // The configured interval is treated as minutes and converted to milliseconds, e.g. 5 gives
      // 5*60*1000 = 300000.
      int oneInterval = resourceConfig.getInterval().intValue()*60*1000;
      // The file is rewritten only once more than one interval has passed since the stored time.
      // For example, with a stored time of 10:00 and a 5-minute interval, a call at 10:04 writes
      // nothing, while a call at 10:06 writes.
      if((lastCollectionPropertiesFile.getLastCollectionTimeInMillis()+oneInterval) < System.currentTimeMillis()) {
         lastCollectionPropertiesFile.write();
      }

      ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
      
      // Counter values 0 and 1 count as first collections and look back one month; later cycles
      // use the stored last collection time as the cutoff.
      if(collectionCounter < 2){
         logger.debug("First collection - collecting events from the past month.");
         connectionInfo.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getTimestamp());
      } else {
         //for subsequent collections, collect all events since the last collection
         connectionInfo.add("event_cutoff_time", ExUnoDate.getTimestamp(new Date(lastCollectionPropertiesFile.getLastCollectionTimeInMillis())));
      }

      String host = connectionInfo.get("host");
      // A comma-separated host value, such as "hostA, hostB", is collected host by host, and all
      // results are merged into current.
      if ((host != null) && (host.contains(","))) {
    	  for(String h : host.split(",")) {
    		  // The previous host entry is removed first, so each lookup sees only the trimmed
    		  // current host.
    		  connectionInfo.remove("host");
    		  connectionInfo.add("host", h.trim());
    		  
    		  ICollectionResult collectionResult = null;
    	      collectionResult = collectionResultCache.getResult(connectionInfo);
    	      maxObservationRecorder.updateMaxObservedMetrics(collectionResult);
    	      
    	      // Properties are reloaded on each host pass, so SAPHANAProperties.getInstance
    	      // reflects the file as it was at this point.
    	      SAPHANAProperties.reload(loggerFactory);
    	      ResourceCollection tempCollection = ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, collectionResult, counterMetricCache);
    	      current.addAll(tempCollection);
    	      // Invalidated by the per-host connection info, so the next cycle fetches fresh
    	      // results for each host.
    	      collectionResultCache.invalidateCache(connectionInfo);
    	  }
      } else {
    	  ICollectionResult collectionResult = null;
          collectionResult = collectionResultCache.getResult(connectionInfo);
          
          SAPHANAProperties.reload(loggerFactory);
          
          maxObservationRecorder.updateMaxObservedMetrics(collectionResult);
            
          // Only in the single-host branch does the custom logic get to change the raw result
          // before it is converted.
          customLiveCollectorLogic.adjustCollectionResult(connectionInfo, resourceCollection, collectionResult);
            
          // Here current is replaced outright by the converted result, not added to.
          current = ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, collectionResult, counterMetricCache);
          collectionResultCache.invalidateCache(resourceConfig);
      }

      // Existing resources are handed to the custom logic, except the adapter instance kind
      // (compared case-insensitively) and the tag kinds.
      for(Resource resource : resourceCollection) {
         if(!resource.getResourceKind().equalsIgnoreCase("sap_hana_adapter_instance")) {
            /* Process all resources that already exist but are not "Adapter Instance" or "TagResourceKind" resources. */
            if ( !SAPHANAConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind()) ) {
               customLiveCollectorLogic.processNotExistingResource(resource, resourceCollection, current);
            }
         }
      }

      customLiveCollectorLogic.adjustResourceCollections(resourceConfig, resourceCollection, current);

      // The check runs before the increment, so counters 0, 10, 20 and so on purge values, with 96
      // as the argument.
      if(this.collectionCounter%10 == 0){
         // periodically purge old counter metric values
         this.counterMetricCache.purgeOldValues(96);
      }
      // The new resources are merged into the caller's collection, which is what gets returned.
      resourceCollection.addAll(current);
      collectionCounter++;

      return resourceCollection;
   }

   /* Processes global events.
    */
   @Override
   public ResourceCollection getEvents(ResourceConfig resourceConfig, ResourceCollection resourceCollection) throws CollectionException, InterruptedException {
      // Events come entirely from the custom logic; the config argument is not used.
      return customLiveCollectorLogic.addCustomEvents(resourceCollection);
   }

   @Override
   public ResourceCollection getRelationships(ResourceConfig resourceConfig, ResourceCollection resourceCollection) throws CollectionException, InterruptedException {

      for(Resource resource : resourceCollection){

         // Only kinds listed in the external relationship mapping are processed; all others are
         // skipped.
         if(!SAPHANAConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(resource.getResourceKind())){
            continue;
         }

         String resourceNameAndKind = resource.getResourceName() + " (" + resource.getResourceKind() + ")";

         logger.debug("Processing external relationships for " + resourceNameAndKind);

         for(ExUnoUtils.ExternalRelationship relationship : SAPHANAConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(resource.getResourceKind())){

            // VM and EpOps relationships try the IP source first and fall back to the name source
            // only when no parent was found by IP.
            if(relationship.isVMRelationship || relationship.isEpOpsRelationship){
               
               logger.debug("Processing a VM/EpOps relationship with IP metric: " + relationship.ipMetric);

               boolean foundByIp = false;
               boolean foundByName = false;
               
               //try IP relationship
               if(!relationship.ipMetric.isEmpty()){
                  
                  // When the IP source is a resource identifier, its key is the part after the
                  // last '|'. For example, "config|ip_address" becomes "ip_address", compared
                  // case-insensitively. The first identifier with a non-empty value is used.
                  if(relationship.ipMetricIsKey){
                                          
                     String key = relationship.ipMetric;
                     
                     if(relationship.ipMetric.contains("|")){
                        key = relationship.ipMetric.substring(relationship.ipMetric.lastIndexOf('|')+1);
                     }
                     
                     for(ResourceIdentifierConfig resourceIdentifierConfig : resource.getResourceConfig().getResourceIdentifiers()){
                        if(resourceIdentifierConfig.getKey().equalsIgnoreCase(key)
                              && resourceIdentifierConfig.getValue() != null && !resourceIdentifierConfig.getValue().isEmpty()){
                           if(relationship.isVMRelationship){
                              // A match counts as found when the call returns a parent with a
                              // non-null identifier.
                              foundByIp = (suiteAPIClient.addVmParentByIPWithPropertyConditions(resourceIdentifierConfig.getValue(), resource).getIdentifier() != null);
                           } else {
                              foundByIp = (suiteAPIClient.addEpopsAgentParentByIp(resourceIdentifierConfig.getValue(), resource).getIdentifier() != null);
                           }
                           
                           break;
                        }
                     }
                  }
                  else {
                     MetricKey metricKey = MetricKey.parseMetricKey(relationship.ipMetric);
                     
                     // Only the first data point with a non-empty string is used, because the
                     // break below ends the loop after it.
                     for(MetricData metricData : resource.getData(metricKey)){
                        
                        String ips = "" + metricData.getStringValue();
                        
                        if(ips.isEmpty()){
                           continue;
                        }
                                                
                        for(String ip : ips.trim().split("\\s*,\\s*")){
                           logger.debug("Attempting to add external relationship for " + resourceNameAndKind + " by IP: " + ip);
                           
                           if(relationship.isVMRelationship){
                              foundByIp = (suiteAPIClient.addVmParentByIPWithPropertyConditions(ip, resource).getIdentifier() != null);
                           } else {
                              foundByIp = (suiteAPIClient.addEpopsAgentParentByIp(ip, resource).getIdentifier() != null);
                           }
                        }
                        
                        break;
                     }
                  }
               }
               
               //try Name relationship if By IP failed
               if(!foundByIp && !relationship.nameMetric.isEmpty()){
                  // Key lookup works as on the IP side: the text after the last '|', matched
                  // case-insensitively, and the first non-empty identifier value wins.
                  if(relationship.nameMetricIsKey){
                     
                     String key = relationship.nameMetric;
                     
                     if(relationship.nameMetric.contains("|")){
                        key = relationship.nameMetric.substring(relationship.nameMetric.lastIndexOf('|')+1);
                     }
                     
                     for(ResourceIdentifierConfig resourceIdentifierConfig : resource.getResourceConfig().getResourceIdentifiers()){
                        if(resourceIdentifierConfig.getKey().equalsIgnoreCase(key)
                              && resourceIdentifierConfig.getValue() != null && !resourceIdentifierConfig.getValue().isEmpty()){
                           if(relationship.isVMRelationship){
                              foundByName = (suiteAPIClient.addVmParentByNames(Collections.singletonList(resourceIdentifierConfig.getValue()), resource).getIdentifier() != null);
                           } else {
                              foundByName = (suiteAPIClient.addEpopsAgentParentByName(resourceIdentifierConfig.getValue(), resource).getIdentifier() != null);
                           }
                           
                           break;
                        }
                     }
                  }
                  else {
                     MetricKey metricKey = MetricKey.parseMetricKey(relationship.nameMetric);
                     
                     for(MetricData metricData : resource.getData(metricKey)){
                        
                        String name = "" + metricData.getStringValue();
                        
                        if(name.isEmpty()){
                           continue;
                        }
                        
                        if(relationship.isVMRelationship){
                           foundByName = (suiteAPIClient.addVmParentByNames(Collections.singletonList(name), resource).getIdentifier() != null);
                        } else {
                           foundByName = (suiteAPIClient.addEpopsAgentParentByName(name, resource).getIdentifier() != null);
                        }
                        
                        break;
                     }
                  }
               }
               
               logger.debug((relationship.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between [" + resource.getResourceKind() + "] resource with name [" + resource.getResourceName() + "] - found by IP? [" + foundByIp + "], found by name? [" + foundByName + "].");
            }
            else if(!(relationship.metric.isEmpty() || relationship.externalKind.isEmpty())){
               boolean success = false;
               String direction = relationship.kindIsParent ? "Parent to Child" : "Child to Parent";
               String lookupMethod = relationship.isResourceIdentifier ? "resource identifier" : "metric";
               String propertyValue = "";
               // Identifier matching is handled only for the child-to-parent direction; the parent
               // direction logs a warning and skips the summary log.
               if(relationship.isResourceIdentifier){
                  if(!relationship.kindIsParent){
                     List<String> resourceKinds = Collections.singletonList(relationship.externalKind);
                     List<String> resourceNames = new ArrayList<String>();
                     List<ResourceState> resourceHealths = Collections.singletonList(ResourceState.STARTED);
                     List<String> resourceIds = new ArrayList<String>();
                     List<ResourceIdentifier> identifiersOfResourceKind = new ArrayList<ResourceIdentifier>();
                     // Fetches all STARTED resources of the external kind as candidate parents.
                     List<ResourceDto> potentialParentsHavingResourceIdentifier = suiteAPIClient.getResources(new ArrayList<>(), resourceKinds, resourceNames, resourceHealths, null, resourceIds);
                     
                     logger.debug("Found " + potentialParentsHavingResourceIdentifier.size() + " [" + relationship.externalKind + "] resources.");
                     
                     for(ResourceDto potentialParentHavingResourceIdentifier : potentialParentsHavingResourceIdentifier){
                        
                        // A candidate matches when its identifier named externalPropertyKey,
                        // compared case-insensitively, contains any non-empty value of the metric
                        // as a case-insensitive substring. For example, an identifier "HDB01-prod"
                        // matches a metric value "hdb01".
                        for(ResourceIdentifier propertyToTest : potentialParentHavingResourceIdentifier.getResourceKey().getResourceIdentifiers()){
                           if(propertyToTest.getName().equalsIgnoreCase(relationship.externalPropertyKey)){
                              Boolean valueMatches = false;
                              for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(relationship.metric))) {
                                 propertyValue = "" + metricData.getStringValue();
                                 if (!propertyValue.isEmpty()){
                                    if(propertyToTest.getValue().toLowerCase().contains(propertyValue.toLowerCase())){
                                       logger.debug("Found a [" + relationship.externalKind + "] resource where the identifier contains value of [" + relationship.metric + "] metric: [" + propertyValue + "].");
                                       valueMatches = true;
                                       break;
                                    }
                                 }
                              }
                              if (valueMatches){
                                 suiteAPIClient.addGeneralParentRelationship(potentialParentHavingResourceIdentifier, resource);
                                 // Stops testing this candidate's identifiers once a parent link
                                 // has been added.
                                 break;
                              }
                           }
                        }
                     }
                  }
                  else {
                     logger.warn("This type of external relationship is not yet supported in the generator!");
                     continue;
                  }
               }
               else {
                  // Every non-empty metric value is tried, and success keeps only the result of
                  // the last attempt. kindIsParent chooses addChildRelationship; otherwise
                  // addParentRelationship is used.
                  for(MetricData metricData : resource.getData(MetricKey.parseMetricKey(relationship.metric))){

                     propertyValue = metricData.getStringValue();

                     if(propertyValue != null && !propertyValue.isEmpty()){
                        if(relationship.kindIsParent){
                           success = suiteAPIClient.addChildRelationship(resource, relationship.externalKind, relationship.externalPropertyKey, propertyValue);
                        }
                        else {
                           success = suiteAPIClient.addParentRelationship(resource, relationship.externalKind, relationship.externalPropertyKey, propertyValue);
                        }
                     }
                  }
               }

               logger.debug((success ? "Successfully" : "Unsuccessfully") + " created a [" + direction + "] relationship to external kind of type [" + relationship.externalKind + "] where [" + lookupMethod + "] [" + relationship.externalPropertyKey + "] contains a value of [" + propertyValue + "].");

            }
         }
      }

      // An interrupt is logged and rethrown, so the cancellation reaches the caller instead of
      // being swallowed.
      try{
         // This call will create tags
         superDuperMetrics.run(resourceCollection, true);
      }
      catch(InterruptedException ex) {
          logger.error("Failed to create tags due to an InterruptedException.");
          logger.debug(ex.getMessage(), ex);
          throw ex;
      }
      
      // Maps resource kinds to tag resources. Each resource of a mapped kind becomes a child of
      // every tag resource for that kind.
      HashMap<String, ArrayList<Resource>> tagResources = customLiveCollectorLogic.getKindToTagMap();
      if (tagResources.size() > 0) {
         for(Resource resource : resourceCollection) {
            ArrayList<Resource> kindResult = tagResources.get(resource.getResourceKind());
            if (kindResult != null) {
               for(Resource tagResource : kindResult) {
                  tagResource.addChild(resource);
               }
            }
         }
         
         // Only tags that received children are added or replaced in the collection, marked to
         // override auto discovery.
         for(ArrayList<Resource> tagResourceList : tagResources.values()) {
            for(Resource tagResource : tagResourceList) {
               if (tagResource.hasChildren()) {
                  tagResource.setOverridesAutoDiscovery(true);
                  resourceCollection.addReplace(tagResource);
               }
            }
         }
      }
	  
      // The custom logic gets the final collection and supplies the return value.
      return customLiveCollectorLogic.addCustomRelationships(resourceCollection);
   }

   /**
    * @return true, if it is time to sync the relationships with vROps, otherwise false. Relationships are synced once per configured relationship sync interval.
    */
   public boolean shouldForceUpdateRelationships() {
      // Ten is the fallback when the properties lookup throws IllegalArgumentException.
      int relationshipSyncInterval = 10;
      
      try{
         relationshipSyncInterval = SAPHANAProperties.getInstance().getRelationshipSyncInterval();
      }
      catch(IllegalArgumentException ex){
         logger.info("No properties file found using default values.");
      }
   
      // True when the counter leaves a remainder of 2. With the default of 10 that is counters 2,
      // 12, 22 and so on, so the first sync follows the two first-collection cycles. Intervals of
      // 2 or less never leave a remainder of 2.
      return (collectionCounter % relationshipSyncInterval) == 2;
   }
}
