package com.vmware.tvs.vrealize.adapter.core;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.licensing.DLFSet;
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType;
import com.vmware.vrops.host.HostLicensing;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * The base of a licensed adapter: before the connection test, discovery or a collection runs, the host's licensing
 * must cover the adapter, by its licence key or by one of its allowed vROps licences, for the units that its licence
 * computation counts over the monitored resources of its allowable kinds. Refused, the test fails, discovery finds
 * nothing and the collection hands back only the adapter instance, down, with the reason. The checked calls are
 * final, so that no adapter passes the check.
 */
public abstract class Adapter extends UnlicensedAdapter {
    public Adapter() {
        this(null, null);
    }

    public Adapter(String resourceName, Integer resourceId) {
        super(resourceName, resourceId);
    }

    protected abstract String getLicenseKey();

    protected abstract Set<DLFSet> getAllowedDLFs();

    protected abstract ModuleType getModule();

    protected abstract Collection<String> getAllowableResourceKinds();

    protected abstract LicenseComputation getLicenseComputation();

    protected abstract String getSolutionName();

    protected abstract String getSolutionId();

    /** The licence units that one unit of the licence computation takes. */
    protected int getLicensingMultiplier() {
        return 1;
    }

    public boolean isResourceRenameAllowed(ResourceKey key) {
        return isResourceRenameAllowed();
    }

    /** Why the host's licensing refuses the adapter for these resources; null when it covers them. */
    private String checkLicense(Collection<ResourceConfig> monitoringResources) {
        ResourceCollection licensed = new ResourceCollection();
        for (ResourceConfig config : monitoringResources)
            if (getAllowableResourceKinds().contains(config.getResourceKind()))
                licensed.add(new Resource(config));
        Set<String> allowed = new TreeSet<>();
        getAllowedDLFs().forEach(dlf -> allowed.add(dlf.name()));
        String refusal = HostLicensing.check(getSolutionName() + " (" + getSolutionId() + ")", getLicenseKey(), allowed,
                getModule().name(), getLicenseComputation().computeUnits(licensed) * getLicensingMultiplier());
        if (refusal != null)
            logger.error(refusal);
        return refusal;
    }

    @Override
    public final boolean onTest(TestParam testParam) {
        String refusal = checkLicense(Set.of());
        if (refusal == null)
            return super.onTest(testParam);
        testParam.setErrorMessage(refusal);
        return false;
    }

    @Override
    public final DiscoveryResult onDiscover(DiscoveryParam discoveryParam) {
        return checkLicense(Set.of()) == null ? super.onDiscover(discoveryParam) : new DiscoveryResult();
    }

    @Override
    public final CollectResult onCollect(ResourceConfig adapterInstance, Collection<ResourceConfig> monitoringResources) {
        String refusal = checkLicense(monitoringResources);
        if (refusal == null)
            return super.onCollect(adapterInstance, monitoringResources);
        return refused(adapterInstance, refusal);
    }

    @Override
    public final CollectResult onCollectHistorical(ResourceConfig adapterInstance, Collection<ResourceConfig> monitoringResources, long begin, long end) {
        String refusal = checkLicense(monitoringResources);
        return refusal == null ? super.onCollectHistorical(adapterInstance, monitoringResources, begin, end) : refused(adapterInstance, refusal);
    }

    private static CollectResult refused(ResourceConfig adapterInstance, String refusal) {
        CollectResult result = new CollectResult();
        result.get(adapterInstance.getResourceKey()).status = CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN;
        result.get(adapterInstance.getResourceKey()).statusMessage = refusal;
        return result;
    }
}
