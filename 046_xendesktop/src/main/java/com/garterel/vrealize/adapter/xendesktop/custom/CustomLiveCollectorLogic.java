package com.garterel.vrealize.adapter.xendesktop.custom;

import com.garterel.citrix.xendesktop.XenDesktopConstants;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.xendesktop.custom.helpers.ResourceHelper;
import com.garterel.vrealize.adapter.xendesktop.generated.XenDesktopLiveCollector;
import com.garterel.vrealize.adapter.xendesktop.generated.XenDesktopProperties;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.client.controllers.ResourcesClient;
import com.vmware.ops.api.model.common.NameValuePair;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.apache.commons.lang.StringEscapeUtils;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic {
    
    private final ArrayList<String> UNMANAGED_OR_UNKNOWN_POWER_STATE = new ArrayList<>(Arrays.asList(
            XenDesktopConstants.INSTANCE.getENUM_POWER_STATE_UNMANAGED(),
            XenDesktopConstants.INSTANCE.getENUM_POWER_STATE_UNKNOWN()
    ));
    // We keep a list of resources that we have "marked" as having a status of down (off). Each cycle we check the power 
    // state and if the state is not off we remove from the list. This logic relies on the fact that the poweredOffResources
    // variable will maintain state between collection cycles which should be true as long as the Adapter is running.
    // If the Adapter has been restarted and thus the poweredOffResources object has been lost it can take two cycles
    // after the restart for the status to update. The first cycle will populate the list with the objects, and the
    // second will process them.
    private final ArrayList<String> poweredOffResources;
    
    // Counts relationship synchronizations so that the VMware resource cache is not refreshed every synchronization
    private int relationshipSyncCounter = 0;
    private List<VmwareResourcesByIp> vmwareResourcesByIpCache = null;
    
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final ResourceHelper resourceHelper;

    /**
     * Custom live collector logic; see {@link ICustomLiveCollectorLogic} for the implemented methods.
     */
    public CustomLiveCollectorLogic(final SuiteAPIClient suiteAPIClient, final AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.resourceHelper = new ResourceHelper(this.loggerFactory, this.suiteAPIClient);
        this.poweredOffResources = new ArrayList<>();
    }
    
    /**
     * Creates relationships between the XenDesktop machine resources of this adapter instance and the resources
     * (if any) on the VMware vCenter Adapter instance and/or the EP Ops Adapter instance with the same IP addresses.
     *
     * @param adapterInfo Adapter information
     * @param internalCollectionResult Current collection result from XenDesktop
     * @return the passed in internalCollectionResult after adding relationships to the Resource objects
     */
    @Override
    public ResourceCollection addCustomRelationships(final ResourceConfig adapterInfo, final ResourceCollection internalCollectionResult) {
        
        long startTime = System.nanoTime();
        logger.trace("Entering addCustomRelationships()");
        
        // Get a list of all XenDesktop resources with IP addresses from which to make relationships to VMware or
        // EP Ops resources
        final List<MachineResourceWithIp> machineResources = getMachineResourceIps(internalCollectionResult);
        if (machineResources.isEmpty()) {
            logger.warn("No machine resources with resolvable IPs!");
            
            // Return early; no machine resources for which to create relationships
            return internalCollectionResult;
        }
        
        // The VMware resource cache is refreshed when empty or every cacheRefreshInterval synchronizations
        final int cacheRefreshInterval = getVmwareResourceCacheForRelationshipsRefreshInterval();
        
        logger.trace("Considering whether to refresh the VMware resource cache; "
                + "relationship sync counter is " + relationshipSyncCounter
                + " and cache refresh interval is " + cacheRefreshInterval);
        
        if (vmwareResourcesByIpCache == null || ((relationshipSyncCounter % cacheRefreshInterval) == 0)) {
            logger.debug("Updating the VMware resource cache");
            vmwareResourcesByIpCache = getVmwareResourcesByIp();
        }
        else {
            logger.trace("Not updating the VMware resource cache; will be updated in "
                    + (cacheRefreshInterval - relationshipSyncCounter % cacheRefreshInterval) + " relationship synchronizations");
        }
        
        // Figure out which resources have a matching relationship on VMware or EP Ops, if any
        for (VmwareResourcesByIp vmwareResourcesByIp : vmwareResourcesByIpCache) {
            
            final String resourceTypeLabel = vmwareResourcesByIp.typeLabel;
            
            final Map<String, ResourceDto> vmwareResourcesMappedByIp = vmwareResourcesByIp.map;
            
            if (vmwareResourcesMappedByIp.isEmpty()) {
                logger.trace("No " + resourceTypeLabel + " resources with IPs recorded;"
                        + " not attempting to make relationships between " + resourceTypeLabel
                        + " and XenDesktop resources");
                continue;
            }
            
            for (MachineResourceWithIp machineResourceWithIp : machineResources) {
                
                final String machineResourceKind = machineResourceWithIp.resource.getResourceKind();
                final Resource machineResource = machineResourceWithIp.resource;
                final ResourceDto vmwareResourceDto = vmwareResourcesMappedByIp.get(machineResourceWithIp.ip);
                
                if (vmwareResourceDto == null) {
                    // IP not found
                    logger.trace("Associated " + resourceTypeLabel + " resource not found for "
                            + machineResourceKind + " resource: " + machineResource.getResourceName());
                }
                else {
                    logger.debug("Adding relationship between resource " + machineResource.getResourceName()
                            + " of type " + machineResourceKind + " and " + resourceTypeLabel + " "
                            + vmwareResourceDto.getResourceKey().getName());
                    
                    // Convert the resource provided by the Suite API to a Resource
                    final Resource vmwareResource =
                            suiteAPIClient.convertResourceDtoToResource(vmwareResourcesByIp.map.get(machineResourceWithIp.ip));
                    machineResource.addParent(vmwareResource);
                    vmwareResource.addChild(machineResource);
                    internalCollectionResult.add(vmwareResource);
                }
            }
        }
        
        // Add the remaining relationships between VMs and XenDesktop resources
        new ResourceHelper(this.loggerFactory, this.suiteAPIClient).getRelationships(internalCollectionResult);
        
        relationshipSyncCounter++;
        logger.trace("Relationship sync succeeded; counter incremented to " + relationshipSyncCounter);
        logger.debug("Exiting addCustomRelationships(): took " + ((System.nanoTime() - startTime) / 1000000000.0) + "s");
        
        return internalCollectionResult;
    }

    /**
     * Add custom events to the internal collection result.
     *
     * @param internalCollectionResult Current collection result from XenDesktop
     * @return Adjusted collection result of XenDesktop objects
     */
    @Override
    public ResourceCollection addCustomEvents(ResourceCollection internalCollectionResult) {
        return internalCollectionResult;
    }

    /**
     * Returns the collected collection result unchanged.
     *
     * @param connectionInfo Encapsulates connection info of the endpoint
     * @param internalCollectionResult Current collection result from XenDesktop
     * @param collectedCollectionResult The currently collected result
     * @return the collected result
     */
    @Override
    public ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection internalCollectionResult, ICollectionResult collectedCollectionResult) {
        return collectedCollectionResult;
    }

    /**
     * Adjusts the collected resources: adds session rollup metrics, removes session resources, adds a dummy status
     * metric to DDC machines and creates tag resources.
     *
     * @param adapterInfo       Adapter information
     * @param internalCollectionResult   Input objects for the collect phase
     * @param collectedMetricsResults     Result objects to be adjusted with newly discovered data
     * @param targetLiveCollector Reference to XenDesktopLiveCollector
     * @throws CollectionException
     * @throws InterruptedException
     */
    @Override
    public void adjustResourceCollections(final ResourceConfig adapterInfo,  final ResourceCollection internalCollectionResult,
            final ResourceCollection collectedMetricsResults, final XenDesktopLiveCollector targetLiveCollector)
            throws CollectionException, InterruptedException {
        
        resourceHelper.addSessionRollupMetrics(collectedMetricsResults);
        resourceHelper.removeSessionResources(collectedMetricsResults);
        resourceHelper.addDummyStatusMetricToDdcMachines(collectedMetricsResults);
        resourceHelper.createTagResources(collectedMetricsResults);
        
        // This hack checks to see that the adapter instance was able to be discovered and 
        // if not inserts a dummy entity so the adapter captures the Connection Fails status property
        if(internalCollectionResult.getResourcesOfKind("xen_desktop_adapter").size() == 0) {
            
            collectedMetricsResults.add(new Resource(adapterInfo));
        }
    }
    
    /**
     * Adds Resource Tags to resources. Adapter by default does not include resource tags.
     *
     * @return Map with Kind as the key to retrieve List of tags.
     */
    @Override
    public HashMap<String, ArrayList<TagResource>> getKindToTagMap() {
        return new HashMap<>();
    }
    
    /**
     * Called for a resource that no longer exists on the endpoint. VDA machines that are powered off and DDC machines
     * whose parent VM is powered off are replaced with a copy without metrics and have their status set to down.
     *
     * @param resourceToDelete Resource that is mapped to nothing
     * @param mapResourceAdapterKindKey Resources collected in the current collection cycle 
     * @param collectionResult  Result object to be adjusted with data
     * @param adapterInfo Adapter information
     */
    @Override
    public void processNotExistingResource(Resource resourceToDelete, ResourceCollection mapResourceAdapterKindKey, ResourceCollection collectionResult, ResourceConfig adapterInfo) {
        
        if(!collectionResult.contains(resourceToDelete.getResourceKey())){
            resourceToDelete.setNotExisting();
        }
        
        final String resourceKey = resourceHelper.getResourceKey(resourceToDelete);
        
        switch(resourceToDelete.getResourceKind()) {
            case "xen_desktop_vda_machine":
                
                // If the current power state is off, the status is set. If the value is unmanaged or unknown, the
                // power state of the parent VM is checked, and if that VM is powered off the status is also set.
                
                String currentPowerState;
                try {
                    currentPowerState = !collectionResult.contains(resourceToDelete.getResourceKey()) ? null : collectionResult.get(resourceToDelete.getResourceKey())
                        .getLatestStringDataValue(MetricKey.parseMetricKey("resource_information|CurrentPowerState"));
                } catch (NoMatchingMetricKeyFoundException e) {
                    currentPowerState = null;
                }
                
                boolean powerStateIsOff = false;
                boolean vmwareVmIsPoweredOff = false;
                if(currentPowerState != null) {
                    powerStateIsOff = currentPowerState.equalsIgnoreCase(
                            XenDesktopConstants.INSTANCE.getENUM_POWER_STATE_OFF());
                    
                    // If the xendesktop machine resource reports its power state as unmanaged or unknown, we want to set
                    // it as down if the hypervisor reports its power state as off.
                    vmwareVmIsPoweredOff = !powerStateIsOff
                            && UNMANAGED_OR_UNKNOWN_POWER_STATE.contains(currentPowerState)
                            && !resourceHelper.machineIsPoweredOnBasedOnParentVM(resourceToDelete);
                }
                
                boolean keepResource = false;
                if (powerStateIsOff || vmwareVmIsPoweredOff) {
                    if(poweredOffResources.contains(resourceKey)) {
                        final CommonConstants.ResourceStatusEnum down = CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN;
                        logger.warn("Setting status of [" + resourceToDelete.getResourceName() + "] to [" + down + "]");
                        
                        String downMessage =
                                "The value of CurrentPowerState indicates that the VDA is currently off.";
                        
                        if (vmwareVmIsPoweredOff) {
                            downMessage = downMessage.replace(
                                    "indicates",
                                    "forced us to check the power state of the parent VM, which indicated"
                            );
                        }
                        
                        resourceToDelete.setStatus(
                                CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN,
                                downMessage
                        );
                    } else {
                        // Adding resource only if the resource is not already down
                        poweredOffResources.add(resourceKey);
                        keepResource = true;
                    }
                } else {
                    // If the resource is no longer powered off withdraw it from the list of down resources
                    poweredOffResources.remove(resourceKey);
                    keepResource = true;
                }
                
                if(!keepResource) {
                    // the machine is down so we are replacing the resource with a new version of the resource sans all metrics
                    // and keeping just resource-specific properties
                    resourceToDelete = this.replaceResourceWithCopySansMetrics(resourceToDelete, collectionResult);
                } else {
                    if (collectionResult.get(resourceToDelete.getResourceKey()) != null
                            && collectionResult.get(resourceToDelete.getResourceKey()).getDataCount() == 0) {
                        
                        // No metrics were returned from collection during this update. Set resource status so
                        // user isn't confused
                        String message =
                                "No metrics for this " + resourceToDelete.getResourceKind()
                                        + " were found.";
                        
                        resourceToDelete.setStatus(
                                CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING,
                                message
                        );
                    }
                }
                break;
            case "xen_desktop_ddc_machine":
    
                if (!resourceHelper.machineIsPoweredOnBasedOnParentVM(resourceToDelete)) {
                    final CommonConstants.ResourceStatusEnum down = CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN;
                    logger.warn("Setting status of [" + resourceToDelete.getResourceName() + "] to [" + down + "]");
                    
                    resourceToDelete = this.replaceResourceWithCopySansMetrics(resourceToDelete, collectionResult);
                    resourceToDelete.setStatus(
                            CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN,
                            "The VMware VM hosting this XenDesktop Machine is powered off."
                    );
                }
                break;
            default:
                break;
        }
    }
    
    private Resource replaceResourceWithCopySansMetrics(final Resource resourceToDelete, final ResourceCollection collectionResult) {
        
        collectionResult.removeResource(resourceToDelete);
        
        final Resource replacementResource = new Resource(resourceToDelete.getResourceConfig());
        collectionResult.add(replacementResource);
        
        return replacementResource;
    }
    
    /**
     * This inner class holds a machine resource and its associated IP address.
     */
    private final class MachineResourceWithIp {
        
        final Resource resource;
        final String ip;
        
        MachineResourceWithIp(final Resource resource, final String ip) {
            
            this.resource = resource;
            this.ip = ip;
        }
    }

    /**
     * This inner class represents a type of resource that can potentially be matched up with machine resources (e.g., DDC or VDA Machine) based on IP address.
     */
    private final class ResourceKindRelatedToVm {
        
        final String kind;
        final GetIpFunction<Resource, String> getIp;
        
        ResourceKindRelatedToVm(final String kind, final GetIpFunction<Resource, String> getIp) {
            
            this.kind = kind;
            this.getIp = getIp;
        }
    }
    
    /**
     * This is the list of resource kinds for which to try to match up with machine resources (DDC or VDA Machine). The
     * getter function will try to resolve the IP address for the machine resource so that it can then try to figure
     * out if there are any matching resources on vSphere or EP Ops.
     */
    private final Iterable<ResourceKindRelatedToVm> RESOURCE_KINDS_RELATED_TO_VMS = Arrays.asList(
            new ResourceKindRelatedToVm(
                    "xen_desktop_vda_machine",
                    this::getMachineResourceIpPreferDns),
            new ResourceKindRelatedToVm(
                    "xen_desktop_ddc_machine",
                    this::getMachineResourceIp)
    );

    /**
     * Functional interface representing a function that, given a Resource, will either return an IP address, or throw
     * an exception.
     */
    @FunctionalInterface
    public interface GetIpFunction<T, R> {
        
        R apply(T resource) throws IpNotFoundException;
    }
    
    private final MetricKey DNS_NAME_METRIC_KEY =
            MetricKey.parseMetricKey("resource_information|DnsName");
    
    private final MetricKey IP_ADDRESS_METRIC_KEY =
            MetricKey.parseMetricKey("resource_information|IPAddress");
    
    private class MetricNotFoundException extends Exception {
    
    }
    
    private class IpNotFoundException extends Exception {
    
    }
    
    /**
     * Returns the first string value of the given metric of a machine resource.
     */
    private String getSingleStringMetric(
            final Resource machineResource,
            final MetricKey metricKey
    ) throws MetricNotFoundException {
        
        logger.trace("Attempting to fetch metric " + metricKey + " for resource: " + machineResource.getResourceName());
        machineResource.getData(metricKey);
        
        final List<String> values = StreamSupport
                .stream(machineResource.getData(metricKey).spliterator(), false)
                .map(MetricData::getStringValue)
                .collect(Collectors.toList());
        
        if (values.isEmpty()) {
            
            throw new MetricNotFoundException();
        }
        
        if (values.size() > 1) {
            
            logger.trace("Found more than one value for metric key " + metricKey.getMetricName() + ": "
                    + values
                    .stream()
                    .map(value -> "\"" + StringEscapeUtils.escapeJava(value) + "\"")
                    .collect(Collectors.joining(", "))
                    + "; using the first");
        }
        
        return values.get(0);
    }
    
    private String getMachineResourceIp(
            final Resource machineResource
    ) throws IpNotFoundException {
        
        try {
            
            final String fqdn = getSingleStringMetric(machineResource, DNS_NAME_METRIC_KEY);
            
            return InetAddress.getByName(fqdn).getHostAddress();
        } catch (UnknownHostException | MetricNotFoundException e) {
            
            throw new IpNotFoundException();
        }
    }
    
    private String getMachineResourceIpPreferDns(
            final Resource machineResource
    ) throws IpNotFoundException {
        
        try {
            
            return getMachineResourceIp(machineResource);
            
        } catch (IpNotFoundException e) {
            
            logger.trace("Could not obtain IP for DNS name; falling back to IP address metric. Error was "
                    + e.toString());
        }
        
        try {
            
            return getSingleStringMetric(machineResource, IP_ADDRESS_METRIC_KEY);
            
        } catch (MetricNotFoundException e) {
            
            throw new IpNotFoundException();
        }
    }
    
    private List<MachineResourceWithIp> getMachineResourceIps(final ResourceCollection collectionResult) {
        final List<MachineResourceWithIp> machineResourceWithIps = new ArrayList<>();
        
        for (final ResourceKindRelatedToVm resourceKindRelatedToVm : RESOURCE_KINDS_RELATED_TO_VMS) {
            final String resourceKind = resourceKindRelatedToVm.kind;
            final Collection<Resource> machineResources = collectionResult.getResourcesOfKind(resourceKind);
            logger.trace("Found " + machineResources.size() + " resources of kind " + resourceKind);
            
            for (final Resource machineResource : machineResources) {
                final String machineResourceIp;
                
                try {
                    
                    machineResourceIp = resourceKindRelatedToVm.getIp.apply(machineResource);
                    
                } catch (IpNotFoundException e) {
                    
                    logger.trace("Could not obtain IP address for " + resourceKind + " resource: "
                            + machineResource.getResourceName());
                    
                    continue;
                }
                
                logger.trace("Found IP address " + machineResourceIp + " for " + resourceKind
                        + " resource: " + machineResource.getResourceName());
                
                machineResourceWithIps.add(new MachineResourceWithIp(machineResource, machineResourceIp));
            }
        }
        
        return machineResourceWithIps;
    }

    /**
     * This inner class defines the characteristics of a type of resource with which machine resources (DDC or VDA
     * Machines) can be matched up.
     */
    private final class VmwareRelationship {
        
        final String resourceTypeLabel;
        final String adapterKind;
        final List<String> resourceKinds;
        final String ipKey;
        
        VmwareRelationship(
                String resourceTypeLabel,
                String adapterKind,
                List<String> resourceKinds,
                String ipKey
        ) {
            this.resourceTypeLabel = resourceTypeLabel;
            this.adapterKind = adapterKind;
            this.resourceKinds = resourceKinds;
            this.ipKey = ipKey;
        }
    }
    
    private final List<VmwareRelationship> VMWARE_RELATIONSHIPS = Arrays.asList(
            new VmwareRelationship(
                    "VM",
                    "VMWARE",
                    Collections.singletonList("VirtualMachine"),
                    "summary|guest|ipAddress"
            ),
            new VmwareRelationship(
                    "EP Ops instance",
                    "EP Ops Adapter",
                    Arrays.asList("AIX", "HPUX", "Linux", "Solaris", "Windows"),
                    "ip"
            )
    );

    private final class VmwareResourcesByIp {
        
        final String typeLabel;
        final Map<String, ResourceDto> map;
        
        VmwareResourcesByIp(final String typeLabel, final Map<String, ResourceDto> map) {
            
            this.typeLabel = typeLabel;
            this.map = map;
        }
    }
    
    private int warnInvalidPropertyValue(String invalidIntString) {
        final int defaultValue = 29;
        
        logger.warn("Invalid value for property vmware_resource_cache_for_relationships_refresh_interval: "
                + invalidIntString + "; using default value: " + defaultValue);
        return defaultValue;
    }
    
    private int getVmwareResourceCacheForRelationshipsRefreshInterval() {
        final String safeIntString = XenDesktopProperties.getInstance()
                .getvmware_resource_cache_for_relationships_refresh_interval();

        final int safeIntValue;
        try {
            safeIntValue = Integer.parseInt(safeIntString);
        } catch (NumberFormatException e) {
            // Not a valid integer; use the default
            return warnInvalidPropertyValue(safeIntString);
        }
        
        if (safeIntValue < 1) {
            // The interval must be greater than 0
            return warnInvalidPropertyValue(safeIntString);
        }
        
        return safeIntValue;
    }
    
    private List<VmwareResourcesByIp> getVmwareResourcesByIp() {
        
        final List<VmwareResourcesByIp> output = new ArrayList<>(VMWARE_RELATIONSHIPS.size());
        final ResourcesClient resourcesClient = suiteAPIClient.getClient().resourcesClient();
        
        for (final VmwareRelationship vmwareRelationship : VMWARE_RELATIONSHIPS) {
            
            final String resourceTypeLabel = vmwareRelationship.resourceTypeLabel;
            final String ipKey = vmwareRelationship.ipKey;
            
            logger.trace("Making Suite API call to get all " + resourceTypeLabel + " resources");
            final long startTime = System.nanoTime();
            
            final List<ResourceDto> vmwareResources = suiteAPIClient.getResources(
                    Collections.singletonList(vmwareRelationship.adapterKind),
                    vmwareRelationship.resourceKinds,
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    Collections.emptyList(),
                    false
            );
            
            logger.trace("Suite API " + resourceTypeLabel + " resources call took "
                    + ((System.nanoTime() - startTime) / 1000000000.0) + "s");
            logger.trace("Found " + vmwareResources.size() + " total " + resourceTypeLabel + " resources");
            
            final Map<String, ResourceDto> vmwareResourcesMappedByIp = new HashMap<>();
            final Set<String> ipsShared = new HashSet<>();
            
            for (final ResourceDto vmwareResourceDto : vmwareResources) {
                
                final String name = vmwareResourceDto.getResourceKey().getName();
                
                logger.trace("Making Suite API call to get properties for " + resourceTypeLabel
                        + " resource with name " + name);
                final long propertiesStartTime = System.nanoTime();
                
                final List<NameValuePair> vmwareResourceProperties = resourcesClient
                        .getResourceProperties(vmwareResourceDto.getIdentifier())
                        .getResourceProperties();
                
                logger.trace("Suite API properties call took "
                        + ((System.nanoTime() - propertiesStartTime) / 1000000000.0) + "s");
                
                for (final NameValuePair vmwareResourceProperty : vmwareResourceProperties) {
                    
                    if (!vmwareResourceProperty.getName().equals(ipKey)) {
                        
                        continue;
                    }
                    
                    final String ip = vmwareResourceProperty.getValue();
                    final ResourceDto oldVmwareResource = vmwareResourcesMappedByIp.get(ip);
                    
                    if (oldVmwareResource == null) {
                        
                        logger.trace("Adding mapping from IP " + ip + " to " + resourceTypeLabel
                                + " with name " + name);
                        
                        vmwareResourcesMappedByIp.put(ip, vmwareResourceDto);
                    } else {
                        
                        // there already was a resource in the map with this IP; mark this IP to be
                        // removed from consideration, and continue
                        logger.trace("Multiple " + resourceTypeLabel + "s found with the same IP; marking this IP"
                                + " for removal: "
                                + ip);
                        ipsShared.add(ip);
                    }
                }
            }
            
            if (!ipsShared.isEmpty()) {
                
                logger.trace("Removing " + ipsShared.size() + " IPs associated with multiple " + resourceTypeLabel + "s");
                
                for (final String duplicateIp : ipsShared) {
                    
                    logger.trace("Removing IP associated with multiple " + resourceTypeLabel + "s: " + duplicateIp);
                    vmwareResourcesMappedByIp.remove(duplicateIp);
                }
            }
            
            output.add(new VmwareResourcesByIp(
                    resourceTypeLabel,
                    vmwareResourcesMappedByIp
            ));
        }
        
        return output;
    }
}
