/*
 * Runs the compute management pack on the unlicensed executor base class, giving it the
 * configuration built from the holder's pack definition.
 */
package com.garterel.vrealize.adapter.dellemc.compute.generated;

import com.garterel.vrealize.adapter.dellemc.compute.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class DellEMCComputeAdapter extends UnlicensedManagementPackExecutor{
    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // A new holder and a new configuration are built on every call; nothing is cached.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }

    /**
     * Both constructors only delegate to the base class, which gets the instance name and id
     * unchanged.
     */
    public DellEMCComputeAdapter(String instanceName, Integer instanceId) {
        super(instanceName,instanceId);
    }
    public DellEMCComputeAdapter(){
        super();
    }
}
