/*
 * Holds the adapter's shared key strings and metric keys, and supplies two pass-through hooks of
 * the constants interface. The metric strings are pipe-separated group|metric paths; the others
 * are tag names, resource kinds and adapter kinds for other code to compare against. Three
 * fixed-size lists name session metrics to roll up as minimum, maximum and average. The minimum
 * and maximum lists hold the same 15 keys, while the average list holds 14 and leaves out
 * network_performance|LatencySessionAverage. A map built once in a static block gives, for each
 * counted session metric, the state values to count.
 */
package com.garterel.vrealize.adapter.xendesktop.custom;

import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomConstantsLogic;
import com.integrien.alive.common.adapter3.MetricKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every constant is static and fixed at class load, so all instances read the same values. Neither
 * instance method keeps state, so repeated calls with the same input give equal results.
 */
public class CustomConstantsLogic implements ICustomConstantsLogic {

    /**
     * A compile-time String constant, so classes that read it copy the value in at compile time
     * rather than looking it up at run time.
     */
    public static final String NOT_AVAILABLE = "N/A";

    //----------------------------- Search for and inject constant keys before this line -----------------------------

    // Session metric keys
    public static final String SESSION_USER_ID_METRIC_KEY   = "resource_information|UserId";
    /**
     * The same group|metric string also appears in the minimum, maximum and average rollup lists,
     * so renaming it here leaves those lists on the old text unless they are edited as well.
     */
    public static final String SESSION_LAST_LATENCY_METRIC_KEY = "network_performance|LatencyLastRecorded";

    // Powered-on state metric of virtual machines
    public static final MetricKey VIRTUAL_MACHINE_POWERED_ON_METRIC_KEY = MetricKey.parseMetricKey("sys|poweredOn");
    
    // Generic identifier key of resources
    public static final String GENERIC_TYPE_ID_KEY = "Id";
    
    // used in tags for SDDC to reference collected resources
    public static final String VIRTUAL_MACHINE_RESOURCE_KIND_KEY = "VirtualMachine";
    /**
     * Both resource kind keys are plain kind names with no pipe-separated group, unlike the metric
     * keys above them.
     */
    public static final String CONTAINER_RESOURCE_KIND_KEY = "Container";
    
    // vROPS built-in adapter kinds for tagging
    public static final String SQL_SERVER_ADAPTER_KIND = "SqlServerAdapter";
    /**
     * Kept exactly as written: the SQL Server kind is camel case while this one is all upper case.
     */
    public static final String VMWARE_ADAPTER_KIND = "VMWARE";
    
    // Key used in SqlConnection codes to rollup databases to this adapter
    public static final String SQL_SERVER_DATABASE_KEY = "sql_server_database";
    
    //Tag names 
    public static final String VMS_HOSTING_XD_TAG = "VMware VMs hosting: Citrix XenDesktop Machines";
    /**
     * The three hosting tags share the same text after the colon and differ only in the VMware
     * resource type named before it.
     */
    public static final String HOSTSYSTEMS_HOSTING_XD_TAG = "VMware Host Systems hosting: Citrix XenDesktop Machines";
    /**
     * Together with the two tags above, this completes the set of VM, host system and datastore
     * hosting tags.
     */
    public static final String DATASTORES_HOSTING_XD_TAG = "VMware Datastores hosting: Citrix XenDesktop Machines";
    /**
     * Unlike the three tags above, this one has no colon and names the machines themselves rather
     * than the VMware resources that host them.
     */
    public static final String XD_OS_MACHINES_TAG = "XenDesktop Server OS Machines";
    

