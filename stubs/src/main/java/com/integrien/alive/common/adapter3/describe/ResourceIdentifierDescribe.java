// Stand-in for the vROps adapter SDK: an identifier of a resource kind of an adapter's describe.
package com.integrien.alive.common.adapter3.describe;

import java.util.List;

public class ResourceIdentifierDescribe extends DescribeElement {
    public ResourceIdentifierDescribe() {
        super("ResourceIdentifier");
    }

    public String getKey() { return (String) get("key"); }
    public void setKey(String key) { set("key", key); }
    public void setNameKey(int nameKey) { set("nameKey", nameKey); }
    public void setType(String type) { set("type", type); }
    public void setRequired(boolean required) { set("required", required); }
    public void setDisplayOrder(int displayOrder) { set("dispOrder", displayOrder); }
    public void setEnumValueList(List<String> values) { set("enumValues", String.join(",", values)); }
    public void setDefaultValue(String defaultValue) { set("default", defaultValue); }
    /** 1: the identifier identifies the resource; 2: it is informational. */
    public void setIdentType(int identType) { set("identType", identType); }
    public void setDefaultEnumValue(String defaultEnumValue) { set("defaultEnum", defaultEnumValue); }
}
