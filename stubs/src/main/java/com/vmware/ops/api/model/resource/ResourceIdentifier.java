// Stand-in for the vROps Suite API model: one identifier of a resource.
package com.vmware.ops.api.model.resource;

public class ResourceIdentifier {
    private final String name;
    private final String value;
    private boolean partOfUniqueness = true;

    public ResourceIdentifier(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ResourceIdentifier(String name, String value, boolean partOfUniqueness) {
        this(name, value);
        this.partOfUniqueness = partOfUniqueness;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    /** The inventory's identifiers are all part of their resource's uniqueness. */
    public boolean isUniquelyIdentifying() { return true; }
    public boolean isPartOfUniqueness() { return partOfUniqueness; }

    @Override
    public String toString() { return name + "=" + value; }
}
