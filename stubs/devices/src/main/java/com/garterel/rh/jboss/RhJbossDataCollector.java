// Stand-in for the Red Hat JBoss EAP data collector (a device, reached over JMX): the generic stand-in collector,
// found by the connection info's JMX service URL.
package com.garterel.rh.jboss;

import com.garterel.stubs.devices.StandInDataCollector;

public class RhJbossDataCollector extends StandInDataCollector {
    public RhJbossDataCollector() {
        super("jmx_service_url", "rh.jboss");
    }
}
