package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperflex
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure4 : (ResourceDefinition) -> Unit
{
    override fun invoke(definition: ResourceDefinition)
    {
        definition.withExternalRelationships(
            ExternalRelationshipByMetric(
                metric = CiscoHyperflex.Resource.VirtualMachine.Metric.GuestIpAddress,
                target = RelationshipInfo(
                    adapterKind = "VMWARE",
                    objectType = "VirtualMachine",
                    uniqueIdentifier = "summary|guest|ipAddress",
                    identifierType = RelationshipInfo.KEY_TYPE.PROPERTY
                ),
                relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL
            ).withTagResourceParentOfExternalKind(
                adapterName = "VMware on Cisco HyperFlex",
                adapterKind = "cisco_hyperflex_tag",
                resourceKind = "Cisco HyperFlex Tag"
            )
        )
    }
}
