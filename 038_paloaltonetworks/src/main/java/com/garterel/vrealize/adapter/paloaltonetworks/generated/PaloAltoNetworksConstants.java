/*
 * Holds the fixed description of the Palo Alto Networks adapter as static values and lookup
 * tables, which are built once when the class is first loaded. Filesystem paths are derived from
 * the adapter home returned by Constants, and the per-instance max-observations file path is then
 * built from the conf directory. Configuration key names are grouped into required, optional and
 * combined lists, and resource kind names are grouped into tag and regular lists. Private factory
 * methods fill each map field in declaration order during static initialization, and they read
 * only literals.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class will store generated constants that describe the Adapter.
 */
public class PaloAltoNetworksConstants {

    /**
     * Adapter kind name, which also appears in the max-observations file name built by
     * getMaxObservedFilePath.
     */
    public static final String ADAPTER_KIND = "PALOALTONETWORKS_ADAPTER";

    /**
     * Folder under the adapter home that contains both the conf and work directories.
     */
    public static final String ADAPTER_FOLDER_NAME = "paloaltonetworks_adapter3";

    /**
     * Prefix string for metric group tags, kept as a plain constant with no logic attached here.
     */
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * Built by plain concatenation, so whatever getAdapterHome returns is joined directly to the
     * folder name with no separator added between them. The result always ends with
     * File.separator, which lets callers append a file name directly.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;

    /**
     * Bare file name only; a caller has to join it to a directory such as CONF_DIRECTORY itself.
     */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "paloaltonetworks.properties";

    /**
     * Depends on CONF_DIRECTORY being declared above it, because a static initializer may not read
     * a later static field by simple name. Moving this line above CONF_DIRECTORY would stop the
     * class from compiling.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    /**
     * Sibling of the conf directory under the same adapter folder, and it also ends with a
     * separator.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    /**
     * Key name used as the global resource identifier; see
     * RESOURCES_WITHOUT_GLOBAL_RESOURCE_IDENTIFIER for the kinds listed as exempt.
     */
    public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";

    // Adapter Instance Configuration Properties

    public static final String CONNECTION_TIMEOUT           = "connection_timeout";
    /**
     * The keys in this block are the adapter instance configuration property names, and each one
     * appears in exactly one of REQUIRED_IDENTIFIERS and OPTIONAL_IDENTIFIERS.
     */
    public static final String HOST                         = "host";
    public static final String MINIMUM_EVENT_SEVERITY       = "minimum_event_severity";
    public static final String PORT                         = "port";
    public static final String SSL_CONFIG                   = "ssl_config";
    public static final String SUPPORT_AUTODISCOVERY        = "support_autodiscovery";
    /**
     * Key for how many hours a threat event stays alive; its value is not read or checked in this
     * class.
     */
    public static final String THREAT_EVENT_ALIVE_HOURS     = "threat_event_alive_hours";

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(
            HOST,
            SSL_CONFIG
    );

    /**
     * Holds the five configuration keys that are not in REQUIRED_IDENTIFIERS.
     */
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(
            CONNECTION_TIMEOUT,
            MINIMUM_EVENT_SEVERITY,
            PORT,
            SUPPORT_AUTODISCOVERY,
            THREAT_EVENT_ALIVE_HOURS
    );

    /**
     * Union of the required and optional lists in alphabetical order, with 2 + 5 = 7 entries. It
     * is written out by hand, so adding a key to either list above also means adding it here.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(
            CONNECTION_TIMEOUT,
            HOST,
            MINIMUM_EVENT_SEVERITY,
            PORT,
            SSL_CONFIG,
            SUPPORT_AUTODISCOVERY,
            THREAT_EVENT_ALIVE_HOURS
    );

    /**
     * Credential field names, which are kept apart from the identifier lists above.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";

    /**
     * Fixed-size list of the two credential field names, with username first.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(
            USERNAME,
            PASSWORD
    );

    /**
     * Initialized by a method declared further down, which is allowed because method calls are not
     * forward field references. The method reads only literals, so it does not depend on the order
     * of the other fields.
     */
    public static final Map<String,List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

