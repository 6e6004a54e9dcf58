/*
 * Builds, once per holder instance, the full definition of a management pack for an adapter. The
 * init block chains builder calls on a ManagementPackDefinition, covering: one data provider
 * (collector plus generated model), its credential set, hidden and specially treated configuration
 * fields, per-resource treatments, dynamic certificate import, named metric files, dashboards,
 * traversal specs and a custom relationship rule. Several helpers receive the holder itself, so
 * the lookup tables and the usage-model factory declared on it are reachable from them. A private
 * top-level helper supplies the FIPS-dependent hidden field values; it reads the FIPS flag each
 * time a value is produced.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.dellemc.unity.DataCollector
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.content.ResKndMetricFile
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.user.CertificateImporter
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder
import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

/**
 * Implements the holder contract by exposing a single managementPackDefinition. Property
 * initializers and the init block run in textual order. Everything declared above init is
 * therefore already set when the treatment objects built inside init receive this holder.
 * managementPackDefinition itself is still unassigned until the whole chain returns.
 */
class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {
    /**
     * Pairs a boolean metric definition (key "collecting", label "Collecting", filed under the
     * DETAILS category) with CollectingMetricValue as the calculation that supplies its value. The
     * definition is built once per holder and shared by any caller that reads this field.
     */
    internal val COLLECTING_CUSTOM_METRIC = CustomMetricCalculation(
            MetricDefinition(
                    "collecting",
                    "Collecting"
            ).asBoolean()
                    .withCategory(ExUnoCategory.DETAILS),
            CollectingMetricValue
    )

    /**
     * Label of the severity option treated as the default. The same constant is used as a key in
     * configurationValues, so the default label is guaranteed to have a mapping: "5 - Warning"
     * looks up "warning". Changing the label text here changes both the default and the key,
     * keeping them in step.
     */
    internal val CONFIGURATION_DEFAULT = "5 - Warning"
    // Maps the displayed severity option to its configuration value
    internal val configurationValues = mapOf(
        "1 - Emergency" to "emergency",
        "2 - Alert" to "alert",
        "3 - Critical" to "critical",
        "4 - Error" to "error",
        CONFIGURATION_DEFAULT to "warning",
        "6 - Notice" to "notice",
        "7 - Information" to "information",
        "8 - Debug" to "debug",
        "9 - OK" to "ok"
    )

    /**
     * Label of the default system type; like the severity default, it doubles as a map key so the
     * default always resolves ("Virtual" to "virtual").
     */
    internal val SYSTEM_TYPE_DEFAULT = "Virtual"
    /**
     * Only two labels are known here. Looking up any other label with the map's get returns null
     * rather than throwing, so code reading this table must handle a missing entry.
     */
    internal val systemTypeValues = mapOf(
            SYSTEM_TYPE_DEFAULT to "virtual",
            "Physical" to "physical"
    )

    /**
     * Declared without an initializer and assigned exactly once in init. Because it is a val, the
     * definition cannot be swapped after construction; rebuilding requires a new holder.
     */
    override val managementPackDefinition: ManagementPackDefinition

