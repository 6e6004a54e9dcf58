// Stand-in for the Arista EOS data collector (a device): the generic stand-in collector, found by the connection
// info's host.
package com.garterel.arista.eos;

import com.garterel.stubs.devices.StandInDataCollector;

public class AristaEOSDataCollector extends StandInDataCollector {
    public AristaEOSDataCollector() {
        super("host", "bm.exuno.aristaeos");
    }
}
