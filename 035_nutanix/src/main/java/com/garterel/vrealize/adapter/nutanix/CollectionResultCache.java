/*
 * Caches one filtered collection result per connection, keyed by the values of that connection's
 * identifier fields. A lookup by resource config first resolves its connection info. On a cache
 * miss, the lookup runs a data provider collection and drops fault tolerance component resources
 * and their relationships. It then attaches each component's failures tolerable value to its
 * parent cluster as a derived metric. The result is stored in a synchronized map and reused until
 * it is invalidated for the same connection.
 */
package com.garterel.vrealize.adapter.nutanix;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.reprlib.Repr;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class caches all {@link ICollectionResult} instances per each unique set of {@link ConnectionInfo}
 */
public class CollectionResultCache {
    private final Logger logger;
    /**
     * Kept in addition to the logger because ExUnoUtils needs it to resolve connection info and
     * data providers.
     */
    private final AdapterLoggerFactory loggerFactory;
    /**
     * Keyed by getInstanceKey output; a failed collection stores null under its key.
     */
    private final Map<String, ICollectionResult> cachedResult;
    private final static String FAULT_TOLERANCE_COMPONENT_RESOURCE_TYPE = "fault_tolerance_component";
    private final static String FAILURES_TOLERABLE_METRIC_TYPE = "failures_tolerable";

    /**
     * Create a new instance of {@link CollectionResultCache}
     * @param loggerFactory Logger factory
     */
    CollectionResultCache(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        // The synchronized wrapper makes each single get, put or remove atomic, but a lookup
        // followed by a collection is not atomic as a whole.
        this.cachedResult = Collections.synchronizedMap(new HashMap<String, ICollectionResult>());
    }

    /**
     * Get the {@link ICollectionResult} for this {@link ResourceConfig}
     * @param resourceConfig The resource config
     * @return {@link ICollectionResult}
     * @throws CollectionException
     */
    ICollectionResult getResult(ResourceConfig resourceConfig) throws CollectionException {
        // Resolves the connection info and delegates, so both overloads share one keying scheme.
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        return getResult(connectionInfo);
    }

    /**
     * Get the {@link ICollectionResult} for this {@link ConnectionInfo}
     * @param connectionInfo The connection info
     * @return {@link ICollectionResult}
     * @throws CollectionException
     */
    ICollectionResult getResult(ConnectionInfo connectionInfo) throws CollectionException {
        String instanceKey = getInstanceKey(connectionInfo);
        ICollectionResult result = cachedResult.get(instanceKey);

        // A stored null from an earlier failure also falls through here, so that connection is
        // collected again.
        if (result != null) {
            return result;
        }

        DataProvider dataProvider = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo);
        ExUnoCollectionResult collectionResult = new ExUnoCollectionResult();
        logger.debug("Performing Ex Uno collection");

        ICollectionResult unoResponse;
        try {
            unoResponse = dataProvider.collect();
        } catch (ExUnoException e) {
            // Records null for the key before rethrowing as a CollectionException; because get
            // returns null either way, the next call retries the collection.
            cachedResult.put(instanceKey, null);
            logger.error("Error performing collection: " + e.getLocalizedMessage(), e);
            throw new CollectionException(e.getLocalizedMessage(), e);
        }

        logger.debug("Filtering Ex Uno resources");

        // filter resources, setting cluster resources aside for the roll up below
        List<IResource> clusterResources = new ArrayList<>();
        // Every resource is sorted into one of three cases: clusters are held back, components are
        // discarded, and all other types pass through unchanged.
        for (IResource individualResource : unoResponse.getResources()) {
            switch (individualResource.getType()) {
                case "cluster":
                    // Don't add cluster resources here right now
                    // They'll get added at the end once they've had fault tolerance component metrics rolled up to them
                    clusterResources.add(individualResource);
                    break;
                case FAULT_TOLERANCE_COMPONENT_RESOURCE_TYPE:
                    // Fault tolerance components are only kept as metrics on their cluster
                    break;
                default:
                    collectionResult.addResource(individualResource);
                    break;
            }
        }


