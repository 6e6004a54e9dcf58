// Stand-in for the vROps Suite API model: the properties of one resource.
package com.vmware.ops.api.model.property;

import com.vmware.ops.api.model.common.NameValuePair;

import java.util.List;

public class ResourceProperties {
    private final List<NameValuePair> resourceProperties;

    public ResourceProperties(List<NameValuePair> resourceProperties) {
        this.resourceProperties = resourceProperties;
    }

    public List<NameValuePair> getResourceProperties() { return resourceProperties; }
}
