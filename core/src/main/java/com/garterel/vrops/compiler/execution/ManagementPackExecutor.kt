/*
 * Turns a management pack configuration into a licensed adapter. The licence key, allowed DLF
 * sets, module and allowable kinds all come from the definition's licensing. Test, discovery and
 * collection are built through the shared tester, discoverer and liveCollector functions, each
 * over a fresh ManagementPackJobs for the adapter instance. Configuration and licensing are lazy,
 * so the abstract getManagementPackConfiguration is first called when a member needs it, not while
 * the base constructor runs.
 */
package com.garterel.vrops.compiler.execution

import com.garterel.vrops.compiler.definition.resources.CounterMetricCache
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration
import com.garterel.vrops.compiler.execution.configuration.user.MetricBasedLicensing
import com.garterel.vrops.compiler.execution.configuration.user.ResourceBasedLicensing
import com.integrien.alive.common.adapter3.CheckCertificateParam
import com.integrien.alive.common.adapter3.ResourceStatus
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.Adapter
import com.vmware.tvs.vrealize.adapter.core.LicenseComputation
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer
import com.vmware.tvs.vrealize.adapter.core.licensing.DLFSet
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType
import com.vmware.tvs.vrealize.adapter.core.test.Tester
import kotlin.math.roundToLong

/**
 * The adapter of a licensed management pack: the jobs of [UnlicensedManagementPackExecutor], run only behind the
 * licence check of [Adapter], which applies the definition's `LicensingConfiguration` against the host's licensing.
 */
abstract class ManagementPackExecutor(instanceName: String?, instanceId: Int?) : Adapter(instanceName, instanceId) {
    constructor() : this(null, null)

    abstract fun getManagementPackConfiguration(): IManagementPackConfiguration

    /**
     * Lazy, because calling the abstract method during construction would run a subclass override
     * before the subclass's own fields are initialised.
     */
    private val configuration by lazy { getManagementPackConfiguration() }
    /**
     * If the definition has no licensing, this throws IllegalStateException with this message on
     * first use, so licensed members fail when first called rather than at construction.
     */
    private val licensing by lazy { checkNotNull(configuration.definition.licensing) { "A licensed management pack without licensing" } }
    /**
     * The kinds the licence counts: every listed kind for resource-based licensing, or only the
     * kind that owns the metric for metric-based licensing.
     */
    private val licensedResources by lazy {
        when (val mode = licensing.licensing) {
            is ResourceBasedLicensing -> mode.resources.toList()
            is MetricBasedLicensing -> listOf(mode.metric.resource)
        }
    }

    /** The previous collection's metrics, for the custom metrics (discovery keeps its own). */
    private val counters = CounterMetricCache()

    /**
     * Each call builds new jobs for the given instance. By default they share this executor's
     * counters, so one collection's custom metrics can use the previous collection's values.
     */
    protected fun jobs(adapterInstance: ResourceConfig, counters: CounterMetricCache = this.counters) =
        ManagementPackJobs(configuration, adapterInstance, suiteAPIClient.client, logger, counters)

    override fun getLicenseKey() = licensing.licenseKey

    /** The suite's licence, the module's and a single management pack licence. */
    override fun getAllowedDLFs(): Set<DLFSet> = setOfNotNull(licensing.suite.dlf, DLFSet.SINGLE_MANAGEMENT_PACK_v2, when (licensing.moduleType) {
        // Any other module type maps to null, which setOfNotNull drops, leaving the suite DLF (if
        // not null) and the single-pack set.
        ModuleType.APPLICATION -> DLFSet.MODULE_APPLICATIONS_v2
        ModuleType.DATABASE -> DLFSet.MODULE_DATABASES_v2
        ModuleType.NETWORK -> DLFSet.MODULE_NETWORKS_v2
        else -> null
    })

    override fun getModule() = licensing.moduleType

    /**
     * Kind keys come from configuration.resourceKind, so a kind given its own key with
     * withResourceKey is counted under that key.
     */
    override fun getAllowableResourceKinds() = licensedResources.map(configuration::resourceKind)

    /** Resource based: the resources of the kinds; metric based: the sum of the metric's latest values. */
    override fun getLicenseComputation() = object : LicenseComputation() {
        // Resource based: for example, 3 resources of one kind plus 5 of another give 8 units.
        // Metric based: each resource adds its last data point whose metric key ends, after the
        // last '|', in the metric type, rounded. For example, 2.4 and 3.5 give 2 + 4 = 6; a
        // resource without such a point adds 0.
        override fun computeUnits(resources: ResourceCollection): Long = when (val mode = licensing.licensing) {
            is ResourceBasedLicensing -> allowableResourceKinds.sumOf { resources.getResourcesOfKind(it).size.toLong() }
            is MetricBasedLicensing -> resources.getResourcesOfKind(configuration.resourceKind(mode.metric.resource)).sumOf { resource ->
                resource.allData.lastOrNull { it.metricKey.toString().substringAfterLast('|') == mode.metric.type }?.value?.roundToLong() ?: 0L
            }
        }
    }

    override fun getSolutionName() = configuration.definition.displayName

    override fun getSolutionId() = configuration.definition.name

    override fun onDescribe() = ManagementPackDescribe(configuration).make()

    override fun onCheckCertificate(checkCertificateParam: CheckCertificateParam) =
        jobs(checkCertificateParam.adapterConfig.adapterInstResource).certificates()

    override fun getAdapterDirectory(): String = configuration.definition.adapterDirectory

    /**
     * Nothing to store here, because every job reads the adapter instance passed to it.
     */
    override fun configure(resourceStatus: ResourceStatus, config: ResourceConfig) {}

    override fun getTester(resourceStatus: ResourceStatus, config: ResourceConfig): Tester = tester { jobs(it) }

    /**
     * Discovery gets its own CounterMetricCache, so it does not overwrite the values the live
     * collector keeps between collections.
     */
    override fun getDiscoverer(resourceStatus: ResourceStatus, config: ResourceConfig): Discoverer = discoverer { jobs(it, CounterMetricCache()) }

    /**
     * No historical collection.
     */
    override fun getHistoricalDataCollector(resourceStatus: ResourceStatus, config: ResourceConfig): HistoricalCollector? = null

    override fun getLiveDataCollector(resourceStatus: ResourceStatus, config: ResourceConfig): LiveCollector = liveCollector { jobs(it) }

    override fun getAutoDiscoveryEnabled(resourceStatus: ResourceStatus, config: ResourceConfig) = true
}
