/*
 * Defines the adapter's fixed configuration as static constants: identifier and credential field
 * names for its SNMP and NX-API collection modes, resource kind names with the identifier fields
 * of each kind, directory paths under the adapter home, and lookup tables. The paths and tables
 * are computed once while the class initializes, in declaration order, and the tables are filled
 * by static builder methods called from field initializers. GROUP_MAPPING files each kind::metric
 * key under a metric group, RESOURCE_IDENTIFIERS gives the identifier fields per kind, and
 * EXTERNAL_RELATIONSHIP_MAPPING lists ExternalRelationship entries per kind. The lists are
 * fixed-size and several maps are mutable HashMaps, all shared by every reader.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.vrealize.adapter.cisconetworking.ExUnoUtils.ConditionalReplacementMetric;
import com.garterel.vrealize.adapter.cisconetworking.ExUnoUtils.ExternalRelationship;
import com.google.common.collect.ImmutableMap;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so values are read through the class name and no instance carries any
 * state of its own.
 */
public class CiscoNetworkingConstants
{

    // Paths
    public static final String ADAPTER_KIND = "CiscoNetworkingAdapter";
    /**
     * Joined to the adapter home to form both CONF_DIRECTORY and WORK_DIRECTORY_PATH, so changing
     * this value moves both directories at once.
     */
    public static final String ADAPTER_FOLDER_NAME = "cisconetworking_adapter3";

    // SNMP data collector class name
    public static final String SNMP_DATA_COLLECTOR_CLASS = "com.garterel.cisco.networking.CiscoNetworkingDataCollector";

    // NXAPI data collector class name
    public static final String NXAPI_DATA_COLLECTOR_CLASS = "com.garterel.cisco.nexusnxapi.CiscoNexusNxApiDataCollector";

    // Work directory paths
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";
    /**
     * Resolved once at class load by calling Constants.getAdapterHome() and appending the folder
     * name directly, with no separator added between them, then conf and a trailing separator.
     * This is not a compile-time constant, so SCRIPTS_PATH reads it during static initialization
     * and must stay declared below it; moved above, the simple-name reference would be rejected by
     * the Java compiler as an illegal forward reference.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /**
     * Only a file name with no directory part; nothing in this class joins it to CONF_DIRECTORY or
     * to any other path.
     */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "cisconetworking.properties";
    /**
     * Example: with an adapter home of /opt/home/ and a separator of /, this gives
     * /opt/home/cisconetworking_adapter3/conf/scripts/, ending in a separator so a file name can
     * be appended directly.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    /**
     * Built like CONF_DIRECTORY but from its own call to Constants.getAdapterHome(), ending in
     * work plus a separator, so it sits beside conf under the same adapter folder when both calls
     * return the same home.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    //Required/Non-required credential and identifier fields
    public static final String CISCO_NETWORKING_CREDENTIALS_NXAPI = "CiscoNetworkingCredentialsNxApi";
    /**
     * Identifier key names are plain strings matched exactly; the lists below reuse these
     * constants, so changing a value here changes every list that holds it.
     */
    public static final String COLLECTION_MODE = "collection_mode";
    public static final String HOST = "host";
    /**
     * The same string management_ip serves as an SNMP identifier key, a switch and port resource
     * identifier, a switch metric in GROUP_MAPPING, and the source key of the second switch
     * external relationship.
     */
    public static final String MANAGEMENT_IP = "management_ip";
    public static final String RETRIES = "retries";
    public static final String COLLECT_CONTEXT_METRICS = "collect_context_metrics";
    public static final String PORT = "port";
    public static final String CHUNK_SIZE = "chunk_size";
    public static final String SNMP_VERSION = "snmp_version";
    /**
     * Optional in SNMP mode, and also one of the NX-API identifiers.
     */
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    public static final String TIMEOUT_INTERVAL = "timeout_interval";
    /**
     * Unlike the other snake_case key values, this one is camelCase, so any lookup by literal must
     * spell discoverPorts exactly.
     */
    public static final String DISCOVER_PORTS = "discoverPorts";
    public static final String PROTOCOL = "protocol";
    /**
     * Appears, together with PROTOCOL, only in NXAPI_IDENTIFIERS among the lists in this class.
     */
    public static final String VALIDATE_CERTIFICATE_AGAINST_TRUSTSTORE = "validate_certificate_against_truststore";

