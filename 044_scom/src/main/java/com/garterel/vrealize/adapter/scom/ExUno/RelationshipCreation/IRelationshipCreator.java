/*
 * Contract for turning a collection result's relationships into parent-child links between
 * resources already in a collection.
 */
package com.garterel.vrealize.adapter.scom.ExUno.RelationshipCreation;

import com.garterel.exuno.result.ICollectionResult;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public interface IRelationshipCreator
{
    void createRelationships(ResourceCollection resources, ICollectionResult collectionResult);
}
