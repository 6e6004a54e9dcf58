/*
 * Connects a management pack's configuration to the unlicensed executor base class by building
 * that configuration from the holder's definition whenever it is requested.
 */
package com.garterel.vrealize.adapter.dellemc.ome.generated;

import com.garterel.vrealize.adapter.dellemc.ome.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class DellEMCOMEAdapter extends UnlicensedManagementPackExecutor {
    public DellEMCOMEAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
    }

    public DellEMCOMEAdapter() {
        super();
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // A new holder is constructed on every call, and this class keeps no cached configuration.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
