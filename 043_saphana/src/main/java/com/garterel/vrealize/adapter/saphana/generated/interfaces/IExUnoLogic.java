package com.garterel.vrealize.adapter.saphana.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;

public interface IExUnoLogic {
	/**
	 * Use this logic to add any custom values to connection info that may be needed
	 * for communicating with the internal ExUno Engine.
	 * 
	 * @param connectionInfo Connection info to add custom values to
	 */
	public void addCustomConnectionInfo(ConnectionInfo connectionInfo);
}
