// Stand-in for the vROps adapter SDK: the host's certificate check request for an adapter instance.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.AdapterConfig;

public class CheckCertificateParam {
    private final AdapterConfig adapterConfig;

    public CheckCertificateParam(AdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }

    public AdapterConfig getAdapterConfig() { return adapterConfig; }
}
