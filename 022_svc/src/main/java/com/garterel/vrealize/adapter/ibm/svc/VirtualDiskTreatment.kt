package com.garterel.vrealize.adapter.ibm.svc

import com.garterel.vrealize.adapter.ibm.svc.generated.BmExunoIbmsvc
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

/**
 * Supplies additional model specific data which can't necessarily be added via properties within the model
 */
object VirtualDiskTreatment : (ResourceDefinition) -> Unit {
    /**
     * Adds the capacity model and two external relationships. Virtual disks become children of
     * VMWARE hosts matched by ParentHostName through ParentHostNameMapper, grouped under the "Host
     * Systems on SVC" tag. They also become children of datastores matched by UniqueId through
     * UniqueIdMapper.
     */
    override fun invoke(resourceDefinition: ResourceDefinition) {
        // The custom metric comes from ManagementPackConfigurationHolder, so the disk definition
        // shares it with the holder.
        resourceDefinition.withCustomMetrics(ManagementPackConfigurationHolder.fqdnCustomMetric)

        //Add Capacity Model
        // Capacity for VirtualDisk determined by:
        // Used Capacity -- Used Capacity
        // Total Capacity -- Total Capacity
        resourceDefinition.withCapacityDefinitions(
                UsageModel("vrealize_calculated_virtual_disk_capacity", "Calculated Virtual Disk Capacity", BmExunoIbmsvc.Resource.VirtualDisk.Metric.TotalCapacity.type, BmExunoIbmsvc.Resource.VirtualDisk.Metric.UsedCapacity.type))

        // Add External Relationships
        // Virtual disk to ESXi host found by matching on the parent host name
        resourceDefinition.withExternalRelationships(
                ExternalRelationshipByMetric(
                        BmExunoIbmsvc.Resource.VirtualDisk.Metric.ParentHostName,
                        RelationshipInfo("VMWARE", "HostSystem", "", RelationshipInfo.KEY_TYPE.RESOURCE_NAME),
                        ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        ParentHostNameMapper
                ).withTagResourceParentOfExternalKind(
                        "Host Systems on SVC", "vmware_host_systems_on_ibm_svc", "VMware Host Systems on IBM SVC"),
                ExternalRelationshipByMetric(
                        BmExunoIbmsvc.Resource.VirtualDisk.Metric.UniqueId,
                        RelationshipConstants.VMWARE_DATASTORE_BY_PATH,
                        ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        UniqueIdMapper))
    }
}
