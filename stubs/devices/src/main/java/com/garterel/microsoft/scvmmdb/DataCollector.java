// Stand-in for the Microsoft SCVMM database data collector of Hyper-V (a device): the generic stand-in collector, found
// by the connection info's host. It reports no job events (type *_job) older than job_event_cutoff minutes.
package com.garterel.microsoft.scvmmdb;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "microsoft.scvmmdb");
    }

    @Override
    public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
        ICollectionResult result = super.collect(connectionInfo);
        long since = connectionInfo.get("job_event_cutoff") == null ? Long.MIN_VALUE
                : System.currentTimeMillis() - Long.parseLong(connectionInfo.get("job_event_cutoff").trim()) * 60_000;
        result.getResources().forEach(resource -> resource.getEvents().removeIf(event -> event.getType().endsWith("_job") && event.getTimestamp().getTime() < since));
        return result;
    }
}
