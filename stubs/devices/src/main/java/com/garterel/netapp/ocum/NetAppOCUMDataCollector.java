// Stand-in for the NetApp OCUM data collector (a device): the generic stand-in collector, found by the connection
// info's host; events below the chosen event_severity are left out.
package com.garterel.netapp.ocum;

import com.garterel.stubs.devices.StandInDataCollector;

public class NetAppOCUMDataCollector extends StandInDataCollector {
    public NetAppOCUMDataCollector() {
        super("host", "netapp.ocum", "event_severity");
    }
}
