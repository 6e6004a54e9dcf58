package com.garterel.exuno;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.ITestConnectionResult;

/** A collector for one kind of target: tests the connection to it and collects its resources. */
public interface IDataCollector {
    ITestConnectionResult testConnection(ConnectionInfo connectionInfo) throws ExUnoException;

    ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException;
}
