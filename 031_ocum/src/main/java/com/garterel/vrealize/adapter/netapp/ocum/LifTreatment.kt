/*
 * Applied to a resource definition, it does nothing but set the fixed resource key for lif
 * resources.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object LifTreatment :
    (ResourceDefinition) -> (Unit) {
  override operator fun invoke(resourceDefinition: ResourceDefinition) {
    resourceDefinition.withResourceKey("netapp_ocum_bm_exuno_netappocum_lif")
  }
}
