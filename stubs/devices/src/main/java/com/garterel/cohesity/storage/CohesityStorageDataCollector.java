// Stand-in for the Cohesity data collector (a device): the generic stand-in collector, found by the connection
// info's host, leaving out events below its event_severity.
package com.garterel.cohesity.storage;

import com.garterel.stubs.devices.StandInDataCollector;

public class CohesityStorageDataCollector extends StandInDataCollector {
    public CohesityStorageDataCollector() {
        super("host", "cohesity.storage", "event_severity");
    }
}
