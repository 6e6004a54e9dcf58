// Stand-in for the IBM SVC and Storwize data collector (a device): the generic stand-in collector, found by the
// connection info's host, leaving out events below its event_severity.
package com.garterel.ibm.svc;

import com.garterel.stubs.devices.StandInDataCollector;

public class IBMSVCDataCollector extends StandInDataCollector {
    public IBMSVCDataCollector() {
        super("host", "bm.exuno.ibmsvc", "event_severity");
    }
}
