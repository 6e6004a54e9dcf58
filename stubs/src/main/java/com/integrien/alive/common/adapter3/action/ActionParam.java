// Stand-in for the vROps adapter SDK: an action request, the adapter instance's configuration and the method
// (action) instance that the user ran, with its parameters.
package com.integrien.alive.common.adapter3.action;

import com.integrien.alive.common.adapter3.config.AdapterConfig;

public class ActionParam {
    private final AdapterConfig adapterConfig;
    private final MethodInstance methodInstance;

    public ActionParam(AdapterConfig adapterConfig, MethodInstance methodInstance) {
        this.adapterConfig = adapterConfig;
        this.methodInstance = methodInstance;
    }

    public AdapterConfig getAdapterConfig() { return adapterConfig; }
    public MethodInstance getMethodInstance() { return methodInstance; }

    @Override
    public String toString() {
        return "ActionParam" + methodInstance.getResourceParameterGroups();
    }
}
