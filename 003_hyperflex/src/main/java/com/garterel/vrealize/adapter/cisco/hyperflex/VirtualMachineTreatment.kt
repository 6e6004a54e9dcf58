/*
 * Links each HyperFlex virtual machine, as parent, to the VMware VirtualMachine whose guest IP
 * address property equals this VM's GuestIpAddress metric.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperflex
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

internal object VirtualMachineTreatment : (ResourceDefinition) -> Unit
{
    override fun invoke(definition: ResourceDefinition)
    {
        // The match key is summary|guest|ipAddress. The tag name and type are the same ones set on
        // datastore and node links.
        definition.withExternalRelationships(
            ExternalRelationshipByMetric(
                metric = CiscoHyperflex.Resource.VirtualMachine.Metric.GuestIpAddress,
                relationshipInfo = RelationshipInfo(
                    adapterKind = "VMWARE",
                    resourceKind = "VirtualMachine",
                    key = "summary|guest|ipAddress",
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