    //Vm Relationship creation
    public static final String CREATE_VM_RELATIONSHIPS = "create_vm_relationships";

    //Lists of identifiers
    public static final List<String> SNMP_REQUIRED_IDENTIFIERS = Arrays.asList(COLLECTION_MODE,
                                                                               HOST,
                                                                               RETRIES,
                                                                               COLLECT_CONTEXT_METRICS,
                                                                               CHUNK_SIZE,
                                                                               PORT,
                                                                               SNMP_VERSION,
                                                                               TIMEOUT_INTERVAL);

    /**
     * Together with the eight keys of SNMP_REQUIRED_IDENTIFIERS these two make ten;
     * SNMP_IDENTIFIERS below adds MANAGEMENT_IP for eleven, in its own order.
     */
    public static final List<String> SNMP_OPTIONAL_IDENTIFIERS = Arrays.asList(SUPPORT_AUTODISCOVERY,
                                                                               DISCOVER_PORTS);

    /**
     * The full SNMP key set: every required and optional key plus MANAGEMENT_IP, which is in
     * neither of the other two lists. Like every Arrays.asList result here it is fixed-size: set
     * works, but add or remove throws UnsupportedOperationException, and because the field is
     * shared, a set would be seen by every reader.
     */
    public static final List<String> SNMP_IDENTIFIERS = Arrays.asList(COLLECTION_MODE,
                                                                      HOST,
                                                                      MANAGEMENT_IP,
                                                                      RETRIES,
                                                                      COLLECT_CONTEXT_METRICS,
                                                                      CHUNK_SIZE,
                                                                      PORT,
                                                                      SNMP_VERSION,
                                                                      SUPPORT_AUTODISCOVERY,
                                                                      TIMEOUT_INTERVAL,
                                                                      DISCOVER_PORTS);

    /**
     * NX-API mode shares HOST, PORT, SUPPORT_AUTODISCOVERY and DISCOVER_PORTS with the SNMP set
     * but has no COLLECTION_MODE, RETRIES, CHUNK_SIZE or TIMEOUT_INTERVAL; PROTOCOL and the
     * truststore flag belong to it alone.
     */
    public static final List<String> NXAPI_IDENTIFIERS = Arrays.asList(HOST,
                                                                       PROTOCOL,
                                                                       PORT,
                                                                       VALIDATE_CERTIFICATE_AGAINST_TRUSTSTORE,
                                                                       SUPPORT_AUTODISCOVERY,
                                                                       DISCOVER_PORTS);



    //Credentials
    public static final String COMMUNITY_STRING = "community_string";
    /**
     * The keys from COMMUNITY_STRING through PRIVACY_TYPE make up SNMP_CREDENTIALS, while USERNAME
     * and PASSWORD make up NXAPI_CREDENTIALS.
     */
    public static final String USER = "user";
    public static final String AUTH_PASSWORD = "auth_password";
    public static final String PRIV_PASSWORD = "priv_password";
    public static final String AUTHENTICATION_TYPE = "authentication_type";
    public static final String SECURITY_LEVEL = "security_level";
    public static final String PRIVACY_TYPE = "privacy_type";

    /**
     * These two keys are the whole of NXAPI_CREDENTIALS; no key is shared between the SNMP and
     * NX-API credential lists.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";


    /**
     * Holds, in one list and whatever SNMP_VERSION is set to, both the community string of SNMP
     * v1/v2c and the user, authentication, privacy and security-level fields of SNMP v3 user-based
     * security.
     */
    public static final List<String> SNMP_CREDENTIALS = Arrays.asList(COMMUNITY_STRING,
                                                                      USER,
                                                                      AUTH_PASSWORD,
                                                                      PRIV_PASSWORD,
                                                                      AUTHENTICATION_TYPE,
                                                                      SECURITY_LEVEL,
                                                                      PRIVACY_TYPE
                                                                      );


    public static final List<String> NXAPI_CREDENTIALS = Arrays.asList(USERNAME,
                                                                       PASSWORD);

