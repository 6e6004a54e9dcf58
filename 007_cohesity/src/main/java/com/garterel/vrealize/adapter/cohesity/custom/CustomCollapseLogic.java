/*
 * Exposes one eagerly created shared instance through getInstance; both collapse checks return
 * null for any resource config and key, so they answer neither true nor false.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollapseLogic implements ICustomCollapseLogic {

	private static ICustomCollapseLogic INSTANCE = new CustomCollapseLogic();

	public static ICustomCollapseLogic getInstance() {
		return INSTANCE;
	}

	
	@Override
	public Boolean isTurnedOff(ResourceConfig resourceConfig, String key)
	{
		return null;
	}
	
	@Override
	public Boolean isCollapsed(ResourceConfig resourceConfig, String key)
	{
		return null;
	}
}
