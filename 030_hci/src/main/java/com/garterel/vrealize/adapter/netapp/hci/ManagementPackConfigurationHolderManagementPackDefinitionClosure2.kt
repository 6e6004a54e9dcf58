package com.garterel.vrealize.adapter.netapp.hci

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

/**
 * Defines vROps configuration
 * properties specific to the NetApp Solidfire VVOL metrics.
 */
internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure2 : (ResourceDefinition) -> Unit {

    override fun invoke(definition: ResourceDefinition) {
        definition.withComputedMetrics(mapOf(
                MetricDefinition(key = "average_vvol_reads", name = "Average VVol Reads")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|reads, depth=1})",
                MetricDefinition(key = "total_vvol_reads", name = "Total VVol Reads")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|reads, depth=1})",
                MetricDefinition(key = "average_vvol_read_operations", name = "Average VVol Read Operations")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|read_operations, depth=1})",
                MetricDefinition(key = "total_vvol_read_operations", name = "Total VVol Read Operations")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|read_operations, depth=1})",
                MetricDefinition(key = "average_vvol_writes", name = "Average VVol Writes")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|writes, depth=1})",
                MetricDefinition(key = "total_vvol_writes", name = "Total VVol Writes")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|writes, depth=1})",
                MetricDefinition(key = "average_vvol_write_operations", name = "Average VVol Write Operations")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|write_operations, depth=1})",
                MetricDefinition(key = "total_vvol_write_operations", name = "Total VVol Write Operations")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|write_operations, depth=1})"
        ))
    }

}
