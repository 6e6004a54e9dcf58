// Stand-in for the vROps Suite API model: the collection state and status of a resource for one adapter instance.
package com.vmware.ops.api.model.resource;

public class ResourceStatusState {
    private final ResourceState resourceState;
    private final String resourceStatus;

    public ResourceStatusState(ResourceState resourceState, String resourceStatus) {
        this.resourceState = resourceState;
        this.resourceStatus = resourceStatus;
    }

    public ResourceState getResourceState() { return resourceState; }
    public String getResourceStatus() { return resourceStatus; }
}
