/*
 * Runs live collection for one SAP adapter instance. getCurrentMetrics fetches an ExUno collection
 * result through the shared CollectionResultCache, once per host when host_name lists several. It
 * converts the result to core resources, lets the custom logic adjust them, and merges them into
 * the collection the host passed in. getRelationships runs the SuperDuperMetrics scripts to create
 * tags, then makes each resource a child of the tags for its kind. getEvents delegates to the
 * custom logic. collectionCounter drives the first-collection event window, the counter-cache
 * purge and shouldForceUpdateRelationships.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.sap.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SAPLiveCollector implements LiveCollector {

   private final AdapterLoggerFactory loggerFactory;
   private final SuiteAPIClient suiteAPIClient;
   private final Logger logger;
   /**
    * Lives as long as the collector and is passed to every exUnoToCore call, so counter values
    * carry from one collection to the next.
    */
   private final CounterMetricCache counterMetricCache;
   private final SuperDuperMetrics superDuperMetrics;
   private LastCollectionPropertiesFile lastCollectionPropertiesFile;
   private final CollectionResultCache collectionResultCache;
   /**
    * A boxed copy of the constructor argument. Increments here do not reach the caller's variable.
    */
   private Integer collectionCounter;
   private MaxObservationRecorder maxObservationRecorder;
   private final ICustomLiveCollectorLogic customLiveCollectorLogic;

   public SAPLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache, Integer collectionCounter, ICustomLiveCollectorLogic customLiveCollectorLogic) {
      this.loggerFactory = loggerFactory;
      this.suiteAPIClient = suiteAPIClient;
      this.collectionResultCache = collectionResultCache;
      this.logger = loggerFactory.getLogger(getClass());
      this.collectionCounter = collectionCounter;
      this.counterMetricCache = new CounterMetricCache();
      this.superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteAPIClient);
      // Scripts are read once, at construction, from SAPConstants.SCRIPTS_PATH. getRelationships
      // runs them later.
      superDuperMetrics.read(SAPConstants.SCRIPTS_PATH);
      this.customLiveCollectorLogic = customLiveCollectorLogic;
   }

   public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig,
         ResourceCollection resourceCollection)
         throws CollectionException, InterruptedException {

      ResourceCollection current = new ResourceCollection();

      // A new recorder is built on each call for this instance's resource id.
      maxObservationRecorder = new MaxObservationRecorder(loggerFactory, resourceConfig.getResourceId());

      lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(), resourceConfig.getResourceId(), SAPConstants.WORK_DIRECTORY_PATH);

      // Converts the configured interval from minutes to milliseconds, so 5 gives 300000. The int
      // product exceeds Integer.MAX_VALUE for intervals above 35791 minutes.
      int oneInterval = resourceConfig.getInterval().intValue()*60*1000;
      // The stored collection time is rewritten only when it is more than one interval old.
      if((lastCollectionPropertiesFile.getLastCollectionTimeInMillis()+oneInterval) < System.currentTimeMillis()) {
         lastCollectionPropertiesFile.write();
      }

      ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);

      // Any counter below 2 counts as a first collection, so both the values 0 and 1 request
      // events from one month back.
      if(collectionCounter < 2){
         logger.debug("First collection - collecting events from the past month.");
         connectionInfo.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getTimestamp());
      } else {
         //for subsequent collections, collect all events since the last collection
         connectionInfo.add("event_cutoff_time", ExUnoDate.getTimestamp(new Date(lastCollectionPropertiesFile.getLastCollectionTimeInMillis())));
      }

      // A comma means several hosts, each collected in turn under its trimmed name as host_name.
      // For example, "h1, h2" runs for "h1" and then "h2".
      String hostName = connectionInfo.get("host_name");
      if ((hostName != null) && (hostName.contains(","))) {
         // Multiple Hosts
         for(String h : hostName.split(",")) {
            connectionInfo.add("host_name", h.trim());
            // Custom connection values are added after host_name is set and before the cache key
            // is built from this connection info.
            CustomExUnoLogic.getInstance().addCustomConnectionInfo(connectionInfo);

            ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);
            maxObservationRecorder.updateMaxObservedMetrics(collectionResult);

            customLiveCollectorLogic.adjustCollectionResult(connectionInfo, resourceCollection, collectionResult);

            // Results from all hosts are appended to one collection. The single-host branch
            // instead assigns its result directly.
            current.addAll(ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, collectionResult, counterMetricCache));
            // Drops the cache entry right after use, so the next call for this host collects
            // again.
            collectionResultCache.invalidateCache(connectionInfo);
         }
      } else {
         ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);

         maxObservationRecorder.updateMaxObservedMetrics(collectionResult);

         customLiveCollectorLogic.adjustCollectionResult(connectionInfo, resourceCollection, collectionResult);

         current = ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, collectionResult, counterMetricCache);
         collectionResultCache.invalidateCache(connectionInfo);
      }

      for(Resource resource : resourceCollection) {
         // The adapter instance kind is compared ignoring case, but tag kinds must match exactly.
         if(!resource.getResourceKind().equalsIgnoreCase(SAPConstants.ADAPTER_INSTANCE_RESOURCE_KIND)) {
            /* Process all resources that already exist but are not "Adapter Instance" or "TagResourceKind" resources. */
            if ( !SAPConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind()) ) {
               customLiveCollectorLogic.processNotExistingResource(resource, resourceCollection, current);
            }
         }
      }

      // Runs after the per-resource processing, with both the host's collection and this cycle's
      // converted resources.
      customLiveCollectorLogic.adjustResourceCollections(resourceConfig, resourceCollection, current);

      // Checked before the increment. A counter that starts at 0 therefore purges on the first
      // call and then on every tenth call.
      if(this.collectionCounter%10 == 0){
         // periodically purge old counter metric values
         this.counterMetricCache.purgeOldValues(96);
      }
      // Converted resources are merged into the passed-in collection, which is also returned. Any
      // exception above skips the increment.
      resourceCollection.addAll(current);
      collectionCounter++;

      return resourceCollection;
   }

   /* Processes global events.
    */
   @Override
   public ResourceCollection getEvents(ResourceConfig resourceConfig, ResourceCollection resourceCollection) throws CollectionException, InterruptedException {
      // Events come only from the custom logic, and resourceConfig is not used.
      return customLiveCollectorLogic.addCustomEvents(resourceCollection);
   }

   @Override
   public ResourceCollection getRelationships(ResourceConfig resourceConfig, ResourceCollection resourceCollection) throws CollectionException, InterruptedException {
      try{
         // This call will create tags
         superDuperMetrics.run(resourceCollection, true);
      }
      catch(InterruptedException ex) {
          logger.error("Failed to create tags due to an InterruptedException.");
          logger.debug(ex.getMessage(), ex);
          // The interruption is logged and rethrown, ending the call before any relationship work.
          throw ex;
      }

      // Every resource, tags included, becomes a child of each tag listed for its kind. Kinds
      // missing from the map are skipped.
      HashMap<String, ArrayList<Resource>> tagResources = customLiveCollectorLogic.getKindToTagMap();
      for(Resource resource : resourceCollection) {
         ArrayList<Resource> kindResult = tagResources.get(resource.getResourceKind());
         if (kindResult != null) {
            for(Resource tagResource : kindResult) {
               tagResource.addChild(resource);
            }
         }
      }
      for(ArrayList<Resource> tagResourceList : tagResources.values()) {
         for(Resource tagResource : tagResourceList) {
            // Only tags that received children are marked to override auto-discovery and put into
            // the collection with addReplace.
            if (tagResource.hasChildren()) {
               tagResource.setOverridesAutoDiscovery(true);
               resourceCollection.addReplace(tagResource);
            }
         }
      }

      return customLiveCollectorLogic.addCustomRelationships(resourceCollection);
   }

   /**
    * @return true, if it is time to sync the relationships with vROps, otherwise false. Relationships are synced once per configured relationship sync interval.
    */
   public boolean shouldForceUpdateRelationships() {
      // Falls back to 10, the same default that SAPProperties uses for an absent or unparsable
      // setting.
      int relationshipSyncInterval = 10;

      try{
         relationshipSyncInterval = SAPProperties.getInstance().getRelationshipSyncInterval();
      }
      catch(IllegalArgumentException ex){
         logger.info("No properties file found using default values.");
      }

      // True when the counter leaves remainder 2. With interval 10 that happens at counts 2, 12,
      // 22 and so on. With interval 1 or 2 the remainder is never 2, so no update is ever forced.
      return (collectionCounter % relationshipSyncInterval) == 2;
   }
}
