// Stand-in for the vROps Suite API model: a resource of the inventory, with its properties and latest stats.
package com.vmware.ops.api.model.resource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ResourceDto {
    private UUID identifier;
    private ResourceKey resourceKey;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final Map<String, Double> stats = new LinkedHashMap<>();

    public ResourceDto() {
    }

    public ResourceDto(UUID identifier, ResourceKey resourceKey) {
        this.identifier = identifier;
        this.resourceKey = resourceKey;
    }

    /** The resource's vROps id; null for a dto that stands for "not found". */
    public UUID getIdentifier() { return identifier; }
    public ResourceKey getResourceKey() { return resourceKey; }
    public Map<String, String> getProperties() { return properties; }
    public Map<String, Double> getStats() { return stats; }

    /** The inventory's resources are started and receive data. */
    public List<ResourceStatusState> getResourceStatusStates() {
        return List.of(new ResourceStatusState(ResourceState.STARTED, "DATA_RECEIVING"));
    }

    /** A page of resources, as the resources client returns it. */
    public static class ResourceDtoList {
        private final List<ResourceDto> resourceList;

        public ResourceDtoList(List<ResourceDto> resourceList) {
            this.resourceList = resourceList;
        }

        public List<ResourceDto> getResourceList() { return resourceList; }
    }

    @Override
    public String toString() { return String.valueOf(resourceKey); }
}
