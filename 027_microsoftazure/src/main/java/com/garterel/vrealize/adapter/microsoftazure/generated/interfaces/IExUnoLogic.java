package com.garterel.vrealize.adapter.microsoftazure.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

/**
 *
 * The base interface for extending functionality within the Exuno Adapter
 *
 */
public interface IExUnoLogic
{
    /**
     *
     * This methods should be used to add any supplemental custom authorization and Certificate File information to the Exuno ConnectionInfo object that will
     * then be passed to exuno out side of the standard ResourceConfig objects already present on the ConnectionInfo object.
     *
     */
    void addCustomConnectionInfo(ConnectionInfo connectionInfo);

    /**
     * Any custom logic to add keys to a core Resource. This method will be used in both the Live Collector and Discoverer.
     * It will by default use the KeyAttributeKey from the ResourceKind.xml file if it exists. If using the Identifier logic for
     * custom keys then one must be careful to add the logic into this function before continuing on with the loop.
     *
     * @param keyIdentifierConfigs    The collection of ResourceIdentifierConfigs current being processed.
     * @param exUnoObject             The exUno IResource to retrieve values from.
     */
    void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> keyIdentifierConfigs, ResourceConfig resourceConfig, IResource exUnoObject);
}
