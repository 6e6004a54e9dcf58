// Stand-in for the vROps Suite API client's resources calls, over the in-memory inventory of Client.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.common.NameValuePair;
import com.vmware.ops.api.model.property.ResourceProperties;
import com.vmware.ops.api.model.resource.ResourceDto;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ResourcesClient {
    private final Client client;

    public ResourcesClient(Client client) {
        this.client = client;
    }

    /** The properties of the resource with that id; none for an unknown id. */
    public ResourceProperties getResourceProperties(UUID resourceId) {
        List<NameValuePair> properties = new ArrayList<>();
        ResourceDto resource = client.getResource(resourceId);
        if (resource != null)
            resource.getProperties().forEach((name, value) -> properties.add(new NameValuePair(name, value)));
        return new ResourceProperties(properties);
    }
}
