// Stand-in for the Apache Hadoop data collector (a device): the generic stand-in collector, found by the connection
// info's name node host.
package com.garterel.apache.hadoop;

import com.garterel.stubs.devices.StandInDataCollector;

public class DataCollector extends StandInDataCollector {
    public DataCollector() {
        super("name_node_host", "apache.hadoop");
    }
}
