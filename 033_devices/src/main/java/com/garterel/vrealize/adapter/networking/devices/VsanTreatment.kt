/*
 * Gives a VSAN definition the same portRollups computed metrics as network devices, plus the VSAN
 * symptom set.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object VsanTreatment : Function1<ResourceDefinition, Unit> {
    override fun invoke(vsan: ResourceDefinition) {
        vsan.withComputedMetrics(portRollups)
        vsan.withCustomSymptoms(*vsanSymptoms)
    }
}
