package com.garterel.vrealize.adapter.microsoft.iis

import com.garterel.vrealize.adapter.microsoft.iis.generated.MicrosoftInternetinformationservices
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator.StringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.StringMetric as OperatorStringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure5 : (ResourceDefinition) -> Unit {
    override fun invoke(it: ResourceDefinition) {
        it.withCustomAlerts(
                AlertDefinition(SymptomDefinition(
                        name = "Application Pool is Stopping",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.ApplicationPoolStatus,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Stopping"
                        )
                ))
                ,
                AlertDefinition(SymptomDefinition(
                        name = "Application Pool is Stopped",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.ApplicationPoolStatus,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Stopped"
                        )
                ))
                ,
                AlertDefinition(SymptomDefinition(
                        name = "Application Pool is Starting",
                        severity = Severity.Info,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.ApplicationPoolStatus,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Starting"
                        )
                ))
                ,
                AlertDefinition(SymptomDefinition(
                        name = "Worker Process is Stopping",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.Status,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Stopping"
                        )
                ))
                ,
                AlertDefinition(SymptomDefinition(
                        name = "Worker Process is Stopped",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.Status,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Stopped"
                        )
                ))
                ,
                AlertDefinition(SymptomDefinition(
                        name = "Worker Process is Starting",
                        severity = Severity.Info,
                        condition = MetricCondition(
                                metricRef = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.Status,
                                stringMetric = StringMetric(OperatorStringMetric.Is),
                                stringValueToTest = "Starting"
                        )
                ))
        )
    }
}
