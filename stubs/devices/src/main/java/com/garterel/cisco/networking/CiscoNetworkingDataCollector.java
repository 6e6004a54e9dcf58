// Stand-in for the Cisco networking SNMP data collector (a device): the generic stand-in collector, found by the
// connection info's management_ip.
package com.garterel.cisco.networking;

import com.garterel.stubs.devices.StandInDataCollector;

public class CiscoNetworkingDataCollector extends StandInDataCollector {
    public CiscoNetworkingDataCollector() {
        super("management_ip", "cisco.networking");
    }
}
