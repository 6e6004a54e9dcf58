// Stand-in for the vROps adapter SDK: the label (and description) of a name key of an adapter's describe.
package com.integrien.alive.common.adapter3.describe;

public class NameDescribe extends DescribeElement {
    public NameDescribe(String name, String description, int key) {
        super("Name");
        set("key", key);
        set("name", name);
        set("description", description);
    }
}
