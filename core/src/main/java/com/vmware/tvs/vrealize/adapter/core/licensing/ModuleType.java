package com.vmware.tvs.vrealize.adapter.core.licensing;

/** The vROps licence module that a management pack belongs to. */
public enum ModuleType {
    APPLICATION,
    DATABASE,
    NETWORK,
    VIRTUALIZATION_AND_CONTAINER
}
