/*
 * Exposes the management pack to the executor base class, which it extends, by handing it a
 * configuration built from the holder's pack definition whenever asked.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray.generated;

import com.garterel.vrealize.adapter.purestorage.flasharray.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class PureStorageFlashArrayAdapter extends UnlicensedManagementPackExecutor
{
    /**
     * Passes the instance name and id straight to the base executor.
     */
    public PureStorageFlashArrayAdapter(String instanceName, Integer instanceId)
    {
        super(instanceName, instanceId);
    }

    public PureStorageFlashArrayAdapter()
    {
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration()
    {
        // A new holder and configuration are created on every call, so nothing is cached between
        // calls.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
