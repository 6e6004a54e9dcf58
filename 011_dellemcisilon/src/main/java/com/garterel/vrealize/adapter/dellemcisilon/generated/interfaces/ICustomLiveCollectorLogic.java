package com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.dellemcisilon.generated.DellEMCIsilonLiveCollector;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Used for helper functions for custom logic adjustments
 *
 */
public interface ICustomLiveCollectorLogic {

    /**
     * If there are any custom relationships, add them to the resource collection
     *
     * @param controllerResourceConfig If a controller will be collected, the resource configuration passed into startLiveCollector() is loaded
     *                                 on to this variable.  It is always null when the Collector is regular mode.
     * @param resourceCollection       A collection of resources that are about to be sent to the vROPS Integration SDK
     *                                 to be processed into resources and relationships
     * @return An object containing an ArrayList of Resources that are about to be sent to the vROPS Integration SDK
     * to be processed into resources and relationships.
     */
    ResourceCollection addCustomRelationships(ResourceConfig controllerResourceConfig,
                                              ResourceCollection resourceCollection);

    ResourceCollection addCustomEvents(ResourceCollection currentResourceCollection);

    /**
     * Look through the result and if there are any adjustments to be made based on the result, then make those adjustments here
     *
     * @param connectionInfo The Rest API connection information
     * @param collection     The resource collection
     * @param result         A collection of responses from the endpoint
     * @return The input collection result
     */
    ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection collection,
                                             ICollectionResult result);

    /**
     * If any adjustment need to be made based on the custom logic, make those changes here
     *
     * @param controllerResourceConfig      If a controller will be collected, the resource configuration passed into
     *                                      startLiveCollector() is loaded on to this variable. It is always null when the
     *                                      Collector is in regular mode.
     * @param newResourceCollection         An object containing an
     *                                      ArrayList of the current Resources that are about to
     *                                      be sent to the vROPS Integration SDK to be processed into resources and
     *                                      relationships.
     * @param previousResourceCollection    An object containing an ArrayList of Resources
     *                                      from the Resource Collection captured previously
     * @param parentDellEMCIsilonLiveCollector A reference to the parent Collector, which can be used to report any change statistics that
     *                                      may need to be reported back
     * @throws CollectionException Thrown if there is any issue with custom logic.
     * @throws InterruptedException Thrown if this process is interrupted
     */
    void adjustResourceCollections(ResourceConfig controllerResourceConfig, ResourceCollection newResourceCollection,
                                   ResourceCollection previousResourceCollection, DellEMCIsilonLiveCollector parentDellEMCIsilonLiveCollector)
            throws CollectionException, InterruptedException;

    HashMap<String, ArrayList<TagResource>> getKindToTagMap();

    void processNotExistingResource(Resource missingResource, ResourceCollection newResourceCollection,
                                    ResourceCollection previousResourceCollection, ResourceConfig controllerResourceConfig);
}
