// Stand-in for the EMC VMAX (Unisphere for VMAX) data collector (a device): the generic stand-in collector, found by
// the connection info's host, leaving out the events that its comma_separated_event_denylist lists.
package com.garterel.emc.vmax;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "emc.vmax");
        denyEventsListedUnder("comma_separated_event_denylist");
    }
}
