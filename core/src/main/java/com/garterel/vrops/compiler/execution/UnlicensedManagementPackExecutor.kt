/*
 * Runs a management pack that needs no licence. It has the same lazy configuration, counters and
 * job factory as the licensed executor. Its top-level functions wrap ManagementPackJobs into the
 * Tester, Discoverer and LiveCollector that both executors return. Each request calls the job
 * factory with that request's adapter instance, so every test, discovery, metric or relationship
 * pass works on new jobs.
 */
package com.garterel.vrops.compiler.execution

import com.garterel.vrops.compiler.definition.resources.CounterMetricCache
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration
import com.integrien.alive.common.adapter3.CheckCertificateParam
import com.integrien.alive.common.adapter3.ResourceStatus
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer
import com.vmware.tvs.vrealize.adapter.core.test.Tester

/**
 * The adapter of a management pack that needs no licence: runs test connection, discovery and collection from the
 * configuration that the generated adapter gives (see [ManagementPackJobs]).
 */
abstract class UnlicensedManagementPackExecutor(instanceName: String?, instanceId: Int?) : UnlicensedAdapter(instanceName, instanceId) {
    constructor() : this(null, null)

    abstract fun getManagementPackConfiguration(): IManagementPackConfiguration

    /**
     * Lazy, so the abstract method is not called while the base constructor runs.
     */
    private val configuration by lazy { getManagementPackConfiguration() }

    /** The previous collection's metrics, for the custom metrics (discovery keeps its own). */
    private val counters = CounterMetricCache()

    /**
     * The default shares counters across collections. Discovery passes a new cache instead.
     */
    protected fun jobs(adapterInstance: ResourceConfig, counters: CounterMetricCache = this.counters) =
        ManagementPackJobs(configuration, adapterInstance, suiteAPIClient.client, logger, counters)

    override fun onDescribe() = ManagementPackDescribe(configuration).make()

    override fun onCheckCertificate(checkCertificateParam: CheckCertificateParam) =
        jobs(checkCertificateParam.adapterConfig.adapterInstResource).certificates()

    override fun getAdapterDirectory(): String = configuration.definition.adapterDirectory

    override fun configure(resourceStatus: ResourceStatus, config: ResourceConfig) {}

    override fun getTester(resourceStatus: ResourceStatus, config: ResourceConfig): Tester = tester { jobs(it) }

    /**
     * A separate cache keeps discovery from touching the collection counters.
     */
    override fun getDiscoverer(resourceStatus: ResourceStatus, config: ResourceConfig): Discoverer = discoverer { jobs(it, CounterMetricCache()) }

    override fun getHistoricalDataCollector(resourceStatus: ResourceStatus, config: ResourceConfig): HistoricalCollector? = null

    override fun getLiveDataCollector(resourceStatus: ResourceStatus, config: ResourceConfig): LiveCollector = liveCollector { jobs(it) }

    override fun getAutoDiscoveryEnabled(resourceStatus: ResourceStatus, config: ResourceConfig) = true
}

/** The Tester, Discoverer and LiveCollector of a management pack, over its jobs for an adapter instance; both executors run them. */
internal fun tester(jobs: (ResourceConfig) -> ManagementPackJobs): Tester = Tester { jobs(it.adapterConfig.adapterInstResource).test() }

/**
 * Collects the resources, then adds the tag resources made from them into the same collection and
 * returns it.
 */
internal fun discoverer(jobs: (ResourceConfig) -> ManagementPackJobs): Discoverer = Discoverer { param ->
    val instanceJobs = jobs(param.adapterInstResource)
    instanceJobs.collect().also { resources -> instanceJobs.tags(resources).forEach(resources::add) }
}

internal fun liveCollector(jobs: (ResourceConfig) -> ManagementPackJobs): LiveCollector = object : LiveCollector {
    // Resources that vROps already knows but this pass did not collect are added back by resource
    // key after resourceNotExisting has seen both sets. The merged collection then goes through
    // customLiveCollectorLogic, and its result is what is returned.
    override fun getCurrentMetrics(adapterInstance: ResourceConfig, resources: ResourceCollection): ResourceCollection {
        val instanceJobs = jobs(adapterInstance)
        val collected = instanceJobs.collect()
        instanceJobs.resourceNotExisting(resources, collected)
        resources.forEach { if (!collected.contains(it.resourceKey)) collected.add(it) }
        return instanceJobs.customLiveCollectorLogic(collected)
    }

    // Returns the incoming resources unchanged; events add nothing here.
    override fun getEvents(adapterInstance: ResourceConfig, resources: ResourceCollection) = resources

    // Tag, external and custom resources are written into the incoming collection with addReplace,
    // so an entry with the same key is replaced. customRelationships then works on that merged
    // collection, and its result is returned.
    override fun getRelationships(adapterInstance: ResourceConfig, resources: ResourceCollection): ResourceCollection {
        val instanceJobs = jobs(adapterInstance)
        val externalTags = instanceJobs.externalRelationships(resources) // first: the tags' filters take what they relate
        (instanceJobs.tags(resources) + externalTags + instanceJobs.customResources(resources)).forEach(resources::addReplace)
        return instanceJobs.customRelationships(resources)
    }

    // Returns true on every call.
    override fun shouldForceUpdateRelationships() = true
}
