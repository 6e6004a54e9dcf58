// Stand-in for the HPE Onboard Administrator data collector (a device, the enclosure's manager): the generic
// stand-in collector, found by the connection info's oa_host.
package com.garterel.hpe.onboardadministrator;

import com.garterel.stubs.devices.StandInDataCollector;

public class HpeOnboardAdministratorDataCollector extends StandInDataCollector {
    public HpeOnboardAdministratorDataCollector() {
        super("oa_host", "hp.compute");
    }
}
