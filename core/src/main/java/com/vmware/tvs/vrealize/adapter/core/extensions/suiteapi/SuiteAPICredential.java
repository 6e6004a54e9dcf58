package com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi;

import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.vmware.ops.api.client.Client;

/**
 * The credential with which an adapter instance reaches the vROps Suite API: the one that vROps hands the adapter
 * with its configuration. It connects to the Suite API of the host that runs the adapter.
 */
public class SuiteAPICredential {
    private final AdapterConfig adapterConfig;

    private SuiteAPICredential(AdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }

    public static SuiteAPICredential getSuiteApiAdapterCredential(AdapterConfig adapterConfig) {
        return new SuiteAPICredential(adapterConfig);
    }

    /** The Suite API client of the host, for this adapter instance. */
    public Client connect() {
        return Client.getInstance();
    }
}