        // Roll up fault tolerance component resources into cluster resources
        logger.debug("Rolling up related fault tolerance components into " + Repr.repr(clusterResources, "cluster resource"));
        // Each cluster is wrapped in a new ExUnoResource so that metrics can be added. The
        // wrapper, not the original, goes into the result, even when no child contributes a
        // metric.
        for (IResource clusterResource : clusterResources) {
            // Only children of the fault tolerance component type are considered; the lookup is by
            // the cluster's unique ID in the raw response.
            List<IResource> children = unoResponse.getChildrenOf(clusterResource.getUniqueId(), FAULT_TOLERANCE_COMPONENT_RESOURCE_TYPE);
            logger.debug("Processing " + Repr.repr(children, "fault tolerance component resource") + " for cluster with ID " + clusterResource.getUniqueId());

            ExUnoResource clusterResourceToAddMetricsTo = new ExUnoResource(clusterResource);
            for (IResource child : children) {
                logger.debug("Processing fault tolerance component with ID " + child.getUniqueId());
                Number failuresTolerable = child.getMetricNumberValue(FAILURES_TOLERABLE_METRIC_TYPE);

                // A component without this metric is logged and skipped without failing the
                // collection.
                if (failuresTolerable == null) {
                    logger.error("Resource with ID " + child.getUniqueId() + " has no metric " + Repr.repr(FAILURES_TOLERABLE_METRIC_TYPE));
                    continue;
                }

                String domainType = child.getMetricStringValue("domain_type");

                // Both type checks run before the name is built, so only values found in the known
                // sets reach toLowerCase below.
                if (!NutanixConstants.KNOWN_DOMAIN_TYPES.contains(domainType)) {
                    logger.warn("Domain type " + Repr.repr(domainType) + " is not within set of known domain types; ignoring resource " + child.getUniqueId());
                    continue;
                }

                String componentType = child.getMetricStringValue("component_type");

                if (!NutanixConstants.KNOWN_COMPONENT_TYPES.contains(componentType)) {
                    logger.warn("Component type " + Repr.repr(componentType) + " is not within set of known component types; ignoring resource " + child.getUniqueId());
                    continue;
                }

                // The metric name joins the lowercased domain type, the lowercased component type
                // and the base metric name. For example, domain type "RACK" and component type
                // "DISK" give "rack_disk_failures_tolerable".
                String newMetricType = domainType.toLowerCase() +
                        "_" + componentType.toLowerCase() +
                        "_" + FAILURES_TOLERABLE_METRIC_TYPE;

                logger.debug("Creating cluster metric with type " + Repr.repr(newMetricType));
                // The metric has an empty unit string and carries the component's numeric value as
                // it was read.
                clusterResourceToAddMetricsTo.addMetric(new ExUnoMetric(
                        newMetricType,
                        "",
                        failuresTolerable
                ));
            }
            logger.debug("Adding the cluster with ID " + clusterResourceToAddMetricsTo.getUniqueId() + " to the final collection result");
            collectionResult.addResource(clusterResourceToAddMetricsTo);
        }

        // Filter out the fault tolerance component relationships
        logger.debug("Filtering Ex Uno relationships");
        for (IRelationship relationship : unoResponse.getRelationships()) {
            // A relationship is dropped if either end is a fault tolerance component, because
            // those resources never appear in the result.
            List<String> resourceTypes = Arrays.asList(relationship.getResourceOneType(), relationship.getResourceTwoType());
            if (!resourceTypes.contains(FAULT_TOLERANCE_COMPONENT_RESOURCE_TYPE)) {
                collectionResult.addRelationship(relationship);
            }
        }

        // Only a successful collection reaches this point, so the stored result is always the
        // filtered one.
        cachedResult.put(instanceKey, collectionResult);
        return collectionResult;
    }

    /**
     * Invalidate the cache for a given resource config
     * @param resourceConfig The resource config
     */
    void invalidateCache(ResourceConfig resourceConfig) {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        invalidateCache(connectionInfo);

    }

    /**
     * Invalidate the cache for a given connection info
     * @param connectionInfo The connection info
     */
    void invalidateCache(ConnectionInfo connectionInfo) {
        String instanceKey = getInstanceKey(connectionInfo);
        // The next getResult call for an equal key runs a fresh collection.
        cachedResult.remove(instanceKey);
    }

    /**
     * Appends each identifier's value in the order given by IDENTIFIERS, followed by an
     * underscore, and an absent identifier adds only the underscore. For example, if the
     * identifiers were host then port, a connection with host "h1" and no port would give the key
     * "h1__".
     */
    private String getInstanceKey(ConnectionInfo connectionInfo) {
        StringBuilder keyValues = new StringBuilder();

        for (String key : NutanixConstants.IDENTIFIERS) {
            if (connectionInfo.has(key)) {
                keyValues.append(connectionInfo.get(key));
            }
            keyValues.append("_");
        }

        return keyValues.toString();
    }
}
