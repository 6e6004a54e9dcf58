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

internal class ManagementPackConfigurationHolderManagementPackDefinitionClosure5(
    private val configurationHolder: ManagementPackConfigurationHolder
) : (ResourceDefinition) -> Unit {

    override fun invoke(resourceDefinition: ResourceDefinition) {
        val affinityScore = SymptomDefinition(
            name = "Affinity Score",
            state = DescribeEnums.Symptoms.Severity.Warning,
            condition = MetricCondition(
                BmExunoIbmhmc.Resource.LogicalPartition.Metric.AffinityScore,
                NumericMetricOrProperty(DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty.LessThan),
                "90"
            )
        )

        val cpuUtilization = CustomMetricCalculation(
            definition = MetricDefinition(
                name = "average_cpu_utilization",
                nameOrKey = "Average CPU Utilization"
            ).withDescription(
                "Average CPU utilization of CPU cycles to which the LPAR is entitled. This may exceed 100%. " +
                        "Calculated by ( [Utilized Uncapped Processor Cycles] + [Utilized Capped Processor Cycles] - [Idle Processor Cycles]) " +
                        "/ [Entitled Processor Cycles] * 100"
            )
                .asFloat()
                .withCategory(ExUnoCategory.CPU)
                .withTags("KPI"),
            function = ManagementPackConfigurationHolderManagementPackDefinitionCpuUtilizationClosure5x1(configurationHolder)
        )

        val cappedCpuUtilization = CustomMetricCalculation(
            definition = MetricDefinition(
                name = "average_capped_cpu_utilization",
                nameOrKey = "Average Capped CPU Utilization"
            ).withDescription(
                "Average capped CPU utilization of CPU cycles to which the LPAR is entitled. " +
                        "Calculated by ( [Utilized Capped Processor Cycles] - [Idle Processor Cycles]) " +
                        "/ [Entitled Processor Cycles] * 100"
            )
                .asFloat()
                .withCategory(ExUnoCategory.CPU)
                .withTags("KPI"),
            function = ManagementPackConfigurationHolderManagementPackDefinitionCappedCpuUtilizationClosure5x1(configurationHolder)
        )

        resourceDefinition.withCustomMetrics(
            cpuUtilization,
            cappedCpuUtilization
        )

        resourceDefinition.withCustomAlerts(
            AlertDefinition(affinityScore)
        )

        resourceDefinition.withExternalRelationships(
            // IBM PowerVC virtual machine matched by LPAR name
            ExternalRelationshipByName(
                resourceKind = RelationshipInfo(
                    adapterKind = "IBMPOWERVC_ADAPTER",
                    relatedObjectToSetOnKind = "ibm_powervc_bm_exuno_ibmpowervc_virtual_machine",
                    keyResourceKind = "Details|instance_name",
                    typeOfKey = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL
            ),
            ExternalRelationshipByMetric(
                metricToRelate = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                resourceKind = RelationshipInfo(
                    adapterKind = "SAPHANA_ADAPTER",
                    relatedObjectToSetOnKind = "sap_hana_host",
                    keyResourceKind = "Details|IP_ADDRESSES",
                    typeOfKey = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                mapper = ManagementPackConfigurationHolderManagementPackDefinitionClosure5x1
            ),
            ExternalRelationshipByMetric(
                metricToRelate = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                resourceKind = RelationshipInfo(
                    adapterKind = "SAPHANA_ADAPTER",
                    relatedObjectToSetOnKind = "sap_hana_host",
                    keyResourceKind = "Details|ip_addresses",
                    typeOfKey = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                mapper = ManagementPackConfigurationHolderManagementPackDefinitionClosure5x2
            ),
            ExternalRelationshipByMetric(
                metricToRelate = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                resourceKind = RelationshipInfo(
                    adapterKind = "OracleDBAdapter",
                    relatedObjectToSetOnKind = "instance",
                    keyResourceKind = "general|host_name",
                    typeOfKey = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                mapper = ManagementPackConfigurationHolderManagementPackDefinitionClosure5x3
            ),
            ExternalRelationshipByMetric(
                metricToRelate = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                resourceKind = RelationshipInfo(
                    adapterKind = "OracleDBAdapter",
                    relatedObjectToSetOnKind = "instance",
                    keyResourceKind = "general|HOST_NAME",
                    typeOfKey = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                mapper = ManagementPackConfigurationHolderManagementPackDefinitionClosure5x4
            ),
            ExternalRelationshipByMetric(
                metricToRelate = BmExunoIbmhmc.Resource.LogicalPartition.Metric.IpAddress,
                resourceKind = RelationshipConstants.VMWARE_EPOPS_BY_IP,
                relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                mapper = ManagementPackConfigurationHolderManagementPackDefinitionClosure5x5
            )
        )
    }
}
