/*
 * Connects a management pack configuration to an unlicensed executor base class; each call to
 * getManagementPackConfiguration builds a configuration from the definition held by a newly
 * created ManagementPackConfigurationHolder.
 */
package com.garterel.vrealize.adapter.netapp.ocum.generated;

import com.garterel.vrealize.adapter.netapp.ocum.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class NetAppOCUMAdapter  extends UnlicensedManagementPackExecutor {
    public NetAppOCUMAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
    }

    public NetAppOCUMAdapter(){
        super();
    }
    
    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // A new holder is created on every call, and this class keeps no field holding the result.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
