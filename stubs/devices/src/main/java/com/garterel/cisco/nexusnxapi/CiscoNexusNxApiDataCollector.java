// Stand-in for the Cisco Nexus NX-API data collector (a device): the generic stand-in collector, found by the
// connection info's host.
package com.garterel.cisco.nexusnxapi;

import com.garterel.stubs.devices.StandInDataCollector;

public class CiscoNexusNxApiDataCollector extends StandInDataCollector {
    public CiscoNexusNxApiDataCollector() {
        super("host", "cisco.networking");
    }
}
