// Stand-in for the IBM PowerVC data collector (a device): the generic stand-in collector, found by the connection
// info's host, leaving out events below its event_severity, and networks, virtual machines or volumes when
// collect_network, collect_virtual_machine or collect_volume is false.
package com.garterel.ibm.powervc;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "ibm.powervc", "event_severity");
        collectKindsOnlyWith("collect_network", "network");
        collectKindsOnlyWith("collect_virtual_machine", "virtual_machine");
        collectKindsOnlyWith("collect_volume", "volume");
    }
}
