/*
 * Pairs one collector with its connection info and a name used only in log and error text. Each
 * operation first handles a missing collector, then logs at debug, delegates to the collector and
 * turns any exception into an error log plus a failed result. Callers therefore always get a
 * result object back.
 */
package com.garterel.exuno;

import com.garterel.exuno.common.IExUnoLogger;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoError;
import com.garterel.exuno.result.ExUnoTestConnectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.garterel.exuno.result.ITestConnectionResult;

/**
 * Runs a data collector against one target. What the collector throws comes back as a failed test or as a
 * fatal error of the collection, never as an exception.
 */
public class DataProvider {
    private final String name;
    /**
     * May be null when no collector could be loaded; testConnection and collect both check it
     * before use.
     */
    private final IDataCollector collector;
    private final ConnectionInfo connectionInfo;
    private final IExUnoLogger logger;

    public DataProvider(String name, IDataCollector collector, ConnectionInfo connectionInfo, IExUnoLogger logger) {
        this.name = name;
        this.collector = collector;
        this.connectionInfo = connectionInfo;
        this.logger = logger;
    }

    public ConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public IDataCollector getCollector() {
        return collector;
    }

    /**
     * A missing collector or a thrown exception gives a failed critical test; in the exception
     * case the exception's message is used.
     */
    public ITestConnectionResult testConnection() {
        if (collector == null)
            return new ExUnoTestConnectionResult().addCritical(false, "No data collector could be loaded" + label());
        try {
            logger.debug("Testing the connection" + label());
            return collector.testConnection(connectionInfo);
        } catch (Exception e) {
            logger.error("Connection test failed" + label() + ": " + e.getMessage(), e);
            return new ExUnoTestConnectionResult().addCritical(false, e.getMessage());
        }
    }

    /**
     * When there is no collector or the collector throws, the result is a new one whose only added
     * content is one FATAL error.
     */
    public ICollectionResult collect() {
        if (collector == null) {
            ExUnoCollectionResult result = new ExUnoCollectionResult();
            result.addError(new ExUnoError(IError.Severity.FATAL, "No data collector could be loaded" + label()));
            return result;
        }
        try {
            logger.debug("Collecting" + label());
            return collector.collect(connectionInfo);
        } catch (Exception e) {
            logger.error("Collection failed" + label() + ": " + e.getMessage(), e);
            ExUnoCollectionResult result = new ExUnoCollectionResult();
            result.addError(new ExUnoError(IError.Severity.FATAL, e.getMessage()));
            return result;
        }
    }

    /**
     * "db1" gives " (db1)", so messages read "Collecting (db1)"; a null or empty name adds
     * nothing.
     */
    private String label() {
        return name == null || name.isEmpty() ? "" : " (" + name + ")";
    }
}
