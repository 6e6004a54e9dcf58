/*
 * Holds the fixed names and texts that the SolarWinds NPM adapter shares: adapter and resource
 * kind names, identifier and credential keys, query names, metric names and alert message texts.
 * Four static maps are built once, at class load, by private factory methods. In the first, each
 * monitor identifier key maps to the queries it excludes. In two others, each "<kind>_alert" type
 * name maps to a user-defined event text or to a list of alert texts. The group map starts empty.
 * The lists are fixed-size lists made by Arrays.asList, so set works on them but add or remove
 * throws UnsupportedOperationException.
 */
package com.garterel.vrealize.adapter.solarwinds.npm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Constants class for the SolarWinds NPM Adapter
 */
public class SolarWindsNPMConstants {
    public static final String ADAPTER_KIND = "SolarWindsNPMAdapter";
    public static final String ADAPTER_FOLDER_NAME = "npm_adapter3";
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.solarwinds.SolarwindsDataCollector";
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";
    public static final String LENOVO_NETWORK_ADAPTER_KIND = "LenovoNetworkAdapter";
    public static final String CISCO_NEXUS_ADAPTER_KIND = "CiscoNexusAdapter";
    public static final String LENOVO_NETWORK_ADAPTER_NAME = "Lenovo Network";
    public static final String CISCO_NEXUS_ADAPTER_NAME = "Cisco Nexus";

    // Adapter directories
    public static final String NPM_CONFIG_DIRECTORY = "conf";
    public static final String NPM_ADAPTER_DIRECTORY = "npm_adapter3";

    // Identifier Keys
    public static final String AUXILIARY_YAML_LOCATION = "auxiliary_yaml_location";
    /**
     * This key is not in IDENTIFIERS below, which lists fifteen keys: every key from
     * auxiliary_yaml_location through relationship_collection_time except this one.
     */
    public static final String EXCLUDED_QUERIES = "excluded_queries";
    public static final String PORT = "port";
    public static final String HOSTNAME = "hostname";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    /**
     * Each monitor_* key from here to monitor_interfaces, ten in all, is also a key of
     * RESOURCE_EXCLUSION_MAP.
     */
    public static final String MONITORS_NODES = "monitor_nodes";
    public static final String MONITORS_FC_UNITS = "monitor_fc_units";
    public static final String MONITORS_FC_PORTS = "monitor_fc_ports";
    public static final String MONITORS_FC_SENSORS = "monitor_fc_sensors";
    public static final String MONITORS_WIRELESS_CONTROLLERS = "monitor_wireless_controllers";
    public static final String MONITORS_WIRELESS_APS = "monitor_wireless_aps";
    public static final String MONITORS_WIRELESS_CLIENTS = "monitor_wireless_clients";
    public static final String MONITORS_VSANS = "monitor_vsans";
    public static final String MONITORS_VLAN_NODES = "monitor_vlan_nodes";
    public static final String MONITORS_INTERFACES = "monitor_interfaces";

    public static final String RELATIONSHIP_COLLECTION_TIME = "relationship_collection_time";

    // Resource Exclusion Values
    public static final String EXCLUDE_EVENTS_ONLY_TEXT = "Resource";
    public static final String EXCLUDE_RESOURCES_AND_EVENTS_TEXT = "Off";
    public static final String INCLUDE_AGGREGATE_INTERFACES = "Aggregate resource";
    public static final String INCLUDE_AGGREGATE_INTERFACES_AND_EVENTS = "Aggregate resource with events";
    public static final String DEFAULT_RELATIONSHIP_COLLECTION = "Default";
    /**
     * For example, monitor_nodes maps to "node_info,node_alert_info", and each of the other nine
     * monitor keys maps in the same way to its own pair of query names.
     */
    public static final Map<String, String> RESOURCE_EXCLUSION_MAP = createMonitorMap();

    // Map Exclusions
    public static final String NODE_EXCLUDED_QUERIES = "node_info,node_alert_info";
    public static final String FC_UNITS_EXCLUDED_QUERIES = "fc_unit_info,fc_unit_alert_info";
    public static final String FC_PORTS_EXCLUDED_QUERIES = "fc_port_info,fc_port_alert_info";
    public static final String FC_SENSORS_EXCLUDED_QUERIES = "fc_sensor_info,fc_sensor_alert_info";
    public static final String WIRELESS_CONTROLLERS_EXCLUDED_QUERIES = "wireless_controller_info,wireless_controller_alert_info";
    public static final String WIRELESS_APS_EXCLUDED_QUERIES = "wireless_access_points_info,wireless_access_point_alert_info";
    public static final String WIRELESS_CLIENTS_EXCLUDED_QUERIES = "wireless_clients_info,wireless_client_alert_info";
    public static final String VSANS_EXCLUDED_QUERIES = "vsan_info,vsan_alert_info";
    public static final String VLAN_NODES_EXCLUDED_QUERIES = "vlan_node_info,vlan_node_alert_info";
    public static final String INTERFACES_EXCLUDED_QUERIES = "interface_info,interface_alert_info";

