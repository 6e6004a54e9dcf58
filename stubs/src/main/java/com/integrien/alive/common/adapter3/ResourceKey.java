// Stand-in for the vROps adapter SDK: a resource's name, kind, adapter kind and identifiers.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

/** Two keys are equal when adapter kind, kind and the identifiers that are part of uniqueness agree; without such identifiers, the names must agree. */
public class ResourceKey {
    private String resourceName;
    private final String resourceKind;
    private final String adapterKind;
    private final List<ResourceIdentifierConfig> identifiers = new ArrayList<>();

    public ResourceKey(String resourceName, String resourceKind, String adapterKind) {
        this.resourceName = resourceName;
        this.resourceKind = resourceKind;
        this.adapterKind = adapterKind;
    }

    public ResourceKey(String resourceName, String resourceKind, String adapterKind, Collection<ResourceIdentifierConfig> identifiers) {
        this(resourceName, resourceKind, adapterKind);
        if (identifiers != null)
            this.identifiers.addAll(identifiers);
    }

    public String getResourceName() { return resourceName; }
    public void setResourceName(String resourceName) { this.resourceName = resourceName; }
    public String getResourceKind() { return resourceKind; }
    public String getAdapterKind() { return adapterKind; }
    public List<ResourceIdentifierConfig> getIdentifiers() { return identifiers; }

    public void addIdentifier(ResourceIdentifierConfig identifier) {
        identifiers.add(identifier);
    }

    public String getIdentifierValue(String key) {
        for (ResourceIdentifierConfig identifier : identifiers)
            if (identifier.getKey().equals(key))
                return identifier.getValue();
        return null;
    }

    private Object uniqueness() {
        TreeMap<String, String> unique = new TreeMap<>();
        for (ResourceIdentifierConfig identifier : identifiers)
            if (identifier.isPartOfUniqueness())
                unique.put(identifier.getKey(), identifier.getValue());
        return unique.isEmpty() ? resourceName : unique;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceKey))
            return false;
        ResourceKey other = (ResourceKey) o;
        return Objects.equals(resourceKind, other.resourceKind) && Objects.equals(adapterKind, other.adapterKind)
                && Objects.equals(uniqueness(), other.uniqueness());
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourceKind, adapterKind, uniqueness());
    }

    @Override
    public String toString() {
        return adapterKind + "/" + resourceKind + " '" + resourceName + "'" + (identifiers.isEmpty() ? "" : " " + identifiers);
    }
}