    /**
     * Each with* call returns the definition being built, so the order of the chain decides the
     * order in which pieces are registered. The treatments and LunToDatastoreRelationshipLogic are
     * constructed here with this, while managementPackDefinition is not yet assigned. Code they
     * run during construction can rely on the fields above but not on this property.
     */
    init {
        managementPackDefinition = ManagementPackDefinition(
                "DellEMCUnity",
                "Dell EMC Unity",
                "Dell EMC",
                "Unity",
                "DELLEMCUNITY_ADAPTER",
                "dellemcunity_adapter_instance",
                "dellemcunity_adapter_3",
                version = ManagementPackVersion(4, 2, 0)
        )
                .withDataProviderDefinitions(
                        DataProviderDefinition(DataCollector(), DellemcUnity)
                                .withCredentialSets(CredentialSetViaReference(
                                        "credentials",
                                        "Credentials",
                                        setOf(DellemcUnity.ConnectionInfoParameter.Username, DellemcUnity.ConnectionInfoParameter.Password)
                                ))
                                .withHiddenConfigurationFields(
                                        ifFips140(
                                                DellemcUnity.ConnectionInfoParameter.Fips140KeyStorePath to Fips140KeyStorePathValue,
                                                DellemcUnity.ConnectionInfoParameter.Fips140KeyStorePassword to Fips140KeyStorePasswordValue,
                                                DellemcUnity.ConnectionInfoParameter.Fips140TrustStorePath to Fips140TrustStorePathValue,
                                                DellemcUnity.ConnectionInfoParameter.Fips140TrustStorePassword to Fips140TrustStorePasswordValue
                                        )
                                ).withSpecialTreatmentForConfigurationField(
                                        DellemcUnity.ConnectionInfoParameter.MinimumEventSeverity,
                                        MinimumEventSeverityFieldTreatment(this)
                                ).withSpecialTreatmentForConfigurationField(
                                        DellemcUnity.ConnectionInfoParameter.SystemType,
                                        SystemTypeFieldTreatment(this)
                                ).withHiddenConfigurationField(
                                        DellemcUnity.ConnectionInfoParameter.CollectMetricsSince
                                ) { _, value, _ -> value }.withSpecialTreatmentForResources(mapOf(
                                        DellemcUnity.Resource.System to SystemTreatment(this),
                                        DellemcUnity.Resource.FileSystem to FileSystemTreatment(this),
                                        DellemcUnity.Resource.Lun to LunTreatment(this),
                                        DellemcUnity.Resource.Pool to PoolTreatment(this),
                                        DellemcUnity.Resource.VvolBlock to VvolBlockTreatment(this),
                                        DellemcUnity.Resource.VvolFile to VvolFileTreatment(this),
                                        DellemcUnity.Resource.Enclosure to EnclosureTreatment(this),
                                        DellemcUnity.Resource.PhysicalDisk to PhysicalDiskTreatment(this),
                                        DellemcUnity.Resource.VirtualDisk to VirtualDiskTreatment(this)
                                ))
                )
                .withCertificateImporters(
                        CertificateImporter.Dynamic(
                                DellemcUnity.ConnectionInfoParameter.Host,
                                DellemcUnity.ConnectionInfoParameter.Port
                        )
                )
                .withResKndMetricFile(ResKndMetricFile("filesystemcapacity").withMetrics(
                        DellemcUnity.Resource.FileSystem.Metric.SpaceUsage,
                        DellemcUnity.Resource.FileSystem.Metric.TotalSpace,
                        DellemcUnity.Resource.FileSystem.Metric.UsedSpace,
                        DellemcUnity.Resource.FileSystem.Metric.FreeSpace,
                        DellemcUnity.Resource.FileSystem.Metric.AllocatedSpace,
                        DellemcUnity.Resource.FileSystem.Metric.DataReductionPercent,
                        DellemcUnity.Resource.FileSystem.Metric.DataReductionSpaceSaved
                ))
                .withResKndMetricFile(ResKndMetricFile("filesystemperformance").withMetrics(
                        DellemcUnity.Resource.FileSystem.Metric.SpaAverageClientReadTime,
                        DellemcUnity.Resource.FileSystem.Metric.SpaAverageClientWriteTime,
                        DellemcUnity.Resource.FileSystem.Metric.SpaClientDataReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpaClientDataWriteRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpaClientReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpaClientWriteRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpaInternalDataReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpaInternalDataWriteRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpaInternalReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpaInternalWriteRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbAverageClientReadTime,
                        DellemcUnity.Resource.FileSystem.Metric.SpbAverageClientWriteTime,
                        DellemcUnity.Resource.FileSystem.Metric.SpbClientDataReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbClientDataWriteRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbClientReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbClientWriteRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbInternalDataReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbInternalDataWriteRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbInternalReadRate,
                        DellemcUnity.Resource.FileSystem.Metric.SpbInternalWriteRate
                ))
                .withResKndMetricFile(ResKndMetricFile("luncapacity").withMetrics(
                        DellemcUnity.Resource.Lun.Metric.SpaceUsage,
                        DellemcUnity.Resource.Lun.Metric.TotalSpace,
                        DellemcUnity.Resource.Lun.Metric.UsedSpace,
                        DellemcUnity.Resource.Lun.Metric.FreeSpace,
                        DellemcUnity.Resource.Lun.Metric.AllocatedSpace,
                        DellemcUnity.Resource.Lun.Metric.DataReductionPercent,
                        DellemcUnity.Resource.Lun.Metric.DataReductionSpaceSaved
                ))
                .withResKndMetricFile(ResKndMetricFile("lunperformance").withMetrics(
                        DellemcUnity.Resource.Lun.Metric.SpaDataReadRate,
                        DellemcUnity.Resource.Lun.Metric.SpaDataWriteRate,
                        DellemcUnity.Resource.Lun.Metric.SpaReadRate,
                        DellemcUnity.Resource.Lun.Metric.SpaWriteRate,
                        DellemcUnity.Resource.Lun.Metric.SpaResponseTime,
                        DellemcUnity.Resource.Lun.Metric.SpaTotalRequestRate,
                        DellemcUnity.Resource.Lun.Metric.SpbDataReadRate,
                        DellemcUnity.Resource.Lun.Metric.SpbDataWriteRate,
                        DellemcUnity.Resource.Lun.Metric.SpbReadRate,
                        DellemcUnity.Resource.Lun.Metric.SpbWriteRate,
                        DellemcUnity.Resource.Lun.Metric.SpbResponseTime,
                        DellemcUnity.Resource.Lun.Metric.SpbTotalRequestRate
                ))
                .withResKndMetricFile(ResKndMetricFile("systemcpu").withMetrics(
                        DellemcUnity.Resource.System.Metric.SpaCpuUtilization,
                        DellemcUnity.Resource.System.Metric.SpbCpuUtilization
                ))
                .withResKndMetricFile(ResKndMetricFile("systemdetails").withMetrics(
                        DellemcUnity.Resource.System.Metric.PoolFreeSpace,
                        DellemcUnity.Resource.System.Metric.SpaCpuUtilization,
                        DellemcUnity.Resource.System.Metric.SpbCpuUtilization
                ))
                .withResKndMetricFile(ResKndMetricFile("systemnetwork").withMetrics(
                        DellemcUnity.Resource.System.Metric.SpaAverageEthernetIn,
                        DellemcUnity.Resource.System.Metric.SpaAverageEthernetOut,
                        DellemcUnity.Resource.System.Metric.SpaNetworkIn,
                        DellemcUnity.Resource.System.Metric.SpaNetworkOut,
                        DellemcUnity.Resource.System.Metric.SpaTotalEthernetIn,
                        DellemcUnity.Resource.System.Metric.SpaTotalEthernetOut,
                        DellemcUnity.Resource.System.Metric.SpbAverageEthernetIn,
                        DellemcUnity.Resource.System.Metric.SpbAverageEthernetOut,
                        DellemcUnity.Resource.System.Metric.SpbNetworkIn,
                        DellemcUnity.Resource.System.Metric.SpbNetworkOut,
                        DellemcUnity.Resource.System.Metric.SpbTotalEthernetIn,
                        DellemcUnity.Resource.System.Metric.SpbTotalEthernetOut
                ))
                .withResKndMetricFile(ResKndMetricFile("systemperformance").withMetrics(
                        DellemcUnity.Resource.System.Metric.SpaBlockCacheReadHits,
                        DellemcUnity.Resource.System.Metric.SpaBlockCacheReadMisses,
                        DellemcUnity.Resource.System.Metric.SpaBlockCacheWriteHits,
                        DellemcUnity.Resource.System.Metric.SpaBlockCacheWriteMisses,
                        DellemcUnity.Resource.System.Metric.SpaCifsAverageResponseTime,
                        DellemcUnity.Resource.System.Metric.SpaCifsAverageWriteTime,
                        DellemcUnity.Resource.System.Metric.SpaCifsDataReadRate,
                        DellemcUnity.Resource.System.Metric.SpaCifsDataWriteRate,
                        DellemcUnity.Resource.System.Metric.SpaCifsReadRate,
                        DellemcUnity.Resource.System.Metric.SpaCifsWriteRate,
                        DellemcUnity.Resource.System.Metric.SpaCifsReadIoTime,
                        DellemcUnity.Resource.System.Metric.SpaCifsWriteIoTime,
                        DellemcUnity.Resource.System.Metric.SpaCifsTotalIoTime,
                        DellemcUnity.Resource.System.Metric.SpaCifsTotalIoRequestRate,
                        DellemcUnity.Resource.System.Metric.SpaCifsReadResponseTime,
                        DellemcUnity.Resource.System.Metric.SpaNfsAverageResponseTime,
                        DellemcUnity.Resource.System.Metric.SpaNfsAverageWriteTime,
                        DellemcUnity.Resource.System.Metric.SpaNfsDataReadRate,
                        DellemcUnity.Resource.System.Metric.SpaNfsDataWriteRate,
                        DellemcUnity.Resource.System.Metric.SpaNfsReadRate,
                        DellemcUnity.Resource.System.Metric.SpaNfsWriteRate,
                        DellemcUnity.Resource.System.Metric.SpaNfsReadIoTime,
                        DellemcUnity.Resource.System.Metric.SpaNfsWriteIoTime,
                        DellemcUnity.Resource.System.Metric.SpaNfsTotalIoTime,
                        DellemcUnity.Resource.System.Metric.SpaNfsTotalIoRequestRate,
                        DellemcUnity.Resource.System.Metric.SpaNfsReadResponseTime,
                        DellemcUnity.Resource.System.Metric.SpbBlockCacheReadHits,
                        DellemcUnity.Resource.System.Metric.SpbBlockCacheReadMisses,
                        DellemcUnity.Resource.System.Metric.SpbBlockCacheWriteHits,
                        DellemcUnity.Resource.System.Metric.SpbBlockCacheWriteMisses,
                        DellemcUnity.Resource.System.Metric.SpbCifsAverageResponseTime,
                        DellemcUnity.Resource.System.Metric.SpbCifsAverageWriteTime,
                        DellemcUnity.Resource.System.Metric.SpbCifsDataReadRate,
                        DellemcUnity.Resource.System.Metric.SpbCifsDataWriteRate,
                        DellemcUnity.Resource.System.Metric.SpbCifsReadRate,
                        DellemcUnity.Resource.System.Metric.SpbCifsWriteRate,
                        DellemcUnity.Resource.System.Metric.SpbCifsReadIoTime,
                        DellemcUnity.Resource.System.Metric.SpbCifsWriteIoTime,
                        DellemcUnity.Resource.System.Metric.SpbCifsTotalIoTime,
                        DellemcUnity.Resource.System.Metric.SpbCifsTotalIoRequestRate,
                        DellemcUnity.Resource.System.Metric.SpbCifsReadResponseTime,
                        DellemcUnity.Resource.System.Metric.SpbNfsAverageResponseTime,
                        DellemcUnity.Resource.System.Metric.SpbNfsAverageWriteTime,
                        DellemcUnity.Resource.System.Metric.SpbNfsDataReadRate,
                        DellemcUnity.Resource.System.Metric.SpbNfsDataWriteRate,
                        DellemcUnity.Resource.System.Metric.SpbNfsReadRate,
                        DellemcUnity.Resource.System.Metric.SpbNfsWriteRate,
                        DellemcUnity.Resource.System.Metric.SpbNfsReadIoTime,
                        DellemcUnity.Resource.System.Metric.SpbNfsWriteIoTime,
                        DellemcUnity.Resource.System.Metric.SpbNfsTotalIoTime,
                        DellemcUnity.Resource.System.Metric.SpbNfsTotalIoRequestRate,
                        DellemcUnity.Resource.System.Metric.SpbNfsReadResponseTime
                )).withAutoGeneratedDashboards()
                .withTraversalSpecs(
                    TRAVERSAL
                )
                .withTraversalSpecExtensions(
                    TRAVERSAL_EXTENSION
                )
                .withCustomRelationshipLogic(
                    LunToDatastoreRelationshipLogic(this)
                )
    }

