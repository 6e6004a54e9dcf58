// Stand-in for the SolarWinds NPM data collector (a device): the generic stand-in collector, found by the
// connection info's hostname.
package com.garterel.solarwinds;

import com.garterel.stubs.devices.StandInDataCollector;

public class SolarwindsDataCollector extends StandInDataCollector {
    public SolarwindsDataCollector() {
        super("hostname", "solarwinds.npm");
    }
}
