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
    public boolean isUniquelyIdentifying() { return partOfUniqueness; }
    public boolean isPartOfUniqueness() { return partOfUniqueness; }

    @Override
    public String toString() { return name + "=" + value; }
}
