/*
 * Configures the compute server resource definition: it sets a display label and links the server
 * as parent of external VMware host systems, matched either by its DeviceUuid metric or by its
 * Fqdn metric as a host resource name. Both relationships get the same tag. It then drops the
 * ParentUuid metric and adds the shared health-status symptom plus the server-specific symptoms.
 * The UUID relationship carries a lambda that turns one metric value into a list of UUID
 * spellings, so one reported value yields both byte orders.
 */
package com.garterel.vrealize.adapter.lenovo.compute

import com.garterel.vrealize.adapter.lenovo.compute.generated.BmExunoLenovocompute
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo.KEY_TYPE
import java.util.Locale

internal object ComputeServerTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(it: ResourceDefinition) {
        it.withResourceLabel("Lenovo Compute Server")
        // Both relationships are first built as a list so the same tag can be applied to each in
        // one map, then turned into an array and spread into the vararg parameter.
        it.withExternalRelationships(
            *listOf(
                ExternalRelationshipByMetric(
                    BmExunoLenovocompute.Resource.ComputeServer.Metric.DeviceUuid,
                    RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID,
                    ExternalRelationshipType.PARENT_OF_EXTERNAL,
                    { uuid ->
                        val normalizedUUID = uuid.toLowerCase(Locale.ROOT).replace("-", "")
                        // Lowercased with hyphens stripped, a well-formed UUID has exactly 32 hex
                        // characters; any other length returns the original value, neither
                        // lowercased nor reformatted, as the only candidate.
                        if (normalizedUUID.length != 32) {
                            listOf(uuid)
                        } else {
                            // First form has the first three groups byte-reversed, second form is the plain layout
                            listOf(
                                    StringBuilder().apply {
                                        // Worked example: 00112233-4455-6677-8899-AABBCCDDEEFF
                                        // normalizes to 00112233445566778899aabbccddeeff, and
                                        // these pairs swap the first group's bytes to 33221100,
                                        // then the next groups become 5544 and 7766, giving
                                        // 33221100-5544-7766-8899-aabbccddeeff.
                                        append(normalizedUUID.substring(6, 8))
                                        append(normalizedUUID.substring(4, 6))
                                        append(normalizedUUID.substring(2, 4))
                                        append(normalizedUUID.substring(0, 2))
                                        append("-")

                                        append(normalizedUUID.substring(10, 12))
                                        append(normalizedUUID.substring(8, 10))
                                        append("-")

                                        append(normalizedUUID.substring(14, 16))
                                        append(normalizedUUID.substring(12, 14))
                                        append("-")

                                        // The last two groups are copied in their original order
                                        // in both forms; only the first three are byte-swapped.
                                        append(normalizedUUID.substring(16, 20))
                                        append("-")

                                        append(normalizedUUID.substring(20, 32))
                                    }.toString(),
                                    StringBuilder().apply {
                                        // For the same example this yields
                                        // 00112233-4455-6677-8899-aabbccddeeff, the input in
                                        // lowercase canonical layout.
                                        append(normalizedUUID.substring(0, 8))
                                        append("-")

                                        append(normalizedUUID.substring(8, 12))
                                        append("-")

                                        append(normalizedUUID.substring(12, 16))
                                        append("-")

                                        append(normalizedUUID.substring(16, 20))
                                        append("-")

                                        append(normalizedUUID.substring(20, 32))
                                    }.toString()
                            )
                        }
                    }
                ),
                ExternalRelationshipByMetric(
                    BmExunoLenovocompute.Resource.ComputeServer.Metric.Fqdn,
                    RelationshipInfo("VMWARE", "HostSystem", "", KEY_TYPE.RESOURCE_NAME),
                    ExternalRelationshipType.PARENT_OF_EXTERNAL
                )
            )
                .map { externalRelationshipByUuid ->
                    externalRelationshipByUuid.withTagResourceParentOfExternalKind(
                        "VMware Host Systems on Lenovo Compute",
                        "vmware_host_systems_on_lenovo_compute_tag",
                        "VMware Host Systems on Lenovo Compute Tag"
                    )
                }
                .toTypedArray()
        )
        it.withoutMetrics(BmExunoLenovocompute.Resource.ComputeServer.Metric.ParentUuid)
        it.withCustomSymptoms(ManagementPackConfigurationHolder.createCustomSymptomAndAlertForHealthStatusMetric(BmExunoLenovocompute.Resource.ComputeServer.Metric.HealthStatus))
        // The spread passes each element of computeServerSymptoms as a separate argument, added
        // after the health-status symptom.
        it.withCustomSymptoms(*computeServerSymptoms)
    }
}
