// Stand-in for the Citrix NetScaler data collector (a device): the generic stand-in collector, found by the
// connection info's netscaler_ip.
package com.garterel.citrix.netscaler;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("netscaler_ip", "citrix.netscaler");
    }
}
