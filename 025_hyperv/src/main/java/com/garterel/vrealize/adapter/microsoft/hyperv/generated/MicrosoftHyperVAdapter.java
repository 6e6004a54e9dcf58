/*
 * Supplies a management pack executor with its configuration, leaving construction to the
 * superclass; each configuration request builds a fresh definition holder and derives the
 * configuration from that holder's definition.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv.generated;

import com.garterel.vrealize.adapter.microsoft.hyperv.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.ManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class MicrosoftHyperVAdapter
    extends ManagementPackExecutor
{

    public MicrosoftHyperVAdapter(String instanceName, Integer instanceId)
    {
        super(instanceName, instanceId);
    }

    public MicrosoftHyperVAdapter()
    {
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration()
    {
        // The holder is created anew on every call and is not stored in a field, so this adapter
        // keeps no configuration state between calls.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
