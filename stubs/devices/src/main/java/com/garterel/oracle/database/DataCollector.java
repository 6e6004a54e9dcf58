// Stand-in for the Oracle Database data collector (a device; its JDBC lives inside the real collector): the generic
// stand-in collector, found by the connection info's host.
package com.garterel.oracle.database;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "oracle.database");
    }
}
