package com.garterel.vrealize.adapter.sap.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

public interface IExUnoLogic {
	/**
	 * Use this logic to add any custom values to connection info that may be needed
	 * for communicating with the internal ExUno Engine.
	 *
	 * @param connectionInfo Connection info to add custom values to
	 */
	void addCustomConnectionInfo(ConnectionInfo connectionInfo);

	/**
	 * Use this logic to add custom identifiers to the resource key of an ExUno resource.
	 *
	 * @param resourceKeyIdentifiers The identifiers of the key being made
	 * @param adapterInstance        ResourceConfig of the adapter instance
	 * @param resource               The ExUno resource
	 */
	void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> resourceKeyIdentifiers,
			ResourceConfig adapterInstance, IResource resource);
}
