/*
 * Declares two custom ExUno hooks: one receives a resource config with the connection info built
 * for it, the other a collection of resource identifiers together with a resource config and a
 * collected resource.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

public interface IExUnoLogic {
    void addCustomConnectionInfo(ResourceConfig resourceConfig, ConnectionInfo connectionInfo);

    void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> identifiers,
                                               ResourceConfig resourceConfig,
                                               IResource resource);
}
