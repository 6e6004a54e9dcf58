// Stand-in for the vROps Suite API model: a name and its value (a property of a resource). Its name is also its key.
package com.vmware.ops.api.model.common;

public class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getKey() { return name; }
    public String getValue() { return value; }
}
