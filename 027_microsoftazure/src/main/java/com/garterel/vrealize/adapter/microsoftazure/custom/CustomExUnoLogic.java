/*
 * Provides one shared singleton for the ExUno hooks. addCustomConnectionInfo and
 * exUnoToCoreResourceKeyIdentifierLogic both have empty bodies, so the connection info and
 * identifier collection passed to them come back exactly as they arrived.
 */
package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

public class CustomExUnoLogic implements IExUnoLogic {
    private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

    public static IExUnoLogic getInstance() {
        return INSTANCE;
    }

    @Override
    public void addCustomConnectionInfo( final ConnectionInfo connectionInfo ) {}

    @Override
    public void exUnoToCoreResourceKeyIdentifierLogic(final Collection<ResourceIdentifierConfig> collection,
        final ResourceConfig resourceConfig, final IResource iResource) {}
}
