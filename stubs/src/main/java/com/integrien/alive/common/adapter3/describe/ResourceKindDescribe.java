// Stand-in for the vROps adapter SDK: a resource kind of an adapter's describe, with its identifiers and attributes.
package com.integrien.alive.common.adapter3.describe;

import java.util.ArrayList;
import java.util.List;

public class ResourceKindDescribe extends DescribeElement {
    private List<ResourceIdentifierDescribe> resourceIdentifiers = new ArrayList<>();

    public ResourceKindDescribe() {
        super("ResourceKind");
    }

    public String getKey() { return (String) get("key"); }
    public void setKey(String key) { set("key", key); }
    public void setNameKey(int nameKey) { set("nameKey", nameKey); }
    /** 7 is the adapter instance kind. */
    public Integer getType() { return (Integer) get("type"); }
    public void setType(Integer type) { set("type", type); }
    public void setDynamic(boolean dynamic) { set("dynamic", dynamic); }

    public List<ResourceIdentifierDescribe> getResourceIdentifiers() { return resourceIdentifiers; }
    public void setResourceIdentifiers(List<ResourceIdentifierDescribe> resourceIdentifiers) { this.resourceIdentifiers = resourceIdentifiers; }

    @Override
    public List<DescribeElement> getChildren() {
        List<DescribeElement> all = new ArrayList<>(resourceIdentifiers);
        all.addAll(super.getChildren());
        return all;
    }
}
