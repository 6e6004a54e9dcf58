/*
 * Discovers resources from one or more JMX service URLs. getResources reads the connection info
 * and, when the jmx_service_url value contains commas, hands off to multipleHosts; otherwise it
 * hands off to singleHost. Both paths get a collection result from the shared
 * CollectionResultCache, let the custom discoverer logic filter it, and pass it to addResources,
 * which keeps only resource kinds listed in JBossConstants.RESOURCE_KINDS. The custom logic then
 * adjusts the finished collection once. A CollectionException ends discovery with an error log and
 * an empty collection.
 */
package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.jboss.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Discoverer which fetches resources, in the form of a {@link ICollectionResult}, from preliminary fetching
 * logic on the endpoint.
 */
@SuppressWarnings({"SpellCheckingInspection", "DefaultFileTemplate", "ConstantConditions"})
public class JBossDiscoverer implements Discoverer {

        private final AdapterLoggerFactory loggerFactory;
        private final Logger logger;
        private final CollectionResultCache collectionResultCache;
        private Integer collectionCounter;

        /** Custom logic **/
        private final ICustomDiscovererLogic customDiscovererLogic;

        // All collaborators are injected; the logger is derived from the given factory, so the
        // factory must not be null.
        public JBossDiscoverer(AdapterLoggerFactory loggerFactory,
                CollectionResultCache collectionResultCache,
                Integer collectionCounter,
                ICustomDiscovererLogic customDiscovererLogic) {
            this.loggerFactory = loggerFactory;
            this.logger = loggerFactory.getLogger(this.getClass());
            this.collectionResultCache = collectionResultCache;
            this.collectionCounter = collectionCounter;
            this.customDiscovererLogic = customDiscovererLogic;
        }

        /**
         * Discovers the resources of one or more JMX service URLs.
         * @param discoveryParam   the discovery parameters
         * @return The collection of Resource.
         * @throws InterruptedException - if interrupted
         */
        public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
            ResourceCollection resourceCollection = new ResourceCollection();
            try {
                ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParam.getAdapterInstResource());
                // a comma separated jmx_service_url means multiple hosts have to be discovered
                String JMXUrl = connectionInfo.get("jmx_service_url");
                // A null or comma-free URL goes down the single-host path, so multipleHosts is
                // reached only with a non-null value.
                if(JMXUrl!= null && JMXUrl.contains(",")){
                    return multipleHosts(discoveryParam,connectionInfo);
                }

                return singleHost(discoveryParam);

            } catch(CollectionException e){
                logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
            }
            // Reached only after a CollectionException; the caller then gets an empty collection
            // instead of an exception.
            return resourceCollection;
        }

        private ResourceCollection singleHost(DiscoveryParam discoveryParam) throws CollectionException{
            ResourceCollection resourceCollection = new ResourceCollection();
            ResourceConfig resourceConfig = discoveryParam.getAdapterInstResource();
            // The connection info is read again from the adapter instance rather than reused from
            // getResources.
            ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
            ICollectionResult result = collectionResultCache.getResult(connectionInfo, resourceConfig);

            // Filter discovery resources based on custom logic
            customDiscovererLogic.filterDiscoveredResources(result, connectionInfo, resourceConfig);

            addResources(discoveryParam, result, resourceCollection);
            customDiscovererLogic.adjustResourceCollection(resourceCollection, resourceConfig);
            return resourceCollection;
        }

        private ResourceCollection multipleHosts(DiscoveryParam discoveryParam, ConnectionInfo connectionInfo) throws CollectionException{
            String JMXServiceUrl = connectionInfo.get("jmx_service_url");
            if(JMXServiceUrl==null)return null;

            ResourceCollection resourceCollection = new ResourceCollection();

            // For example, "urlA, urlB" splits into "urlA" and " urlB", and trim removes the
            // leading space before use.
            String[] urls = JMXServiceUrl.split(",");
            for(int i =0; i<urls.length;i++){
                // The same ConnectionInfo object is reused for every host, so each pass writes the
                // current URL into it before the cache lookup.
                connectionInfo.add("jmx_service_url",urls[i].trim());
                // Custom connection details are added per host before the lookup, so the cache
                // request sees them.
                CustomExUnoLogic.getInstance().addCustomConnectionInfo(discoveryParam.getAdapterInstResource(),connectionInfo);
                ICollectionResult hostResult = collectionResultCache.getResult(connectionInfo, discoveryParam.getAdapterInstResource());
                customDiscovererLogic.filterDiscoveredResources(hostResult, connectionInfo, discoveryParam.getAdapterInstResource());
                // Every host's resources go into one shared collection.
                addResources(discoveryParam, hostResult, resourceCollection);
            }

            // Adjustment runs once, after all hosts are added, so it sees the combined collection.
            customDiscovererLogic.adjustResourceCollection(resourceCollection, discoveryParam.getAdapterInstResource());
            return resourceCollection;
        }

        private void addResources(DiscoveryParam discoveryParam, ICollectionResult result, ResourceCollection resourceCollection){
                for (IResource resource : result.getResources()) {

                    // Kinds outside RESOURCE_KINDS, such as jboss_web or jboss_memory, are
                    // skipped; only the adapter instance, datasource, server and servlet kinds
                    // pass.
                    if(JBossConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(resource))) {
                        resourceCollection.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(), logger, resource));
                    }
                }
        }

}
