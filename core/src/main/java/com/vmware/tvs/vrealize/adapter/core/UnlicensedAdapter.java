package com.vmware.tvs.vrealize.adapter.core;

import com.integrien.alive.common.adapter3.AdapterBase;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.client.Client;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The base of an adapter that needs no licence: turns the host's calls into calls of the adapter's Tester,
 * Discoverer and LiveCollector, and hands what they return back to the host. The live collector is made once per
 * configuration and kept across cycles, so that it may keep state from one cycle to the next.
 */
public abstract class UnlicensedAdapter extends AdapterBase {
    protected final AdapterLoggerFactory adapterLoggerFactory = new AdapterLoggerFactory();
    protected final Logger logger = adapterLoggerFactory.getLogger(getClass());
    protected SuiteAPIClient suiteAPIClient;
    /** The resource id of the adapter instance that the host last configured. */
    protected Integer instanceId;
    private ResourceStatus resourceStatus = new ResourceStatus();
    private ResourceConfig adapterInstance;
    private LiveCollector liveCollector;
    private Collection<ResourceConfig> lastMonitored = new ArrayList<>();

    public UnlicensedAdapter(String resourceName, Integer resourceId) {
        super(resourceName, resourceId);
    }

    public AdapterLoggerFactory getAdapterLoggerFactory() {
        return adapterLoggerFactory;
    }

    /** The adapter's folder under the adapter home, which holds its conf/. */
    protected abstract String getAdapterDirectory();

    public abstract void configure(ResourceStatus resourceStatus, ResourceConfig config);

    public abstract Tester getTester(ResourceStatus resourceStatus, ResourceConfig config);

    public abstract Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig config);

    public abstract HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig config);

    public abstract LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig config);

    public abstract boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig config);

    /** Whether the monitored resources changed so that the adapter must be configured again before this cycle. */
    protected boolean needRediscovery(ResourceConfig config, Collection<ResourceConfig> oldConfigs) {
        return false;
    }

    public boolean isResourceRenameAllowed() {
        return false;
    }

    @Override
    public void onConfigure(ResourceStatus status, ResourceConfig adapterInstance) {
        this.resourceStatus = status;
        this.adapterInstance = adapterInstance;
        this.instanceId = adapterInstance.getResourceId();
        this.suiteAPIClient = new SuiteAPIClient(adapterLoggerFactory, Client.getInstance());
        configure(status, adapterInstance);
        this.liveCollector = getLiveDataCollector(status, adapterInstance);
    }

    @Override
    public boolean onTest(TestParam testParam) {
        try {
            getTester(resourceStatus, testParam.getAdapterConfig().getAdapterInstResource()).test(testParam);
            return true;
        } catch (TestException e) {
            logger.warn("Test connection failed: " + e.getMessage());
            testParam.setErrorMessage(e.getMessage());
            return false;
        }
    }

    @Override
    public DiscoveryResult onDiscover(DiscoveryParam discoveryParam) {
        DiscoveryResult result = new DiscoveryResult();
        try {
            for (Resource resource : getDiscoverer(resourceStatus, discoveryParam.getAdapterInstResource()).getResources(discoveryParam))
                result.addResource(resource.getResourceKey());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    @Override
    public boolean isAutoDiscoveryEnabled() {
        return getAutoDiscoveryEnabled(resourceStatus, adapterInstance);
    }

    @Override
    public CollectResult onCollect(ResourceConfig adapterInstance, Collection<ResourceConfig> monitoringResources) {
        if (needRediscovery(adapterInstance, lastMonitored))
            onConfigure(resourceStatus, adapterInstance);
        lastMonitored = new ArrayList<>(monitoringResources);

        ResourceCollection resources = new ResourceCollection();
        for (ResourceConfig config : monitoringResources)
            resources.add(new Resource(config));
        CollectResult result = new CollectResult();
        try {
            resources = liveCollector.getCurrentMetrics(adapterInstance, resources);
            resources = liveCollector.getEvents(adapterInstance, resources);
            resources = liveCollector.getRelationships(adapterInstance, resources);
            resourceStatus.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, null);
        } catch (CollectionException e) {
            logger.error("Collection failed: " + e.getMessage(), e);
            resourceStatus.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, e.getMessage());
            result.get(adapterInstance.getResourceKey()).status = CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN;
            result.get(adapterInstance.getResourceKey()).statusMessage = e.getMessage();
            return result;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return result;
        }
        boolean forceRelationships = liveCollector.shouldForceUpdateRelationships();
        for (Resource resource : resources) {
            CollectResult.ResourceResult entry = result.get(resource.getResourceKey());
            entry.data.addAll(resource.getAllData());
            entry.events.addAll(resource.getEvents());
            entry.status = resource.getStatus();
            entry.statusMessage = resource.getStatusMessage();
            entry.notExisting = resource.isNotExisting();
            entry.overridesAutoDiscovery = resource.overridesAutoDiscovery();
            for (Resource child : resource.getChildren())
                entry.children.add(child.getResourceKey());
            for (Resource parent : resource.getParents())
                entry.parents.add(parent.getResourceKey());
            entry.relationshipsForced = forceRelationships;
        }
        return result;
    }
}
