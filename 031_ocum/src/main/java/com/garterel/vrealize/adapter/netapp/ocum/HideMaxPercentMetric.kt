/*
 * Marks each metric configuration it is invoked with as hidden; it changes no other setting.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrops.compiler.execution.configuration.resources.MetricConfiguration

/**
 * Hides the configured metric.
 */
internal object HideMaxPercentMetric : (MetricConfiguration) -> Unit {

    override fun invoke(cfg: MetricConfiguration) {

        cfg.hidden = true
    }
}
