// Stand-in for the vROps Suite API client's resources calls, over the in-memory inventory of Client.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.common.NameValuePair;
import com.vmware.ops.api.model.property.ResourceProperties;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

    /**
     * The inventory's resource of that adapter kind with the key's kind and identifiers (by name when it has none);
     * made when there is none.
     */
    public ResourceDto findOrCreateResourceUsingResourceKey(ResourceKey key, String adapterKind) {
        Map<String, String> identifiers = new LinkedHashMap<>();
        for (ResourceIdentifier identifier : key.getResourceIdentifiers())
            if (identifier.isPartOfUniqueness())
                identifiers.put(identifier.getName(), identifier.getValue());
        ResourceDto found = client.findResource(adapterKind, key.getResourceKindKey(), key.getName(), identifiers);
        return found != null ? found : client.addResource(key.getName(), adapterKind, key.getResourceKindKey(), identifiers);
    }
}
