// Stand-in for the Dell EMC OpenManage Enterprise data collector (a device): the generic stand-in collector, found by
// the connection info's host, leaving out events below its event_severity.
package com.garterel.dellemc.ome;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "dellemc.ome", "event_severity");
    }
}
