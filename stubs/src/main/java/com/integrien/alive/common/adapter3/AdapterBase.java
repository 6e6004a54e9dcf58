// Stand-in for the vROps adapter SDK: what the collector calls on an adapter. The runner
// (com.vmware.vrops.host.Runner) plays the collector.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;

import java.security.cert.Certificate;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AdapterBase {
    private final String adapterName;
    private final Integer adapterId;
    private AdapterConfig adapterConfig;
    /** The adapter's cache of metric data, which it sizes by its query windows. */
    protected MetricDataCache metricDataCache;
    private final Map<String, Certificate> certificateMap = new LinkedHashMap<>();

    protected AdapterBase(String adapterName, Integer adapterId) {
        this.adapterName = adapterName;
        this.adapterId = adapterId;
    }

    public String getAdapterName() { return adapterName; }
    public Integer getAdapterId() { return adapterId; }

    /** The configuration that the host gave the adapter instance; set by the host before onConfigure. */
    public AdapterConfig getAdapterConfig() { return adapterConfig; }
    public void setAdapterConfig(AdapterConfig adapterConfig) { this.adapterConfig = adapterConfig; }
    /** The adapter instance of that configuration; null before the host set one. */
    public ResourceConfig getAdapterInstResource() { return adapterConfig == null ? null : adapterConfig.getAdapterInstResource(); }

    /** The adapter instance is (re)configured: called before any other call. */
    public abstract void onConfigure(ResourceStatus status, ResourceConfig adapterInstance);

    /** "Validate Connection": true when it passes; otherwise the reason is in the test param's error message. */
    public abstract boolean onTest(TestParam testParam);

    public abstract DiscoveryResult onDiscover(DiscoveryParam discoveryParam);

    /** One collection cycle over the resources that the host monitors for this adapter instance. */
    public abstract CollectResult onCollect(ResourceConfig adapterInstance, Collection<ResourceConfig> monitoringResources);

    /** Whether resources that a collection finds and discovery did not are added to the monitored ones. */
    public abstract boolean isAutoDiscoveryEnabled();

    /** The adapter's describe (what describe.xml holds); null: this host reads no describe.xml of its own. */
    public AdapterDescribe onDescribe() {
        return null;
    }

    /** The targets whose served certificates the host is to import before the adapter connects; null: none. */
    public CheckCertificateResult onCheckCertificate(CheckCertificateParam checkCertificateParam) {
        return null;
    }

    /** The certificates that the host has accepted for the adapter instance, by alias; this host accepts none by itself. */
    public Map<String, Certificate> getCertificateMap() {
        return certificateMap;
    }

    /** Whether the data collected so far is to be sent before the cycle ends, at that record count. */
    public boolean isPartialDataReadyToSend(int currentRecord) {
        return false;
    }

    /**
     * Collection of past data between begin and end (epoch milliseconds) for the resources that the host monitors;
     * null: the adapter has no historical collection.
     */
    public CollectResult onCollectHistorical(ResourceConfig adapterInstance, Collection<ResourceConfig> monitoringResources, long begin, long end) {
        return null;
    }

    public void onDiscard() {
    }
}
