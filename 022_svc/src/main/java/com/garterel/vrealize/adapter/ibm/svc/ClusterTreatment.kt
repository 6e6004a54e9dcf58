/*
 * Adds to a cluster resource definition one capacity model built from the total tier capacity and
 * total allocated extent capacity metrics. It then sets four fields on each event configuration in
 * the definition's event-type map. The message substring comes from a new ClusterCollection built
 * on a default ConnectionInfo. The alert classification is fixed, and the definition is changed in
 * place.
 */
package com.garterel.vrealize.adapter.ibm.svc

import com.garterel.exuno.request.ConnectionInfo
import com.garterel.ibm.svc.collection.ClusterCollection
import com.garterel.vrealize.adapter.ibm.svc.generated.BmExunoIbmsvc
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key

/**
 * Supplies additional model specific data which can't necessarily be added via properties within the model
 */
object ClusterTreatment : (ResourceDefinition) -> Unit {
    /**
     * With an empty event map only the capacity model is added; any values these four event fields
     * already held are overwritten.
     */
    override fun invoke(resourceDefinition: ResourceDefinition) {

        //Add Capacity Model
        resourceDefinition.withCapacityDefinitions(
                UsageModel("vrealize_calculated_pool_capacity", "Calculated Pool Capacity", BmExunoIbmsvc.Resource.Cluster.Metric.TotalTierCapacity.type, BmExunoIbmsvc.Resource.Cluster.Metric.TotalAllocatedExtentCapacity.type))

        // Set matchableSubstrings for our Events
        resourceDefinition.eventTypeToConfiguration.values.forEach { eventConfiguration ->
            eventConfiguration.matchableSubstringOfMessage = ClusterCollection(ConnectionInfo()).getEventMessagePrefix(eventConfiguration.type)
            // Every event gets the same type, subtype and impact, whatever its event type.
            eventConfiguration.alertType = AlertType.Storage
            eventConfiguration.alertSubType = AlertSubType.Availability
            eventConfiguration.alertImpact = Key.Health
        }
    }
}
