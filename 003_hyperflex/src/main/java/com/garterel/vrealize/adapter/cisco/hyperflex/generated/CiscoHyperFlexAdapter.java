/*
 * Supplies a management pack configuration to an unlicensed executor base class, which receives it
 * through the overridden getter; each call builds the configuration from the holder's definition.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex.generated;

import com.garterel.vrealize.adapter.cisco.hyperflex.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class CiscoHyperFlexAdapter extends UnlicensedManagementPackExecutor {
    public CiscoHyperFlexAdapter() {
    }

    public CiscoHyperFlexAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // Each call creates a new holder and configuration, with no caching between calls.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
