// Stand-in for the Microsoft SCVMM database data collector of Hyper-V (a device): the generic stand-in collector, found
// by the connection info's host.
package com.garterel.microsoft.scvmmdb;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "microsoft.scvmmdb");
    }
}
