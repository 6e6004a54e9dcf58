/*
 * Adapter class that gives the generic ManagementPackExecutor a configuration built from the IIS
 * management pack definition, while both constructors just forward their arguments to the
 * superclass.
 */
package com.garterel.vrealize.adapter.microsoft.iis.generated;

import com.garterel.vrealize.adapter.microsoft.iis.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.ManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class MicrosoftIISAdapter
        extends ManagementPackExecutor {
    public MicrosoftIISAdapter(String adapterInstanceName, Integer adapterInstanceId) {
        super(adapterInstanceName, adapterInstanceId);
    }

    public MicrosoftIISAdapter() {
        super();
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // A new holder is built on every call, so this adapter keeps no configuration state of its
        // own.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
