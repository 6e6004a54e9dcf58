// Stand-in for the HP compute (iLO) data collector (a device): the generic stand-in collector, found by the
// connection info's host (a comma list of hosts reads each one's file).
package com.garterel.hp.compute;

import com.garterel.stubs.devices.StandInDataCollector;

public class HpComputeDataCollector extends StandInDataCollector {
    public HpComputeDataCollector() {
        super("host", "hp.compute");
    }
}
