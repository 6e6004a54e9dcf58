package com.garterel.vrops.compiler.execution.configuration.resources

import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key

/**
 * One event type of a resource kind: the alert that vROps raises for it (type, subtype, impact) and the part of the
 * event's message that identifies it. Signature: `EventConfiguration(type)`.
 */
class EventConfiguration(val type: String) {
    var matchableSubstringOfMessage: String? = null
    var alertType = AlertType.Hardware
    var alertSubType = AlertSubType.Availability
    var alertImpact = Key.Health
}
