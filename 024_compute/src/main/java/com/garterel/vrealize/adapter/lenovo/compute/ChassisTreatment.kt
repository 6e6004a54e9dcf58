/*
 * Attaches a custom symptom and alert, built by the shared health-status helper, to the chassis
 * resource definition for its SystemHealthState metric.
 */
package com.garterel.vrealize.adapter.lenovo.compute

import com.garterel.vrealize.adapter.lenovo.compute.generated.BmExunoLenovocompute
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ChassisTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(it: ResourceDefinition) {
        it.withCustomSymptoms(ManagementPackConfigurationHolder.createCustomSymptomAndAlertForHealthStatusMetric(BmExunoLenovocompute.Resource.Chassis.Metric.SystemHealthState))
    }
}
