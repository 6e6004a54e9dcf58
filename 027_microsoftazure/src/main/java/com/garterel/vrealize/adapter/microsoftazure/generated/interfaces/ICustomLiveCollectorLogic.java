package com.garterel.vrealize.adapter.microsoftazure.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftazure.generated.MicrosoftAzureLiveCollector;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

import java.util.ArrayList;
import java.util.HashMap;

public interface ICustomLiveCollectorLogic
{

    /**
     * Any custom adjustment to the ResourceCollection returned when collecting for any resource kind using one flow.
     */
    public ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceConfig resourceConfig, ResourceCollection currentCollection,
            ICollectionResult collectionResult);

    /**
     * Any custom adjustment to the ResourceCollection prior to processing existing resources.
     */
    public void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection existingResources, ResourceCollection discoveredResources, MicrosoftAzureLiveCollector collector) throws CollectionException, InterruptedException;

    /**
     * Any custom adjustment to the ResourceCollection prior to processing a new discovered resource.
     */
    public ResourceCollection addCustomRelationships(ResourceCollection newResourceCollection);

    /**
     * Any custom adjustment to the ResourceCollection prior to processing a finding a never before processed resource.
     */
    public void processNotExistingResource(Resource additionalResources, ResourceCollection existingResources, ResourceCollection newResourceCollection);

    /**
     * Any custom adjustment to the ResourceCollection prior to building Resource Collections
     */
    public ResourceCollection addCustomEvents(ResourceCollection resourceCollection);

    /**
     * Returns a map from resource kind to its tagged resources.
     */
    public HashMap<String, ArrayList<Resource>> getKindToTagMap();
}
