/*
 * Builds the full description of a management pack for Arista EOS switches: identity and version
 * 8.2.0, resource-based licensing counted per Switch, and one data provider wrapping the EOS
 * collector. The Switch resource gets a computed memory-usage metric and a one-to-many external
 * parent relationship to VMs. The VMs are matched by MAC addresses, which arrive as one
 * comma-separated metric that is split and trimmed, so "aa:bb , cc:dd" yields two addresses. A
 * traversal rooted at the Switch walks down to interfaces and VLANs using the companion's path
 * steps. A live-collector hook renames switches from their LLDP data.
 */
package com.garterel.vrealize.adapter.arista.eos

import com.garterel.arista.eos.AristaEOSDataCollector
import com.garterel.exuno.ISelfDescribingDataCollector
import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.traversal.LocalResource
import com.garterel.vrops.compiler.definition.traversal.Path
import com.garterel.vrops.compiler.definition.traversal.TraversalFromLocalResource
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.execution.configuration.user.LicensingConfiguration
import com.garterel.vrops.compiler.execution.configuration.user.ResourceBasedLicensing
import com.garterel.vrops.compiler.execution.configuration.user.Suite
import com.garterel.vrops.compiler.generation.DescribeEnums
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder
import com.integrien.alive.common.adapter3.MetricKey
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType

/**
 * Definition of the Arista EOS version 8 adapter.
 */
class ManagementPackConfigurationHolder : IManagementPackConfigurationHolder {

    /**
     * The whole definition is assembled once per holder instance by chaining the with-calls in
     * this property initializer. Later steps can refer to generated resources and metrics from
     * BmExunoAristaeos, so those names must keep matching what the collector describes.
     */
    override val managementPackDefinition: ManagementPackDefinition =
        ManagementPackDefinition(
            "AristaEOS",
            "Arista EOS",
            "Arista",
            "EOS",
            "ARISTAEOS_ADAPTER",
            "aristaeos_adapter_instance",
            "aristaeos_adapter_3",
            version = ManagementPackVersion(8, 2, 0)
        )
            .withLicensing(
                LicensingConfiguration(
                    licenseKey = "BM-VREALIZE-ARISTAEOS",
                    moduleType = ModuleType.NETWORK,
                    licensing = ResourceBasedLicensing(BmExunoAristaeos.Resource.Switch),
                    suite = Suite.ADVANCED
                )
            )
            .withDataProviderDefinitions(
                DataProviderDefinition(
                    AristaEOSDataCollector() as ISelfDescribingDataCollector,
                    BmExunoAristaeos
                )
                    .withCredentialSets(
                        CredentialSetViaReference(
                            credKey = "credentials",
                            displayName = "Credentials",
                            fieldsIncludedInSet = setOf(
                                BmExunoAristaeos.ConnectionInfoParameter.Username,
                                BmExunoAristaeos.ConnectionInfoParameter.Password))
                    )
                    .withSpecialTreatmentForResource(BmExunoAristaeos.Resource.Switch) { resourceDefinition ->
                        resourceDefinition.withCustomMetrics(
                                CustomMetricCalculation(
                                    MetricDefinition(
                                        "memory_usage",
                                        "Memory Usage"
                                    )
                                        .asFloat()
                                        .withUnits(ExUnoUnit.PERCENT)
                                        .withCategory(ExUnoCategory.MEMORY),
                            {_, collectionObjects ->
                                val resource = collectionObjects.thisResource
                                // Both readings come from the same Switch in the current
                                // collection, and the safe call gives null when a metric was not
                                // collected.
                                val totalMemory = resource.getMetric("total_memory")?.floatValue
                                // Free memory must use the same unit as total memory, because only
                                // their ratio is used.
                                val freeMemory = resource.getMetric("free_memory")?.floatValue

                                // Returning null from the calculation leaves memory_usage without
                                // a value for this collection, rather than storing a misleading
                                // number.
                                return@CustomMetricCalculation when {
                                    // A missing reading or a zero total (which would otherwise
                                    // divide by zero and produce Infinity or NaN) yields null.
                                    // Otherwise, with total 8000 and free 2000, the result is
                                    // (8000 − 2000) / 8000 × 100 = 75 percent.
                                    totalMemory == null || totalMemory == 0F || freeMemory == null -> null
                                    else -> ((totalMemory - freeMemory) / totalMemory) * 100F
                                }
                            })
                        )
                        .withExternalRelationships(
                            ExternalRelationshipByMetric(
                                metric = BmExunoAristaeos.Resource.Switch.Metric.ConnectedVmMacAddresses,
                                relationshipInfo = RelationshipConstants.VMWARE_VM_BY_MAC_ADDRESS,
                                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                                valueMapper = { macAddresses -> macAddresses.split(',').map { macAddress -> macAddress.trim() } },
                                method = ExternalRelationshipMethod.ONE_TO_MANY))
                    }
            )
            .withTraversalSpecs(
                TraversalFromLocalResource(
                    name = "Arista EOS",
                    resource = BmExunoAristaeos.Resource.Switch,
                    backgroundImageFileName = "aristaeos_traversal.png",
                    description = "Arista EOS",
                    usedFor = DescribeEnums.Traversal.UsedFor.AllPurposes,
                    paths = arrayOf(
                        Path(ETHERNET_INTERFACE_CHILD),
                        Path(PORT_CHANNEL_INTERFACE_CHILD, ETHERNET_INTERFACE_CHILD),
                        Path(VLAN_CHILD, PORT_CHANNEL_INTERFACE_CHILD, ETHERNET_INTERFACE_CHILD),
                        Path(VLAN_CHILD, VLAN_INTERFACE_CHILD),
                        Path(VLAN_INTERFACE_CHILD),
                        Path(VXLAN_INTERFACE_CHILD),
                        Path(FABRIC_INTERFACE_CHILD),
                        Path(LOOPBACK_INTERFACE_CHILD),
                        Path(TUNNEL_INTERFACE_CHILD),
                        Path(SUB_INTERFACE_CHILD)
                    )
                )
            )
            // Names each switch after its LLDP system name when exactly one non-blank value is reported
            .withCustomLiveCollectorLogic { _, monitoredResources ->
                val resourcesOfKind = monitoredResources.getResourcesOfKind("arista_eos_bm_exuno_aristaeos_switch")
                // Only resources matching the Switch kind key are considered, so interfaces and
                // VLANs keep their names.
                for (resource in resourcesOfKind) {
                    // The key uses group|metric form, so this reads the system_name property under
                    // the LLDP Configuration group.
                    val lldpConfigData = resource.getData(MetricKey.parseMetricKey("LLDP Configuration|system_name"))
                    // The data is turned into a list so the number of reported values can be
                    // checked before any is used.
                    val values = lldpConfigData.toList()
                    // With zero values, or with several values, the current name is left as it is.
                    if (values.size == 1) {
                        // A switch with no LLDP system name configured may report an empty or
                        // whitespace-only value, which this check must handle.
                        val discoveredSystemName = values[0].stringValue

                        // isBlank also rejects whitespace-only names, so a switch is never given
                        // an empty-looking name.
                        if (!discoveredSystemName.isBlank()) {
                            // This reads the same first value again, and it is identical to
                            // discoveredSystemName.
                            resource.setResourceName(values[0].stringValue)
                        }
                    }
                }
                // The same collection that was passed in is handed back, so the renaming done
                // above is what the caller receives.
                return@withCustomLiveCollectorLogic monitoredResources
            }

