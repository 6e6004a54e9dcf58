// Stand-in for the SolarWinds NPM data collector (a device): the generic stand-in collector, found by the
// connection info's hostname. It leaves out the resources of a kind whose info query (<kind>_info or <kind>s_info)
// excluded_queries lists, and their events where it lists the kind's alert query (<kind>_alert_info); interfaces come
// from interface_info or interface_aggregate_info, their events from interface_alert_info or interface_node_alert_info.
package com.garterel.solarwinds;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.stubs.devices.StandInDataCollector;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SolarwindsDataCollector extends StandInDataCollector {
    private static final Map<String, String> ALSO_FROM = Map.of("interface_info", "interface_aggregate_info",
            "interface_alert_info", "interface_node_alert_info");

    public SolarwindsDataCollector() {
        super("hostname", "solarwinds.npm");
    }

    @Override
    protected boolean collects(ConnectionInfo connectionInfo, String type) {
        return super.collects(connectionInfo, type) && !excluded(connectionInfo, type + "_info") && !excluded(connectionInfo, type + "s_info");
    }

    @Override
    protected boolean collectsEvents(ConnectionInfo connectionInfo, String type) {
        return super.collectsEvents(connectionInfo, type) && !excluded(connectionInfo, type + "_alert_info");
    }

    private static boolean excluded(ConnectionInfo connectionInfo, String query) {
        List<String> excluded = Arrays.asList(Objects.toString(connectionInfo.get("excluded_queries"), "").split(","));
        return excluded.contains(query) && (!ALSO_FROM.containsKey(query) || excluded.contains(ALSO_FROM.get(query)));
    }
}
