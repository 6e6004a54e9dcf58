package com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi;

import com.integrien.alive.common.adapter3.config.AdapterConfig;

/** The credential with which an adapter instance reaches the vROps Suite API of the host that runs it. */
public class SuiteAPICredential {
    private final AdapterConfig adapterConfig;

    private SuiteAPICredential(AdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }

    /** The host hands every adapter instance its own Suite API credential with its configuration. */
    public static SuiteAPICredential getSuiteApiAdapterCredential(AdapterConfig adapterConfig) {
        return new SuiteAPICredential(adapterConfig);
    }
}