    /**
     * The companion is initialized together with the class, before any instance exists, so these
     * steps are ready when the instance initializer builds the traversal paths.
     */
    companion object {

        private val SWITCH_CHILD = LocalResource(BmExunoAristaeos.Resource.Switch, DescribeEnums.Traversal.PathDirection.Child)

        /**
         * Each step descends one level in the Child direction. A Path lists its steps starting
         * below the Switch root, so Path(PORT_CHANNEL_INTERFACE_CHILD, ETHERNET_INTERFACE_CHILD)
         * walks from switch to port channel to its member Ethernet interfaces.
         */
        private val ETHERNET_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.EthernetInterface, DescribeEnums.Traversal.PathDirection.Child)
        private val PORT_CHANNEL_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.PortChannelInterface, DescribeEnums.Traversal.PathDirection.Child)
        private val FABRIC_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.FabricInterface, DescribeEnums.Traversal.PathDirection.Child)
        private val TUNNEL_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.TunnelInterface, DescribeEnums.Traversal.PathDirection.Child)
        private val LOOPBACK_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.LoopbackInterface, DescribeEnums.Traversal.PathDirection.Child)
        private val SUB_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.SubInterface, DescribeEnums.Traversal.PathDirection.Child)
        private val VLAN_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.VlanInterface, DescribeEnums.Traversal.PathDirection.Child)
        private val VXLAN_INTERFACE_CHILD = LocalResource(BmExunoAristaeos.Resource.VxlanInterface, DescribeEnums.Traversal.PathDirection.Child)

        /**
         * VLAN_CHILD is only used as an intermediate step. It opens the two paths that go from the
         * switch through a VLAN, one to port channels and Ethernet interfaces and the other to
         * VLAN interfaces.
         */
        private val VLAN_CHILD = LocalResource(BmExunoAristaeos.Resource.Vlan, DescribeEnums.Traversal.PathDirection.Child)
    }
}
