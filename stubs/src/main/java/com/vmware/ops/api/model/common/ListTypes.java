// Stand-in for the vROps Suite API model's list types: a list of resource ids.
package com.vmware.ops.api.model.common;

import java.util.Set;
import java.util.UUID;

public class ListTypes {
    public static class UUIDList {
        private final Set<UUID> uuids;

        public UUIDList(Set<UUID> uuids) {
            this.uuids = uuids;
        }

        public Set<UUID> getUuids() { return uuids; }
    }
}
