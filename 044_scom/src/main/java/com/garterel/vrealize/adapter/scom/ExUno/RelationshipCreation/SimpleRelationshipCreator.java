/*
 * Links adapter resources as parent and child, one relationship of the collection result at a
 * time. Each relationship is resolved by id to its two result resources, depending on which side
 * is the child. The injected key creator then builds keys for both, and those keys are looked up
 * in the resource collection. The link is added only when both ends exist and are different
 * objects. The keys must match the ones used when the resources were added, or the lookups miss
 * and the link is skipped without notice.
 */
package com.garterel.vrealize.adapter.scom.ExUno.RelationshipCreation;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public class SimpleRelationshipCreator implements IRelationshipCreator
{
    protected final IResourceKeyCreator resourceKeyCreator;

	public SimpleRelationshipCreator(IResourceKeyCreator resourceKeyCreator) {
		super();
		this.resourceKeyCreator = resourceKeyCreator;
	}

    @Override
	public void createRelationships(ResourceCollection resources, ICollectionResult collectionResult)
	{
		for (IRelationship currentRelationship : collectionResult.getRelationships())
        {
			addRelationship(resources, collectionResult, currentRelationship);
        }
	}

	protected void addRelationship(ResourceCollection resources, ICollectionResult collectionResult, IRelationship currentRelationship)
	{
		IResource child = null;
		IResource parent = null;

		// If resource one's role is neither CHILD nor PARENT, both ends stay null and the
		// relationship is dropped in the next step.
		if (currentRelationship.getResourceOneRole() == IRelationship.Role.CHILD)
		{
			parent = collectionResult.getResourceById(currentRelationship.getResourceTwoId());
			child = collectionResult.getResourceById(currentRelationship.getResourceOneId());
		}
		else if (currentRelationship.getResourceOneRole() == IRelationship.Role.PARENT)
		{
			parent = collectionResult.getResourceById(currentRelationship.getResourceOneId());
			child = collectionResult.getResourceById(currentRelationship.getResourceTwoId());
		}

		verifyExUnoResourcesAndAddRelationship(resources, parent, child);
	}

	protected void verifyExUnoResourcesAndAddRelationship(ResourceCollection resources, IResource parent, IResource child) {
		// Ids that do not resolve in the result give null and end the attempt here.
		if (anyNull(child, parent))
			return;

		findResourcesAndAddRelationship(resources, parent, child);
	}

	protected void findResourcesAndAddRelationship(ResourceCollection resources, IResource parent, IResource child)
	{
		ResourceKey parentKey = resourceKeyCreator.createKey(parent);
		ResourceKey childKey = resourceKeyCreator.createKey(child);

		verifyResourcesAndAddRelationship(resources.get(parentKey), resources.get(childKey));
	}

	protected void verifyResourcesAndAddRelationship(Resource adapterResourceParent, Resource adapterResourceChild)
	{
		if (anyNull(adapterResourceParent, adapterResourceChild))
			return;

		// This compares object identity, so a relationship from a resource to itself adds no
		// self-link.
		if (adapterResourceParent == adapterResourceChild)
			return;

		adapterResourceParent.addChild(adapterResourceChild);
	}

	protected boolean anyNull(Object... values)
	{
		for (Object value : values)
		{
			if (value == null)
				return true;
		}

		return false;
	}
}
