// Stand-in for the Microsoft IIS data collector (a device): the generic stand-in collector, found by the connection
// info's host. It reports no worker processes when enable_worker_processes is false.
package com.garterel.microsoft.internetinformationservices;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "microsoft.internetinformationservices");
        collectKindsOnlyWith("enable_worker_processes", "worker_process");
    }
}
