package com.garterel.vrealize.adapter.hpe3par.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

/**
 * Used to make custom changes to the ConnectionInfo and Resource Identifier associated with the ExUno
 */
public class CustomExUnoLogic implements IExUnoLogic {

    private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

    public static IExUnoLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Add any custom connection info params here.
     * @param connectionInfo    Connection info/params that will be sent to RemoteCollection
     */
    @Override
    public void addCustomConnectionInfo(ConnectionInfo connectionInfo) {

    }

    /**
     * Adjust the resource identifiers created for a resource from RC.
     * @param identifierConfigs Resource identifiers for the resource
     * @param adapterInstance   Adapter instance for resource
     * @param rcResource        Resource from RC
     */
    public void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> identifierConfigs, ResourceConfig adapterInstance, IResource rcResource) {

    }
}
