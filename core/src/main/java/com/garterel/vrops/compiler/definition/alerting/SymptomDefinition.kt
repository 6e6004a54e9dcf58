package com.garterel.vrops.compiler.definition.alerting

import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/** What raises an alert: one symptom, or symptoms combined by [RequireAll], [RequireAny] and [Not]. */
sealed interface SymptomSetNode

/** Holds when all of [nodes] hold. Signature: `RequireAll(vararg nodes)`. */
class RequireAll(vararg val nodes: SymptomSetNode) : SymptomSetNode

/** Holds when any of [nodes] holds. Signature: `RequireAny(vararg nodes)`. */
class RequireAny(vararg val nodes: SymptomSetNode) : SymptomSetNode

/** Holds when [node] does not. Signature: `Not(node)`. */
class Not(val node: SymptomSetNode) : SymptomSetNode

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
) : SymptomSetNode {
    var alert: AlertDefinition? = null
        private set

    /**
     * Adds an alert raised by this symptom alone, with the symptom's name and cycles.
     *
     * Signature: `withAlert(recommendation = "", alertType, alertSubType, alertImpact)`.
     */
    fun withAlert(recommendation: String = "", alertType: AlertType, alertSubType: AlertSubType, alertImpact: Key): SymptomDefinition {
        alert = AlertDefinition(name, alertType, alertSubType, waitCycle, cancelCycle, alertImpact, recommendation, this)
        return this
    }
}

/**
 * An alert of a resource kind, raised when its [symptomSet] holds.
 *
 * Signature: `AlertDefinition(name, alertType, alertSubType, waitCycle = 1, cancelCycle = 1, alertImpact, recommendation = "", symptomSet)`.
 */
class AlertDefinition(
    val name: String,
    val alertType: AlertType,
    val alertSubType: AlertSubType,
    val waitCycle: Int = 1,
    val cancelCycle: Int = 1,
    val alertImpact: Key,
    val recommendation: String = "",
    val symptomSet: SymptomSetNode
)
