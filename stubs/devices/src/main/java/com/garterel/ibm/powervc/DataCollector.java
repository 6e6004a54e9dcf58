// Stand-in for the IBM PowerVC data collector (a device): the generic stand-in collector, found by the connection
// info's host, leaving out events below its event_severity.
package com.garterel.ibm.powervc;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "ibm.powervc", "event_severity");
    }
}
