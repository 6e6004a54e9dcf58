/*
 * Runs a management pack through the unlicensed executor, and gives it a configuration built from
 * the definition that ManagementPackConfigurationHolder provides.
 */
package com.garterel.vrealize.adapter.dellemc.unity.generated;

import com.garterel.vrealize.adapter.dellemc.unity.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class DellEMCUnityAdapter extends UnlicensedManagementPackExecutor {


    public DellEMCUnityAdapter(String adapterInstanceName, Integer vcOpsId) {
        super(adapterInstanceName, vcOpsId);
    }


    public DellEMCUnityAdapter() {
        super();
    }

    @Override
    public @NotNull IManagementPackConfiguration getManagementPackConfiguration() {
        // A new holder is created on every call, and nothing in this class keeps the result
        // between calls.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
