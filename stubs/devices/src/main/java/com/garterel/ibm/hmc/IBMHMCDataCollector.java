// Stand-in for the IBM HMC data collector (a device): the generic stand-in collector, found by the connection info's
// host, leaving out events below its event_severity.
package com.garterel.ibm.hmc;

import com.garterel.stubs.devices.StandInDataCollector;

public class IBMHMCDataCollector extends StandInDataCollector {
    public IBMHMCDataCollector() {
        super("host", "ibm.hmc", "event_severity");
    }
}