    // Resource Kinds
    public static final String CISCO_NETWORKING_PORT_RESOURCE_KIND = "cisco_networking_port";
    /**
     * These kind strings are also the prefixes of GROUP_MAPPING keys and the keys of
     * EXTERNAL_RELATIONSHIP_MAPPING, which both spell them as literals, so a changed value here
     * must be changed in those builders too; RESOURCE_IDENTIFIERS uses the constants themselves.
     */
    public static final String CISCO_NETWORKING_SWITCH_RESOURCE_KIND = "cisco_networking_switch";
    /**
     * Power module, fan and sensor kinds are listed in EXCLUDED_RESOURCE_KINDS and have no entry
     * in RESOURCE_IDENTIFIERS, though GROUP_MAPPING still assigns groups to their metrics.
     */
    public static final String CISCO_NETWORKING_POWER_MODULE_RESOURCE_KIND = "cisco_networking_power_module";
    public static final String CISCO_NETWORKING_FAN_RESOURCE_KIND = "cisco_networking_fan";
    public static final String CISCO_NETWORKING_SENSOR_RESOURCE_KIND = "cisco_networking_sensor";
    public static final String CISCO_NETWORKING_HSRP_GROUP_RESOURCE_KIND = "cisco_networking_hsrp_group";
    public static final String CISCO_NETWORKING_L3_INTERFACE_RESOURCE_KIND = "cisco_networking_l3_interface";
    public static final String CISCO_NETWORKING_HSRP_GROUP_MEMBER_RESOURCE_KIND = "cisco_networking_hsrp_group_member";
    public static final String CISCO_NETWORKING_VSAN_RESOURCE_KIND = "cisco_networking_vsan";

    //Resource Identifiers
    public static final List<String> SWITCH_IDENTIFIERS = Arrays.asList("board_id",
                                                                        "model",
                                                                        "system_type",
                                                                         "index",
                                                                        "management_ip");

    /**
     * Shares index and management_ip with SWITCH_IDENTIFIERS; mac_addr is also a port metric key
     * that GROUP_MAPPING files under properties.
     */
    public static final List<String> PORT_IDENTIFIERS = Arrays.asList("index",
                                                                      "mac_addr",
                                                                      "management_ip");

    /**
     * The only identifier list here that holds neither index nor switch_id.
     */
    public static final List<String> HSRP_GROUP_IDENTIFIERS = Arrays.asList(
            "group_address",
            "hsrp_group_number"
    );

    /**
     * Shares hsrp_group_number with HSRP_GROUP_IDENTIFIERS and switch_id with the L3 interface and
     * VSAN lists.
     */
    public static final List<String> HSRP_GROUP_MEMBER_IDENTIFIERS = Arrays.asList(
            "index",
            "hsrp_group_number",
            "switch_id"
    );

    /**
     * With five entries this matches SWITCH_IDENTIFIERS as the longest identifier list in the
     * class.
     */
    public static final List<String> L3_INTERFACE_IDENTIFIERS = Arrays.asList(
            "index",
            "iod",
            "ip_version",
            "prefix",
            "switch_id"
    );

    /**
     * Registered under CISCO_NETWORKING_VSAN_RESOURCE_KIND in RESOURCE_IDENTIFIERS.
     */
    public static final List<String> VSAN_INTERFACE_IDENTIFIERS = Arrays.asList(
            "index",
            "switch_id"
    );
    /**
     * Guava's ImmutableMap rejects any later put, keeps insertion order when iterated, and its
     * builder throws IllegalArgumentException at build() for a repeated key, so a kind added twice
     * would fail class initialization. Six kinds are mapped; get for the power module, fan, sensor
     * or adapter instance kind returns null. The values are the fixed-size lists above, so the map
     * being immutable does not stop set on those lists.
     */
    public static final Map<String, List<String>> RESOURCE_IDENTIFIERS = ImmutableMap.<String, List<String>>builder()
        .put(CISCO_NETWORKING_SWITCH_RESOURCE_KIND, SWITCH_IDENTIFIERS)
        .put(CISCO_NETWORKING_PORT_RESOURCE_KIND, PORT_IDENTIFIERS)
        .put(CISCO_NETWORKING_HSRP_GROUP_RESOURCE_KIND, HSRP_GROUP_IDENTIFIERS)
        .put(CISCO_NETWORKING_HSRP_GROUP_MEMBER_RESOURCE_KIND, HSRP_GROUP_MEMBER_IDENTIFIERS)
        .put(CISCO_NETWORKING_L3_INTERFACE_RESOURCE_KIND, L3_INTERFACE_IDENTIFIERS)
        .put(CISCO_NETWORKING_VSAN_RESOURCE_KIND, VSAN_INTERFACE_IDENTIFIERS)
        .build();

