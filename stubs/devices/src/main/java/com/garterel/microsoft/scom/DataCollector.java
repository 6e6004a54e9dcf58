// Stand-in for the Microsoft SCOM data collector (a device: the SCOM databases): the generic stand-in collector,
// found by the connection info's host; time-series values are kept within the performance window that the adapter sets.
package com.garterel.microsoft.scom;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("host", "microsoft.scom");
        keepSamplesWithin(TimestampWindows.Companion.parameterName(TimestampWindows.ObjectType.performance, TimestampWindows.Limit.START),
                TimestampWindows.Companion.parameterName(TimestampWindows.ObjectType.performance, TimestampWindows.Limit.END));
    }
}