    // Query Constants
    public static final String INTERFACE_AGGREGATE_QUERY = "interface_aggregate_info";
    public static final String NODE_INTERFACE_EVENT_QUERY = "interface_node_alert_info";
    /**
     * The substring "alert" appears in the second name of every exclusion pair above and in
     * NODE_INTERFACE_EVENT_QUERY. It appears in none of the first names and not in
     * INTERFACE_AGGREGATE_QUERY, so a contains check on it tells the alert queries apart from the
     * info ones.
     */
    public static final String ALERT_QUERY_CONTAINS = "alert";

    // Identifier names and values
    public static final List<String> IDENTIFIERS = Arrays.asList(
            AUXILIARY_YAML_LOCATION,
            PORT,
            HOSTNAME,
            SUPPORT_AUTODISCOVERY,
            MONITORS_NODES,
            MONITORS_FC_UNITS,
            MONITORS_FC_PORTS,
            MONITORS_FC_SENSORS,
            MONITORS_WIRELESS_CONTROLLERS,
            MONITORS_WIRELESS_APS,
            MONITORS_WIRELESS_CLIENTS,
            MONITORS_VSANS,
            MONITORS_VLAN_NODES,
            MONITORS_INTERFACES,
            RELATIONSHIP_COLLECTION_TIME
    );

    // Credential names
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final List<String> CREDENTIALS = Arrays.asList(
            USERNAME,
            PASSWORD
    );

    // Resource Kinds
    public static final String WIRELESS_CONTROLLER_RESOURCE_KIND = "wireless_controller";
    public static final String WIRELESS_CLIENT_RESOURCE_KIND = "wireless_client";
    public static final String WIRELESS_ACCESS_POINT_RESOURCE_KIND = "wireless_access_point";
    public static final String VLAN_NODE_RESOURCE_KIND = "vlan_node";
    /**
     * This kind has entries in both alert maps below but is not in RESOURCE_KINDS, so the
     * discoverer's type filter drops resources of this kind.
     */
    public static final String INTERFACE_RESOURCE_KIND = "interface";
    public static final String FC_UNIT_RESOURCE_KIND = "fc_unit";
    public static final String FC_SENSOR_RESOURCE_KIND = "fc_sensor";
    public static final String FC_PORT_RESOURCE_KIND = "fc_port";
    /**
     * Joining two compile-time constants still gives a compile-time constant:
     * "SolarWindsNPMAdapter" + "Instance" is "SolarWindsNPMAdapterInstance", and this kind is in
     * RESOURCE_KINDS.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = ADAPTER_KIND + "Instance";
    public static final String NODE_RESOURCE_KIND = "node";
    /**
     * The five solarwinds_npm_* tag kinds from here down are not in RESOURCE_KINDS and have no
     * entries in any map of this class.
     */
    public static final String NPM_TAG_RESOURCE_KIND = "solarwinds_npm_tag";
    public static final String NPM_VM_TAG_RESOURCE_KIND = "solarwinds_npm_vm_tag";
    public static final String NPM_HOST_TAG_RESOURCE_KIND = "solarwinds_npm_host_tag";
    public static final String NPM_EPOPS_TAG_RESOURCE_KIND = "solarwinds_npm_epops_tag";
    public static final String NPM_ENVIRONMENT_TAG_RESOURCE_KIND = "solarwinds_npm_environment_tag";
    public static final String VSAN_RESOURCE_KIND = "vsan";

    //User defined Events
    public static final String USER_DEFINED_NODE = "User-defined Node";
    public static final String USER_DEFINED_FC_PORT = "User-defined FC Port";
    public static final String USER_DEFINED_FC_UNIT = "User-defined FC Unit";
    public static final String USER_DEFINED_FC_SENSOR = "User-defined FC Sensor";
    public static final String USER_DEFINED_AP = "User-defined AP";
    public static final String USER_DEFINED_WIRELESS_CLIENT = "User-defined Wireless Client";
    public static final String USER_DEFINED_WIRELESS_CONTROLLER = "User-defined Wireless Controller";
    public static final String USER_DEFINED_VLAN_NODE = "User-defined VLAN Node";
    public static final String USER_DEFINED_VSAN = "User-defined VSAN";
    public static final String USER_DEFINED_INTERFACE = "User-defined Interface";
    /**
     * The keys are kind names passed through getAlertTypeName, so "node" is stored as "node_alert"
     * with the value "User-defined Node". A lookup with the bare kind name therefore finds nothing
     * and returns null. This line is placed after the kind and message constants that the map
     * reads.
     */
    public static final Map<String, String> USER_DEFINED_EVENT_MESSAGES = createUserDefinedMessages();

