// Stand-in for the vROps Suite API model: whether a resource is being collected.
package com.vmware.ops.api.model.resource;

public enum ResourceState {
    STARTED,
    STOPPED
}
