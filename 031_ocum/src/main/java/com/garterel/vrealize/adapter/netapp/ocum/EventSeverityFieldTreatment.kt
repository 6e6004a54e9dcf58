package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrops.compiler.definition.user.ConfigurationField.Active
import com.integrien.alive.common.adapter3.config.ResourceConfig

internal object EventSeverityFieldTreatment :
    (`Active`) -> (Unit) {
  override operator fun invoke(config: `Active`) {
    // Numbering starts at 1 and follows the order of the filtered options.
    var count = 1
    config.description = "The Maximum Aria Ops event severity to collect."
    // Options become numbered vROps severities, e.g. "1 - Critical"; Fatal is dropped
    config.enumOptions = config.enumOptions
        .filter { it -> !it.equals("Fatal") }.map {
      "${count++} - " + exUnoEventSeverityToVropsEvent.get(it)!!.capitalize()
    }.toSet()
    // The default is the first option containing "warn"; first throws if no option contains it.
    config.enumDefault = config.enumOptions.first { it -> it.contains("warn",
        ignoreCase = true) }
    // Maps the chosen "N - Severity" option back to its ExUno severity
    config.functionThatCalculatesValue = { _: Int, field: String, _: ResourceConfig ->
      vropsEventToExUnoEventSeverity[field.split("-")[1].trim().toLowerCase()] ?: config.defaultValue.orEmpty()
    }
  }
}
