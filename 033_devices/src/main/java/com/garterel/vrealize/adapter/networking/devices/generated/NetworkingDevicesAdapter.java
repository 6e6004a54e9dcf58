/*
 * Supplies the unlicensed executor base class with its management pack configuration, which is
 * built from the definition that a ManagementPackConfigurationHolder provides.
 */
package com.garterel.vrealize.adapter.networking.devices.generated;

import com.garterel.vrealize.adapter.networking.devices.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class NetworkingDevicesAdapter extends UnlicensedManagementPackExecutor {

    /**
     * Hands the instance name and id unchanged to the base executor.
     */
    public NetworkingDevicesAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
    }

    public NetworkingDevicesAdapter() {
    }

    @NotNull
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // Nothing is cached here, so each call constructs a new holder before asking it for the
        // definition.
        ManagementPackConfigurationHolder managementPackConfigurationHolder = new ManagementPackConfigurationHolder();
        return managementPackConfigurationHolder.getManagementPackDefinition().createConfiguration();
    }


}
