/*
 * Attaches the custom symptom and alert that the configuration holder builds for the power module
 * health status metric to whichever resource definition it receives.
 */
package com.garterel.vrealize.adapter.lenovo.compute

import com.garterel.vrealize.adapter.lenovo.compute.generated.BmExunoLenovocompute
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object PowerModuleTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(resourceDefinition: ResourceDefinition)
    {
        resourceDefinition.withCustomSymptoms(ManagementPackConfigurationHolder.createCustomSymptomAndAlertForHealthStatusMetric(BmExunoLenovocompute.Resource.PowerModule.Metric.HealthStatus))
    }
}
