// Stand-in for the Dell EMC Unity data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.dellemc.unity;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "dellemc_unity");
    }
}