    /**
     * Resource kind names in this block share the palo_alto_networks_ prefix. Map keys elsewhere
     * in this class use the part after that prefix, for example vsys.
     */
    public static final String VSYS_RESOURCE_KIND = "palo_alto_networks_vsys";
    public static final String VIRTUAL_ROUTER_RESOURCE_KIND = "palo_alto_networks_virtual_router";
    public static final String THERMAL_SENSOR_RESOURCE_KIND = "palo_alto_networks_thermal_sensor";
    public static final String POWER_RAIL_RESOURCE_KIND = "palo_alto_networks_power_rail";
    public static final String POLICY_BASED_FORWARDING_TABLE_RULE_RESOURCE_KIND = "palo_alto_networks_policy_based_forwarding_table_rule";
    public static final String INTERFACE_RESOURCE_KIND = "palo_alto_networks_interface";
    public static final String FIREWALL_RESOURCE_KIND = "palo_alto_networks_firewall";
    public static final String FAN_RESOURCE_KIND = "palo_alto_networks_fan";
    public static final String APPLICATION_RESOURCE_KIND = "palo_alto_networks_application";
    /**
     * The two tag kinds here lack the palo_alto_networks_ prefix and are listed in
     * TAG_RESOURCE_KINDS rather than RESOURCE_KINDS.
     */
    public static final String PALO_ALTO_FIREWALL_TAG = "palo_alto_firewall_tag";
    public static final String PALO_ALTO_VM = "palo_alto_vm";
    /**
     * Kind for the adapter instance resource itself, and the first entry of RESOURCE_KINDS.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "palo_alto_networks_adapter_instance";

    /**
     * Empty mutable map, so a lookup returns null for every kind until something is put into it.
     */
    public static final Map<String, Boolean> RETAIN_INSTANCED_GROUPS_MAP = createRetainInstancedGroupsMap();
    /**
     * Fixed-size list holding only the two tag kinds declared above.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(
            PALO_ALTO_FIREWALL_TAG,
            PALO_ALTO_VM
    );
    /**
     * Holds seven kinds in alphabetical order. The thermal sensor, power rail and fan kinds are
     * declared above but are not in this list, although they do have entries in GROUP_MAPPING.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(
            ADAPTER_INSTANCE_RESOURCE_KIND,
            APPLICATION_RESOURCE_KIND,
            FIREWALL_RESOURCE_KIND,
            INTERFACE_RESOURCE_KIND,
            POLICY_BASED_FORWARDING_TABLE_RULE_RESOURCE_KIND,
            VIRTUAL_ROUTER_RESOURCE_KIND,
            VSYS_RESOURCE_KIND
    );

    /**
     * Fixed-size list with exactly one element, so size() returns 1 rather than 0.
     */
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

    /**
     * Empty fixed-size list, so contains returns false for every kind.
     */
    public static final List<String> RESOURCES_WITHOUT_GLOBAL_RESOURCE_IDENTIFIER = Arrays.asList();

    /**
     * final fixes only the reference; the HashMap returned by createGroupMap stays modifiable by
     * any code that holds this field.
     */
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();

    /**
     * Empty map, so every type lookup returns null.
     */
    public static final Map<String, String> TYPE_MAPPING = createTypeMap();

    /**
     * Empty map, so no kind has a property set here.
     */
    public static final Map<String, Set<String>> PROPERTIES_MAPPING = createPropertyMap();

    /**
     * Empty map, so every instance group lookup returns null.
     */
    public static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();

    /**
     * Holds one key, the firewall kind, with two relationship entries built in
     * getExternalRelationships.
     */
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

