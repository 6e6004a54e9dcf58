package com.garterel.vrealize.adapter.jboss.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

public class CustomExUnoLogic implements IExUnoLogic {

    private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

    public static IExUnoLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Custom logic to add connection info values to the ConnectionInfo.
     *
     * @param resourceConfig Resource Configuration info
     * @param connectionInfo ConnectionInfo object before autofill is completed.
     *
     */
    @Override
    public void addCustomConnectionInfo(ResourceConfig resourceConfig, ConnectionInfo connectionInfo) { }

    /**
     * Resource Key Mapping Configuration. In the exUnoToCoreResourceKeyIdentifierLogic method, you are changing the way that your resources
     * identifiers are mapped to the Core resource.
     */
    @Override
    public void exUnoToCoreResourceKeyIdentifierLogic(
            Collection<ResourceIdentifierConfig> identifiers, ResourceConfig
            resourceConfig, IResource iResource) {
    }
}
