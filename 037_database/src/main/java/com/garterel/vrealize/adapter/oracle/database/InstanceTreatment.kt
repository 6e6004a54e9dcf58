/*
 * Extends the Instance resource definition with external relationships to virtual machines keyed
 * on its HostName metric, then adds the instance custom alerts.
 */
package com.garterel.vrealize.adapter.oracle.database

import com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

internal object InstanceTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(definition: ResourceDefinition) {
        // Both relationships make the instance a child of a VMWARE VirtualMachine. The first
        // compares HostName with the VM's config|name property and adds a tag for the parent kind.
        // The second compares HostName with the VM's resource name and carries no tag.
        definition.withExternalRelationships(
            ExternalRelationshipByMetric(
                OracleDatabase.Resource.Instance.Metric.HostName,
                RelationshipInfo("VMWARE", "VirtualMachine", "config|name", RelationshipInfo.KEY_TYPE.PROPERTY),
                ExternalRelationshipType.CHILD_OF_EXTERNAL
            ).withTagResourceParentOfExternalKind(
                "Oracle Database Instances on VMware",
                "oracle_database_vms_tag",
                "Oracle Database Virtual Machines Tag"
            ),
            ExternalRelationshipByMetric(
                OracleDatabase.Resource.Instance.Metric.HostName,
                RelationshipInfo("VMWARE", "VirtualMachine", null, RelationshipInfo.KEY_TYPE.RESOURCE_NAME),
                ExternalRelationshipType.CHILD_OF_EXTERNAL
            )
        )
        definition.withCustomAlerts(*instanceAlerts)
    }
}
