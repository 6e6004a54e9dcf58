// Stand-in for the vROps adapter SDK: an adapter's describe, what the host's describe call returns (describe.xml):
// the adapter kind with its resource kinds, names (as resources.properties holds them) and other content.
package com.integrien.alive.common.adapter3.describe;

import java.util.ArrayList;
import java.util.List;

public class AdapterDescribe extends DescribeElement {
    private final List<ResourceKindDescribe> resourceKinds = new ArrayList<>();
    private final List<NameDescribe> names = new ArrayList<>();

    public AdapterDescribe(String adapterKindKey) {
        super("AdapterKind");
        set("key", adapterKindKey);
    }

    public List<ResourceKindDescribe> getResourceKinds() { return resourceKinds; }

    public void addName(NameDescribe name) { names.add(name); }

    @Override
    public List<DescribeElement> getChildren() {
        List<DescribeElement> all = new ArrayList<>(resourceKinds);
        all.addAll(super.getChildren());
        all.addAll(names);
        return all;
    }
}
