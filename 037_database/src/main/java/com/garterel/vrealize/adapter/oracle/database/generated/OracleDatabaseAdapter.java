/*
 * Runs an Oracle database management pack as an UnlicensedManagementPackExecutor whose
 * configuration comes from the pack definition that ManagementPackConfigurationHolder provides.
 */
package com.garterel.vrealize.adapter.oracle.database.generated;

import com.garterel.vrealize.adapter.oracle.database.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class OracleDatabaseAdapter extends UnlicensedManagementPackExecutor {

    /**
     * Passes the resource key name and instance id to the superclass unchanged.
     */
    public OracleDatabaseAdapter(String adapterInstanceResourceKeyName, Integer adapterInstanceId) {
        super(adapterInstanceResourceKeyName, adapterInstanceId);
    }

    public OracleDatabaseAdapter() {
        super();
    }

    @NotNull
    @Override
    public IManagementPackConfiguration getManagementPackConfiguration() {
        // A new holder is built on every call, and this class caches no result, so each call goes
        // back to the definition.
        return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
    }
}
