/*
 * Extends the logical partition resource definition with two derived CPU metrics, a low-affinity
 * alert and links to resources reported by other adapters. The class is a function over
 * ResourceDefinition: invoke builds the symptom, the metric definitions and the relationship
 * specs. It then registers them on the definition it is given through withCustomMetrics,
 * withCustomAlerts and withExternalRelationships. The configuration holder is kept only to hand to
 * the two calculation objects that produce the metric values.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.ibm.hmc.generated.BmExunoIbmhmc
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator.NumericMetricOrProperty
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByName
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.generation.DescribeEnums
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

/**
 * Takes the configuration holder at construction so each invoke can pass it to
 * CpuUtilizationCalculation and CappedCpuUtilizationCalculation; the class keeps no other state.
 */
internal class LogicalPartitionTreatment(
    private val configurationHolder: ManagementPackConfigurationHolder
) : (ResourceDefinition) -> Unit {

    override fun invoke(resourceDefinition: ResourceDefinition) {
        // Symptom at Warning severity that holds when the partition's AffinityScore metric is
        // below 90. The threshold is passed as the text "90", so a score of 89 matches and 90 does
        // not.
        val affinityScore = SymptomDefinition(
            name = "Affinity Score",
            severity = DescribeEnums.Symptoms.Severity.Warning,
            condition = MetricCondition(
                BmExunoIbmhmc.Resource.LogicalPartition.Metric.AffinityScore,
                NumericMetricOrProperty(DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty.LessThan),
                "90"
            )
        )

        // KPI metric in the CPU category whose value comes from CpuUtilizationCalculation. Per its
        // description, it adds uncapped and capped cycles, subtracts idle cycles and divides by
        // entitled cycles, so uncapped use can push it above 100.
        val cpuUtilization = CustomMetricCalculation(
            definition = MetricDefinition(
                "average_cpu_utilization",
                "Average CPU Utilization"
            ).withDescription(
                "Average CPU utilization of CPU cycles to which the LPAR is entitled. This may exceed 100%. " +
                        "Calculated by ( [Utilized Uncapped Processor Cycles] + [Utilized Capped Processor Cycles] - [Idle Processor Cycles]) " +
                        "/ [Entitled Processor Cycles] * 100"
            )
                .asFloat()
                .withCategory(ExUnoCategory.CPU)
                .withTags("KPI"),
            function = CpuUtilizationCalculation(configurationHolder)
        )

        // Capped-only counterpart of the metric above, with the same category and tag. Its
        // description leaves out uncapped cycles, and its value comes from
        // CappedCpuUtilizationCalculation.
        val cappedCpuUtilization = CustomMetricCalculation(
            definition = MetricDefinition(
                "average_capped_cpu_utilization",
                "Average Capped CPU Utilization"
            ).withDescription(
                "Average capped CPU utilization of CPU cycles to which the LPAR is entitled. " +
                        "Calculated by ( [Utilized Capped Processor Cycles] - [Idle Processor Cycles]) " +
                        "/ [Entitled Processor Cycles] * 100"
            )
                .asFloat()
                .withCategory(ExUnoCategory.CPU)
                .withTags("KPI"),
            function = CappedCpuUtilizationCalculation(configurationHolder)
        )

        // Both derived metrics are attached in a single call once each is fully built; the virtual
        // I/O server treatment reuses the key average_cpu_utilization on its own resource kind.
        resourceDefinition.withCustomMetrics(
            cpuUtilization,
            cappedCpuUtilization
        )

        // The alert reuses the symptom's name as its own and takes that symptom as its whole
        // symptom set, so it raises only on low affinity. It is filed as a virtualization
        // performance alert with health impact.
        resourceDefinition.withCustomAlerts(
            AlertDefinition(affinityScore.name, DescribeEnums.AlertDefinition.AlertType.Virtualization, DescribeEnums.AlertDefinition.AlertSubType.Performance,
                alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health, symptomSet = affinityScore)
        )

        // Each entry makes the LPAR the parent of a resource from another adapter. The PowerVC
        // entry matches the LPAR's name against the instance_name property. The rest match the
        // LPAR's IpAddress metric, through the named valueMapper, against a property of the other
        // resource. SAP HANA and Oracle each get two entries that differ only in the case of the
        // property key and in the mapper, so hosts reporting either spelling are linked.
        resourceDefinition.withExternalRelationships(
            // IBM PowerVC virtual machine matched by LPAR name
            ExternalRelationshipByName(
                relationshipInfo = RelationshipInfo(
                    adapterKind = "IBMPOWERVC_ADAPTER",
                    resourceKind = "ibm_powervc_bm_exuno_ibmpowervc_virtual_machine",
                    key = "Details|instance_name",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL
            ),
            ExternalRelationshipByMetric(
                metric = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "SAPHANA_ADAPTER",
                    resourceKind = "sap_hana_host",
                    key = "Details|IP_ADDRESSES",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                valueMapper = SapHanaIpAddresses
            ),
            ExternalRelationshipByMetric(
                metric = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "SAPHANA_ADAPTER",
                    resourceKind = "sap_hana_host",
                    key = "Details|ip_addresses",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                valueMapper = SapHanaLowerCaseKeyIpAddresses
            ),
            ExternalRelationshipByMetric(
                metric = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "OracleDBAdapter",
                    resourceKind = "instance",
                    key = "general|host_name",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                valueMapper = HostNamesOfIpAddresses
            ),
            ExternalRelationshipByMetric(
                metric = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "OracleDBAdapter",
                    resourceKind = "instance",
                    key = "general|HOST_NAME",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                valueMapper = HostNameOfIpAddress
            ),
            ExternalRelationshipByMetric(
                metric = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                relationshipInfo = RelationshipConstants.VMWARE_EPOPS_BY_IP,
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                valueMapper = EpOpsIpAddresses
            )
        )
    }
}
