package com.garterel.vrealize.adapter.ibm.svc

import com.garterel.vrealize.adapter.ibm.svc.generated.BmExunoIbmsvc
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

/**
 * Supplies additional model specific data which can't necessarily be added via properties within the model
 */
object StoragePoolTreatment : (ResourceDefinition) -> Unit {
    /**
     * Both usage models take real used capacity as usage and differ only in the total: physical
     * Capacity for the actual model, VirtualCapacity for the thin provisioned one. UsageModel
     * takes key, name, capacity metric, then usage metric, as the describe test confirms.
     */
    override fun invoke(resourceDefinition: ResourceDefinition) {
        //Add Capacity Model
        // Capacity for Storage Pool determined by:
        // Used Capacity -- Real Used Capacity
        // Total Capacity -- Capacity
        resourceDefinition.withCapacityDefinitions(
                UsageModel("vrealize_calculated_actual_storage_capacity", "Calculated Actual Storage Capacity", BmExunoIbmsvc.Resource.StoragePool.Metric.Capacity.type, BmExunoIbmsvc.Resource.StoragePool.Metric.RealUsedCapacity.type),
                // Total Capacity -- Virtual Capacity
                UsageModel("vrealize_calculated_thin_provisioned_storage_capacity", "Calculated Thin Provisioned Storage Capacity", BmExunoIbmsvc.Resource.StoragePool.Metric.VirtualCapacity.type, BmExunoIbmsvc.Resource.StoragePool.Metric.RealUsedCapacity.type))
    }
}
