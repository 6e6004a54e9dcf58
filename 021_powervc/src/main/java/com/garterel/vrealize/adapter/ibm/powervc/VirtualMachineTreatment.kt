/*
 * Configures the VirtualMachine resource by linking each VM as parent to resources of other
 * adapters whose properties match its hostname or IP addresses. It also adds memory and CPU usage
 * models measured against a hidden constant of 100. Each relationship pairs a source metric with a
 * target adapter, kind and property. It also takes a function that turns the metric value into the
 * list of values to match.
 */
package com.garterel.vrealize.adapter.ibm.powervc

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.ibm.powervc.generated.BmExunoIbmpowervc.Resource.VirtualMachine
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

/**
 * Both usage models refer to the constant metric by its key string, so that key must stay
 * identical in the custom metric and in each model.
 */
internal object VirtualMachineTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(resourceDefinition: ResourceDefinition) {
        // The two Oracle entries differ only in the case of the property key, so a match is tried
        // against both spellings. The second entry lowercases the hostname into a one-element
        // list, turning "DBHost01" into ["dbhost01"].
        resourceDefinition.withExternalRelationships(
                ExternalRelationshipByMetric(VirtualMachine.Metric.Hostname,
                        RelationshipInfo("OracleDBAdapter", "instance", "general|HOST_NAME", RelationshipInfo.KEY_TYPE.PROPERTY),
                        ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        LowerCaseValue),
                ExternalRelationshipByMetric(VirtualMachine.Metric.Hostname,
                        RelationshipInfo("OracleDBAdapter", "instance", "general|host_name", RelationshipInfo.KEY_TYPE.PROPERTY),
                        ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        { listOf(it.toLowerCase()) }),
                ExternalRelationshipByMetric(VirtualMachine.Metric.IpAddresses,
                        RelationshipInfo("SAPHANA_ADAPTER", "sap_hana_host", "Details|ip_addresses", RelationshipInfo.KEY_TYPE.PROPERTY),
                        ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        { it.split(",") }),
                ExternalRelationshipByMetric(VirtualMachine.Metric.IpAddresses,
                        RelationshipInfo("SAPHANA_ADAPTER", "sap_hana_host", "Details|IP_ADDRESSES", RelationshipInfo.KEY_TYPE.PROPERTY),
                        ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        { it.split(",") }),
                ExternalRelationshipByMetric(VirtualMachine.Metric.IpAddresses,
                        RelationshipConstants.VMWARE_EPOPS_BY_IP,
                        ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        { it.split(",") })
        ).withCustomMetrics(
                // Constant 100 used as the capacity for the usage models below
                CustomMetricCalculation(
                        MetricDefinition("metric_key_value_of_100_custom_metric", "Value of 100 for Capacity Calculations").asFloat().withUnits(ExUnoUnit.PERCENT),
                        { _, _ -> 100.0 },
                        { it.hidden = true }
                )
        ).withCapacityDefinitions(
                UsageModel("virtual_machine_memory", "Virtual Machine Memory", "metric_key_value_of_100_custom_metric", VirtualMachine.Metric.MemoryUtilization.type),
                UsageModel("virtual_machine_cpu", "Virtual Machine CPU", "metric_key_value_of_100_custom_metric", VirtualMachine.Metric.CpuUtilization.type)
        )
    }

}
