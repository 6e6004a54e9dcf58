package com.garterel.vrealize.adapter.hpe3par.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollectionResultCacheLogic implements ICustomCollectionResultCacheLogic {


    /**
     * Used to change RC collectionResult or add additional data to the collection result. Useful if its a different collection, or maintenance event should be added
     * @param collectionResult  ICollectionResult object
     * @param connectionInfo    ConnectionInfo used for collection
     */
    public void adjustCollectionResult(ICollectionResult collectionResult, ConnectionInfo connectionInfo) {

    }

    /**
     * To handle specific error codes in different ways. Return null value if no different handling necessary
     * @param connectionInfo    ConnectionInfo used for collection
     * @param exitCode          ExitCode parsed from RC
     * @return null
     */
    public ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int exitCode) {
        return null;
    }

    /** Return the connection info that adds/override values
     *
     * @param connectionInfo    ConnectionInfo used for collection
     * @param resourceConfig    ResourceConfig for connection info
     * @return ConnectionInfo
     */
    public ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) {
        return new ConnectionInfo(connectionInfo);
    }

}
