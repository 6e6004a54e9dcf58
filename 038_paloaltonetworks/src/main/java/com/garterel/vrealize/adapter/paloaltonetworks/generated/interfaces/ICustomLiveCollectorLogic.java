/*
 * Declares three hooks for custom collection logic, each handed the collected resources; two
 * return a replacement value, and the void one can act only through its arguments.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public interface ICustomLiveCollectorLogic {

        /**
         * The return type lets an implementation give back either the passed collection or a
         * different one.
         */
        ResourceCollection addCustomRelationships(ResourceConfig resourceConfig, ResourceCollection resourceCollection);
        ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection collectedResources, ICollectionResult result);
        /**
         * Any effect of this method must go through the passed resource, collections or config.
         */
        void processNotExistingResource(Resource resource, ResourceCollection collectedResources, ResourceCollection existingResources, ResourceConfig resourceConfig);

}
