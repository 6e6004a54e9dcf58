// Stand-in for the Citrix XenDesktop data collector (a device): the generic stand-in collector, found by the
// connection info's delivery controller.
package com.garterel.citrix.xendesktop;

import com.garterel.stubs.devices.StandInDataCollector;

public class XenDesktopDataCollector extends StandInDataCollector {
    public XenDesktopDataCollector() {
        super("delivery_controller", "citrix.xendesktop");
    }
}
