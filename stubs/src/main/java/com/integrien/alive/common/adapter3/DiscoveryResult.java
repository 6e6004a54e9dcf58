// Stand-in for the vROps adapter SDK: the resources that a discovery hands to the host.
package com.integrien.alive.common.adapter3;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryResult {
    private final List<ResourceKey> resources = new ArrayList<>();

    public void addResource(ResourceKey resourceKey) {
        resources.add(resourceKey);
    }

    public List<ResourceKey> getResources() { return resources; }
}