    /**
     * Listed in RESOURCE_KINDS but given no identifier list in RESOURCE_IDENTIFIERS.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "cisco_networking_adapter_instance";

    //Relationships
    public static final String SWITCH_RELATED_VMS = "Switch Related VMs";
    /**
     * Relationship names are display-style strings with spaces and capitals, unlike the snake_case
     * kind names above.
     */
    public static final String SWITCH_RELATED_HOST_SYSTEMS = "Switch Related Host Systems";
    public static final String SWITCH_RELATED_EP_OPS = "Switch Related Ep Ops";
    public static final String SWITCH_RELATED_FIS = "Switch Related Fabric Interconnects";



    //Tag resource kinds
    public static final String CISCO_NETWORKING_TAG = "cisco_networking_tag";
    public static final String CISCO_NETWORKING_SWITCH_RELATIVES_TAG = "cisco_networking_switch_relatives_tag";
    public static final String CISCO_NETWORKING_PORT_RELATIVES_TAG = "cisco_networking_port_relatives_tag";

    /**
     * Three tag kinds kept separate from RESOURCE_KINDS; none of them has identifiers or group
     * mappings in this class.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(CISCO_NETWORKING_TAG,
                                                                        CISCO_NETWORKING_SWITCH_RELATIVES_TAG,
                                                                        CISCO_NETWORKING_PORT_RELATIVES_TAG);

    //Resource Kinds

    public static final List<String> RESOURCE_KINDS = Arrays.asList(
        CISCO_NETWORKING_PORT_RESOURCE_KIND,
        CISCO_NETWORKING_SWITCH_RESOURCE_KIND,
        CISCO_NETWORKING_VSAN_RESOURCE_KIND,
        CISCO_NETWORKING_HSRP_GROUP_RESOURCE_KIND,
        CISCO_NETWORKING_L3_INTERFACE_RESOURCE_KIND,
        CISCO_NETWORKING_HSRP_GROUP_MEMBER_RESOURCE_KIND,
        ADAPTER_INSTANCE_RESOURCE_KIND

    );
    //Excluded Resource kinds
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList(
            CISCO_NETWORKING_POWER_MODULE_RESOURCE_KIND,
            CISCO_NETWORKING_FAN_RESOURCE_KIND,
            CISCO_NETWORKING_SENSOR_RESOURCE_KIND,
            "");

    // Group value mapping
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();

    // External Relationship Mapping
    public static final Map<String, List<ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

    // Conditional Replacement Metrics
    public static final Map<String, Map<String, List<ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    //Configuration Constants
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    /**
     * Setting key names held as plain strings; this class defines no defaults or value ranges for
     * them.
     */
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";
    public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";
    public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";


    // Max Observed Values Constants
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    /**
     * Built on each call from CONF_DIRECTORY, so the file lives in the conf directory, not the
     * work directory, and each adapter instance gets its own name. Example: adapterInstanceId 7
     * gives CONF_DIRECTORY followed by 7_CiscoNetworkingAdapter_max_observations.moar; a negative
     * id keeps its minus sign, as in -3_CiscoNetworkingAdapter_max_observations.moar.
     */
    public static String getMaxObservedFilePath(int adapterInstanceId) { return CONF_DIRECTORY + adapterInstanceId + "_" + ADAPTER_KIND + "_" + "max_observations.moar"; }

    /**
     * Package-private, unlike the public constants above, so only code in this package can read
     * it.
     */
    static final String NXAPI_AUTHENTICATION_METHOD = "nxapi_authentication_method";


    /**
     * Supplies METRICS_TO_OBSERVE during static initialization; it puts no entries, so the field
     * starts as an empty, mutable HashMap shared by every reader, and get returns null for every
     * kind.
     */
    private static Map<String, List<String>> getMetricsToObserve()
    {
        Map<String, List<String>> hashMap = new HashMap<>();

        return hashMap;
    }

