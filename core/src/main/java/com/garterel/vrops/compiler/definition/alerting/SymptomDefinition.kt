package com.garterel.vrops.compiler.definition.alerting

import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * A symptom of a resource kind: raised after [waitCycle] collections in which [condition] holds, cancelled after
 * [cancelCycle] in which it does not.
 *
 * Signature: `SymptomDefinition(name, severity, condition, waitCycle = 1, cancelCycle = 1)`.
 */
class SymptomDefinition(
    val name: String,
    val severity: Severity,
    val condition: Condition,
    val waitCycle: Int = 1,
    val cancelCycle: Int = 1
) {
    var alert: AlertDefinition? = null
        private set

    /**
     * Adds an alert raised by this symptom alone, with the symptom's severity.
     *
     * Signature: `withAlert(recommendation = "", alertType, alertSubType, alertImpact)`.
     */
    fun withAlert(recommendation: String = "", alertType: AlertType, alertSubType: AlertSubType, alertImpact: Key): SymptomDefinition {
        alert = AlertDefinition(name, recommendation, alertType, alertSubType, alertImpact)
        return this
    }
}

/** An alert of a resource kind. Signature: `AlertDefinition(name, recommendation, alertType, alertSubType, alertImpact)`. */
class AlertDefinition(
    val name: String,
    val recommendation: String,
    val alertType: AlertType,
    val alertSubType: AlertSubType,
    val alertImpact: Key
)
