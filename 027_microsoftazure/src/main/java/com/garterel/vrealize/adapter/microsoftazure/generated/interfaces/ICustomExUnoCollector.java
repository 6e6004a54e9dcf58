package com.garterel.vrealize.adapter.microsoftazure.generated.interfaces;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.ITestConnectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public interface ICustomExUnoCollector
{

    /**
     * Test the connection.
     *
     * @param config
     *            The ResourceConfig to use.
     * @return The TestConnectionResult.
     */
    public ITestConnectionResult customTestConnection(ResourceConfig config);

    /**
     * Collect
     *
     * @param connectionInfo
     *            The Connection Info
     * @param config
     *            The ResourceConfig to use.
     * @param currentCollection
     *            The current ResourceCollection.
     * @return The CollectionResult.
     * @throws ExUnoException
     */
    public ICollectionResult customCollect(ConnectionInfo connectionInfo, ResourceConfig config, ResourceCollection currentCollection) throws ExUnoException;

}
