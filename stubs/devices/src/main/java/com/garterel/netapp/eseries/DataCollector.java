// Stand-in for the NetApp E-Series (SANtricity) data collector (a device): the generic stand-in collector, found by the
// connection info's host. It reports no events older than event_cutoff_time (ISO 8601, UTC).
package com.garterel.netapp.eseries;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.stubs.devices.StandInDataCollector;

import java.time.Instant;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "netapp.eseries");
    }

    @Override
    public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
        ICollectionResult result = super.collect(connectionInfo);
        String cutoff = connectionInfo.get("event_cutoff_time");
        if (cutoff != null)
            for (IResource resource : result.getResources())
                resource.getEvents().removeIf(event -> event.getTimestamp().toInstant().isBefore(Instant.parse(cutoff)));
        return result;
    }
}
