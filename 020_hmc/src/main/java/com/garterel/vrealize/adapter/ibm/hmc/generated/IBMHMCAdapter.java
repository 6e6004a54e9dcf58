/*
 * Plugs this adapter into the shared ManagementPackExecutor; its only override supplies the
 * management pack configuration, built from the definition held by
 * ManagementPackConfigurationHolder.
 */
package com.garterel.vrealize.adapter.ibm.hmc.generated;

import com.garterel.vrealize.adapter.ibm.hmc.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.ManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class IBMHMCAdapter extends ManagementPackExecutor {
	public IBMHMCAdapter(String instanceName, Integer instanceId){
		super(instanceName, instanceId);
	}

	@SuppressWarnings("unused")
	public IBMHMCAdapter() {
	}

	@NotNull
	@Override
	public IManagementPackConfiguration getManagementPackConfiguration() {
		// Creates a new holder and a new configuration on every call, so nothing is cached between
		// calls.
		return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
	}

}
