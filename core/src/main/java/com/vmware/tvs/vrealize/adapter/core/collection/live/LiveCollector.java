package com.vmware.tvs.vrealize.adapter.core.collection.live;

import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

/**
 * One collection cycle, in three steps that each take and give back the resources of the cycle: metrics and
 * properties, then events, then relationships.
 */
public interface LiveCollector {
    ResourceCollection getCurrentMetrics(ResourceConfig adapterInstance, ResourceCollection resources) throws CollectionException, InterruptedException;

    ResourceCollection getEvents(ResourceConfig adapterInstance, ResourceCollection resources) throws CollectionException, InterruptedException;

    ResourceCollection getRelationships(ResourceConfig adapterInstance, ResourceCollection resources) throws CollectionException, InterruptedException;

    /** Whether this cycle's relationships replace those the host has, even when the adapter reports none for a resource. */
    boolean shouldForceUpdateRelationships();
}