    /**
     * Returns the resource group map unchanged.
     */
    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> resourceGroupMap) {
        // Returns the caller's own map object rather than a copy, so a change made through either
        // reference is seen through both. A null argument comes back as null.
        return resourceGroupMap;
    }

    /**
     * @return an empty list; no alert codes are sent via a VC notification
     */
    @Override
    public List<String> getExUnoNotificationAlerts() {
        // A new empty ArrayList is built on each call. A caller that adds codes to the result
        // changes only its own list, and later calls still return an empty one.
        return new ArrayList<String>(0);
    }

    // -------------------------- Session rollup metric keys --------------------------

    /**
     * Session metric keys rolled up as minimum values
     */
    @SuppressWarnings("deprecation")
    public static final List<String> MIN_SESSION_ROLLUP_METRIC_KEYS = Arrays.asList( "network_performance|LatencySessionAverage",
                                                                                      "network_performance|LatencyLastRecorded",
                                                                                      "network_performance|RoundtripTime",
                                                                                      "connection_summary_for_session|AuthenticationDurationMilliseconds",
                                                                                      "connection_summary_for_session|BrokeringDurationMilliseconds",
                                                                                      "connection_summary_for_session|ConnectionCount",
                                                                                      "connection_summary_for_session|GroupPolicyDurationMilliseconds",
                                                                                      "connection_summary_for_session|HDXDurationMilliseconds",
                                                                                      "connection_summary_for_session|InteractiveDurationSeconds",
                                                                                      "connection_summary_for_session|LogOnDurationMilliseconds",
                                                                                      "connection_summary_for_session|LogOnScriptsDurationMilliseconds",
                                                                                      "connection_summary_for_session|NewConnectionCount",
                                                                                      "connection_summary_for_session|ProfileLoadDurationMilliseconds",
                                                                                      "connection_summary_for_session|SecureICAConnectionCount",
                                                                                      "connection_summary_for_session|VMStartDurationMilliseconds" );
    /**
     * Session metric keys rolled up as maximum values
     */
    @SuppressWarnings("deprecation")
    public static final List<String> MAX_SESSION_ROLLUP_METRIC_KEYS = Arrays.asList( "network_performance|LatencySessionAverage",
                                                                                      "network_performance|LatencyLastRecorded",
                                                                                      "network_performance|RoundtripTime",
                                                                                      "connection_summary_for_session|AuthenticationDurationMilliseconds",
                                                                                      "connection_summary_for_session|BrokeringDurationMilliseconds",
                                                                                      "connection_summary_for_session|ConnectionCount",
                                                                                      "connection_summary_for_session|GroupPolicyDurationMilliseconds",
                                                                                      "connection_summary_for_session|HDXDurationMilliseconds",
                                                                                      "connection_summary_for_session|InteractiveDurationSeconds",
                                                                                      "connection_summary_for_session|LogOnDurationMilliseconds",
                                                                                      "connection_summary_for_session|LogOnScriptsDurationMilliseconds",
                                                                                      "connection_summary_for_session|NewConnectionCount",
                                                                                      "connection_summary_for_session|ProfileLoadDurationMilliseconds",
                                                                                      "connection_summary_for_session|SecureICAConnectionCount",
                                                                                      "connection_summary_for_session|VMStartDurationMilliseconds" );
    /**
     * Session metric keys rolled up as average values
     */
    @SuppressWarnings("deprecation")
    public static final List<String> AVG_SESSION_ROLLUP_METRIC_KEYS = Arrays.asList( "network_performance|LatencyLastRecorded",
                                                                                      "network_performance|RoundtripTime",
                                                                                      "connection_summary_for_session|AuthenticationDurationMilliseconds",
                                                                                      "connection_summary_for_session|BrokeringDurationMilliseconds",
                                                                                      "connection_summary_for_session|ConnectionCount",
                                                                                      "connection_summary_for_session|GroupPolicyDurationMilliseconds",
                                                                                      "connection_summary_for_session|HDXDurationMilliseconds",
                                                                                      "connection_summary_for_session|InteractiveDurationSeconds",
                                                                                      "connection_summary_for_session|LogOnDurationMilliseconds",
                                                                                      "connection_summary_for_session|LogOnScriptsDurationMilliseconds",
                                                                                      "connection_summary_for_session|NewConnectionCount",
                                                                                      "connection_summary_for_session|ProfileLoadDurationMilliseconds",
                                                                                      "connection_summary_for_session|SecureICAConnectionCount",
                                                                                      "connection_summary_for_session|VMStartDurationMilliseconds" );
    /**
     * Session metric keys whose values are counted per state
     */
    @SuppressWarnings("deprecation")
    public static final Map<String, List<String>> SESSION_TYPE_COUNT_ROLLUP_METRIC_KEYS;
    static {
        // Filled through a local HashMap first, because the static final field can be assigned
        // only once and must receive the map after its entries are in place.
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        // One entry, mapping the LifecycleState metric to its four state values. Arrays.asList
        // gives a fixed-size list, so add or remove on it throws UnsupportedOperationException.
        map.put("resource_information|LifecycleState", Arrays.asList("Active", "Deleted", "RequiresResolution", "Stub"));
        // The unmodifiable view makes put and remove on the public field throw. No other reference
        // to the local HashMap leaves this block, so the view's contents cannot change after this
        // point.
        SESSION_TYPE_COUNT_ROLLUP_METRIC_KEYS = Collections.unmodifiableMap(map);
    }
}
