// Stand-in for the Dell EMC Unity data collector (a device): the generic stand-in collector, found by the connection
// info's host. Events below minimum_event_severity (Unity's names: emergency, alert, critical, error, warning, ...) are
// left out.
package com.garterel.dellemc.unity;

import com.garterel.exuno.result.IResourceEvent.Severity;
import com.garterel.stubs.devices.StandInDataCollector;

import java.util.Map;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "dellemc_unity", "minimum_event_severity");
        nameSeverities(Map.of("emergency", Severity.FATAL, "alert", Severity.FATAL, "error", Severity.SERIOUS));
    }
}
