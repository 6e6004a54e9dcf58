// Stand-in for the Pure Storage FlashArray data collector (a device): the generic stand-in collector, found by the
// connection info's host.
package com.garterel.purestorage.flasharray;

import com.garterel.stubs.devices.StandInDataCollector;

public class PureStorageFlashArrayDataCollector extends StandInDataCollector {
    public PureStorageFlashArrayDataCollector() {
        super("host", "purestorage.flasharray");
    }
}
