// Stand-in for the vROps adapter SDK: what one collection cycle hands to the host, resource by resource.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.util.CommonConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectResult {
    private final Map<ResourceKey, ResourceResult> results = new LinkedHashMap<>();

    /** The result of that resource, made on first use. */
    public ResourceResult get(ResourceKey key) {
        return results.computeIfAbsent(key, ResourceResult::new);
    }

    public Map<ResourceKey, ResourceResult> getResults() {
        return results;
    }

    public static class ResourceResult {
        private final ResourceKey key;
        public final List<MetricData> data = new ArrayList<>();
        public final List<ExternalEvent> events = new ArrayList<>();
        public final Set<ResourceKey> children = new LinkedHashSet<>();
        /** Parents of any adapter (a VM, ...), which the host links to the resource. */
        public final Set<ResourceKey> parents = new LinkedHashSet<>();
        public CommonConstants.ResourceStatusEnum status;
        public String statusMessage;
        public boolean notExisting;
        /** Added by the host even when auto-discovery is off. */
        public boolean overridesAutoDiscovery;
        /** A change of state (maintenance) that the adapter reports, from stateStart to stateEnd (null: open). */
        public DiscoveryResult.StateChangeEnum stateChange;
        public Long stateStart;
        public Long stateEnd;
        /** The children replace those the host has, even when there are none. */
        public boolean relationshipsForced;

        ResourceResult(ResourceKey key) {
            this.key = key;
        }

        public ResourceKey getKey() {
            return key;
        }
    }
}
