package com.garterel.vrealize.adapter.microsoft.iis

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.microsoft.iis.generated.MicrosoftInternetinformationservices
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator.StringMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.StringMetric as OperatorStringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity
import com.integrien.alive.common.adapter3.Logger
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure7 : (ResourceDefinition) -> Unit  {
    override fun invoke(resourceConfigurationBuilder: ResourceDefinition): Unit = resourceConfigurationBuilder.run {
        withExternalRelationships(
                ExternalRelationshipByMetric(
                        metricRef = MicrosoftInternetinformationservices.Resource.WebServer.Metric.IpAddresses,
                        externalRelationship = RelationshipConstants.VMWARE_VM_BY_IP,
                        externalRelationshipType = ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        valuesToExtract = { it.split(",") }
                ),
                ExternalRelationshipByMetric(
                        metricRef = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Hostname,
                        externalRelationship = RelationshipConstants.VMWARE_VM_BY_NAME,
                        externalRelationshipType = ExternalRelationshipType.CHILD_OF_EXTERNAL
                ),
                ExternalRelationshipByMetric(
                        metricRef = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Fqdns,
                        externalRelationship = RelationshipConstants.VMWARE_VM_BY_NAME,
                        externalRelationshipType = ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        valuesToExtract = { it.split(",") }
                )
        ).withCustomMetrics(
                CustomMetricCalculation(
                        newMetricDefinition = MetricDefinition(
                                metricKey = METRIC_KEY_VALUE_OF_100_CUSTOM_METRIC,
                                displayName = "Value of 100 for Capacity Calculations"
                        ).asFloat()
                                .withUnits(ExUnoUnit.PERCENT),
                        valueFunc = { _: Logger, _: ReadOnlyCollectionObjects -> 100.0 },
                        configurationHandler = {
                            it.isHidden = true
                        }
                )
        ).withCapacityDefinitions(UsageModel(
                key = "system_memory_utilization",
                name = "System Memory Utilization",
                totalCapacityKey = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Installed.type,
                systemUsageKey = MicrosoftInternetinformationservices.Resource.WebServer.Metric.SystemInUse.type,
                usableCapacityLessThanLimitAllowed = true,
                systemUsageGreaterThanUsableCapacityAllowed = true
        ),
                UsageModel(
                        key = "webserver_cpu_utilization",
                        name = "Web Server CPU Utilization",
                        totalCapacityKey = METRIC_KEY_VALUE_OF_100_CUSTOM_METRIC,
                        systemUsageKey = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Usage.type,
                        usableCapacityLessThanLimitAllowed = true,
                        systemUsageGreaterThanUsableCapacityAllowed = true
                )
        ).withCustomAlerts(
                AlertDefinition(SymptomDefinition(
                        name = "Web Server is Stopping",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Status,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Stopping"
                        )
                ))
                , AlertDefinition(SymptomDefinition(
                name = "Web Server is Stopped",
                severity = Severity.Warning,
                condition = MetricCondition(
                        metricRef = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Status,
                        stringMetric = StringMetric(OperatorStringMetric.Is),
                        stringValueToTest = "Stopped"
                )
        )),
                AlertDefinition(SymptomDefinition(
                        name = "Web Server is Starting",
                        severity = Severity.Info,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Status,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Starting"
                        )
                ))
        )
    }
}
