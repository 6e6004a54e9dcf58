/*
 * Supplies one configuration function per FlashArray resource kind, each applied to a
 * ResourceDefinition to attach custom alerts or external relationships. The array gets a tiered
 * alert on its used-space ratio at 80, 90 and 95 percent. Hosts are matched to vSphere VMs by
 * name. Volumes are matched to datastores by a path built from their NaaId, so a NaaId of
 * "624A9370ABC" yields "VMFS:|naa.624a9370abc|", lower-cased because the path uses the lower-case
 * form. The three group kinds get no extra configuration.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray.configurations

import com.garterel.vrealize.adapter.purestorage.flasharray.AlertFactory
import com.garterel.vrealize.adapter.purestorage.flasharray.generated.PurestorageFlasharray.Resource
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByName
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.generation.DescribeEnums
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

/** The array: alerts on how full it is. */
val arrayConfiguration: (ResourceDefinition) -> Unit = {
    it.withCustomAlerts(
        AlertFactory.createTieredAlert(
            label = "FlashArray capacity usage is high",
            recommendation = "Free space on the array or add capacity",
            alertType = DescribeEnums.AlertDefinition.AlertType.Storage,
            alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Capacity,
            impact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
            metric = Resource.Array.Metric.TotalUsedSpaceRatio,
            unit = "%",
            warningValue = "80",
            immediateValue = "90",
            criticalValue = "95"
        )
    )
}

/** Hosts: child of the vSphere VMs of their name. */
val hostConfiguration: (ResourceDefinition) -> Unit = {
    it.withExternalRelationships(ExternalRelationshipByName(RelationshipConstants.VMWARE_VM_BY_NAME, ExternalRelationshipType.CHILD_OF_EXTERNAL))
}

/**
 * The empty lambda leaves the host group definition unchanged.
 */
val hostGroupConfiguration: (ResourceDefinition) -> Unit = {}

/**
 * The empty lambda leaves the protection group definition unchanged.
 */
val protectionGroupConfiguration: (ResourceDefinition) -> Unit = {}

/** Volumes: child of the VMFS datastores whose path names their NAA id. */
val volumeConfiguration: (ResourceDefinition) -> Unit = {
    it.withExternalRelationships(
        ExternalRelationshipByMetric(
            Resource.Volume.Metric.NaaId,
            RelationshipConstants.VMWARE_DATASTORE_BY_PATH,
            ExternalRelationshipType.CHILD_OF_EXTERNAL,
            { naaId -> listOf("VMFS:|naa.${naaId.lowercase()}|") }
        )
    )
}

/**
 * The empty lambda leaves the volume group definition unchanged.
 */
val volumeGroupConfiguration: (ResourceDefinition) -> Unit = {}
