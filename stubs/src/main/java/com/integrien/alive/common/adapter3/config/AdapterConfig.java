// Stand-in for the vROps adapter SDK: the configuration that comes with a test request.
package com.integrien.alive.common.adapter3.config;

public class AdapterConfig {
    private final ResourceConfig adapterInstResource;

    public AdapterConfig(ResourceConfig adapterInstResource) {
        this.adapterInstResource = adapterInstResource;
    }

    public ResourceConfig getAdapterInstResource() {
        return adapterInstResource;
    }

    public String getAdapterInstResourceName() {
        return adapterInstResource.getResourceName();
    }
}
