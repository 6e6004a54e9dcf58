/*
 * Holds the adapter's shared settings as static members: resource kind names, configuration and
 * credential keys, file paths under the adapter home, and lookup maps built once when the class is
 * initialized. Java runs static initializers top to bottom, so CUSTOM_CONSTANTS is created first
 * and is then called while building the group map and the notification-alert list. The group map
 * links "type::metric" keys to display group names. Apart from the custom identifier map, the
 * other maps are empty. Every map and list sits in a public static field and is shared by all
 * callers, so a change made through one reference is seen everywhere in the process.
 */
package com.garterel.vrealize.adapter.hpe3par.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.hpe3par.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static and are reached through the class name.
 */
public class HPE3PARConstants {
    /**
     * Must stay the first field. Static fields initialize in textual order, and both the
     * GROUP_MAPPING initializer (through createGroupMap) and EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS
     * call this object. Declared below them, it would still be null at that moment, and class
     * initialization would fail with a NullPointerException.
     */
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    public static final String ADAPTER_KIND = "HPE3PAR_ADAPTER";
    public static final String ADAPTER_FOLDER_NAME = "hpe3par_adapter3";

    public static final String DATA_COLLECTOR_CLASS = "com.garterel.hpe._3par.Hpe_3parDataCollector";

    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * Built by plain concatenation, with no separator added between the adapter home and the
     * folder name, so the path is well formed only if the home string ends with a separator. For
     * example, a home of "/opt/a/" gives "/opt/a/hpe3par_adapter3/conf/". The trailing separator
     * lets callers append file names directly. A method call appears in the expression, so this is
     * not a compile-time constant.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome()
            + ADAPTER_FOLDER_NAME
            + File.separator
            + "conf"
            + File.separator;

    public static final String ADAPTER_PROPERTIES_FILE_NAME = "hpe3par.properties";

    /**
     * Must be declared after CONF_DIRECTORY. A simple-name reference to a static field declared
     * further down is an illegal forward reference and would not compile.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    /**
     * Repeats the concatenation used for CONF_DIRECTORY, so "work" is a sibling of "conf"; with a
     * home of "/opt/a/" this gives "/opt/a/hpe3par_adapter3/work/".
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome()  + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";

    public static final String CONNECTION_TIMEOUT = "connection_timeout";
    public static final String HOST = "host";
    public static final String PORT = "port";
    public static final String SSL_CONFIG = "ssl_config";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    public static final String COLLECT_CPGS = "collect_cpgs";
    /**
     * The six keys above split into two required and four optional. IDENTIFIERS lists all six
     * again in its own order, so a new key has to be added by hand both to IDENTIFIERS and to one
     * of the two partial lists. Arrays.asList gives fixed-size lists: set works, but add or remove
     * throws UnsupportedOperationException.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(HOST, SSL_CONFIG);
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(CONNECTION_TIMEOUT, PORT, SUPPORT_AUTODISCOVERY, COLLECT_CPGS);
    public static final List<String> IDENTIFIERS = Arrays.asList(CONNECTION_TIMEOUT, HOST, PORT, SSL_CONFIG, SUPPORT_AUTODISCOVERY, COLLECT_CPGS);

    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * Fixed-size, two-element list, in username then password order.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD);

    /**
     * Can be initialized this early because createCustomIdentifiersMap reads only string literals
     * and no other static field.
     */
    public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

    /**
     * Neither this kind nor EX_UNO_CPG_RESOURCE_KIND appears in RESOURCE_KINDS or
     * TAG_RESOURCE_KINDS below.
     */
    public static final String TRUE_VISIBILITY_RESOURCE_KIND = "true_visibility_licensing";
    public static final String VIRTUAL_VOLUME_RESOURCE_KIND = "hpe_3par_virtual_volume";
    public static final String PORT_RESOURCE_KIND = "hpe_3par_port";
    public static final String DISK_RESOURCE_KIND = "hpe_3par_disk";
    public static final String CPG_RESOURCE_KIND = "hpe_3par_cpg";
    public static final String CONTROLLER_NODE_RESOURCE_KIND = "hpe_3par_controller_node";
    public static final String ARRAY_RESOURCE_KIND = "hpe_3par_array";
    public static final String HPE_3PAR_TAG = "hpe_3par_tag";
    /**
     * Unlike CPG_RESOURCE_KIND, this value matches the short "cpg" prefix used in the
     * GROUP_MAPPING keys and the "cpg" key of CUSTOM_RESOURCE_IDENTIFIERS.
     */
    public static final String EX_UNO_CPG_RESOURCE_KIND = "cpg";

    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "hpe_3par_adapter_instance";

