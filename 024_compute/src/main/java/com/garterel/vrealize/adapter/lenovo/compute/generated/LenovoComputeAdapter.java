/*
 * Adapts the unlicensed executor base class to this pack by passing the adapter name and instance
 * id upward and supplying its configuration on demand.
 */
package com.garterel.vrealize.adapter.lenovo.compute.generated;

import com.garterel.vrealize.adapter.lenovo.compute.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

public class LenovoComputeAdapter extends UnlicensedManagementPackExecutor {
	public LenovoComputeAdapter(String adapterName, Integer adapterInstanceId) {
		super(adapterName, adapterInstanceId);
	}

	/**
	 * Relies on the superclass's no-argument constructor, so no name or id is passed.
	 */
	public LenovoComputeAdapter() {}

	@NotNull
	@Override
	public IManagementPackConfiguration getManagementPackConfiguration() {
		// Each call builds a new holder and a fresh configuration; nothing is cached.
		return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
	}
}
