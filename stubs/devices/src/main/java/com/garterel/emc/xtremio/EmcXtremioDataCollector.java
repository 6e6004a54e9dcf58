// Stand-in for the EMC XtremIO data collector (a device): the generic stand-in collector, found by the connection
// info's host. It leaves out events below minimum_event_severity.
package com.garterel.emc.xtremio;

import com.garterel.stubs.devices.StandInDataCollector;

public class EmcXtremioDataCollector extends StandInDataCollector {
    public EmcXtremioDataCollector() {
        super("host", "emc.xtremio", "minimum_event_severity");
    }
}
