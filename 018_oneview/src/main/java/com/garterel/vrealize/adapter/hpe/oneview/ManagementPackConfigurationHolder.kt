/*
 * Declares the HPE OneView management pack for the vrops compiler. It covers connection fields,
 * credentials, certificate import, per-resource alerting, traversal specs and their extensions
 * under VMware vSphere. Everything hangs off one fluent builder chain assigned to
 * managementPackDefinition, where each with-call returns the definition the next call works on.
 * The companion object supplies the traversal steps and the FIPS-gated value functions that the
 * chain uses. Two file-level extension functions turn metric references into symptom definitions
 * with attached alerts, and the Enclosure entry of the resource map calls both of them.
 */
package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.hpe.oneview.DataCollector
import com.garterel.vrealize.adapter.hpe.oneview.generated.HpeOneview
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.traversal.ExtensionPath
import com.garterel.vrops.compiler.definition.traversal.ExternalResource
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.definition.traversal.TraversalFromTagResource
import com.garterel.vrops.compiler.definition.traversal.TraversalSpecExtensionDefinition
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.user.CertificateImporter
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection.Child
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection.Parent
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection.Root
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier.Preferred
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier.Recursive
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums

/**
 * Holds no state besides the definition. The companion constants are static and are initialized
 * with the class, so they exist before any instance evaluates managementPackDefinition.
 */
class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {

    /**
     * Built once per instance when the holder is constructed. The certificate importer reads Host
     * and Port and imports only when the SslConfig entry equals "Verify" exactly; a missing entry
     * gives null, which does not match, so import is skipped. The credential set groups Username,
     * Password and Domain under one key. MaxConcurrentRequests goes to the properties file.
     * BackgroundTaskTimeout is hidden, and its lambda returns the incoming value unchanged. In the
     * resource map, Enclosure gets string-status symptoms for three severity mappings on its
     * Status metric and dynamic-threshold symptoms on three of its metrics.
     */
    override val managementPackDefinition: ManagementPackDefinition = ManagementPackDefinition(
                        "HPEOneView",
                        "HPE OneView",
                        "HPE",
                        "OneView",
                        "HPEONEVIEW_ADAPTER",
                        "hpeoneview_adapter_instance",
                        "hpeoneview_adapter_3",
                        version = ManagementPackVersion(3, 3, 0)
                )
                .withCertificateImporters(
                        CertificateImporter.Dynamic(
                                HpeOneview.ConnectionInfoParameter.Host,
                                HpeOneview.ConnectionInfoParameter.Port,
                                shouldImport = { _, configurationEntries -> configurationEntries[HpeOneview.ConnectionInfoParameter.SslConfig.name] == "Verify" }
                        )
                )
                .withDataProviderDefinitions(DataProviderDefinition(DataCollector(), HpeOneview)
                .withCredentialSets(CredentialSetViaReference(
                        credKey = "hpe_oneview_credentials",
                        displayName = "HPE OneView Credentials",
                        fieldsIncludedInSet = setOf(
                                HpeOneview.ConnectionInfoParameter.Username,
                                HpeOneview.ConnectionInfoParameter.Password,
                                HpeOneview.ConnectionInfoParameter.Domain
                        )
                ))
                .withFieldsInPropertiesFile(
                        fieldRefs = *arrayOf(
                                HpeOneview.ConnectionInfoParameter.MaxConcurrentRequests
                        )
                )
                .withHiddenConfigurationField(HpeOneview.ConnectionInfoParameter.BackgroundTaskTimeout) { _, value, _ -> value }
                .withSpecialTreatmentForConfigurationField(HpeOneview.ConnectionInfoParameter.SendLoginMessageAcknowledgment, SendLoginMessageAcknowledgmentFieldTreatment)
                .withSpecialTreatmentForConfigurationField(HpeOneview.ConnectionInfoParameter.CollectEvents, CollectEventsFieldTreatment)
                .withHiddenConfigurationFields(ifFips140(
                        HpeOneview.ConnectionInfoParameter.EnableFips140                to EnableFips140Value,
                        HpeOneview.ConnectionInfoParameter.Fips140KeyStorePath          to Fips140KeyStorePathValue,
                        HpeOneview.ConnectionInfoParameter.Fips140KeyStorePassword      to Fips140KeyStorePasswordValue,
                        HpeOneview.ConnectionInfoParameter.Fips140TrustStorePath        to Fips140TrustStorePathValue,
                        HpeOneview.ConnectionInfoParameter.Fips140TrustStorePassword    to Fips140TrustStorePasswordValue
                ))
                .withSpecialTreatmentForResources(specialTreatmentForResource = mapOf(
                        // Data collection
                        HpeOneview.Resource.ServerHardware      to ServerHardwareTreatment,

                        HpeOneview.Resource.Enclosure           to { definition ->
                            definition
                                    .withStatusAlerts(
                                            metricReference = HpeOneview.Resource.Enclosure.Metric.Status,
                                            severityMappings = *arrayOf(
                                                    OneViewAbnormalHealth.WARNING,
                                                    OneViewAbnormalHealth.CRITICAL,
                                                    OneViewAbnormalHealth.UNKNOWN
                                            )
                                    )
                                    .withDynamicThresholdAlerts(
                                            metricReferences = *arrayOf(
                                                    HpeOneview.Resource.Enclosure.Metric.AmbientTemperature,
                                                    HpeOneview.Resource.Enclosure.Metric.AveragePower,
                                                    HpeOneview.Resource.Enclosure.Metric.PeakPower
                                            )
                                    )
                        },

                        HpeOneview.Resource.Interconnect to InterconnectTreatment,
                        HpeOneview.Resource.Port to PortTreatment
                )))
                // Traversal
                .withTraversalSpecs(*arrayOf(

                        // Enclosure Traversal from Local Resource
                        TraversalFromLocalResource(
                                "HPE OneView",
                                HpeOneview.Resource.Enclosure,
                                "hpe_oneview_traversal.png",
                                "HPE OneView Enclosures",
                                UsedFor.AllPurposes,
                                arrayOf(
                                        Path(*arrayOf(SERVER_HARDWARE_CHILD)),
                                        Path(*arrayOf(INTERCONNECT_CHILD, PORT_CHILD))
                                )
                        ),
                        // VMware on HPE OneView Traversal Spec from Tag Resource
                        TraversalFromTagResource(
                                "VMware on HPE OneView",
                                "hpe_oneview_tag",
                                "hpe_oneview_traversal.png",
                                "VMware on HPE OneView",
                                UsedFor.AllPurposes,
                                arrayOf()
                        )
                ))
                // TSE Extensions
                .withTraversalSpecExtensions(*arrayOf(
                        // HPE OneView Traversals under VMware vSphere
                        TraversalSpecExtensionDefinition(
                                extensionName = "HPE OneView Extension",
                                name = "vSphere Hosts and Clusters",
                                fromAdapterKind = "VMWARE",
                                paths = arrayOf(
                                        ExtensionPath(*arrayOf(
                                                VMWARE_VSPHERE_WORLD_ROOT,
                                                VMWARE_ADAPTER_INSTANCE_CHILD,
                                                VMWARE_DATACENTER_CHILD,
                                                VMWARE_HOST_FOLDER_CHILD,
                                                VMWARE_CLUSTER_COMPUTE_CHILD,
                                                VMWARE_HOST_SYSTEM_CHILD,
                                                SERVER_HARDWARE_PARENT
                                        ))
                                )
                        ),

                        // HPE OneView Tag Traversals under VMware
                        TraversalSpecExtensionDefinition(
                                extensionName = "VMware on HPE OneView Extension",
                                name = "VMware on HPE OneView",
                                fromAdapterKind = "HPEONEVIEW_ADAPTER",
                                paths = arrayOf(
                                        ExtensionPath(*arrayOf(
                                                HPE_ONEVIEW_TAG_ROOT,
                                                VMWARE_HOST_SYSTEM_CHILD,
                                                SERVER_HARDWARE_PARENT
                                        ))
                                )
                        )
                ))
                .withAutoGeneratedDashboards()

