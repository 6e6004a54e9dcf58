/*
 * Adds health-status alerts and dynamic-threshold alerts to the Port resource definition, chaining
 * the second call on the result of the first.
 */
package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.vrealize.adapter.hpe.oneview.generated.HpeOneview
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

//Extension on the Port Resource to add our status and dynamic threshold
//alerts
object PortTreatment: (ResourceDefinition) -> Unit {
    override fun invoke(definition: ResourceDefinition) {
        // Status alerts use HealthStatus with only the WARNING and ERROR mappings, while
        // Interconnect and server hardware pass CRITICAL and UNKNOWN. The four inbound and
        // outbound error and discard counters get dynamic thresholds.
        definition
                .withStatusAlerts(
                        metricReference = HpeOneview.Resource.Port.Metric.HealthStatus,
                        severityMappings = *arrayOf(
                                OneViewAbnormalHealth.WARNING,
                                OneViewAbnormalHealth.ERROR
                        )
                )
                .withDynamicThresholdAlerts(
                        HpeOneview.Resource.Port.Metric.InboundErrors,
                        HpeOneview.Resource.Port.Metric.OutboundErrors,
                        HpeOneview.Resource.Port.Metric.InboundDiscards,
                        HpeOneview.Resource.Port.Metric.OutboundDiscards
                )
    }
}
