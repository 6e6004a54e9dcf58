/*
 * Configures an interface resource definition when invoked. It registers the external
 * relationships that make an interface a child of host systems, datastores and ports from other
 * adapters, then attaches the interface symptom and alert sets. The object holds no state of its
 * own and works only on the definition passed in.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevices
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByName
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

internal object InterfaceTreatment : Function1<ResourceDefinition, Unit> {
    override fun invoke(imp: ResourceDefinition) {
        // Both name-based relationships are ONE_TO_MANY and CHILD_OF_EXTERNAL, and their key
        // lambdas always return an empty list. Only the datastore relationship gets a tag, under
        // the "Datastores" kind.
        imp.externalRelationships.addAll(listOf(ExternalRelationshipByName(RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID,
                ExternalRelationshipType.CHILD_OF_EXTERNAL,
                { emptyList() }, ExternalRelationshipMethod.ONE_TO_MANY),
                ExternalRelationshipByName(RelationshipConstants.VMWARE_DATASTORE_BY_NAME,
                        ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        { emptyList() }, ExternalRelationshipMethod.ONE_TO_MANY)
                        .withTagResourceParentOfExternalKind("Datastores",
                                "networking_devices_related_resources_tag",
                                "Networking Devices Related Resources")))

        // The UCS relationship splits the ConnectedWwpn value on commas and upper-cases each piece
        // to compare with the "general|wwn" property. For example, "20:00:aa,20:00:bb" becomes
        // [20:00:AA, 20:00:BB]. Nothing is trimmed, so "a, b" keeps a leading space on the second
        // entry, and an empty value yields one empty string. The HP relationship omits the key
        // function, so it takes the constructor's default and matches against
        // "Details|connected_to".
        imp.withExternalRelationships(
                //For UCSM Relationship
                ExternalRelationshipByMetric(NetworkingDevices.Resource.Interface.Metric.ConnectedWwpn,
                        RelationshipInfo("CiscoUcsAdapter",
                                "bm_ucs_fiber_channel_port",
                                "general|wwn",
                                RelationshipInfo.KEY_TYPE.PROPERTY),
                        ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        { wwpns -> wwpns.split(",").map { it.toUpperCase() } }, ExternalRelationshipMethod.ONE_TO_MANY),
                ExternalRelationshipByName(RelationshipInfo("HPComputeAdapter",
                        "hp_interconnect_port",
                        "Details|connected_to",
                        RelationshipInfo.KEY_TYPE.PROPERTY),
                        ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        method = ExternalRelationshipMethod.ONE_TO_MANY))

        // The spread operator passes each element of the symptom and alert arrays as a separate
        // vararg.
        imp.withCustomSymptoms(*interfaceSymptoms)
        imp.withCustomAlerts(*interfaceAlerts)
    }
}
