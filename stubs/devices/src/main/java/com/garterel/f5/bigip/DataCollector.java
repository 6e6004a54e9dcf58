// Stand-in for the F5 BIG-IP data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.f5.bigip;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "f5.bigip");
    }
}
