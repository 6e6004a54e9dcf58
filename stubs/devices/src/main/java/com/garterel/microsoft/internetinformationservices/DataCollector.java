// Stand-in for the Microsoft IIS data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.microsoft.internetinformationservices;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "microsoft.internetinformationservices");
    }
}
