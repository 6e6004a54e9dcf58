package com.vmware.tvs.vrealize.adapter.core.licensing;

/** The vROps licences (editions and modules, v2 licensing) that may carry a management pack in place of its own key. */
public enum DLFSet {
    SINGLE_MANAGEMENT_PACK_v2,
    ADVANCED_v2,
    ENTERPRISE_v2,
    MODULE_APPLICATIONS_v2,
    MODULE_DATABASES_v2,
    MODULE_NETWORKS_v2
}
