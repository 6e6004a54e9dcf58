/*
 * Links each HyperFlex node to outside resources by its Id metric. Three relationships are
 * declared, and each compares the same Id value with a uuid property of another resource kind. The
 * node is the parent in all three.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperflex
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

internal object NodeTreatment : (ResourceDefinition) -> Unit
{
    override fun invoke(definition: ResourceDefinition)
    {
        // The first two target CiscoUcsAdapter rack and blade kinds, both matched on general|uuid.
        // The third targets VMware HostSystem on summary|hostuuid. Only that third link adds the
        // HyperFlex tag.
        definition.withExternalRelationships(
            ExternalRelationshipByMetric(
                metric = CiscoHyperflex.Resource.Node.Metric.Id,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "CiscoUcsAdapter",
                    resourceKind = "bm_ucs_rack",
                    key = "general|uuid",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL
            ),
            ExternalRelationshipByMetric(
                metric = CiscoHyperflex.Resource.Node.Metric.Id,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "CiscoUcsAdapter",
                    resourceKind = "bm_ucs_blade",
                    key = "general|uuid",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL
            ),
            ExternalRelationshipByMetric(
                metric = CiscoHyperflex.Resource.Node.Metric.Id,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "VMWARE",
                    resourceKind = "HostSystem",
                    key = "summary|hostuuid",
                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL
            ).withTagResourceParentOfExternalKind(
                tagName = "VMware on Cisco HyperFlex",
                resourceTagType = "cisco_hyperflex_tag",
                tagTypeDescriptiveLabel = "Cisco HyperFlex Tag"
            )
        )
    }
}
