/*
 * Declares a fixed table of seven symptom definitions for compute servers, each met when one
 * string metric equals one listed value under the Is operator. Four entries test access_state
 * (Offline, Partial, Pending, Unknown) and three test power_status (Off, Standby, Unknown).
 * Offline, Off and both Unknown values are Critical, while Partial, Pending and Standby are
 * Warning. Every entry passes the same 1, 1 pair and is chained through withAlert with an empty
 * first argument, Application type, Configuration subtype and Health impact, so all seven alerts
 * differ only by their symptom.
 */
package com.garterel.vrealize.adapter.lenovo.compute

import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * A metric value outside the listed ones, such as a power_status of On, matches no entry and
 * raises nothing from this array. Unknown appears under both metrics, but the two entries keep
 * distinct names, so each can be told apart. Adding a state means adding one more entry with the
 * same builder pattern.
 */
val computeServerSymptoms: Array<SymptomDefinition> = arrayOf(
    SymptomDefinition("Lenovo Compute Server Offline Access State",
        Severity.Critical,
        Condition.MetricCondition("access_state",
            TypeAndOperator.StringMetric(Operator.StringMetric.Is),
            "Offline"), 1, 1)
        .withAlert("", AlertType.Application, AlertSubType.Configuration, Key.Health),
    SymptomDefinition("Lenovo Compute Server Partial Access State",
        Severity.Warning,
        Condition.MetricCondition("access_state",
            TypeAndOperator.StringMetric(Operator.StringMetric.Is),
            "Partial"), 1, 1)
        .withAlert("", AlertType.Application, AlertSubType.Configuration, Key.Health),
    SymptomDefinition("Lenovo Compute Server Pending Access State",
        Severity.Warning,
        Condition.MetricCondition("access_state",
            TypeAndOperator.StringMetric(Operator.StringMetric.Is),
            "Pending"), 1, 1)
        .withAlert("", AlertType.Application, AlertSubType.Configuration, Key.Health),
    SymptomDefinition("Lenovo Compute Server Unknown Access State",
        Severity.Critical,
        Condition.MetricCondition("access_state",
            TypeAndOperator.StringMetric(Operator.StringMetric.Is),
            "Unknown"), 1, 1)
        .withAlert("", AlertType.Application, AlertSubType.Configuration, Key.Health),
    SymptomDefinition("Lenovo Compute Server Off Power Status",
        Severity.Critical,
        Condition.MetricCondition("power_status",
            TypeAndOperator.StringMetric(Operator.StringMetric.Is),
            "Off"), 1, 1)
        .withAlert("", AlertType.Application, AlertSubType.Configuration, Key.Health),
    SymptomDefinition("Lenovo Compute Server Standby Power Status",
        Severity.Warning,
        Condition.MetricCondition("power_status",
            TypeAndOperator.StringMetric(Operator.StringMetric.Is),
            "Standby"), 1, 1)
        .withAlert("", AlertType.Application, AlertSubType.Configuration, Key.Health),
    SymptomDefinition("Lenovo Compute Server Unknown Power Status",
        Severity.Critical,
        Condition.MetricCondition("power_status",
            TypeAndOperator.StringMetric(Operator.StringMetric.Is),
            "Unknown"), 1, 1)
        .withAlert("", AlertType.Application, AlertSubType.Configuration, Key.Health)
)
