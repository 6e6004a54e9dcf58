// Stand-in for the vROps adapter SDK: the resources that a discovery hands to the host.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.describe.MultiLanguageDescriptionsDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceKindDescribe;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryResult {
    /** A change of a resource's state that the adapter reports to the host. */
    public enum StateChangeEnum { START_MAINTENANCE, STOP_MAINTENANCE }

    private final List<ResourceKey> resources = new ArrayList<>();
    private final List<ResourceKindDescribe> resourceKinds = new ArrayList<>();
    private String adapterKind;

    public void addResource(ResourceKey resourceKey) {
        resources.add(resourceKey);
    }

    public List<ResourceKey> getResources() { return resources; }

    /** The adapter kind of the resources found: that of the first one. */
    public String getAdapterKind() {
        return adapterKind != null || resources.isEmpty() ? adapterKind : resources.get(0).getAdapterKind();
    }

    /** A resource kind that the discovery adds to the adapter kind's describe, with its names. */
    public void addResourceKind(String adapterKind, ResourceKindDescribe resourceKind, MultiLanguageDescriptionsDescribe names) {
        this.adapterKind = adapterKind;
        resourceKinds.add(resourceKind);
        resourceKind.add(names);
    }
}