    /**
     * Builds GROUP_MAPPING once when the class loads. A lookup must build its key exactly as kind,
     * two colons, metric key: "cisco_networking_port" + "::" + "bandwidth" returns port_traffic,
     * while any metric not listed returns null.
     */
    private static Map<String, String> createGroupMap()
    {
        // KEY = "RESOURCE_KIND::METRIC_KEY"
        // VALUE = "GROUP_NAME"
        Map<String, String> map = new HashMap<>();

        // Keys run alphabetically by resource kind; a repeated key would quietly replace the
        // earlier group, since HashMap.put overwrites the old value.
        map.put("cisco_networking_fan::status_text", "general");
        map.put("cisco_networking_fan::status", "general");
        // Each key ending in _parent or _child names a related resource kind, and every such key
        // in this map goes to relationships.
        map.put("cisco_networking_fan::cisco_networking_switch_parent", "relationships");
        map.put("cisco_networking_hsrp_group::virtual_mac_address", "properties");
        map.put("cisco_networking_hsrp_group::standby_router_id", "properties");
        map.put("cisco_networking_hsrp_group::active_router_id", "properties");
        map.put("cisco_networking_hsrp_group::cisco_networking_hsrp_group_member_child", "relationships");
        map.put("cisco_networking_hsrp_group::cisco_networking_switch_parent", "relationships");
        map.put("cisco_networking_hsrp_group_member::active_router_id", "properties");
        map.put("cisco_networking_hsrp_group_member::group_address", "properties");
        map.put("cisco_networking_hsrp_group_member::hello_time", "general");
        map.put("cisco_networking_hsrp_group_member::hold_time", "general");
        map.put("cisco_networking_hsrp_group_member::preemption_delay", "general");
        map.put("cisco_networking_hsrp_group_member::priority", "general");
        map.put("cisco_networking_hsrp_group_member::state", "general");
        map.put("cisco_networking_hsrp_group_member::state_text", "general");
        map.put("cisco_networking_hsrp_group_member::cisco_networking_l3_interface_child", "relationships");
        map.put("cisco_networking_hsrp_group_member::cisco_networking_hsrp_group_parent", "relationships");
        map.put("cisco_networking_hsrp_group_member::cisco_networking_switch_parent", "relationships");
        map.put("cisco_networking_l3_interface::ip_address", "properties");
        map.put("cisco_networking_l3_interface::ip_subnet", "properties");
        map.put("cisco_networking_l3_interface::ip_version_text", "properties");
        // Every L3 interface counter and throughput metric goes to traffic, while the port kind
        // files similar metrics under port_traffic, so the group depends on the kind as well as
        // the metric name.
        map.put("cisco_networking_l3_interface::broadcast_packets_received", "traffic");
        map.put("cisco_networking_l3_interface::broadcast_packets_sent", "traffic");
        map.put("cisco_networking_l3_interface::forwards_received", "traffic");
        map.put("cisco_networking_l3_interface::forwards_sent", "traffic");
        map.put("cisco_networking_l3_interface::multicast_packets_received", "traffic");
        map.put("cisco_networking_l3_interface::multicast_packets_sent", "traffic");
        map.put("cisco_networking_l3_interface::multicast_received_throughput", "traffic");
        map.put("cisco_networking_l3_interface::multicast_sent_throughput", "traffic");
        map.put("cisco_networking_l3_interface::packets_reasm_fail", "traffic");
        map.put("cisco_networking_l3_interface::packets_reasm_ok", "traffic");
        map.put("cisco_networking_l3_interface::packets_reasm_request", "traffic");
        map.put("cisco_networking_l3_interface::packets_received", "traffic");
        map.put("cisco_networking_l3_interface::packets_sent", "traffic");
        map.put("cisco_networking_l3_interface::received_throughput", "traffic");
        map.put("cisco_networking_l3_interface::sent_throughput", "traffic");
        map.put("cisco_networking_l3_interface::cisco_networking_hsrp_group_member_parent", "relationships");
        map.put("cisco_networking_l3_interface::cisco_networking_switch_parent", "relationships");
        map.put("cisco_networking_l3_interface::cisco_networking_port_child", "relationships");
        map.put("cisco_networking_port::attached_cdp_ip_addresses", "properties");
        map.put("cisco_networking_port::directly_attached_mac_addresses", "properties");
        // bandwidth and bandwidth_capacity_bps go to port_traffic, whereas speed and duplex are
        // filed under properties.
        map.put("cisco_networking_port::bandwidth", "port_traffic");
        map.put("cisco_networking_port::bandwidth_capacity_bps", "port_traffic");
        map.put("cisco_networking_port::ip_address", "properties");
        map.put("cisco_networking_port::duplex", "properties");
        map.put("cisco_networking_port::ethernet_type", "properties");
        map.put("cisco_networking_port::port_name", "properties");
        map.put("cisco_networking_port::user_defined_name", "properties");
        map.put("cisco_networking_port::vsan", "properties");
        map.put("cisco_networking_port::speed", "properties");
        map.put("cisco_networking_port::mac_addr", "properties");
        // The numeric status and its _text form share port_status here; for fan, sensor and power
        // module the same status and status_text pair is under general, so port::status gives
        // port_status but fan::status gives general.
        map.put("cisco_networking_port::admin_status", "port_status");
        map.put("cisco_networking_port::admin_status_text", "port_status");
        map.put("cisco_networking_port::status", "port_status");
        map.put("cisco_networking_port::status_text", "port_status");
        map.put("cisco_networking_port::inbound_throughput", "port_traffic");
        map.put("cisco_networking_port::inbound_throughput_rate", "port_traffic");
        map.put("cisco_networking_port::outbound_throughput_rate", "port_traffic");
        map.put("cisco_networking_port::total_throughput", "port_traffic");
        map.put("cisco_networking_port::outbound_bandwidth_utilization", "port_traffic");
        map.put("cisco_networking_port::inbound_bandwidth_utilization", "port_traffic");
        map.put("cisco_networking_port::indiscards", "port_traffic");
        map.put("cisco_networking_port::inerrpackets", "port_traffic");
        map.put("cisco_networking_port::inpackets", "port_traffic");
        map.put("cisco_networking_port::outbound_throughput", "port_traffic");
        map.put("cisco_networking_port::outdiscards", "port_traffic");
        map.put("cisco_networking_port::outerrpackets", "port_traffic");
        map.put("cisco_networking_port::outpackets", "port_traffic");
        map.put("cisco_networking_port::outqlenpackets", "port_traffic");
        map.put("cisco_networking_port::cisco_networking_switch_parent", "relationships");
        map.put("cisco_networking_port::cisco_networking_l3_interface_parent", "relationships");
        map.put("cisco_networking_port::cisco_networking_vsan_parent", "relationships");
        map.put("cisco_networking_port::rate_mode", "properties");
        map.put("cisco_networking_port::connected_wwnn", "properties");
        map.put("cisco_networking_port::connected_wwpn", "properties");
        map.put("cisco_networking_power_module::status_text", "general");
        map.put("cisco_networking_power_module::status", "general");
        map.put("cisco_networking_power_module::cisco_networking_switch_parent", "relationships");
        map.put("cisco_networking_sensor::status_text", "general");
        map.put("cisco_networking_sensor::sensor_value", "general");
        map.put("cisco_networking_sensor::status", "general");
        map.put("cisco_networking_sensor::cisco_networking_switch_parent", "relationships");
        // Utilization and memory figures go to device_status, while health, power and system state
        // are filed under properties.
        map.put("cisco_networking_switch::cpu_utilization", "device_status");
        map.put("cisco_networking_switch::memory_utilization", "device_status");
        map.put("cisco_networking_switch::total_memory", "device_status");
        map.put("cisco_networking_switch::used_memory", "device_status");
        map.put("cisco_networking_switch::free_memory", "device_status");
        map.put("cisco_networking_switch::health_status", "properties");
        map.put("cisco_networking_switch::power_status", "properties");
        map.put("cisco_networking_switch::system_state", "properties");
        map.put("cisco_networking_switch::attached_cdp_ip_addresses", "properties");
        map.put("cisco_networking_switch::directly_attached_mac_addresses", "properties");
        map.put("cisco_networking_switch::label_oid", "properties");
        map.put("cisco_networking_switch::local_ip_addresses", "properties");
        map.put("cisco_networking_switch::device_type", "properties");
        map.put("cisco_networking_switch::device_uuid", "properties");
        map.put("cisco_networking_switch::management_ip", "properties");
        map.put("cisco_networking_switch::model", "properties");
        map.put("cisco_networking_switch::product_name", "properties");
        map.put("cisco_networking_switch::serial_number", "properties");
        map.put("cisco_networking_switch::serial_number_description", "properties");
        // Each aggregate traffic metric comes as an _average and _total pair, both under
        // aggregate_port_traffic.
        map.put("cisco_networking_switch::inbound_throughput_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::inbound_throughput_total", "aggregate_port_traffic");
        map.put("cisco_networking_switch::indiscards_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::indiscards_total", "aggregate_port_traffic");
        map.put("cisco_networking_switch::inerrpackets_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::inerrpackets_total", "aggregate_port_traffic");
        map.put("cisco_networking_switch::inpackets_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::inpackets_total", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outbound_throughput_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outbound_throughput_total", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outdiscards_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outdiscards_total", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outerrpackets_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outerrpackets_total", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outpackets_average", "aggregate_port_traffic");
        map.put("cisco_networking_switch::outpackets_total", "aggregate_port_traffic");
        // Fan, port, power supply and sensor aggregates follow the same seven-key pattern: a
        // count, then down, in_error and up, each as both _count and _percent.
        map.put("cisco_networking_switch::fan_count", "aggregate_fan_status");
        map.put("cisco_networking_switch::fan_status_down_count", "aggregate_fan_status");
        map.put("cisco_networking_switch::fan_status_down_percent", "aggregate_fan_status");
        map.put("cisco_networking_switch::fan_status_in_error_count", "aggregate_fan_status");
        map.put("cisco_networking_switch::fan_status_in_error_percent", "aggregate_fan_status");
        map.put("cisco_networking_switch::fan_status_up_count", "aggregate_fan_status");
        map.put("cisco_networking_switch::fan_status_up_percent", "aggregate_fan_status");
        map.put("cisco_networking_switch::port_count", "aggregate_port_status");
        map.put("cisco_networking_switch::port_status_down_count", "aggregate_port_status");
        map.put("cisco_networking_switch::port_status_down_percent", "aggregate_port_status");
        map.put("cisco_networking_switch::port_status_in_error_count", "aggregate_port_status");
        map.put("cisco_networking_switch::port_status_in_error_percent", "aggregate_port_status");
        map.put("cisco_networking_switch::port_status_up_count", "aggregate_port_status");
        map.put("cisco_networking_switch::port_status_up_percent", "aggregate_port_status");
        map.put("cisco_networking_switch::power_supply_count", "aggregate_power_supply_status");
        map.put("cisco_networking_switch::power_supply_status_down_count", "aggregate_power_supply_status");
        map.put("cisco_networking_switch::power_supply_status_down_percent", "aggregate_power_supply_status");
        map.put("cisco_networking_switch::power_supply_status_in_error_count", "aggregate_power_supply_status");
        map.put("cisco_networking_switch::power_supply_status_in_error_percent", "aggregate_power_supply_status");
        map.put("cisco_networking_switch::power_supply_status_up_count", "aggregate_power_supply_status");
        map.put("cisco_networking_switch::power_supply_status_up_percent", "aggregate_power_supply_status");
        map.put("cisco_networking_switch::sensor_count", "aggregate_sensor_status");
        map.put("cisco_networking_switch::sensor_status_down_count", "aggregate_sensor_status");
        map.put("cisco_networking_switch::sensor_status_down_percent", "aggregate_sensor_status");
        map.put("cisco_networking_switch::sensor_status_in_error_count", "aggregate_sensor_status");
        map.put("cisco_networking_switch::sensor_status_in_error_percent", "aggregate_sensor_status");
        map.put("cisco_networking_switch::sensor_status_up_count", "aggregate_sensor_status");
        map.put("cisco_networking_switch::sensor_status_up_percent", "aggregate_sensor_status");
        map.put("cisco_networking_switch::cisco_networking_fan_child", "relationships");
        map.put("cisco_networking_switch::cisco_networking_port_child", "relationships");
        map.put("cisco_networking_switch::cisco_networking_hsrp_group_member_child", "relationships");
        map.put("cisco_networking_switch::cisco_networking_l3_interface_child", "relationships");
        map.put("cisco_networking_switch::cisco_networking_sensor_child", "relationships");
        map.put("cisco_networking_switch::cisco_networking_power_module_child", "relationships");
        map.put("cisco_networking_switch::cisco_networking_hsrp_group_child", "relationships");
        map.put("cisco_networking_vsan::admin_state", "general");
        map.put("cisco_networking_vsan::operational_state", "general");
        map.put("cisco_networking_vsan::row_status", "general");
        map.put("cisco_networking_vsan::network_drop_latency", "properties");
        map.put("cisco_networking_vsan::name", "properties");
        map.put("cisco_networking_vsan::media_type", "properties");
        map.put("cisco_networking_vsan::mtu", "properties");
        map.put("cisco_networking_vsan::load_balancing_type", "properties");
        map.put("cisco_networking_vsan::interoperability_mode", "properties");
        map.put("cisco_networking_vsan::interoperability_value", "properties");
        map.put("cisco_networking_vsan::inorder_delivery", "properties");
        map.put("cisco_networking_vsan::cisco_networking_switch_parent", "relationships");
        map.put("cisco_networking_vsan::cisco_networking_port_child", "relationships");
        // Placed after the VSAN relationship keys; position has no effect, as a HashMap keeps no
        // insertion order.
        map.put("cisco_networking_vsan::state", "general");

        // Returned as a mutable HashMap, so the public GROUP_MAPPING field can still be changed at
        // runtime by any code that reads it.
        return map;
    }

