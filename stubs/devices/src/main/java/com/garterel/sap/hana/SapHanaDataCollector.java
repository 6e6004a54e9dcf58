// Stand-in for the SAP HANA data collector (a device: the HANA database it queries): the generic stand-in collector,
// found by the connection info's host.
package com.garterel.sap.hana;

import com.garterel.stubs.devices.StandInDataCollector;

public class SapHanaDataCollector extends StandInDataCollector {
    public SapHanaDataCollector() {
        super("host", "sap.hana");
    }
}
