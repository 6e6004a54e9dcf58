// Stand-in for the Lenovo XClarity Administrator compute data collector (a device): the generic stand-in collector,
// found by the connection info's host.
package com.garterel.lenovo.compute;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "bm.exuno.lenovocompute");
    }
}