    /**
     * Returns a new UsageModel on every call, with a fixed key and label, built from the types of
     * the two given metric references. Argument order matters: the capacity metric's type goes
     * third and the usage metric's type fourth. Swapping the two references at a call site
     * silently inverts capacity and usage rather than failing. No validation is done on either
     * reference here.
     */
    internal fun spaceCapacityMetricDefinition(
            capacityMetric: IExUnoMetricDefRef,
            usageMetric: IExUnoMetricDefRef
    ) = UsageModel(
            "vrealize_calculated_space_usage",
            "VRealize Calculated Space Usage",
            capacityMetric.type,
            usageMetric.type
    )
}

// Each given parameter only gets its computed value in FIPS mode (empty otherwise); the FIPS flag itself is always added.
private fun ifFips140(vararg pairs: Pair<DellemcUnity.ConnectionInfoParameter, () -> String>): Map<IConnectionInfoParameterDefRef, (Int, String, ResourceConfig) -> String> {
    // Each pair becomes an entry whose lambda ignores all three arguments (collection counter,
    // original value, adapter instance config). The FIPS flag is read, and the supplier invoked,
    // each time the lambda runs rather than once when the map is built. With FIPS off, every
    // passed parameter yields "" and EnableFips140 yields "false". With FIPS on, each yields its
    // supplier's result and EnableFips140 yields "true". If two pairs share a parameter, toMap
    // keeps the later one. Because plus replaces an existing key, an EnableFips140 pair passed in
    // would be overwritten by the flag entry. Four distinct parameters produce five entries.
    return pairs
            .map { (param, value) -> param to { collectionCounter: Int, originalValue: String, adapterInstanceResourceConfig: ResourceConfig -> if (Constants.FIPS_MODE_ENABLED) value.invoke() else "" } }
            .toMap().plus(DellemcUnity.ConnectionInfoParameter.EnableFips140 to { collectionCounter: Int, originalValue: String, adapterInstanceResourceConfig: ResourceConfig -> Constants.FIPS_MODE_ENABLED.toString() })
}
