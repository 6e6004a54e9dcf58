// Stand-in for the SAP data collector (a device: the SAP system it queries through the host's SAP start service):
// the generic stand-in collector, found by the connection info's host (the adapter copies it from host_name).
package com.garterel.sap;

import com.garterel.stubs.devices.StandInDataCollector;

public class SapDataCollector extends StandInDataCollector {
    public SapDataCollector() {
        super("host", "sap");
    }
}
