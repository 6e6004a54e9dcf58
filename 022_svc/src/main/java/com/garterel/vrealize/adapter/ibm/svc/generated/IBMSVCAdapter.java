package com.garterel.vrealize.adapter.ibm.svc.generated;

import com.garterel.vrealize.adapter.ibm.svc.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * This class is the generated Adapter that extends the MPCompiler executor.
 */
public class IBMSVCAdapter extends UnlicensedManagementPackExecutor {

    /**
     * Constructor for the adapter instance.
     *
     * @param instanceName The name of the adapter instance.
     * @param instanceId   The ID of the adapter instance.
     */
    public IBMSVCAdapter(final String instanceName, final Integer instanceId) {
        super(instanceName, instanceId);
    }

    /**
     * Constructor that does nothing.
     */
    public IBMSVCAdapter() {
        // Do nothing
    }

    /**
     * This method gets the generated configuration.
     */
    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
