/*
 * Shapes a network device resource definition when invoked. It adds a device-to-device
 * relationship and a tagged host-system relationship. It pulls in metrics from entity and chassis
 * resources, port rollups and constant status metrics. It also defines CPU and memory capacity
 * models and the device symptom and alert sets. All changes go to the definition passed in, and
 * the object keeps no state.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.RelationshipDefinition
import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevices
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByName
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

internal object NetworkDeviceTreatment : Function1<ResourceDefinition, Unit>
{
    override fun invoke(networkDevice: ResourceDefinition)
    {
        // Both ends use the NetworkDevice type, so this relationship links devices to other
        // devices.
        networkDevice.relationships.add(RelationshipDefinition(NetworkingDevices.Resource.NetworkDevice.type, NetworkingDevices.Resource.NetworkDevice.type))

        // The tag uses the same key and label as the interface datastore relationship, but under
        // the "Host Systems" kind.
        networkDevice.externalRelationships.add(ExternalRelationshipByName(RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID,
                ExternalRelationshipType.CHILD_OF_EXTERNAL,
                NoValues, ExternalRelationshipMethod.ONE_TO_MANY)
                .withTagResourceParentOfExternalKind("Host Systems", "networking_devices_related_resources_tag",
                        "Networking Devices Related Resources"))

        // Entity and Chassis metrics are collapsed into this definition before portRollups are
        // added as computed metrics.
        networkDevice.collapseMetricsFromResources(NetworkingDevices.Resource.Entity.type)
        networkDevice.collapseMetricsFromResources(NetworkingDevices.Resource.Chassis.type)
        networkDevice.withComputedMetrics(portRollups)

        // The three status metrics ignore both lambda arguments and return constants. Status is
        // always 1, while collecting and reachable are always true. MAX_PERCENT_CALCULATION is
        // passed after them in the same vararg call.
        networkDevice.withCustomMetrics(
                CustomMetricCalculation(MetricDefinition("status", "Status").asInteger()
                                                .withDescription("Status of the networking device. Returns 1 when up.")
                                                .withCategory(ExUnoCategory.STATUS), { _, _ -> 1 }),
                CustomMetricCalculation(MetricDefinition("collecting", "Collecting").asBoolean()
                                                .withDescription("Whether or not the network device is currently collecting.")
                                                .withCategory(ExUnoCategory.STATUS), { _, _ -> true }),
                CustomMetricCalculation(MetricDefinition("reachable", "Reachable").asBoolean()
                                                .withDescription("Whether or not the network device is currently reachable.")
                                                .withCategory(ExUnoCategory.STATUS), { _, _ -> true }),
                MAX_PERCENT_CALCULATION)

        // Both usage models share "maximum_percent" and the same two true flags. They differ only
        // in id, label and the utilization metric they read.
        networkDevice.withCapacityDefinitions(UsageModel("cpu_utilization", "CPU Utilization", "maximum_percent",
                NetworkingDevices.Resource.NetworkDevice.Metric.CpuUtilization.type, true, true),
                        UsageModel("memory_utilization", "Memory Utilization", "maximum_percent",
                                NetworkingDevices.Resource.NetworkDevice.Metric.MemoryUtilization.type, true, true))

        // Symptoms are registered before alerts, mirroring the interface treatment.
        networkDevice.withCustomSymptoms(*networkDeviceSymptoms)
        networkDevice.withCustomAlerts(*networkDeviceAlerts)
    }
}
