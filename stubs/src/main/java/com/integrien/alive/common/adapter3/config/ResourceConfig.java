// Stand-in for the vROps adapter SDK: a resource as the host configures it (the adapter instance among them),
// with its key, identifiers and credentials.
package com.integrien.alive.common.adapter3.config;

import com.integrien.alive.common.adapter3.ResourceKey;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceConfig {
    private final ResourceKey resourceKey;
    private final Integer resourceId;
    private final Map<String, String> credentials = new LinkedHashMap<>();

    public ResourceConfig(ResourceKey resourceKey, Integer resourceId) {
        this.resourceKey = resourceKey;
        this.resourceId = resourceId;
    }

    public ResourceKey getResourceKey() { return resourceKey; }
    public Integer getResourceId() { return resourceId; }
    /** The collection interval in minutes: vROps's default. */
    public Integer getInterval() { return 5; }
    public String getResourceName() { return resourceKey.getResourceName(); }
    public String getResourceKind() { return resourceKey.getResourceKind(); }
    public String getAdapterKind() { return resourceKey.getAdapterKind(); }
    public Collection<ResourceIdentifierConfig> getResourceIdentifiers() { return resourceKey.getIdentifiers(); }

    public String getResourceCredential(String key) {
        return credentials.get(key);
    }

    public Map<String, String> getCredentials() {
        return credentials;
    }

    public void setCredential(String key, String value) {
        credentials.put(key, value);
    }
}
