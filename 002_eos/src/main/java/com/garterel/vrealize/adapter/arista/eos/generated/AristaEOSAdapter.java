/*
 * Binds the shared management-pack executor to this adapter's configuration, which is built from
 * the holder's definition on every request.
 */
package com.garterel.vrealize.adapter.arista.eos.generated;

import com.garterel.vrealize.adapter.arista.eos.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.ManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class AristaEOSAdapter extends ManagementPackExecutor {

    /**
     * Hands the instance name and id unchanged to the executor.
     */
    public AristaEOSAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
    }

    public AristaEOSAdapter(){
        super();
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // Nothing is cached here, so each call builds a new configuration.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
