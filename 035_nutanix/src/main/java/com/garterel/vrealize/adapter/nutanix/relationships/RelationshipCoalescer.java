/*
 * Indexes a collection of relationship definitions in three ways. It groups them by local resource
 * kind, collects the distinct external infos, and groups external infos under
 * "adapterKind::resourceKind". The collection is held by reference, so each call reflects its
 * current contents.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RelationshipCoalescer {

	Collection<RelationshipDefinition> relationships;
	
	RelationshipCoalescer(Collection<RelationshipDefinition> relationshipsIn) {
		this.relationships = relationshipsIn;
	}
	
	/* Returns map of local Resource Kind to a set of RelationshipDefinitions */
	Map<String, Set<RelationshipDefinition> > getCoalescedRelationships() {
		// RelationshipDefinition does not override equals, so each set holds definitions
		// deduplicated by identity.
		Map<String, Set<RelationshipDefinition> > newRelationships = new HashMap<>();
		for (RelationshipDefinition relationshipDef : relationships)
			for (String resourceKind : relationshipDef.getLocalInfo().getResourceKinds())
				RelationshipUtils.add(newRelationships, resourceKind, relationshipDef);
		return newRelationships;
	}

	Collection<RelationshipInfo> getExternalRelationshipInfos() {
		// RelationshipInfo does not override equals or hashCode, so a constant shared by several
		// definitions appears only once here.
		Collection<RelationshipInfo> externalRelationshipInfos = new HashSet<>();
		for (RelationshipDefinition relationshipDef : relationships) {
			externalRelationshipInfos.add(relationshipDef.getExternalInfo());
		}
		return externalRelationshipInfos;
	}

	Map<String, Set<RelationshipInfo>> getCoalescedExternalRelationshipInfos() {
		Map<String, Set<RelationshipInfo>> coalescedRelationshipInfos = new HashMap<>();
		for (RelationshipDefinition relationshipDef : relationships) {
			RelationshipInfo externalRelationshipInfo = relationshipDef.getExternalInfo();
			String externalAdapterKind = externalRelationshipInfo.getAdapterKind();
			for (String externalResourceKind : externalRelationshipInfo.getResourceKinds()) {
				// Keys look like "VMWARE::VirtualMachine". An info listing five resource kinds is
				// filed under five keys.
				RelationshipUtils.add(coalescedRelationshipInfos, externalAdapterKind + "::" + externalResourceKind, externalRelationshipInfo);
			}
		}

		return coalescedRelationshipInfos;
	}

}
