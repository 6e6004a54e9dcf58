// Stand-in for the vROps Suite API model: a resource's name, adapter kind, kind and identifiers.
package com.vmware.ops.api.model.resource;

import java.util.ArrayList;
import java.util.List;

public class ResourceKey {
    private final String name;
    private final String adapterKindKey;
    private final String resourceKindKey;
    private final List<ResourceIdentifier> resourceIdentifiers = new ArrayList<>();

    public ResourceKey(String name, String adapterKindKey, String resourceKindKey) {
        this.name = name;
        this.adapterKindKey = adapterKindKey;
        this.resourceKindKey = resourceKindKey;
    }

    /** Note the order: kind before adapter kind, unlike the constructor above. */
    public ResourceKey(String name, String resourceKindKey, String adapterKindKey, List<ResourceIdentifier> resourceIdentifiers) {
        this(name, adapterKindKey, resourceKindKey);
        this.resourceIdentifiers.addAll(resourceIdentifiers);
    }

    public String getName() { return name; }
    public String getAdapterKindKey() { return adapterKindKey; }
    public String getResourceKindKey() { return resourceKindKey; }
    public List<ResourceIdentifier> getResourceIdentifiers() { return resourceIdentifiers; }

    @Override
    public String toString() { return adapterKindKey + "/" + resourceKindKey + " '" + name + "'"; }
}
