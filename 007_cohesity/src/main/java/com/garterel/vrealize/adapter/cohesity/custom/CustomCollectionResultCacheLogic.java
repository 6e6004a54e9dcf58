/*
 * Keeps the logger factory and Suite API client passed in at construction. adjustCollectionResult
 * leaves the result untouched and exceptionHandlingLogic returns null, while adjustConnectionInfo
 * hands back a new ConnectionInfo built from the given one.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomCollectionResultCacheLogic implements ICustomCollectionResultCacheLogic
{
    private final Logger logger;

    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;

    public CustomCollectionResultCacheLogic(AdapterLoggerFactory factory, SuiteAPIClient suiteAPIClient)
    {
        this.loggerFactory = factory;
        this.suiteAPIClient = suiteAPIClient;
        // The factory is dereferenced here, so constructing with a null factory fails at once.
        this.logger = factory.getLogger(getClass());
    }

    @Override
    public void adjustCollectionResult(ICollectionResult collectionResult, ConnectionInfo currentConnectionInfo)
    {
    }

    @Override
    public ICollectionResult exceptionHandlingLogic(ConnectionInfo currentConnectionInfo, int currentMaxDiscoveryKey)
    {
        return null;
    }

    @Override
    public ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig currentResourceConfig)
    {
        // Callers get a distinct instance rather than the argument itself; the resource config is
        // not read.
        ConnectionInfo newConnectionInfo = new ConnectionInfo(connectionInfo);
        return newConnectionInfo;
    }
}
