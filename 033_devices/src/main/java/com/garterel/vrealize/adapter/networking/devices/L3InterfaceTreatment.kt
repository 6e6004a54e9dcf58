/*
 * Adds only l3InterfaceSymptoms to an L3 interface definition, with no relationships, alerts or
 * metrics.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object L3InterfaceTreatment : Function1<ResourceDefinition, Unit> {
    override fun invoke(l3Interface: ResourceDefinition) {
        l3Interface.withCustomSymptoms(*l3InterfaceSymptoms)
    }
}