    // External Relationship Mapping
    private static Map<String, List<ExternalRelationship>> getExternalRelationships()
    {
        // Builds EXTERNAL_RELATIONSHIP_MAPPING, keyed by literals equal to the switch and port
        // kind constants; get for any other kind returns null. Each list is copied into an
        // ArrayList, so unlike the Arrays.asList lists elsewhere it can grow or shrink.
        HashMap<String, List<ExternalRelationship>> hashMap = new HashMap<>();

        // The first constructor argument is a resource kind string from this class; keys such as
        // properties|attached_cdp_ip_addresses use a group|key form, here pairing the properties
        // group with the metric GROUP_MAPPING files under it, so renaming that group would leave
        // this string out of step. The second entry uses the bare MANAGEMENT_IP key, and its
        // target key begins with mg_, the METRIC_GROUP_TAG_PREFIX value.
        List<ExternalRelationship> ciscoNetworkingDetailsRelationships = new ArrayList<>(
                Arrays.asList(
                    new ExternalRelationship("cisco_networking_switch", "properties|attached_cdp_ip_addresses", false, false, "bm_ucs_fabric_interconnect", "general|oobIfIp", false, false,"", false, "", false, false),
                    new ExternalRelationship("cisco_networking_switch", CiscoNetworkingConstants.MANAGEMENT_IP, true, true, "node", "mg_general|NodeID", false, false, "", false, "", false, false)
                )
        );

        // The single port entry matches the first switch entry in every argument except its first,
        // the kind.
        List<ExternalRelationship> ciscoNetworkingPortRelationships = new ArrayList<>(
                Arrays.asList(
                        new ExternalRelationship("cisco_networking_port","properties|attached_cdp_ip_addresses", false, false, "bm_ucs_fabric_interconnect", "general|oobIfIp", false, false,"", false, "", false, false)

                )
        );
        // Each key equals the kind string passed first to every entry in its list.
        hashMap.put("cisco_networking_switch", ciscoNetworkingDetailsRelationships);
        hashMap.put("cisco_networking_port", ciscoNetworkingPortRelationships);

        return  hashMap;
    }

    // Conditional Replacement Metrics Mapping
    public static Map<String, Map<String, List<ConditionalReplacementMetric>>> getConditionalReplacementMetrics()
    {
        // A new empty map is built on each call, while the CONDITIONAL_REPLACEMENT_METRICS field
        // keeps the single instance created at class load; get on either returns null for every
        // kind.
        HashMap<String, Map<String, List<ConditionalReplacementMetric>>> hashMap = new HashMap<>();

        return  hashMap;
    }

    //generated metric group mapping
    public static  Map<String, List<IMetric>> getGeneratedMetrics(final ICollectionResult collectionResult)
    {
        // Each call returns a new, empty HashMap owned by the caller; no entries are taken from
        // collectionResult.
        HashMap<String, List<IMetric>> factMap = new HashMap<>();

        Date date = new Date();

        return factMap;
    }

}
