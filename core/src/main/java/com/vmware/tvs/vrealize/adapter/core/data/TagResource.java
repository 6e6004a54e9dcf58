package com.vmware.tvs.vrealize.adapter.core.data;

import com.integrien.alive.common.adapter3.ResourceKey;

/** A grouping resource that the adapter makes itself; the host takes it even with auto-discovery off. */
public class TagResource extends Resource {
    public TagResource(ResourceKey resourceKey) {
        super(resourceKey);
        setOverridesAutoDiscovery(true);
    }
}
