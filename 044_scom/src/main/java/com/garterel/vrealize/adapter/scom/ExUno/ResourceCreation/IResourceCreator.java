/*
 * Contract for filling a resource collection from a collection result: first create resources,
 * then attach metrics and events to resources found in the collection by key.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation;

import com.garterel.exuno.result.ICollectionResult;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public interface IResourceCreator {
    void createResources(ResourceCollection resources, ICollectionResult collectionResult);

    void convertMetrics(ResourceCollection resources, ICollectionResult collectionResult);

    void convertEvents(ResourceCollection resources, ICollectionResult collectionResult);
}