    /**
     * Nothing in this class adds entries, so a lookup returns null unless other code puts a value.
     * Treat a null as absent rather than unboxing it, because auto-unboxing a null Boolean throws
     * NullPointerException.
     */
    public static final Map<String, Boolean> RETAIN_INSTANCED_GROUPS_MAP = createRetainInstancedGroupsMap();
    /**
     * The tag kind is kept apart: it is not among the seven kinds in RESOURCE_KINDS.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(new String[] { HPE_3PAR_TAG });
    /**
     * Seven kinds, adapter instance first, then array, controller node, CPG, disk, port and
     * virtual volume. Each of the last six has a matching short type name in
     * CUSTOM_RESOURCE_IDENTIFIERS and in the GROUP_MAPPING key prefixes.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(new String[]{ADAPTER_INSTANCE_RESOURCE_KIND,ARRAY_RESOURCE_KIND,CONTROLLER_NODE_RESOURCE_KIND,CPG_RESOURCE_KIND,DISK_RESOURCE_KIND,PORT_RESOURCE_KIND,VIRTUAL_VOLUME_RESOURCE_KIND});
    /**
     * A one-element subset of RESOURCE_KINDS.
     */
    public static final List<String> LICENSED_KINDS = Arrays.asList(new String[]{CONTROLLER_NODE_RESOURCE_KIND});
    /**
     * Starts empty, because getLicensableKindsByMetric adds nothing.
     */
    public static final Map<String,String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList(new String[]{""});

    /**
     * Safe here only because CUSTOM_CONSTANTS is already set. Each createX method runs exactly
     * once, during class initialization, and its map is kept for the life of the class.
     */
    public static final Map<String,String> GROUP_MAPPING = createGroupMap();
    public static final Map<String,String> TYPE_MAPPING = createTypeMap();
    /**
     * Like PROPERTIES_MAPPING, the maps on these lines are empty and mutable when the class is
     * loaded. Each field holds a single instance that every caller shares.
     */
    public static final Map<String,Set<String>> PROPERTIES_MAPPING = createPropertyMap();
    public static final Map<String,String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    /**
     * Each threshold is the int code the Severity enum gives through toInt(). They are read at
     * class initialization and are not compile-time constants, so other classes read them at run
     * time rather than inlining a copy.
     */
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
    /**
     * The custom logic is asked once, and the list it returns is stored as it is. Later changes to
     * what that logic would return are not picked up.
     */
    public static final List<String> EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS = CUSTOM_CONSTANTS.getExUnoNotificationAlerts();
    /**
     * These strings are setting keys that name limits, not the limit values themselves.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";
    public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";
    public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";

    /**
     * Empty, because getMetricsToObserve adds no entries.
     */
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

