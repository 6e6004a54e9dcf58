// Stand-in for the vROps Suite API model: one identifier of a resource.
package com.vmware.ops.api.model.resource;

public class ResourceIdentifier {
    private final String name;
    private final String value;

    public ResourceIdentifier(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }

    @Override
    public String toString() { return name + "=" + value; }
}
