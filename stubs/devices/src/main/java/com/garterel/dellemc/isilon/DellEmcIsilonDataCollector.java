// Stand-in for the Dell EMC Isilon data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.dellemc.isilon;

import com.garterel.stubs.devices.StandInDataCollector;

public class DellEmcIsilonDataCollector extends StandInDataCollector {
    public DellEmcIsilonDataCollector() {
        super("host", "dellemc.isilon");
    }
}
