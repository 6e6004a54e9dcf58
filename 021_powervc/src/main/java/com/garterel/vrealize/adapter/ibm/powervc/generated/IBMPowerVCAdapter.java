/*
 * Plugs the PowerVC management pack into the shared executor, passing the instance name and id up
 * or, from the no-argument constructor, leaving them to the base class.
 */
package com.garterel.vrealize.adapter.ibm.powervc.generated;

import com.garterel.vrealize.adapter.ibm.powervc.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.ManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class IBMPowerVCAdapter extends ManagementPackExecutor {
	public IBMPowerVCAdapter(String instanceName, Integer instanceId){
		super(instanceName, instanceId);
	}

	@SuppressWarnings("unused")
	public IBMPowerVCAdapter() {
	}

	@NotNull
	@Override
	public IManagementPackConfiguration getManagementPackConfiguration() {
		// Builds a new holder and configuration on every call; nothing is kept here.
		return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
	}

}
