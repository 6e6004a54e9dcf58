/*
 * Applied to the namespace resource definition, it sets the resource key, adds one storage
 * capacity usage model and allows the resource kind to be renamed.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrealize.adapter.netapp.ocum.generated.NetappOcum
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal class NamespaceTreatment(
  private val holder: `ManagementPackConfigurationHolder`
) : (`ResourceDefinition`) -> (`kotlin`.`Unit`) {
  override operator fun invoke(resourceDefinition: `ResourceDefinition`) {
    resourceDefinition.withResourceKey("netapp_ocum_bm_exuno_netappocum_namespace")
    // The holder builds the usage model from the namespace total capacity metric and used capacity
    // metric, with total passed first.
    val capacityDefinitions: `Array`<`UsageModel`> = arrayOf<`UsageModel`>(
      holder.createStorageCapacityUsageModel(
          NetappOcum.Resource.Namespace.Metric.TotalCapacity,
          NetappOcum.Resource.Namespace.Metric.UsedCapacity
      )
    )
    resourceDefinition.withCapacityDefinitions(*capacityDefinitions)
    resourceDefinition.allowResourceKindToBeRenamed()
  }
}
