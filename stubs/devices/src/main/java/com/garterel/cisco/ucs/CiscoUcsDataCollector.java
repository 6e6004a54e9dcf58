// Stand-in for the Cisco UCS data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.cisco.ucs;

import com.garterel.stubs.devices.StandInDataCollector;

public class CiscoUcsDataCollector extends StandInDataCollector {
    public CiscoUcsDataCollector() {
        super("host", "cisco.ucs");
    }
}
