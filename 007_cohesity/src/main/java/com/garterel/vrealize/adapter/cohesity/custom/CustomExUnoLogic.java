/*
 * Supplies one eagerly created shared instance whose connection hook copies the resource's
 * collection interval into the connection info; the identifier hook does nothing.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

public class CustomExUnoLogic implements IExUnoLogic {

	private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

	public static IExUnoLogic getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void addCustomConnectionInfo(ResourceConfig resourceConfig, ConnectionInfo connInfo)
	{
		// With no interval set, no collection_interval entry is added; otherwise the entry holds
		// the interval's toString form.
		if(resourceConfig.getInterval() != null) {
		    connInfo.add("collection_interval", resourceConfig.getInterval().toString());
        }
    }

	@Override
	public void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> identifierConfigs, ResourceConfig resourceConfig, IResource resource)
    {

	}
}
