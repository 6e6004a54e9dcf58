// Stand-in for the Cisco HyperFlex data collector (a device): the generic stand-in collector, found by the connection
// info's host. It reports no virtual machines when collect_virtual_machines is false.
package com.garterel.cisco.hyperflex;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "cisco.hyperflex");
        collectKindsOnlyWith("collect_virtual_machines", "virtual_machine");
    }
}
