// Stand-in for the Nimble Storage data collector (a device): the generic stand-in collector, found by the
// connection info's hostname. It reports no events with disable_events, and none older than last_event_timestamp.
package com.garterel.nimble.storage;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.stubs.devices.StandInDataCollector;

import java.util.Objects;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("hostname", "nimble.storage");
    }

    @Override
    public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
        ICollectionResult result = super.collect(connectionInfo);
        long since = Boolean.parseBoolean(connectionInfo.get("disable_events")) ? Long.MAX_VALUE
                : Long.parseLong(Objects.toString(connectionInfo.get("last_event_timestamp"), "0"));
        for (IResource resource : result.getResources())
            resource.getEvents().removeIf(event -> event.getTimestamp().getTime() < since);
        return result;
    }
}
