/*
 * Decides how far back each collection run should reach for events. adjustConnectionInfo builds a
 * new ConnectionInfo from the incoming one and adds event_cutoff_time in minutes. It then stamps
 * the current time on a per-resource LastCollectionPropertiesFile kept in a map shared across
 * calls. The first call for a resource id asks for one day. Later calls ask for the minutes since
 * the previous call, never less than the resource's collection interval. The other two hooks do
 * nothing or return null.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.MicrosoftSQLServerConstants;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CustomCollectionResultCacheLogic implements ICustomCollectionResultCacheLogic {
    private final Logger logger;
    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    /**
     * Keyed by resource id, and entries are never removed here. A resource therefore counts as
     * first-collected only once per instance of this class.
     */
    private final Map<Integer, LastCollectionPropertiesFile> lastCollectionPropertiesFileMap;

    public CustomCollectionResultCacheLogic(final AdapterLoggerFactory adapterLoggerFactory, final SuiteAPIClient suiteAPIClient) {
        this.loggerFactory = adapterLoggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.lastCollectionPropertiesFileMap = Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    public void adjustCollectionResult(final ICollectionResult exUnoResult, final ConnectionInfo connectionInfoInternal) {

    }

    @Override
    public ICollectionResult exceptionHandlingLogic(final ConnectionInfo connectionInfo, final int i) {
        return null;
    }

    @Override
    public ConnectionInfo adjustConnectionInfo(final ConnectionInfo connectionInfoInternal, final ResourceConfig resourceConfig) {
        ConnectionInfo adjustedConnectionInfo = new ConnectionInfo(connectionInfoInternal);

        // Must be read before getLastCollectionPropertiesFile, which inserts the entry; read
        // afterwards, every call would look like a repeat collection.
        final boolean firstCollection = !lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId());
        final LastCollectionPropertiesFile lastCollectionPropertiesFile = getLastCollectionPropertiesFile(resourceConfig);

        if (firstCollection) {
            logger.debug("First collection - collecting events from the past day.");
            adjustedConnectionInfo.add("event_cutoff_time", "1440");
        } else {
            // Elapsed whole minutes, truncated. With an interval of 5, a gap of 3 minutes is
            // raised to 5 while a gap of 12 stays 12, so the window is never shorter than one
            // interval.
            long timeSinceLastCollection = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastCollectionPropertiesFile.getLastCollectionTimeInMillis());
            if (timeSinceLastCollection < resourceConfig.getInterval()) {
                timeSinceLastCollection = resourceConfig.getInterval().longValue();
            }
            adjustedConnectionInfo.add("event_cutoff_time", timeSinceLastCollection + "");
        }

        // Stamped after the cutoff is computed, so the next call measures from this call.
        lastCollectionPropertiesFile.setLastCollectionTimeInMillis(System.currentTimeMillis());
        return adjustedConnectionInfo;
    }

    private LastCollectionPropertiesFile getLastCollectionPropertiesFile(final ResourceConfig resourceConfig) {
        if (!lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId())) {
            // The new entry starts at the current time, but the first-collection branch never
            // reads it and the stamp in adjustConnectionInfo overwrites it.
            LastCollectionPropertiesFile lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(),
                    resourceConfig.getResourceId(), MicrosoftSQLServerConstants.WORK_DIRECTORY_PATH);
            lastCollectionPropertiesFileMap.put(resourceConfig.getResourceId(), lastCollectionPropertiesFile);
        }

        return lastCollectionPropertiesFileMap.get(resourceConfig.getResourceId());
    }

}
