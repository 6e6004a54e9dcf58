/*
 * Gathers the fixed names and paths the adapter shares: its kind, folder and collector class, the
 * conf, scripts and work paths, the identifier and credential names, and the resource kinds. Every
 * path is built once, when the class loads, by joining the adapter home with the folder name, so a
 * home that changes later is not picked up. The kind constants are compile-time strings, so they
 * are already set when the observation map further down is built.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class F5BigIPConstants {

    // Adapter Kind
    public static final String ADAPTER_KIND = "F5BigIpAdapter";

    // Adapter Folder
    public static final String ADAPTER_FOLDER_NAME = "bm_f5_big_ip";

    // Adapter Data Collection Class Name
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.f5.bigip.DataCollector";

    // Adapter folder paths
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;
    /**
     * The file name begins with the given number, so different numbers give different files in the
     * shared work folder; 12 gives a path ending in "12_F5BigIpAdapter_max_observations.moar".
     */
    public static String getMaxObservedFilePath(int instanceState) {
        return (WORK_DIRECTORY_PATH + instanceState + "_" + ADAPTER_KIND + "_max_observations.moar");
    }

    // Identifiers handed to the data collector, in the order of the cache key
    public static final List<String> IDENTIFIERS = Arrays.asList("host", "port", "exclude_nodes_and_pool_members",
            "exclude_relationships", "timeout", "max_concurrent_requests");
    public static final List<String> CREDENTIALS = Arrays.asList("username", "password");

    // Resource Kinds
    public static final String DEVICE_RESOURCE_KIND = "device";
    public static final String BIG_IP_SYSTEM_RESOURCE_KIND = "big_ip_system";
    public static final String VIRTUAL_SERVER_RESOURCE_KIND = "virtual_server";
    public static final String POOL_RESOURCE_KIND = "pool";
    public static final String POOL_MEMBER_RESOURCE_KIND = "pool_member";
    public static final String NODE_RESOURCE_KIND = "node";

    /**
     * All six kinds, in declaration order; Arrays.asList gives a fixed-size list, so add or remove
     * throws UnsupportedOperationException.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(DEVICE_RESOURCE_KIND, BIG_IP_SYSTEM_RESOURCE_KIND,
            VIRTUAL_SERVER_RESOURCE_KIND, POOL_RESOURCE_KIND, POOL_MEMBER_RESOURCE_KIND, NODE_RESOURCE_KIND);

    // Tag (grouping) resource kinds made by the adapter
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList("big_ip_world");

    // Metrics whose highest value is kept across collections, by resource kind
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    /**
     * Only virtual servers and nodes get an entry, each with current_connections; any other kind
     * gets null from the map's get, not an empty list.
     */
    private static Map<String, List<String>> getMetricsToObserve() {
        Map<String, List<String>> observationMap = new HashMap<String, List<String>>();
        observationMap.put(VIRTUAL_SERVER_RESOURCE_KIND, Arrays.asList("current_connections"));
        observationMap.put(NODE_RESOURCE_KIND, Arrays.asList("current_connections"));
        return observationMap;
    }
}
