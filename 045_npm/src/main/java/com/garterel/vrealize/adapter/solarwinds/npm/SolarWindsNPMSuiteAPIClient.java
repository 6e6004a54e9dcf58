package com.garterel.vrealize.adapter.solarwinds.npm;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.adapterkind.AdapterKind;
import com.vmware.ops.api.model.common.NameValuePair;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SolarWindsNPMSuiteAPIClient {
    private final SuiteAPIClient suiteAPIClient;
    private final Client client;
    private final Logger logger;

    private final String VMWARE_ADAPTER_VIRTUAL_MACHINE_RESOURCE_KIND_NAME = "VirtualMachine";
    private final MetricKey VIRTUAL_MACHINE_POWERED_ON_METRIC_KEY = MetricKey.parseMetricKey("sys|poweredOn");

    /**
     * Public Constructor
     * @param loggerFactory LoggerFactory
     * @param suiteAPIClient Client for interfacing with vROps
     */
    public SolarWindsNPMSuiteAPIClient(final AdapterLoggerFactory loggerFactory, final SuiteAPIClient suiteAPIClient) {
        this.suiteAPIClient = suiteAPIClient;
        this.client = this.suiteAPIClient.getClient();
        this.logger = loggerFactory.getLogger(this.getClass());
    }

    /**
     * Adds the parent object to the child.
     *
     * @param child the {@link Resource} which will get the parent added to it
     * @param parent the parent to add to the child
     *
     * @return true if the addition was successful, false otherwise.
     */
    public boolean addParentToChild(final Resource child, final Resource parent) {
        final List<ResourceDto> childrenDtos = suiteAPIClient.getResources(Collections.singletonList(child.getAdapterKind()),
                Collections.singletonList(child.getResourceKind()),
                Collections.singletonList(child.getResourceName()),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>());
        final List<ResourceDto> parentDtos = suiteAPIClient.getResources(Collections.singletonList(parent.getAdapterKind()),
                Collections.singletonList(parent.getResourceKind()),
                Collections.singletonList(parent.getResourceName()),
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>());

        if(childrenDtos.size() == 0) {
            logger.debug("A ResourceDto could not be found for child resource with key <" + child.getResourceKey() + ">.");
            return false;
        }

        if(parentDtos.size() != 1) {
            logger.warn("A ResourceDto could not be found for parent resource with key <" + parent.getResourceKey() + ">.");
            return false;
        }

        for(final Iterator<ResourceDto> children = childrenDtos.iterator(); children.hasNext();) {
            // The filtering behavior of the vROps API might return false positives
            final ResourceDto childDto = children.next();
            final Resource resource = suiteAPIClient.convertResourceDtoToResource(childDto);

            if(!(resource.getResourceKey().equals(child.getResourceKey()))) {
                continue;
            }

            for(final Iterator<ResourceDto> parents = parentDtos.iterator(); parents.hasNext();) {

                final ResourceDto parentDto = parents.next();

                suiteAPIClient.addParent(childDto, parentDto);
                logger.info("Successfully added parent with key <" + parent.getResourceKey() + "> to child with key <" + child.getResourceKey() + ">.");

                return true;
            }
        }

        logger.error("Logic was changed without considering a proper exit.");
        return false;
    }

    /**
     * used to get a list of all the adapter kinds installed
     * @return returns a list of AdapterKind for which all were installed.
     */
    public List<AdapterKind> getInstalledAdapterKinds() {
        return this.client.metadataClient().listAdapterKinds().getAdapterKinds();
    }

    /**
     * Pull all host system resources and build a map of Resource for each host system resource found where the key is the IP address
     * that the host system is associated with
     *
     * @return Map of Resource where the key is the IP address for which the host system is associated
     */
    public Map<String, Resource> getHostMapByIp() {
        final Map<String, Resource> hostSystemIpMap = new HashMap<>();

        logger.debug("Retrieving all host systems.");
        final List<ResourceDto> hostSystemResourceDtos = this.suiteAPIClient.getResources(
                null,
                Collections.singletonList("HostSystem"),
                null,
                null,
                null,
                null);

        logger.debug("Found <" + hostSystemResourceDtos.size() + "> hosts.");

        for(ResourceDto hostSystemResourceDto : hostSystemResourceDtos) {
            for(final String ipAddress : getIpAddressesForHost(hostSystemResourceDto)) {
                logger.debug("IP Address: <" + ipAddress + "> associated with Host System: <" + hostSystemResourceDto.getResourceKey().getName() + ">");
                hostSystemIpMap.put(ipAddress, this.suiteAPIClient.convertResourceDtoToResource(hostSystemResourceDto));
            }
        }

        return hostSystemIpMap;
    }

    /**
     * Accepts a host system resource and returns any ip addresses associated with it
     * @param hostSystemResourceDto The vROps host system resource to inspect
     *
     * @return Set of IP Addresses as strings
     */
    private Set<String> getIpAddressesForHost(final ResourceDto hostSystemResourceDto) {
        final Set<String> ipAddresses = new HashSet<>();

        final List<NameValuePair> properties = this.client.resourcesClient().getResourceProperties(hostSystemResourceDto.getIdentifier()).getResourceProperties();

        for(final NameValuePair property : properties) {
            if(property.getKey().contains("ip_address")) {
                ipAddresses.add(property.getValue());
            }
        }

        return ipAddresses;
    }
}
