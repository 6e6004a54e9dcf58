/*
 * Configures the OME Server resource definition. Two metric-based relationships make each server a
 * parent of a VMware HostSystem, and SERVER_SYMPTOMS are added as custom symptoms. Both
 * relationships register the same "VMware on OME" tag, whose key matches the traversal spec and
 * extension declared in ManagementPackConfigurationHolder.
 */
package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.vrealize.adapter.dellemc.ome.generated.DellemcOme
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo.KEY_TYPE

internal object ServerTreatment : (ResourceDefinition) -> Unit {
	override fun invoke(definition: ResourceDefinition) {
		// The hostname relationship turns the Hostname metric value into a one-element list of its
		// lower-case form, so "ESX01.Lab" gives ["esx01.lab"], matched against the HostSystem
		// property config|name. The service tag relationship supplies no transform function.
		definition
				.withExternalRelationships(
						ExternalRelationshipByMetric(
								DellemcOme.Resource.Server.Metric.Hostname,
								RelationshipInfo("VMWARE", "HostSystem", "config|name", KEY_TYPE.PROPERTY),
								ExternalRelationshipType.PARENT_OF_EXTERNAL,
								{ value: String -> listOf(value.toLowerCase()) })
								.withTagResourceParentOfExternalKind("VMware on OME", "vmware_on_dellemc_ome_tag", "VMware on Dell EMC OME Tag")
				)
				.withExternalRelationships(
						ExternalRelationshipByMetric(
								DellemcOme.Resource.Server.Metric.ServiceTag,
								RelationshipInfo("VMWARE", "HostSystem", "hardware|serviceTag", KEY_TYPE.PROPERTY),
								ExternalRelationshipType.PARENT_OF_EXTERNAL)
								.withTagResourceParentOfExternalKind("VMware on OME", "vmware_on_dellemc_ome_tag", "VMware on Dell EMC OME Tag")
				)
				.withCustomSymptoms(*SERVER_SYMPTOMS)
	}
}