    //Interface metric names
    public static final String INTERFACE_STATUS_METRIC = "Status";
    public static final String INTERFACE_IN_BANDWIDTH_METRIC = "InBandwidth";
    public static final String INTERFACE_OUT_BANDWIDTH_METRIC = "OutBandwidth";
    public static final String INTERFACE_IN_THROUGHPUT_METRIC = "Inbps";
    public static final String INTERFACE_OUT_THROUGHPUT_METRIC = "Outbps";
    public static final String INTERFACE_IN_PACKETS_METRIC = "InPps";
    public static final String INTERFACE_OUT_PACKETS_METRIC = "OutPps";
    /**
     * The names are ordered by direction, the three inbound names before the three outbound ones,
     * each side as bandwidth, packets, throughput. This is not the order in which they are
     * declared above.
     */
    public static final List<String> INTERFACE_METRIC_VALUES = Arrays.asList(
            INTERFACE_IN_BANDWIDTH_METRIC,
            INTERFACE_IN_PACKETS_METRIC,
            INTERFACE_IN_THROUGHPUT_METRIC,
            INTERFACE_OUT_BANDWIDTH_METRIC,
            INTERFACE_OUT_PACKETS_METRIC,
            INTERFACE_OUT_THROUGHPUT_METRIC
    );

    //Interface Alerts
    public static final String INTERFACE_SHUT_DOWN = "Interface shut down";
    public static final String INTERFACE_IS_DOWN = "Interface is down";

    //Node Alerts
    public static final String HIGH_TRANSMIT_UTIL = "High Transmit Percent Utilization";
    public static final String DUPLEX_MISMATCH = "has duplex mismatch.";
    public static final String HARDWARE_CRITICAL = "Hardware component is in warning or critical state";
    public static final String NOT_POLLING = "Node not polled in last 10 minutes";
    public static final String NODE_DOWN = "Node is down";
    public static final String PACKET_LOSS = "High packet loss";
    public static final String NODE_POLLING_FAIL = "Node polling failed on last 5 tries";
    public static final String NODE_DELETED = "Node deleted";
    public static final String NODE_REBOOTED = "Node rebooted";
    public static final String HIGH_RESPONSE_TIME = "High response time";
    public static final String IOS_VERSION_CHANGE = "IOS version changed";

    // AP Alerts
    public static final String THIN_AP_DOWN = "Thin AP down";
    public static final String HIGH_BANDWIDTH_UTIL_AP = "High bandwidth utilization by an AP";
    public static final String ROGUE_AP = "Rogue access point detected";
    public static final String AP_HAS_MORE_THAN_10 = "AP has more than 10 clients";

    //Alert messages
    public static final Map<String, List<String>> RESOURCE_ALERT_MESSAGES = createAlertMap();

    //Resource Kinds included in adapter
    public static final List<String> RESOURCE_KINDS = Arrays.asList(
            WIRELESS_CONTROLLER_RESOURCE_KIND,
            WIRELESS_CLIENT_RESOURCE_KIND,
            WIRELESS_ACCESS_POINT_RESOURCE_KIND,
            VLAN_NODE_RESOURCE_KIND,
            FC_UNIT_RESOURCE_KIND,
            FC_SENSOR_RESOURCE_KIND,
            FC_PORT_RESOURCE_KIND,
            ADAPTER_INSTANCE_RESOURCE_KIND,
            NODE_RESOURCE_KIND,
            VSAN_RESOURCE_KIND
    );

    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList(
            ""
    );

    //Grouping Star Prefixes
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();

    /**
     * Four values that rise from info through warning and critical to immediate; no code in this
     * class reads them.
     */
    public static final int EX_UNO_INFO_THRESHOLD = 20;
    public static final int EX_UNO_WARNING_THRESHOLD = 40;
    public static final int EX_UNO_CRITICAL_THRESHOLD = 80;
    public static final int EX_UNO_IMMEDIATE_THRESHOLD = 100;

    /**
     * Appends "_alert" to a kind name, so "wireless_access_point" becomes
     * "wireless_access_point_alert". Both alert maps use these results as keys, so a lookup must
     * apply the same suffix. Under Java string concatenation, a null kind gives "null_alert"
     * rather than throwing.
     */
    private static String getAlertTypeName(String resourceKind) {
        return resourceKind + "_alert";
    }

