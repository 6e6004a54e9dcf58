// Stand-in for the Dell EMC compute (PowerEdge, SNMP) data collector (a device): the generic stand-in collector,
// found by the connection info's management_ip.
package com.garterel.dellemc.compute;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("management_ip", "bm.exuno.dellcompute");
    }
}
