package com.garterel.vrealize.adapter.dellemcisilon.custom;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
Custom logic to set the relationships between the EMC Isilon NFS shares
and the VMware datastores of kind Datastore
*/
public class CustomExternalRelationshipLogic {
    private SuiteAPIClient suiteAPIClient;
    private Logger logger;

    private static final String EXTERNAL_IP_METRIC = "Details|external_ips";
    private static final String DATASTORE_PATH = "DataStrorePath";

    CustomExternalRelationshipLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory adapterLoggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.logger = adapterLoggerFactory.getLogger(getClass());
    }

    public void addCustomExternalRelationships(ResourceCollection resource) {
        addDatastoreToNfs(resource);
    }

    /**
     * Add external relationships between a datastore and NFS share where the datastore is a parent of the NFS share
     *
     * @param resourceCollection - the collection whose NFS shares will have parents added to them
     */
    private void addDatastoreToNfs(ResourceCollection resourceCollection) {
        logger.debug("Adding Datastore to NFS Relationships...");
        List<String> clusterIps = getClusterIpAddresses(resourceCollection);
        Map<String, ArrayList<Resource>> pathToDatastoreMap =
            getPathToDatastoreMap(
                suiteAPIClient.convertResourceDtosToResources(
                    suiteAPIClient.getResources(
                        Collections.singletonList("VMWARE"),
                        Collections.singletonList("Datastore"),
                        Collections.emptyList(),
                        Collections.emptyList(),
                        Collections.emptyList(),
                        Collections.emptyList()
                    )
                )
            );

        resourceCollection.getResourcesOfKind("dell_emc_isilon_nfs").forEach(
            resource -> {

                // Get the metric value
                String metricValue = getLatestMetricKey(resource, "Details|paths");
                if (metricValue == null) {
                    return;
                }

                List<String> possiblePaths = getPossiblePaths(clusterIps, metricValue.split(","));

                logger.debug(String.format("Found nfs [ %s ] with paths [ %s ] and possible paths: [ %s ]",
                    resource.getResourceName(),
                    metricValue,
                    possiblePaths.stream().collect(Collectors.joining(","))
                    )
                );

                List<Resource> datastores =
                    possiblePaths.stream()
                        .map(pathToDatastoreMap::get)
                        .filter(Objects::nonNull)
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList());

                if (datastores.isEmpty()) {
                    return;
                }

                logger.debug(
                    String.format(
                        "Creating relationship between nfs [ %s ] and datastores [ %s ] ",
                        resource.getResourceName(),
                        datastores.stream().map(Resource::getResourceName).collect(Collectors.joining(", "))
                    )
                );

                resource.addAllParents(datastores);
            }
        );
    }

    /**
     * @param clusterIps the cluster IP addresses
     * @param pathSuffixes the NFS export paths
     * @return returns all possible paths from the cluster IP's and path suffixes
     */
    private List<String> getPossiblePaths(List<String> clusterIps, String[] pathSuffixes) {
        return
            clusterIps
                .stream()
                .flatMap(
                    clusterIp -> Arrays.stream(pathSuffixes).map(
                        path -> {
                        if(path.startsWith("/")) {
                            return clusterIp + path;
                        } else {
                            return clusterIp + "/" + path;
                        }
                        })
                )
                .collect(Collectors.toList());
    }

    /**
     * @param datastores list of all datastores in the suite api database
     * @return map of all datastores that have an entry for the path
     */
    private Map<String, ArrayList<Resource>> getPathToDatastoreMap(List<Resource> datastores) {
        Map<String, ArrayList<Resource>> pathToDatastoreMap = new HashMap<>();
        logger.debug("Found the following datastores: ");

        // Create a map of paths to datastore objects
        datastores.forEach(
            ds -> {
                String path =
                    ds.getResourceConfig()
                        .getResourceIdentifiers()
                        .stream()
                        .filter(id -> id.getKey().equals(DATASTORE_PATH))
                        .map(ResourceIdentifierConfig::getValue)
                        .findFirst()
                        .orElse(null);

                if (path == null) {
                    logger.debug(String.format("Found datastore [ %s ] without path.", ds.getResourceKey().getResourceName()));
                    return;
                }

                logger.debug(String.format("Found datastore [ %s ] with path [ %s ]", ds.getResourceKey().getResourceName(), path));

                ArrayList<Resource> datastoreList = pathToDatastoreMap.getOrDefault(path, new ArrayList<>());
                datastoreList.add(ds);

                pathToDatastoreMap.putIfAbsent(path, datastoreList);
            }
        );

        return pathToDatastoreMap;
    }

    /**
     * Uses the cluster metric {@value #EXTERNAL_IP_METRIC} to obtain the list of cluster ip addresses
     * @param resourceCollection the collected resources
     * @return the list of ip addresses
     */
    private List<String> getClusterIpAddresses(ResourceCollection resourceCollection) {
        // Get a list of all cluster IPs
        Resource cluster = resourceCollection.getResourcesOfKind("dell_emc_isilon_cluster").stream().findFirst().orElse(null);
        if (cluster == null) {
            logger.debug("Could not find cluster object.");
            return Collections.emptyList();
        }

        String ipsString = getLatestMetricKey(cluster, EXTERNAL_IP_METRIC);
        if (ipsString == null) {
            logger.debug(String.format("Cluster did not have [ %s ] metric.", EXTERNAL_IP_METRIC));
            return Collections.emptyList();
        }

        return Arrays.asList(ipsString.split(","));

    }

    /**
     * Gets a metric using the attributeKey from the resource
     * @param resource to obtain the metric from
     * @param attributeKey that represents the metric
     * @return the latest value, or null if the resource has no such metric
     */
    private String getLatestMetricKey(Resource resource, String attributeKey) {
        // Get the metric value
        String metricValue;
        try {
            metricValue = resource.getLatestStringDataValue(MetricKey.parseMetricKey(attributeKey));
        } catch (NoMatchingMetricKeyFoundException e) {
            metricValue = null;
            logger.debug("could not get [ " + attributeKey + " ] from [ " + resource.getResourceName() + " ]");
        }

        return metricValue;
    }
}