    /**
     * Cached once at class load. Later calls to the public getConditionalReplacementMetrics return
     * a new, separate empty map rather than this instance.
     */
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    /**
     * Empty map from getCustomResourceKinds, so no kind is translated.
     */
    public static final Map<String, String> EXUNO_TO_CUSTOM_RESOURCE_KINDS = getCustomResourceKinds();
    /**
     * The four severity thresholds hold the int form of the matching IResourceEvent.Severity
     * constants, read once when this class initializes.
     */
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
    /**
     * The keys in this block name tuning settings such as the event ceiling and the per-execution
     * script limits. Their values are not read or checked in this class.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";
    public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";
    public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";

    /**
     * Path to file where max observed metrics for current adapter instance are stored
     * @param adapterInstanceId ID of current adapter instance
     * @return  Path to max observed metrics file
     */
    public static String getMaxObservedFilePath(int adapterInstanceId) {
        // Example: for instance id 42 the result is CONF_DIRECTORY followed by
        // 42_PALOALTONETWORKS_ADAPTER_max_observations.moar. Each adapter instance id therefore
        // gets its own file in the shared conf directory, and a negative id keeps its minus sign
        // in the name.
        return CONF_DIRECTORY + adapterInstanceId + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * Declared just above its factory method, which is allowed because only method calls, not
     * field reads, are involved.
     */
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    private static Map<String,List<String>> getMetricsToObserve()
    {
        // A new empty map, so no kind has metrics listed to observe.
        return new HashMap<String, List<String>>();
    }

    /**
     * Builds the metric-to-group lookup. Each key is a short kind name, then two colons, then an
     * attribute name, and each value is the group that attribute belongs to. For example
     * fan::speed maps to Performance and interface::state maps to Status.
     */
    private static Map<String, String> createGroupMap()
    {
        // Keys are distinct literals, so no put overwrites an earlier one; a repeated key would
        // silently replace the earlier group.
        Map<String, String> map = new HashMap<String, String>();
        // The entries are grouped by kind in alphabetical order, covering nine kinds from
        // application through vsys.
        map.put("application::app_changes", "Details");
        map.put("application::app_changes_since_last_collection", "Details");
        map.put("application::packet_throughput", "Details");
        // An attribute named after another kind with a _parent or _child suffix is a relationship
        // entry, and those entries always map to the relationships group.
        map.put("application::palo_alto_networks_vsys_parent", "relationships");
        map.put("application::sessions", "Details");
        map.put("application::sessions_since_last_collection", "Details");
        map.put("application::threats", "Details");
        map.put("application::threats_since_last_collection", "Details");
        map.put("application::throughput", "Details");
        // Alarm attributes of the fan, power rail and thermal sensor kinds all map to Status.
        map.put("fan::alarm", "Status");
        map.put("fan::min_speed", "Performance");
        map.put("fan::palo_alto_networks_firewall_parent", "relationships");
        map.put("fan::speed", "Performance");
        // The firewall attributes are spread over the Session, Details, CPU, Memory, Network and
        // High Availability groups.
        map.put("firewall::active_bcast", "Session");
        map.put("firewall::active_icmp", "Session");
        map.put("firewall::active_mcast", "Session");
        map.put("firewall::active_predict", "Session");
        map.put("firewall::active_sessions", "Session");
        map.put("firewall::active_tcp", "Session");
        map.put("firewall::active_upd", "Session");
        map.put("firewall::app_version", "Details");
        map.put("firewall::av_version", "Details");
        map.put("firewall::average_load_fifteen_minutes", "CPU");
        map.put("firewall::average_load_five_minutes", "CPU");
        map.put("firewall::average_load_one_minute", "CPU");
        map.put("firewall::buffer_memory", "Memory");
        map.put("firewall::connection_establish_rate", "Session");
        map.put("firewall::cpu_busy", "CPU");
        map.put("firewall::cpu_hardware_interrupts", "CPU");
        map.put("firewall::cpu_idle", "CPU");
        map.put("firewall::cpu_software_interrupts", "CPU");
        map.put("firewall::cpu_stolen", "CPU");
        map.put("firewall::cpu_system", "CPU");
        map.put("firewall::cpu_user_space_processes", "CPU");
        map.put("firewall::cpu_user_space_processes_niced", "CPU");
        map.put("firewall::cpu_wait", "CPU");
        map.put("firewall::data_plane_cpu_utilization", "CPU");
        map.put("firewall::default_gateway", "Details");
        map.put("firewall::device_name", "Details");
        map.put("firewall::dropped", "Network");
        map.put("firewall::dropped_rate", "Network");
        map.put("firewall::family", "Details");
        map.put("firewall::free_memory", "Memory");
        map.put("firewall::global_protect_clientless_vpn_version", "Details");
        map.put("firewall::global_protect_datafile_version", "Details");
        // Every key in this high_availability_ run maps to the High Availability group.
        map.put("firewall::high_availability_anti_virus_compatibility", "High Availability");
        map.put("firewall::high_availability_app_compatibility", "High Availability");
        map.put("firewall::high_availability_enabled", "High Availability");
        map.put("firewall::high_availability_global_protect_compatibility", "High Availability");
        map.put("firewall::high_availability_management_ip", "High Availability");
        map.put("firewall::high_availability_management_ipv6", "High Availability");
        map.put("firewall::high_availability_mode", "High Availability");
        map.put("firewall::high_availability_passive_link_state", "High Availability");
        map.put("firewall::high_availability_peer_ip", "High Availability");
        map.put("firewall::high_availability_peer_ipv6", "High Availability");
        map.put("firewall::high_availability_peer_priority", "High Availability");
        map.put("firewall::high_availability_port1", "High Availability");
        map.put("firewall::high_availability_port2", "High Availability");
        map.put("firewall::high_availability_preemptive", "High Availability");
        map.put("firewall::high_availability_priority", "High Availability");
        map.put("firewall::high_availability_software_version_compatibility", "High Availability");
        map.put("firewall::high_availability_state", "High Availability");
        map.put("firewall::high_availability_state_duration", "High Availability");
        map.put("firewall::high_availability_threat_compatibility", "High Availability");
        map.put("firewall::high_availability_url_compatibility", "High Availability");
        map.put("firewall::high_availability_vpn_compatibility", "High Availability");
        map.put("firewall::hostname", "Details");
        map.put("firewall::ip_address", "Details");
        map.put("firewall::ipv6_address", "Details");
        map.put("firewall::ipv6_default_gateway", "Details");
        map.put("firewall::ipv6_link_local_address", "Details");
        map.put("firewall::is_dhcp", "Details");
        map.put("firewall::logdb_version", "Details");
        map.put("firewall::mac_address", "Details");
        map.put("firewall::management_plane_cpu_utilization", "CPU");
        map.put("firewall::maximum_supported_sessions", "Session");
        map.put("firewall::memory_utilization", "Memory");
        map.put("firewall::model", "Details");
        map.put("firewall::multi_vsys", "Details");
        map.put("firewall::netmask", "Details");
        map.put("firewall::operational_mode", "Details");
        // The firewall is a parent only, listing interface, virtual router and vsys children.
        map.put("firewall::palo_alto_networks_interface_child", "relationships");
        map.put("firewall::palo_alto_networks_virtual_router_child", "relationships");
        map.put("firewall::palo_alto_networks_vsys_child", "relationships");
        map.put("firewall::platform_family", "Details");
        map.put("firewall::received_from_control_plane", "Network");
        map.put("firewall::received_from_control_plane_rate", "Network");
        map.put("firewall::received_throughput", "Network");
        map.put("firewall::received_throughput_rate", "Network");
        map.put("firewall::running_tasks", "CPU");
        map.put("firewall::sent_throughput", "Network");
        map.put("firewall::sent_throughput_rate", "Network");
        map.put("firewall::session_throughput", "Session");
        map.put("firewall::session_utilization", "Session");
        map.put("firewall::sessions_bcast", "Session");
        map.put("firewall::sessions_icmp", "Session");
        map.put("firewall::sessions_mcast", "Session");
        map.put("firewall::sessions_predict", "Session");
        map.put("firewall::sessions_tcp", "Session");
        map.put("firewall::sessions_udp", "Session");
        map.put("firewall::sleeping_tasks", "CPU");
        map.put("firewall::software_version", "Details");
        map.put("firewall::ssl_hsm_events_received", "Network");
        map.put("firewall::ssl_hsm_events_received_rate", "Network");
        map.put("firewall::stopped_tasks", "CPU");
        map.put("firewall::swap_cached", "Memory");
        map.put("firewall::swap_free", "Memory");
        map.put("firewall::swap_total", "Memory");
        map.put("firewall::swap_used", "Memory");
        map.put("firewall::swap_utilization", "Memory");
        map.put("firewall::threat_version", "Details");
        map.put("firewall::total_memory", "Memory");
        map.put("firewall::total_tasks", "CPU");
        map.put("firewall::transmitted_to_control_plane", "Network");
        map.put("firewall::transmitted_to_control_plane_rate", "Network");
        map.put("firewall::url_filtering_version", "Details");
        map.put("firewall::used_memory", "Memory");
        map.put("firewall::users", "Details");
        map.put("firewall::vm_mode", "Details");
        map.put("firewall::vm_uuid", "Details");
        map.put("firewall::vpn_disable_mode", "Details");
        map.put("firewall::wf_private_version", "Details");
        map.put("firewall::wildfire_version", "Details");
        map.put("firewall::zombie_tasks", "CPU");
        map.put("interface::duplex", "Details");
        map.put("interface::forwarding", "Details");
        map.put("interface::hw_errors_received", "Network");
        map.put("interface::hw_packets_dropped", "Network");
        map.put("interface::hw_received_packets", "Network");
        map.put("interface::hw_received_throughput", "Network");
        map.put("interface::hw_sent_packets", "Network");
        map.put("interface::hw_sent_throughput", "Network");
        map.put("interface::id", "Details");
        map.put("interface::ip_address", "Details");
        map.put("interface::ipv6_address", "Details");
        map.put("interface::logical_errors", "Network");
        map.put("interface::logical_flowstate_dropped", "Network");
        map.put("interface::logical_forwarding_errors", "Network");
        map.put("interface::logical_icmp_fragmentation", "Details");
        // The spoofing, land, ping of death and teardrop counters on interfaces are the only
        // entries in the Security group.
        map.put("interface::logical_ip_spoof", "Security");
        map.put("interface::logical_land", "Security");
        map.put("interface::logical_layer_2_decapsulated", "Network");
        map.put("interface::logical_layer_2_encapsulated", "Network");
        map.put("interface::logical_mac_spoof", "Security");
        map.put("interface::logical_neighbor_info_pending", "Details");
        map.put("interface::logical_no_arp", "Details");
        map.put("interface::logical_no_mac", "Details");
        map.put("interface::logical_no_neighbor", "Details");
        map.put("interface::logical_no_route", "Details");
        map.put("interface::logical_packets_dropped", "Network");
        map.put("interface::logical_packets_received", "Network");
        map.put("interface::logical_packets_sent", "Network");
        map.put("interface::logical_ping_of_death", "Security");
        map.put("interface::logical_received_throughput", "Network");
        map.put("interface::logical_sent_throughput", "Network");
        map.put("interface::logical_teardrop", "Security");
        map.put("interface::logical_zone_change", "Details");
        map.put("interface::mode", "Details");
        map.put("interface::name", "Details");
        // The interface is the only kind listed with a child as well as three different parents.
        map.put("interface::palo_alto_networks_firewall_parent", "relationships");
        map.put("interface::palo_alto_networks_policy_based_forwarding_table_rule_child", "relationships");
        map.put("interface::palo_alto_networks_virtual_router_parent", "relationships");
        map.put("interface::palo_alto_networks_vsys_parent", "relationships");
        map.put("interface::physical_port_received_broadcast", "Network");
        map.put("interface::physical_port_received_multicast", "Network");
        map.put("interface::physical_port_received_throughput", "Network");
        map.put("interface::physical_port_received_unicast", "Network");
        map.put("interface::physical_port_sent_broadcast", "Network");
        map.put("interface::physical_port_sent_multicast", "Network");
        map.put("interface::physical_port_sent_throughput", "Network");
        map.put("interface::physical_port_sent_unicast", "Network");
        map.put("interface::rated_speed", "Details");
        map.put("interface::state", "Status");
        map.put("interface::tag", "Details");
        map.put("interface::type", "Details");
        map.put("interface::zone", "Details");
        // Forwarding table rules map only to Details, apart from next_hop_state, which goes to
        // Status, and the two parent relationships.
        map.put("policy_based_forwarding_table_rule::action", "Details");
        map.put("policy_based_forwarding_table_rule::egress", "Details");
        map.put("policy_based_forwarding_table_rule::name", "Details");
        map.put("policy_based_forwarding_table_rule::next_hop", "Details");
        map.put("policy_based_forwarding_table_rule::next_hop_state", "Status");
        map.put("policy_based_forwarding_table_rule::palo_alto_networks_interface_parent", "relationships");
        map.put("policy_based_forwarding_table_rule::palo_alto_networks_vsys_parent", "relationships");
        // The voltage and temperature readings of the power rail and thermal sensor map to Details
        // rather than Performance.
        map.put("power_rail::alarm", "Status");
        map.put("power_rail::max_voltage", "Details");
        map.put("power_rail::min_voltage", "Details");
        map.put("power_rail::palo_alto_networks_firewall_parent", "relationships");
        map.put("power_rail::voltage", "Details");
        map.put("thermal_sensor::alarm", "Status");
        map.put("thermal_sensor::maximum_temperature", "Details");
        map.put("thermal_sensor::minimum_temperature", "Details");
        map.put("thermal_sensor::palo_alto_networks_firewall_parent", "relationships");
        map.put("thermal_sensor::temperature", "Details");
        map.put("virtual_router::equal_cost_multi_path_routing_ipv4", "Details");
        map.put("virtual_router::equal_cost_multi_path_routing_ipv6", "Details");
        map.put("virtual_router::ipv4_table_utilization", "Details");
        map.put("virtual_router::ipv6_table_utilization", "Details");
        map.put("virtual_router::max_forwarding_table_entries_ipv4", "Details");
        map.put("virtual_router::max_forwarding_table_entries_ipv6", "Details");
        map.put("virtual_router::num_entries_ipv4", "Details");
        map.put("virtual_router::num_entries_ipv6", "Details");
        map.put("virtual_router::palo_alto_networks_firewall_parent", "relationships");
        map.put("virtual_router::palo_alto_networks_interface_child", "relationships");
        map.put("virtual_router::palo_alto_networks_vsys_parent", "relationships");
        // The vsys metrics that share names with the application metrics go to Aggregate
        // Applications instead of Details. For example, vsys::sessions maps to Aggregate
        // Applications while application::sessions maps to Details.
        map.put("vsys::app_changes", "Aggregate Applications");
        map.put("vsys::app_changes_since_last_collection", "Aggregate Applications");
        map.put("vsys::display_name", "Details");
        map.put("vsys::packet_throughput", "Aggregate Applications");
        map.put("vsys::palo_alto_networks_application_child", "relationships");
        map.put("vsys::palo_alto_networks_firewall_parent", "relationships");
        map.put("vsys::palo_alto_networks_interface_child", "relationships");
        map.put("vsys::palo_alto_networks_policy_based_forwarding_table_rule_child", "relationships");
        map.put("vsys::palo_alto_networks_virtual_router_child", "relationships");
        map.put("vsys::sessions", "Aggregate Applications");
        map.put("vsys::sessions_since_last_collection", "Aggregate Applications");
        map.put("vsys::threats", "Aggregate Applications");
        map.put("vsys::threats_since_last_collection", "Aggregate Applications");
        map.put("vsys::throughput", "Aggregate Applications");
        // Returns a mutable HashMap holding every entry put above.
        return map;
    }

    /**
     * Returns a new empty map, so no kind has a property set.
     */
    private static Map<String, Set<String>> createPropertyMap() {
        return new HashMap<String, Set<String>>();
    }

    /**
     * Returns a new empty map, so every type lookup yields null.
     */
    private static Map<String, String> createTypeMap()
    {
        return new HashMap<String, String>();
    }

    /**
     * Returns a new empty map, so every instance group lookup yields null.
     */
    private static Map<String, String> createInstanceGroupMap()
    {
        return new HashMap<String, String>();
    }

    /**
     * Maps each of the nine short kind names used in GROUP_MAPPING to an empty identifier list.
     * These are the same nine prefixes that appear in that map.
     */
    private static Map<String, List<String>> createCustomIdentifiersMap()
    {
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        // Arrays.<String>asList() with no arguments gives an empty fixed-size list, so these lists
        // cannot be added to later.
        map.put("vsys", Arrays.<String>asList());
        map.put("virtual_router", Arrays.<String>asList());
        map.put("thermal_sensor", Arrays.<String>asList());
        map.put("power_rail", Arrays.<String>asList());
        map.put("policy_based_forwarding_table_rule", Arrays.<String>asList());
        map.put("interface", Arrays.<String>asList());
        map.put("firewall", Arrays.<String>asList());
        map.put("fan", Arrays.<String>asList());
        map.put("application", Arrays.<String>asList());
        // Returns a mutable outer map whose values are the fixed-size empty lists.
        return map;
    }

    /**
     * Builds the external relationship table, keyed by the full firewall kind name rather than the
     * short kind name used in GROUP_MAPPING.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships()
    {
        Map<String,List<ExUnoUtils.ExternalRelationship>> externalRelationshipMap = new HashMap<>();
        // The two entries differ only in one argument, Details|ip_address versus
        // Details|ipv6_address. Each pairs a group with an attribute, matching the GROUP_MAPPING
        // entries firewall::ip_address and firewall::ipv6_address, which both map to Details. The
        // list is copied into an ArrayList, so unlike Arrays.asList it can grow.
        externalRelationshipMap.put("palo_alto_networks_firewall", new ArrayList<ExUnoUtils.ExternalRelationship>(Arrays.asList(new ExUnoUtils.ExternalRelationship("palo_alto_networks_firewall", "", false, "", "", true, false, "Details|ip_address", false, "", false, false),new ExUnoUtils.ExternalRelationship("palo_alto_networks_firewall", "", false, "", "", true, false, "Details|ipv6_address", false, "", false, false))));
        // Returns a mutable map holding one key.
        return externalRelationshipMap;
    }

    /**
     * Public helper that is not cached in a field, so each call builds its own map.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult result){
        // A fresh HashMap on each call, so a caller may add to it without affecting the result of
        // any other call.
        Map<String, List<IMetric>> generatedMetrics = new HashMap<>();
        Date performanceDate = new Date();

        // Returns the map with no entries put into it.
        return generatedMetrics;
    }

    /**
     * Public and uncached, so each call returns a different empty map from the instance held in
     * CONDITIONAL_REPLACEMENT_METRICS.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics()
    {
        // The nested map type is keyed first by one string and then by a second string, ending in
        // a list of replacement metrics; no entries are added here.
        return new HashMap<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>>();
    }

    /**
     * Returns a new empty map, so every retain lookup yields null rather than false.
     */
    private static Map<String, Boolean> createRetainInstancedGroupsMap() {
        return new HashMap<String, Boolean>();
    }

    /**
     * Returns a new empty map, so EXUNO_TO_CUSTOM_RESOURCE_KINDS has no entries.
     */
    private static Map<String, String> getCustomResourceKinds()
    {
        // A fresh HashMap, which any holder of the field can later fill.
        return new HashMap<String, String>();
    }
}
