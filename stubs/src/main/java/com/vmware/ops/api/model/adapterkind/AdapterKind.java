// Stand-in for the vROps Suite API model: an adapter kind installed in vROps (its key and the name it shows).
package com.vmware.ops.api.model.adapterkind;

import java.util.List;

public class AdapterKind {
    private final String key;
    private final String name;

    public AdapterKind(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() { return key; }
    public String getName() { return name; }

    /** The adapter kinds that the metadata client lists. */
    public static class AdapterKindList {
        private final List<AdapterKind> adapterKinds;

        public AdapterKindList(List<AdapterKind> adapterKinds) {
            this.adapterKinds = adapterKinds;
        }

        public List<AdapterKind> getAdapterKinds() { return adapterKinds; }
    }
}
