// Stand-in for the vROps adapter SDK: a "Validate Connection" request and the place for its error message.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.AdapterConfig;

public class TestParam {
    private final AdapterConfig adapterConfig;
    private String errorMessage;

    public TestParam(AdapterConfig adapterConfig) {
        this.adapterConfig = adapterConfig;
    }

    public AdapterConfig getAdapterConfig() { return adapterConfig; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
