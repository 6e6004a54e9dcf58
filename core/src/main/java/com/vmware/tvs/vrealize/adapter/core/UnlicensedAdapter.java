package com.vmware.tvs.vrealize.adapter.core;

import com.integrien.alive.common.adapter3.AdapterBase;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.client.Client;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    /** The cap on relationships as the adapter gave it when last configured (some adapters load their settings then). */
    private int maxRelationshipsPerCollection = Integer.MAX_VALUE;

    public UnlicensedAdapter(String resourceName, Integer resourceId) {
        super(resourceName, resourceId);
    }

    public AdapterLoggerFactory getAdapterLoggerFactory() {
        return adapterLoggerFactory;
    }

    /** The adapter's folder under the adapter home, which holds its conf/. */
    protected abstract String getAdapterDirectory();

    /** $ADAPTER_HOME/<adapter folder>/conf/, where the adapter's run-time files are. */
    public String getConfDirectoryPath() {
        return Constants.getAdapterHome() + getAdapterDirectory() + File.separator + "conf" + File.separator;
    }

    /** The describe.xml of the adapter's conf folder, as the host reads it; null when there is none. */
    @Override
    public AdapterDescribe onDescribe() {
        return AdapterDescribe.make(getConfDirectoryPath() + "describe.xml");
    }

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

    /** The most relationships (children and parents) that one collection hands to the host; the rest are left out. */
    public int getMaxRelationshipsPerCollection() {
        return Integer.MAX_VALUE;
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
        this.maxRelationshipsPerCollection = getMaxRelationshipsPerCollection();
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
        // what each phase hands back is sent, also where a later phase puts another object in a resource's place
        Map<Resource, Boolean> seen = new IdentityHashMap<>();
        List<Resource> sent = new ArrayList<>();
        try {
            resources = liveCollector.getCurrentMetrics(adapterInstance, resources);
            resources.forEach(resource -> { if (seen.put(resource, true) == null) sent.add(resource); });
            resources = liveCollector.getEvents(adapterInstance, resources);
            resources.forEach(resource -> { if (seen.put(resource, true) == null) sent.add(resource); });
            resources = liveCollector.getRelationships(adapterInstance, resources);
            resources.forEach(resource -> { if (seen.put(resource, true) == null) sent.add(resource); });
            resourceStatus.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, null);
        } catch (CollectionException e) {
            logger.error("Collection failed: " + e.getMessage(), e);
            resourceStatus.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, e.getMessage());
            return down(result, adapterInstance, e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return result;
        }
        return toCollectResult(result, sent, liveCollector.shouldForceUpdateRelationships());
    }

    /** The historical collector's data between begin and end for the monitored resources; null when the adapter has none. */
    @Override
    public CollectResult onCollectHistorical(ResourceConfig adapterInstance, Collection<ResourceConfig> monitoringResources, long begin, long end) {
        HistoricalCollector historicalCollector = getHistoricalDataCollector(resourceStatus, adapterInstance);
        if (historicalCollector == null)
            return null;
        ResourceCollection resources = new ResourceCollection();
        for (ResourceConfig config : monitoringResources)
            resources.add(new Resource(config));
        CollectResult result = new CollectResult();
        try {
            resources = historicalCollector.getHistoricMetrics(adapterInstance, resources, begin, end);
        } catch (CollectionException e) {
            logger.error("Historical collection failed: " + e.getMessage(), e);
            return down(result, adapterInstance, e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return result;
        }
        return toCollectResult(result, resources, false);
    }

    private static CollectResult down(CollectResult result, ResourceConfig adapterInstance, String message) {
        result.get(adapterInstance.getResourceKey()).status = CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN;
        result.get(adapterInstance.getResourceKey()).statusMessage = message;
        return result;
    }

    private CollectResult toCollectResult(CollectResult result, Iterable<Resource> resources, boolean forceRelationships) {
        int relationshipsLeft = getMaxRelationshipsPerCollection();
        Map<ResourceKey, Set<ResourceKey>> parents = parentsByKey(resources);
        for (Resource resource : resources) {
            CollectResult.ResourceResult entry = result.get(resource.getResourceKey());
            entry.data.addAll(resource.getAllData());
            entry.events.addAll(resource.getEvents());
            if (resource.getStatus() != null) {
                entry.status = resource.getStatus();
                entry.statusMessage = resource.getStatusMessage();
            }
            entry.notExisting |= resource.isNotExisting();
            if (resource.getStateChange() != null) {
                entry.stateChange = resource.getStateChange();
                entry.stateStart = resource.getStateStart();
                entry.stateEnd = resource.getStateEnd();
            }
            entry.overridesAutoDiscovery |= resource.overridesAutoDiscovery();
            for (Resource child : resource.getChildren())
                if (relationshipsLeft-- > 0)
                    entry.children.add(child.getResourceKey());
            for (ResourceKey parent : parents.getOrDefault(resource.getResourceKey(), Set.of()))
                if (relationshipsLeft-- > 0)
                    entry.parents.add(parent);
            entry.relationshipsForced = forceRelationships;
        }
        if (relationshipsLeft < 0)
            logger.warn("More relationships than the " + maxRelationshipsPerCollection + " of one collection: the rest were left out");
        return result;
    }

    /**
     * The parents given to each resource of the cycle (other than those that hold it as a child), by key: also those given to another instance of it that the
     * collection's resources reach as a child (an instance that a collected result held before it was merged in).
     */
    private static Map<ResourceKey, Set<ResourceKey>> parentsByKey(Iterable<Resource> resources) {
        Map<ResourceKey, Set<ResourceKey>> parents = new HashMap<>();
        Set<Resource> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        Deque<Resource> todo = new ArrayDeque<>();
        resources.forEach(todo::add);
        while (!todo.isEmpty()) {
            Resource resource = todo.pop();
            if (!seen.add(resource))
                continue;
            for (Resource parent : resource.getParents())
                if (!parent.getChildren().contains(resource)) // else the parent hands it over as its child
                    parents.computeIfAbsent(resource.getResourceKey(), key -> new LinkedHashSet<>()).add(parent.getResourceKey());
            todo.addAll(resource.getChildren());
        }
        return parents;
    }
}