    /**
     * Holds the path steps used by the traversal specs. The Enclosure spec walks two paths, one
     * down to ServerHardware and one down to Interconnect then Port. The vSphere extension goes
     * down from vSphere World to HostSystem, then steps to ServerHardware as parent. ifFips140
     * reads FIPS_MODE_ENABLED each time a returned lambda runs, not when the map is built. It
     * calls the value supplier only when that flag is set. With duplicate keys, associate keeps
     * the last pair.
     */
    companion object {
        // Hidden FIPS fields only get their value when FIPS mode is enabled, otherwise they are left empty
        private fun ifFips140(vararg pairs: Pair<IConnectionInfoParameterDefRef, () -> String>): Map<IConnectionInfoParameterDefRef, (Int, String, ResourceConfig) -> String> =
                pairs.associate { (key, computeValue) ->
                    key to { _: Int, _: String, _: ResourceConfig ->
                        if (Constants.FIPS_MODE_ENABLED) computeValue() else ""
                    }
                }

        // Local Resources
        private val SERVER_HARDWARE_CHILD       = LocalResource(HpeOneview.Resource.ServerHardware, Child)
        // The Parent direction makes this the step that climbs from a VMware HostSystem to OneView
        // server hardware. Both extension paths end with it, so changing it moves the hardware in
        // both views.
        private val SERVER_HARDWARE_PARENT      = LocalResource(HpeOneview.Resource.ServerHardware, Parent)
        // Used only as the first step of the Enclosure spec's second path. PORT_CHILD follows it
        // there, so ports are reached through interconnects.
        private val INTERCONNECT_CHILD          = LocalResource(HpeOneview.Resource.Interconnect, Child)
        // Last step of the interconnect path, so ports sit below interconnects rather than
        // directly below the enclosure.
        private val PORT_CHILD                  = LocalResource(HpeOneview.Resource.Port, Child)

        // VMware Resources
        // Generic
        private val VMWARE_VSPHERE_WORLD_ROOT = ExternalResource(
                adapterKind = "VMWARE",
                resourceKind = "vSphere World",
                direction = Root
        )
        // VMware Clusters and Hosts
        private val VMWARE_ADAPTER_INSTANCE_CHILD           = ExternalResource("VMWARE", "VMwareAdapter Instance", Child)
        // In the vSphere extension the ExtensionPath array order is the walk order. Datacenter
        // comes after the adapter instance and before HostFolder.
        private val VMWARE_DATACENTER_CHILD                 = ExternalResource("VMWARE", "Datacenter", Child)
        // The only step in this file that carries modifiers, Recursive and Preferred. It sits
        // between Datacenter and ClusterComputeResource in the vSphere path.
        private val VMWARE_HOST_FOLDER_CHILD                = ExternalResource("VMWARE", "HostFolder", Child,
                modifiers = listOf(Recursive, Preferred))
        // In the vSphere path, hosts are reached only through this cluster step, which comes right
        // before HostSystem.
        private val VMWARE_CLUSTER_COMPUTE_CHILD            = ExternalResource("VMWARE", "ClusterComputeResource", Child)
        // Shared by both extensions. In the vSphere path it follows the cluster step, and in the
        // tag path it follows the hpe_oneview_tag root directly. Either way,
        // SERVER_HARDWARE_PARENT comes next.
        private val VMWARE_HOST_SYSTEM_CHILD                = ExternalResource("VMWARE", "HostSystem", Child)
        // VMware VMs and Datastores
        private val VMWARE_VM_CHILD 	                    = ExternalResource("VMWARE", "VirtualMachine", Child)
        private val VMWARE_DATASTORE_CLUSTER_CHILD          = ExternalResource("VMWARE", "StoragePod", Child)
        private val VMWARE_DATASTORE_CHILD                  = ExternalResource("VMWARE", "Datastore", Child)

        // vSphere TAG pseudo HPE OneView resource
        private val HPE_ONEVIEW_TAG_ROOT                    = ExternalResource("HPEONEVIEW_ADAPTER", "hpe_oneview_tag", Root)
    }
}

