/*
 * Applied to the lun resource definition, it sets the resource key, adds two external
 * relationships to datastores, matched by the full paths metric and by the wwn metric, attaches
 * one storage capacity usage model built from total and used capacity, and allows the resource
 * kind to be renamed.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrealize.adapter.netapp.ocum.generated.NetappOcum
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationship

internal class LunTreatment(
  private val holder: `ManagementPackConfigurationHolder`
) : (`ResourceDefinition`) -> (`kotlin`.`Unit`) {
  override operator fun invoke(resourceDefinition: `ResourceDefinition`) {
    resourceDefinition.withResourceKey("netapp_ocum_bm_exuno_netappocum_lun")
    val `relationships`: `Array`<`ExternalRelationship`> = arrayOf<`ExternalRelationship`>(
      holder.datastoreRelationshipByFullPath(NetappOcum.Resource.Lun.Metric.FullPaths),
      holder.datastoreRelationshipByWwn(NetappOcum.Resource.Lun.Metric.Wwn)
    )
    // Both datastore relationships go in through this one call, and the capacity models below are
    // added to the definition it returns rather than to the original parameter.
    val `definition`: `ResourceDefinition` = resourceDefinition.withExternalRelationships(*relationships)
    val capacityDefinitions: `Array`<`UsageModel`> = arrayOf<`UsageModel`>(
      holder.createStorageCapacityUsageModel(
          NetappOcum.Resource.Lun.Metric.TotalCapacity,
          NetappOcum.Resource.Lun.Metric.UsedCapacity
      )
    )
    `definition`.withCapacityDefinitions(*capacityDefinitions)
    resourceDefinition.allowResourceKindToBeRenamed()
  }
}
