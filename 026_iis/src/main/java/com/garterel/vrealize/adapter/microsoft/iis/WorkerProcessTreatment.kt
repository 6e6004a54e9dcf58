/*
 * Attaches six availability alerts to the worker process resource definition: three on its
 * ApplicationPoolStatus metric and three on its own Status metric, each tied to the literal
 * Stopping, Stopped or Starting. WorkerProcessTreatment is a stateless function object that runs
 * when invoked with the definition. The three Application Pool alerts use the same names as those
 * ApplicationTreatment attaches, but these read the WorkerProcess metric key rather than the
 * Application one.
 */
package com.garterel.vrealize.adapter.microsoft.iis

import com.garterel.vrealize.adapter.microsoft.iis.generated.MicrosoftInternetinformationservices
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator.StringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.StringMetric as OperatorStringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * As a singleton implementing (ResourceDefinition) -> Unit, this object can be passed wherever
 * such a function is expected. Invoke reads no fields and builds fresh alert objects on each call,
 * so reusing the instance for several definitions carries nothing between them.
 */
internal object WorkerProcessTreatment : (ResourceDefinition) -> Unit {
    /**
     * The parameter is named it, so in this body it is the passed definition and not an implicit
     * lambda parameter. The method returns Unit and changes the definition only through the single
     * withCustomAlerts call below.
     */
    override fun invoke(it: ResourceDefinition) {
        // The alerts go over in one call, pool states first, then worker process states, each set
        // ordered Stopping, Stopped, Starting. All six have type Application, subtype Availability
        // and Health impact, with one symptom named like its alert that compares the string metric
        // with operator Is against a literal. Stopping and Stopped are Warning, while Starting is
        // Info. For example, a worker process Status of Starting satisfies only the last symptom's
        // condition, at Info, and a status matching none of the three literals satisfies none.
        it.withCustomAlerts(
                AlertDefinition("Application Pool is Stopping", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Application Pool is Stopping",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.ApplicationPoolStatus,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Stopping"
                        )
                ))
                ,
                AlertDefinition("Application Pool is Stopped", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Application Pool is Stopped",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.ApplicationPoolStatus,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Stopped"
                        )
                ))
                ,
                AlertDefinition("Application Pool is Starting", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Application Pool is Starting",
                        severity = Severity.Info,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.ApplicationPoolStatus,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Starting"
                        )
                ))
                ,
                AlertDefinition("Worker Process is Stopping", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Worker Process is Stopping",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.Status,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Stopping"
                        )
                ))
                ,
                AlertDefinition("Worker Process is Stopped", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Worker Process is Stopped",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.Status,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Stopped"
                        )
                ))
                ,
                AlertDefinition("Worker Process is Starting", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Worker Process is Starting",
                        severity = Severity.Info,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WorkerProcess.Metric.Status,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Starting"
                        )
                ))
        )
    }
}
