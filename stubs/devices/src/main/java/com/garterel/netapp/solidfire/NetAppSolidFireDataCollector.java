// Stand-in for the NetApp SolidFire data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.netapp.solidfire;

import com.garterel.stubs.devices.StandInDataCollector;

public class NetAppSolidFireDataCollector extends StandInDataCollector {
    public NetAppSolidFireDataCollector() {
        super("host", "netapp.solidfire");
    }
}
