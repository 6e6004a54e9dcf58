// Stand-in for the vROps adapter SDK: reads an adapter instance's identifiers and credentials.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class IdentifierCredentialProperties {
    private final ResourceConfig config;

    public IdentifierCredentialProperties(AdapterLoggerFactory loggerFactory, ResourceConfig config) {
        this.config = config;
    }

    /** The identifier's value, or null when the instance has none of that name. */
    public String getIdentifier(String key) {
        return config.getResourceKey().getIdentifierValue(key);
    }

    public String getIdentifier(String key, String defaultValue) {
        String value = getIdentifier(key);
        return value == null ? defaultValue : value;
    }

    public boolean getBooleanIdentifier(String key) {
        return getBooleanIdentifier(key, false);
    }

    public boolean getBooleanIdentifier(String key, boolean defaultValue) {
        String value = getIdentifier(key);
        return value == null || value.trim().isEmpty() ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public int getIntIdentifier(String key, int defaultValue) {
        try {
            return Integer.parseInt(getIdentifier(key).trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** The credential's value, or null when the instance has none of that name. */
    public String getCredential(String key) {
        return config.getResourceCredential(key);
    }
}
