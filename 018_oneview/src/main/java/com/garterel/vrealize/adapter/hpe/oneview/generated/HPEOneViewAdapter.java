/*
 * Adapter that extends UnlicensedManagementPackExecutor and supplies its configuration from
 * ManagementPackConfigurationHolder's definition.
 */
package com.garterel.vrealize.adapter.hpe.oneview.generated;

import com.garterel.vrealize.adapter.hpe.oneview.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class HPEOneViewAdapter extends UnlicensedManagementPackExecutor {

    /**
     * Hands the instance name and id straight to the executor superclass.
     */
    public HPEOneViewAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
    }

    public HPEOneViewAdapter() {
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // Each call builds a new holder and a new configuration, so nothing is cached between
        // calls.
        return new ManagementPackConfigurationHolder()
                .getManagementPackDefinition()
                .createConfiguration();
    }
}
