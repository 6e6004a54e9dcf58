// Stand-in for the Nutanix data collector (a device, Prism): the generic stand-in collector, found by the
// connection info's host, leaving out events below its minimum_event_severity.
package com.garterel.nutanix;

import com.garterel.stubs.devices.StandInDataCollector;

public class NutanixDataCollector extends StandInDataCollector {
    public NutanixDataCollector() {
        super("host", "nutanix", "minimum_event_severity");
    }
}
