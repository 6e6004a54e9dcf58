// Stand-in for the PCF data collector (a device; no class of 039 names it): the generic stand-in
// collector, found by the connection info's host.
package com.garterel.pcf;

import com.garterel.stubs.devices.StandInDataCollector;

public class PCFDataCollector extends StandInDataCollector {
    public PCFDataCollector() {
        super("host", "pcf");
    }
}
