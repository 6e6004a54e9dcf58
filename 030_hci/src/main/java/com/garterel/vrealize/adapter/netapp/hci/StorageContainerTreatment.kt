/*
 * Adds eight computed metrics to a ResourceDefinition when invoked. Each of the four vvol
 * performance attributes (reads, read_operations, writes and write_operations) gets one average
 * and one sum. No relationships or capacity models are set here, and the object keeps no state
 * between calls.
 */
package com.garterel.vrealize.adapter.netapp.hci

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

/**
 * Defines vROps configuration
 * properties specific to the NetApp Solidfire VVOL metrics.
 */
internal object StorageContainerTreatment : (ResourceDefinition) -> Unit {

    /**
     * Every expression names the adapter kind, the vvol resource kind and the attribute as plain
     * text. The compiler does not check these names, so a renamed kind or attribute must be
     * changed by hand in all eight strings.
     */
    override fun invoke(definition: ResourceDefinition) {
        // The map pairs each MetricDefinition with its expression, and the \$ escape keeps the
        // ${...} selector literal instead of making it a Kotlin template. The avg and sum
        // expressions read the same selector. For three matching vvols with reads of 10, 20 and 30
        // bytes per second, average_vvol_reads is 20 and total_vvol_reads is 60. Byte attributes
        // use BYTES_PER_SECOND and operation attributes use OPS_PER_SECOND, and any new pair
        // should follow the same split. All eight carry the KPI tag and the PERFORMANCE category.
        definition.withComputedMetrics(mapOf(
                MetricDefinition("average_vvol_reads", "Average VVol Reads")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|reads, depth=1})",
                MetricDefinition("total_vvol_reads", "Total VVol Reads")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|reads, depth=1})",
                MetricDefinition("average_vvol_read_operations", "Average VVol Read Operations")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|read_operations, depth=1})",
                MetricDefinition("total_vvol_read_operations", "Total VVol Read Operations")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|read_operations, depth=1})",
                MetricDefinition("average_vvol_writes", "Average VVol Writes")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|writes, depth=1})",
                MetricDefinition("total_vvol_writes", "Total VVol Writes")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|writes, depth=1})",
                MetricDefinition("average_vvol_write_operations", "Average VVol Write Operations")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "avg(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|write_operations, depth=1})",
                MetricDefinition("total_vvol_write_operations", "Total VVol Write Operations")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "sum(\${adapterkind=NETAPPHCI_ADAPTER, resourcekind=netapp_hci_netapp_solidfire_vvol, attribute=Performance|write_operations, depth=1})"
        ))
    }

}
