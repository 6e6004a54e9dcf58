// Stand-in for the networking devices (SNMP) data collector (a device): the generic stand-in collector, found by the
// connection info's management_ip.
package com.garterel.networking.devices;

import com.garterel.stubs.devices.StandInDataCollector;

public class NetworkingDevicesDataCollector extends StandInDataCollector {
    public NetworkingDevicesDataCollector() {
        super("management_ip", "networking.devices");
    }
}
