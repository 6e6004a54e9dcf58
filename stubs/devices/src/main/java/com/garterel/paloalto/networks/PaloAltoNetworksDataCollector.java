// Stand-in for the Palo Alto Networks data collector (a device): the generic stand-in collector, found by the
// connection info's host; events below minimum_event_severity are left out.
package com.garterel.paloalto.networks;

import com.garterel.stubs.devices.StandInDataCollector;

public class PaloAltoNetworksDataCollector extends StandInDataCollector {
    public PaloAltoNetworksDataCollector() {
        super("host", "paloalto.networks", "minimum_event_severity");
    }
}
