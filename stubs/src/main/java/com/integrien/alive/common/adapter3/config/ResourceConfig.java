// Stand-in for the vROps adapter SDK: a resource as the host configures it (the adapter instance among them),
// with its key, identifiers and credentials.
package com.integrien.alive.common.adapter3.config;

import com.integrien.alive.common.adapter3.ResourceKey;

import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceConfig {
    private final ResourceKey resourceKey;
    private final long resourceId;
    private final Map<String, String> credentials = new LinkedHashMap<>();
    private String credentialKind;

    public ResourceConfig(ResourceKey resourceKey, long resourceId) {
        this.resourceKey = resourceKey;
        this.resourceId = resourceId;
    }

    public ResourceConfig(ResourceKey resourceKey) {
        this(resourceKey, 0);
    }

    public ResourceKey getResourceKey() { return resourceKey; }
    public Integer getResourceId() { return (int) resourceId; }
    public String getResourceName() { return resourceKey.getResourceName(); }
    public void setResourceName(String resourceName) { resourceKey.setResourceName(resourceName); }
    /** The collection interval in minutes; the host collects every 5 minutes. */
    public Integer getInterval() { return 5; }
    public String getResourceKind() { return resourceKey.getResourceKind(); }
    public String getAdapterKind() { return resourceKey.getAdapterKind(); }
    public List<ResourceIdentifierConfig> getResourceIdentifiers() { return resourceKey.getIdentifiers(); }

    public String getResourceCredential(String key) {
        return credentials.get(key);
    }

    /** The instance's credential as the user chose it: its credential kind. */
    public CredentialConfig getResourceCredential() {
        return new CredentialConfig(credentialKind, credentials);
    }

    public void setCredentialKind(String credentialKind) {
        this.credentialKind = credentialKind;
    }

    public Map<String, String> getCredentials() {
        return credentials;
    }

    public void setCredential(String key, String value) {
        credentials.put(key, value);
    }
}
