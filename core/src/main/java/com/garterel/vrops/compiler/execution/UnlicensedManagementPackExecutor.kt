package com.garterel.vrops.compiler.execution

import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration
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

    private val configuration by lazy { getManagementPackConfiguration() }

    protected fun jobs(adapterInstance: ResourceConfig) = ManagementPackJobs(configuration, adapterInstance, suiteAPIClient.client, logger)

    override fun getAdapterDirectory(): String = configuration.definition.adapterDirectory

    override fun configure(resourceStatus: ResourceStatus, config: ResourceConfig) {}

    override fun getTester(resourceStatus: ResourceStatus, config: ResourceConfig) = Tester { jobs(it.adapterConfig.adapterInstResource).test() }

    override fun getDiscoverer(resourceStatus: ResourceStatus, config: ResourceConfig) = Discoverer { param ->
        val jobs = jobs(param.adapterInstResource)
        jobs.collect().also { resources -> jobs.tags(resources).forEach(resources::add) }
    }

    override fun getHistoricalDataCollector(resourceStatus: ResourceStatus, config: ResourceConfig): HistoricalCollector? = null

    override fun getLiveDataCollector(resourceStatus: ResourceStatus, config: ResourceConfig): LiveCollector = object : LiveCollector {
        override fun getCurrentMetrics(adapterInstance: ResourceConfig, resources: ResourceCollection) =
            jobs(adapterInstance).collect().also { collected -> resources.forEach { if (!collected.contains(it.resourceKey)) collected.add(it) } }

        override fun getEvents(adapterInstance: ResourceConfig, resources: ResourceCollection) = resources

        override fun getRelationships(adapterInstance: ResourceConfig, resources: ResourceCollection): ResourceCollection {
            val jobs = jobs(adapterInstance)
            (jobs.tags(resources) + jobs.externalRelationships(resources)).forEach(resources::addReplace)
            return resources
        }

        override fun shouldForceUpdateRelationships() = true
    }

    override fun getAutoDiscoveryEnabled(resourceStatus: ResourceStatus, config: ResourceConfig) = true
}
