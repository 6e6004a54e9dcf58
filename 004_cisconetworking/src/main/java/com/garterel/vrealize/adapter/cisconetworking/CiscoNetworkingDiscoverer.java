/*
 * Builds the discovery resource list by fetching a collection result through the shared cache and
 * converting each resource of a supported kind into a core resource. Connection settings are
 * reshaped first, depending on whether the credential key is the NX-API one. Each switch found is
 * recorded in the shared known-host set, which the live collector also reads. Collection errors
 * are logged rather than thrown, and whatever was gathered before the failure is returned.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class CiscoNetworkingDiscoverer implements Discoverer {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private String credentialKey;
    private final CollectionResultCache collectionResultCache;
    private Set<String> knownHosts;

    public CiscoNetworkingDiscoverer(AdapterLoggerFactory loggerFactory,
            String credentialKey, CollectionResultCache collectionResultCache, Set<String> knownHosts) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.collectionResultCache = collectionResultCache;
        this.credentialKey = credentialKey;
        this.knownHosts = knownHosts;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
        logger.trace("Running discovery with parameter " + discoveryParam);
        ResourceCollection resourceCollection = new ResourceCollection();
        ConnectionInfo connectionInfo;
        try {
            connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParam.getAdapterInstResource(), new HashSet<>());
            if (!credentialKey.equals("CiscoNetworkingCredentialsNxApi")) {
                connectionInfo.add("management_ip", connectionInfo.get("host").trim());
                connectionInfo.add("collection_mode", "discovery");
                connectionInfo.remove("host");
            } else {
                connectionInfo.add("host", connectionInfo.get("host").replace("[", "").replace("]", ""));
            }

            // The result comes through the cache that is shared with the live collector.
            ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo, this.credentialKey);
            // The port-to-IP map is built once from the whole result and passed to every resource
            // conversion.
            HashMap<String, String> portToIpMap = ExUnoUtils.getPortToIpMap(collectionResult);

            for (IResource resource : collectionResult.getResources()) {
                if (CiscoNetworkingConstants.RESOURCE_KINDS.contains(resource.getType())) {
                    // Ports are skipped only when discoverPorts is exactly "False"; any other
                    // value, or no value, keeps them.
                    if ("cisco_networking_port".equals(resource.getType())
                            && "False".equals(connectionInfo.get("discoverPorts"))) {
                        logger.debug("Skipping discovery of port resource [" + resource.getUniqueId() + "] because "
                                + "discoverPorts" + " is set to 'False'");
                        continue;
                    }
                    if (resource.getType().equals("cisco_networking_switch")) {
                        // A switch is recorded by its management IP when it reports one, otherwise
                        // by its switch id.
                        if (resource.hasMetric("management_ip")) {
                            knownHosts.add(resource.getMetricStringValue("management_ip"));
                        } else {
                            knownHosts.add(resource.getMetricStringValue("switch_id"));
                        }
                    }
                    resourceCollection.add(ExUnoUtils.exUnoToCoreResource(loggerFactory,
                        discoveryParam.getAdapterInstResource(), logger, resource, portToIpMap));
                }
            }
        } catch (CollectionException e) {
            // Discovery does not fail here; resources added before the error are still returned.
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }
        // The set is never cleared in this class, so hosts accumulate across discovery runs.
        logger.trace("Known hosts from discovery: " + String.join(", ", knownHosts));
        return resourceCollection;
    }
}
