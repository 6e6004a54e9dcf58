/*
 * Plugs the HCI management pack into an unlicensed executor base class, supplying its
 * configuration from the definition held by ManagementPackConfigurationHolder.
 */
package com.garterel.vrealize.adapter.netapp.hci.generated;

import com.garterel.vrealize.adapter.netapp.hci.ManagementPackConfigurationHolder;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * Generated adapter executor for the NetApp HCI management pack.
 * This should NOT be altered.
 */
public class NetAppHCIAdapter extends UnlicensedManagementPackExecutor {

	/**
	 * Hands the type identifier and instance id unchanged to the base executor.
	 */
	public NetAppHCIAdapter(String adapterTypeIdentifier, Integer adapterInstanceId) {
		super(adapterTypeIdentifier, adapterInstanceId);
	}

	public NetAppHCIAdapter() {
		super();
	}

	@NotNull
	@Override
	public IManagementPackConfiguration getManagementPackConfiguration() {
		// Each call builds a fresh holder and configuration, so nothing is cached here.
		return new ManagementPackConfigurationHolder().getManagementPackDefinition().createConfiguration();
	}
}