/**
 * Builds one symptom per severity mapping. The label and severity come from the mapping, and the
 * condition is a string Is-match of the metric against the mapping's metricValue. For example,
 * three mappings give three symptoms on the same metric, each with a Hardware, Performance, Health
 * alert attached. The list is spread into withCustomSymptoms, and its result is returned so the
 * builder chain can continue. With no mappings, withCustomSymptoms receives an empty argument
 * list.
 */
internal fun ResourceDefinition.withStatusAlerts(metricReference: IExUnoMetricDefRef, vararg severityMappings: SeverityMapping)
        = this.withCustomSymptoms(*severityMappings.map { severityMapping ->
    SymptomDefinition(
        severityMapping.label,
        severityMapping.severity,
        Condition.MetricCondition(
            metricReference,
            TypeAndOperator.StringMetric(DescribeEnums.Symptoms.Condition.Operator.StringMetric.Is),
            severityMapping.metricValue
        )
    ).withAlert(
        alertType = DescribeEnums.AlertDefinition.AlertType.Hardware,
        alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance,
        alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health
    )
}.toTypedArray())

/**
 * Builds one Warning symptom per metric, using a dynamic threshold with the Above operator, and
 * attaches a Network, Performance, Health alert to each. The name comes from typeToLabel, so a
 * metric of type peak_power yields the symptom "Peak power is high". The two trailing integers are
 * passed to SymptomDefinition as given. As in withStatusAlerts, the chained definition is
 * returned.
 */
internal fun ResourceDefinition.withDynamicThresholdAlerts(vararg metricReferences: IExUnoMetricDefRef)
        = this.withCustomSymptoms(*metricReferences.map { metricReference ->
    SymptomDefinition(
        "${metricReference.typeToLabel()} is high",
        DescribeEnums.Symptoms.Severity.Warning,
        Condition.MetricCondition(
            metricReference,
            TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above),
            ""
        ),
        3,
        3
    ).withAlert(
        alertType = DescribeEnums.AlertDefinition.AlertType.Network,
        alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance,
        alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health
    )
}.toTypedArray())

/**
 * Replaces every underscore with a space, then uppercases only the first character and leaves the
 * rest as is. For example, ambient_temperature becomes "Ambient temperature". An empty type stays
 * empty.
 */
private fun IExUnoMetricDefRef.typeToLabel() = this.type.replace('_', ' ').capitalize()
