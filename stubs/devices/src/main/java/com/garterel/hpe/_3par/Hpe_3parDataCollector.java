// Stand-in for the HPE 3PAR data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.hpe._3par;

import com.garterel.stubs.devices.StandInDataCollector;

public class Hpe_3parDataCollector extends StandInDataCollector {
    public Hpe_3parDataCollector() {
        super("host", "hpe.3par");
    }
}
