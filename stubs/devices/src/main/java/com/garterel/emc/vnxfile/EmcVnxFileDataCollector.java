// Stand-in for the EMC VNX File data collector (a device): the generic stand-in collector, found by the connection
// info's host (the control station).
package com.garterel.emc.vnxfile;

import com.garterel.stubs.devices.StandInDataCollector;

public class EmcVnxFileDataCollector extends StandInDataCollector {
    public EmcVnxFileDataCollector() {
        super("host", "emc.vnxfile");
    }
}
