/*
 * Links each server hardware resource to VMware host systems through its UUID metrics, and adds
 * status alerts for it. Two ExternalRelationshipByMetric entries, one built from Uuid and one from
 * VirtualUuid, share the same relationship info, PARENT_OF_EXTERNAL type and tag settings, so
 * either value can produce a match. The status alerts are chained on the result of
 * withExternalRelationships, using the same three severity mappings as the Interconnect.
 */
package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.vrealize.adapter.hpe.oneview.generated.HpeOneview
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

//Extension on the Server Hardware Resource definition for adding
//relationships between the information collected from HPE
//OneView and the information in the VMware environment
object ServerHardwareTreatment: (ResourceDefinition) -> Unit {
    /**
     * Each value mapper lowercases the metric value and wraps it in a one-element list, so a UUID
     * read as "AB-12" is passed on as ["ab-12"]. String.toLowerCase with no argument follows the
     * rules of the default locale.
     */
    override fun invoke(definition: ResourceDefinition) {
        // The tag name, resource tag type and label are repeated verbatim in both relationship
        // entries, so they must be edited together to keep the Uuid and VirtualUuid links tagged
        // alike.
        definition
                .withExternalRelationships(
                        ExternalRelationshipByMetric(
                                metric = HpeOneview.Resource.ServerHardware.Metric.Uuid,
                                relationshipInfo = RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID,
                                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                                valueMapper = { value: String -> listOf(value.toLowerCase()) }
                        ).withTagResourceParentOfExternalKind(
                                tagName = "VMware on HPE OneView",
                                resourceTagType = "hpe_oneview_tag",
                                tagTypeDescriptiveLabel = "HPE OneView Tag"
                        ),
                        ExternalRelationshipByMetric(
                                metric = HpeOneview.Resource.ServerHardware.Metric.VirtualUuid,
                                relationshipInfo = RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID,
                                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                                valueMapper = { value: String -> listOf(value.toLowerCase()) }
                        ).withTagResourceParentOfExternalKind(
                                tagName = "VMware on HPE OneView",
                                resourceTagType = "hpe_oneview_tag",
                                tagTypeDescriptiveLabel = "HPE OneView Tag"
                        ))
                .withStatusAlerts(
                        metricReference = HpeOneview.Resource.ServerHardware.Metric.Status,
                        severityMappings = *arrayOf(
                                OneViewAbnormalHealth.WARNING,
                                OneViewAbnormalHealth.CRITICAL,
                                OneViewAbnormalHealth.UNKNOWN
                        )
                )
    }
}
