// Stand-in for the vROps adapter SDK: one identifier of a resource.
package com.integrien.alive.common.adapter3.config;

public class ResourceIdentifierConfig {
    private final String key;
    private final String value;
    private final boolean partOfUniqueness;

    public ResourceIdentifierConfig(String key, String value, boolean partOfUniqueness) {
        this.key = key;
        this.value = value;
        this.partOfUniqueness = partOfUniqueness;
    }

    /** An identifier that is part of the resource's uniqueness. */
    public ResourceIdentifierConfig(String key, String value) {
        this(key, value, true);
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
    public boolean isPartOfUniqueness() { return partOfUniqueness; }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
