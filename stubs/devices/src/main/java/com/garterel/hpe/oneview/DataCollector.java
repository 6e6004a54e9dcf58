// Stand-in for the HPE OneView data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.hpe.oneview;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "hpe.oneview");
    }
}