    /**
     * Returns a new, empty HashMap because nothing is put into it, so GROUP_MAPPING has no entries
     * and any get on it returns null.
     */
    private static Map<String, String> createGroupMap() {
        Map<String, String> groupMapping = new HashMap<String, String>();

        return groupMapping;
    }

    /**
     * Covers only three kinds: "node_alert" with eleven texts, "wireless_access_point_alert" with
     * four and "interface_alert" with two. A get for any other type name, including every FC,
     * VSAN, VLAN and wireless client or controller kind, returns null rather than an empty list.
     */
    private static Map<String, List<String>> createAlertMap() {
        Map<String, List<String>> alertMap = new HashMap<String, List<String>>();

        alertMap.put(getAlertTypeName(NODE_RESOURCE_KIND), Arrays.asList(
                HIGH_TRANSMIT_UTIL,
                DUPLEX_MISMATCH,
                HARDWARE_CRITICAL,
                NOT_POLLING,
                NODE_DOWN,
                PACKET_LOSS,
                NODE_POLLING_FAIL,
                NODE_DELETED,
                NODE_REBOOTED,
                HIGH_RESPONSE_TIME,
                IOS_VERSION_CHANGE
        ));

        alertMap.put(getAlertTypeName(WIRELESS_ACCESS_POINT_RESOURCE_KIND), Arrays.asList(
                THIN_AP_DOWN,
                HIGH_BANDWIDTH_UTIL_AP,
                ROGUE_AP,
                AP_HAS_MORE_THAN_10
        ));

        alertMap.put(getAlertTypeName(INTERFACE_RESOURCE_KIND), Arrays.asList(
                INTERFACE_SHUT_DOWN,
                INTERFACE_IS_DOWN
        ));
        return alertMap;
    }

    /**
     * Static initialization reaches this call before the *_EXCLUDED_QUERIES fields declared below
     * it. It still stores their text because those fields are compile-time constants, which the
     * compiler inlines. If one of them were made a computed value, this map would hold null for
     * that key.
     */
    private static Map<String, String> createMonitorMap() {
        Map<String, String> monitorMap = new HashMap<String, String>();

        // Each put uses a distinct key, so none of them overwrites another. Because the map is a
        // HashMap, iterating it does not follow this put order.
        monitorMap.put(MONITORS_NODES, NODE_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_FC_UNITS, FC_UNITS_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_FC_PORTS, FC_PORTS_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_FC_SENSORS, FC_SENSORS_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_WIRELESS_CONTROLLERS, WIRELESS_CONTROLLERS_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_WIRELESS_APS, WIRELESS_APS_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_WIRELESS_CLIENTS, WIRELESS_CLIENTS_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_VSANS, VSANS_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_VLAN_NODES, VLAN_NODES_EXCLUDED_QUERIES);
        monitorMap.put(MONITORS_INTERFACES, INTERFACES_EXCLUDED_QUERIES);

        return monitorMap;
    }

    /**
     * Makes ten entries, one for each kind in RESOURCE_KINDS other than the adapter instance, plus
     * one for interface. Because the map is a HashMap, its iteration order does not follow the put
     * order below.
     */
    private static Map<String, String> createUserDefinedMessages() {
        Map<String, String> userDefinedMessages = new HashMap<String, String>();

        userDefinedMessages.put(getAlertTypeName(NODE_RESOURCE_KIND), USER_DEFINED_NODE);
        userDefinedMessages.put(getAlertTypeName(WIRELESS_CONTROLLER_RESOURCE_KIND), USER_DEFINED_WIRELESS_CONTROLLER);
        userDefinedMessages.put(getAlertTypeName(WIRELESS_CLIENT_RESOURCE_KIND), USER_DEFINED_WIRELESS_CLIENT);
        userDefinedMessages.put(getAlertTypeName(WIRELESS_ACCESS_POINT_RESOURCE_KIND), USER_DEFINED_AP);
        userDefinedMessages.put(getAlertTypeName(VLAN_NODE_RESOURCE_KIND), USER_DEFINED_VLAN_NODE);
        userDefinedMessages.put(getAlertTypeName(FC_UNIT_RESOURCE_KIND), USER_DEFINED_FC_UNIT);
        userDefinedMessages.put(getAlertTypeName(FC_SENSOR_RESOURCE_KIND), USER_DEFINED_FC_SENSOR);
        userDefinedMessages.put(getAlertTypeName(FC_PORT_RESOURCE_KIND), USER_DEFINED_FC_PORT);
        userDefinedMessages.put(getAlertTypeName(VSAN_RESOURCE_KIND), USER_DEFINED_VSAN);
        userDefinedMessages.put(getAlertTypeName(INTERFACE_RESOURCE_KIND), USER_DEFINED_INTERFACE);

        return userDefinedMessages;
    }

}