    /**
     * Puts the collection count before the adapter kind in a file under CONF_DIRECTORY. For
     * example, a count of 5 gives CONF_DIRECTORY + "5_HPE3PAR_ADAPTER_max_observations.moar", and
     * -1 gives "-1_HPE3PAR_ADAPTER_max_observations.moar". Each count maps to its own file name.
     */
    public static String getMaxObservedFilePath(int collectionCount) {
        return CONF_DIRECTORY + collectionCount + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * Called once, by the METRICS_TO_OBSERVE initializer, and returns a new mutable map with no
     * entries.
     */
    private static Map<String, List<String>> getMetricsToObserve() {
        return new HashMap<String, List<String>>();
    }

    /**
     * Keys take the form "<short type>::<metric or relation>", where the short type is array,
     * controller_node, cpg, disk, port or virtual_volume rather than the full hpe_3par_ kind name.
     * Values are display group names. This is a HashMap, so iteration order is unspecified, and a
     * repeated key would silently replace the earlier value.
     */
    private static Map<String, String> createGroupMap() {
        final Map<String, String> groupMap = new HashMap<>();
        groupMap.put("array::allocated_capacity", "Capacity");
        groupMap.put("array::allow_raid_0", "Details");
        groupMap.put("array::allow_writeback_single_node", "Details");
        groupMap.put("array::api_version", "Details");
        groupMap.put("array::auto_export", "Details");
        groupMap.put("array::chunklet_size", "Details");
        groupMap.put("array::contact", "Details");
        groupMap.put("array::disable_compression", "User Configuration");
        groupMap.put("array::disable_dedup", "User Configuration");
        groupMap.put("array::event_log_size", "Disk");
        groupMap.put("array::failed_capacity", "Capacity");
        groupMap.put("array::failover_matched_set", "User Configuration");
        groupMap.put("array::fast_class_allocated_capacity", "Capacity");
        groupMap.put("array::fast_class_free_capacity", "Capacity");
        groupMap.put("array::free_capacity", "Capacity");
        groupMap.put("array::host_dif", "Details");
        // Entries whose value is "relationships" name a full related kind plus "_parent" or
        // "_child" rather than a metric, for example an array's virtual volume children.
        groupMap.put("array::hpe_3par_controller_node_child", "relationships");
        groupMap.put("array::hpe_3par_virtual_volume_child", "relationships");
        groupMap.put("array::id", "Details");
        groupMap.put("array::ipv4_address", "Network");
        groupMap.put("array::ipv6_address", "Network");
        groupMap.put("array::location", "Details");
        groupMap.put("array::model", "Details");
        groupMap.put("array::near_line_allocated_capacity", "Capacity");
        groupMap.put("array::near_line_allow_raid_5", "User Configuration");
        groupMap.put("array::near_line_free_capacity", "Capacity");
        groupMap.put("array::over_provisioning_ratio_limit", "User Configuration");
        groupMap.put("array::owner", "Details");
        groupMap.put("array::patches", "Details");
        groupMap.put("array::port_failover", "User Configuration");
        groupMap.put("array::remote_copy_host_throttling", "Details");
        groupMap.put("array::remote_sys_log", "User Configuration");
        groupMap.put("array::serial_number", "Details");
        groupMap.put("array::session_timeout", "Details");
        groupMap.put("array::solid_state_drive_allocated_capacity", "Capacity");
        groupMap.put("array::solid_state_drive_free_capacity", "Capacity");
        groupMap.put("array::system_version", "Details");
        groupMap.put("array::thermal_shutdown", "Details");
        groupMap.put("array::timezone", "Details");
        groupMap.put("array::total_capacity", "Capacity");
        groupMap.put("array::total_external_port_throughput", "Performance");
        groupMap.put("array::total_fast_class_capacity", "Capacity");
        groupMap.put("array::total_fast_class_used_space_ratio", "Capacity");
        groupMap.put("array::total_near_line_capacity", "Capacity");
        groupMap.put("array::total_near_line_used_space_ratio", "Capacity");
        groupMap.put("array::total_solid_state_drive_capacity", "Capacity");
        groupMap.put("array::total_solid_state_drive_used_space_ratio", "Capacity");
        groupMap.put("array::total_used_space_ratio", "Capacity");
        groupMap.put("array::volume_allocated_array_capacity", "Capacity");
        groupMap.put("array::volume_allocated_fast_class_capacity", "Capacity");
        groupMap.put("array::volume_allocated_near_line_capacity", "Capacity");
        groupMap.put("array::volume_allocated_solid_state_drive_capacity", "Capacity");
        // Controller node keys mainly split between "Cache" counters and "CPU" timings. Only
        // master_node and online fall outside those two groups.
        groupMap.put("controller_node::access_read_io", "Cache");
        groupMap.put("controller_node::access_write_io", "Cache");
        groupMap.put("controller_node::clean", "Cache");
        groupMap.put("controller_node::context_switches", "CPU");
        groupMap.put("controller_node::delayed_copy", "Cache");
        groupMap.put("controller_node::free", "Cache");
        groupMap.put("controller_node::hit_read_io", "Cache");
        groupMap.put("controller_node::hit_read_ratio", "Cache");
        groupMap.put("controller_node::hit_write_io", "Cache");
        groupMap.put("controller_node::hit_write_ratio", "Cache");
        groupMap.put("controller_node::hpe_3par_array_parent", "relationships");
        groupMap.put("controller_node::hpe_3par_port_child", "relationships");
        groupMap.put("controller_node::idle_time", "CPU");
        groupMap.put("controller_node::interrupts", "CPU");
        groupMap.put("controller_node::lock_bulk_io", "Cache");
        groupMap.put("controller_node::master_node", "Details");
        groupMap.put("controller_node::miss_read_io", "Cache");
        groupMap.put("controller_node::miss_write_io", "Cache");
        groupMap.put("controller_node::online", "Status");
        groupMap.put("controller_node::system_time", "CPU");
        groupMap.put("controller_node::total_access_io", "Cache");
        groupMap.put("controller_node::user_time", "CPU");
        groupMap.put("controller_node::write_multiple", "Cache");
        groupMap.put("controller_node::write_once", "Cache");
        groupMap.put("controller_node::write_scheduled", "Cache");
        groupMap.put("controller_node::writing", "Cache");
        groupMap.put("cpg::administrator_disk_raid_level", "Disk");
        groupMap.put("cpg::administrator_growth_increment", "Capacity");
        groupMap.put("cpg::dedup_capable", "Details");
        groupMap.put("cpg::domain", "Details");
        groupMap.put("cpg::hpe_3par_virtual_volume_parent", "relationships");
        groupMap.put("cpg::raw_total_space", "Capacity");
        groupMap.put("cpg::raw_used_administration_space", "Capacity");
        groupMap.put("cpg::raw_used_snapshot_space", "Capacity");
        groupMap.put("cpg::raw_used_space", "Capacity");
        groupMap.put("cpg::raw_used_user_space", "Capacity");
        groupMap.put("cpg::raw_user_used_space_ratio", "Capacity");
        groupMap.put("cpg::snapshot_disk_raid_level", "Disk");
        groupMap.put("cpg::snapshot_growth_increment", "Capacity");
        groupMap.put("cpg::state", "Status");
        groupMap.put("cpg::total_administration_space", "Capacity");
        groupMap.put("cpg::total_raw_administration_space", "Capacity");
        groupMap.put("cpg::total_raw_snapshot_space", "Capacity");
        groupMap.put("cpg::total_raw_user_space", "Capacity");
        groupMap.put("cpg::total_snapshot_space", "Capacity");
        groupMap.put("cpg::total_space", "Capacity");
        groupMap.put("cpg::total_used_space_ratio", "Capacity");
        groupMap.put("cpg::total_user_space", "Capacity");
        groupMap.put("cpg::used_administration_space", "Capacity");
        groupMap.put("cpg::used_snapshot_space", "Capacity");
        groupMap.put("cpg::used_space", "Capacity");
        groupMap.put("cpg::used_user_space", "Capacity");
        groupMap.put("cpg::user_used_space_ratio", "Capacity");
        // Disk keys group I/O rates and service times under "Performance" and chunklet counts
        // under "Capacity". Spare chunklets have their own keys, parallel to the regular ones.
        groupMap.put("disk::busy", "Performance");
        groupMap.put("disk::cage_id", "Details");
        groupMap.put("disk::cage_side", "Details");
        groupMap.put("disk::chunklets_available_clean", "Capacity");
        groupMap.put("disk::chunklets_available_dirty", "Capacity");
        groupMap.put("disk::chunklets_available_failed", "Capacity");
        groupMap.put("disk::chunklets_used_failed", "Capacity");
        groupMap.put("disk::chunklets_used_ok", "Capacity");
        groupMap.put("disk::hpe_3par_port_parent", "relationships");
        groupMap.put("disk::io_reads", "Performance");
        groupMap.put("disk::io_size_read", "Performance");
        groupMap.put("disk::io_size_total", "Performance");
        groupMap.put("disk::io_size_write", "Performance");
        groupMap.put("disk::io_total", "Performance");
        groupMap.put("disk::io_writes", "Performance");
        groupMap.put("disk::life_left", "Status");
        groupMap.put("disk::magazine", "Details");
        groupMap.put("disk::position", "Details");
        groupMap.put("disk::queue_length", "Performance");
        groupMap.put("disk::read_throughput", "Performance");
        groupMap.put("disk::rpm", "Details");
        groupMap.put("disk::service_time_read", "Performance");
        groupMap.put("disk::service_time_total", "Performance");
        groupMap.put("disk::service_time_write", "Performance");
        groupMap.put("disk::spare_chunklets_available_clean", "Capacity");
        groupMap.put("disk::spare_chunklets_available_dirty", "Capacity");
        groupMap.put("disk::spare_chunklets_available_failed", "Capacity");
        groupMap.put("disk::spare_chunklets_used_failed", "Capacity");
        groupMap.put("disk::spare_chunklets_used_ok", "Capacity");
        groupMap.put("disk::temperature", "Status");
        groupMap.put("disk::total_chunklets", "Capacity");
        groupMap.put("disk::total_chunklets_available", "Capacity");
        groupMap.put("disk::total_chunklets_failed", "Capacity");
        groupMap.put("disk::total_spare_chunklets", "Capacity");
        groupMap.put("disk::total_spare_chunklets_avaiable", "Capacity");
        groupMap.put("disk::total_throughput", "Performance");
        groupMap.put("disk::total_used_chunklets_ratio", "Capacity");
        groupMap.put("disk::type", "Details");
        groupMap.put("disk::write_throughput", "Performance");
        // Port keys reuse the same io_*, service_time_* and throughput metric names as disks and
        // virtual volumes. The type prefix is what keeps them distinct in this single map.
        groupMap.put("port::busy_time", "Performance");
        groupMap.put("port::device", "Details");
        groupMap.put("port::failover_state", "Status");
        groupMap.put("port::hardware_address", "Details");
        groupMap.put("port::hpe_3par_controller_node_parent", "relationships");
        groupMap.put("port::hpe_3par_disk_child", "relationships");
        groupMap.put("port::hpe_3par_port_child", "relationships");
        groupMap.put("port::io_reads", "Performance");
        groupMap.put("port::io_size_read", "Performance");
        groupMap.put("port::io_size_total", "Performance");
        groupMap.put("port::io_size_write", "Performance");
        groupMap.put("port::io_total", "Performance");
        groupMap.put("port::io_writes", "Performance");
        groupMap.put("port::ip_address", "Details");
        groupMap.put("port::iscsi_name", "Details");
        groupMap.put("port::label", "User Configuration");
        groupMap.put("port::link_state", "Status");
        groupMap.put("port::mac_address", "Details");
        groupMap.put("port::mode", "Details");
        groupMap.put("port::node_wwn", "Details");
        groupMap.put("port::partner_position", "Details");
        groupMap.put("port::pfc_mask", "Details");
        groupMap.put("port::portWWN", "Details");
        groupMap.put("port::protocol", "Details");
        groupMap.put("port::queue_length", "Performance");
        groupMap.put("port::read_throughput", "Performance");
        groupMap.put("port::service_time_read", "Performance");
        groupMap.put("port::service_time_total", "Performance");
        groupMap.put("port::service_time_write", "Performance");
        groupMap.put("port::total_throughput", "Performance");
        groupMap.put("port::type", "Details");
        groupMap.put("port::write_throughput", "Performance");
        // Virtual volume keys add a "Capacity Efficiency" group, used for compaction, compression,
        // data reduction, deduplication and over-provisioning.
        groupMap.put("virtual_volume::additional_states", "Status");
        groupMap.put("virtual_volume::busy", "Performance");
        groupMap.put("virtual_volume::compaction_ratio", "Capacity Efficiency");
        groupMap.put("virtual_volume::compression", "Capacity Efficiency");
        groupMap.put("virtual_volume::creation_time", "Details");
        groupMap.put("virtual_volume::data_reduction", "Capacity Efficiency");
        groupMap.put("virtual_volume::deduplication", "Capacity Efficiency");
        groupMap.put("virtual_volume::deduplication_state", "Details");
        groupMap.put("virtual_volume::degraded_states", "Status");
        groupMap.put("virtual_volume::failed_states", "Status");
        groupMap.put("virtual_volume::hpe_3par_array_parent", "relationships");
        groupMap.put("virtual_volume::hpe_3par_cpg_child", "relationships");
        groupMap.put("virtual_volume::io_reads", "Performance");
        groupMap.put("virtual_volume::io_size_read", "Performance");
        groupMap.put("virtual_volume::io_size_total", "Performance");
        groupMap.put("virtual_volume::io_size_write", "Performance");
        groupMap.put("virtual_volume::io_total", "Performance");
        groupMap.put("virtual_volume::io_writes", "Performance");
        groupMap.put("virtual_volume::over_provisioning", "Capacity Efficiency");
        groupMap.put("virtual_volume::provisioning_type", "Details");
        groupMap.put("virtual_volume::queue_length", "Performance");
        groupMap.put("virtual_volume::read_throughput", "Performance");
        groupMap.put("virtual_volume::service_time_read", "Performance");
        groupMap.put("virtual_volume::service_time_total", "Performance");
        groupMap.put("virtual_volume::service_time_write", "Performance");
        groupMap.put("virtual_volume::snapshot_free_space", "Capacity");
        groupMap.put("virtual_volume::snapshot_raw_reserved_space", "Capacity");
        groupMap.put("virtual_volume::snapshot_reserved_space", "Capacity");
        groupMap.put("virtual_volume::snapshot_used_space", "Capacity");
        groupMap.put("virtual_volume::state", "Status");
        groupMap.put("virtual_volume::total_free_space", "Capacity");
        groupMap.put("virtual_volume::total_reserved_space", "Capacity");
        groupMap.put("virtual_volume::total_size", "Capacity");
        groupMap.put("virtual_volume::total_throughput", "Performance");
        groupMap.put("virtual_volume::total_unreserved_space", "Capacity");
        groupMap.put("virtual_volume::total_used_space", "Capacity");
        groupMap.put("virtual_volume::total_used_space_ratio", "Capacity");
        groupMap.put("virtual_volume::user_free_space", "Capacity");
        groupMap.put("virtual_volume::user_raw_reserved_space", "Capacity");
        groupMap.put("virtual_volume::user_reserved_space", "Capacity");
        groupMap.put("virtual_volume::user_used_space", "Capacity");
        groupMap.put("virtual_volume::write_throughput", "Performance");
        groupMap.put("virtual_volume::wwn", "Details");
        // The custom logic receives the filled map, and its return value becomes GROUP_MAPPING.
        // That value may be groupMap itself or a different map object.
        return CUSTOM_CONSTANTS.addCustomGroupMaps(groupMap);
    }

    /**
     * Called once, by the PROPERTIES_MAPPING initializer, and returns a new, empty map.
     */
    private static Map<String, Set<String>> createPropertyMap() {
        final Map<String, Set<String>> propMap = new HashMap<>();
        return propMap;
    }

    /**
     * Called once, by the TYPE_MAPPING initializer, and returns a new, empty map.
     */
    private static Map<String, String> createTypeMap() {
        final Map<String, String> typeMap = new HashMap<>();
        return typeMap;
    }

    /**
     * Called once, by the INSTANCE_GROUP_MAPPING initializer, and returns a new, empty map.
     */
    private static Map<String, String> createInstanceGroupMap() {
        final Map<String, String> instanceMap = new HashMap<>();
        return instanceMap;
    }

    /**
     * Maps each of the six short type names to an empty list, so no type has extra identifiers.
     * Each list has size 0 and a fixed size, so calling add on it throws
     * UnsupportedOperationException. Replace the whole list in the map instead.
     */
    private static Map<String, List<String>> createCustomIdentifiersMap() {
        final Map<String, List<String>> customIdentifiers = new HashMap<>();
        customIdentifiers.put("virtual_volume", Arrays.asList(new String[0]));
        customIdentifiers.put("port", Arrays.asList(new String[0]));
        customIdentifiers.put("disk", Arrays.asList(new String[0]));
        customIdentifiers.put("cpg", Arrays.asList(new String[0]));
        customIdentifiers.put("controller_node", Arrays.asList(new String[0]));
        customIdentifiers.put("array", Arrays.asList(new String[0]));
        return customIdentifiers;
    }

    /**
     * Called once, by the EXTERNAL_RELATIONSHIP_MAPPING initializer, and returns a new, empty map.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        return new HashMap<String, List<ExUnoUtils.ExternalRelationship>>();
    }

    /**
     * The result does not depend on collectionResult. Each call returns a new, empty, mutable map,
     * keyed by string and holding lists of metrics, so callers can fill or discard it without
     * affecting other calls.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult collectionResult) {
        final Map<String, List<IMetric>> generatedMetrics = new HashMap<>();
        final Date collectDate = new Date();
        return generatedMetrics;
    }

    /**
     * Public, and a new map is built on every call. A map obtained here is therefore a separate
     * object from the one held in CONDITIONAL_REPLACEMENT_METRICS, and changes to one do not reach
     * the other.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return new HashMap<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>>();
    }

    /**
     * Called once, by the LICENSABLE_KINDS_BY_METRIC initializer, and returns a new, empty map.
     */
    private static Map<String,String> getLicensableKindsByMetric() {
        final Map<String,String> licensableKindsByMetricMap = new HashMap<>();
        return licensableKindsByMetricMap;
    }

    /**
     * Called once, by the RETAIN_INSTANCED_GROUPS_MAP initializer. The map starts empty, so every
     * lookup in it yields null.
     */
    private static Map<String,Boolean> createRetainInstancedGroupsMap(){
        final Map<String, Boolean> map = new HashMap<>();
        return map;
    }
}
