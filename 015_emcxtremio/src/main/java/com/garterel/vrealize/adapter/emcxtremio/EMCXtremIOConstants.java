/*
 * Holds the fixed tables an adapter built on the ExUno result types reads: its kind name, on-disk
 * paths, identifier and credential keys, resource kinds, a display group for each known metric,
 * one external relationship, the metrics whose peak values are tracked, and event severity
 * thresholds. Most tables are static fields filled once, top to bottom, when the class is first
 * initialised, so any field that reads another field must stay below it. Group keys are built as
 * kind + "::" + metric, and the relationship, generated and observed tables reuse metric names
 * from that map, so renaming a metric means editing several tables together. Only
 * getMaxObservedFilePath, getGeneratedMetrics and getConditionalReplacementMetrics do work on each
 * call.
 */
package com.garterel.vrealize.adapter.emcxtremio;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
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

/**
 * Every member is static and no instance is needed. The first touch of any non-constant member
 * runs all static initialisers in declaration order: it calls Constants.getAdapterHome() and
 * builds each map below, including the large group map. If any initialiser throws, the JVM reports
 * ExceptionInInitializerError on that first touch and NoClassDefFoundError on each later use, so
 * every table here becomes unreachable for the rest of the run.
 */
public class EMCXtremIOConstants {

    // Adapter Kind
    public static final String ADAPTER_KIND = "EMCXTREMIO_ADAPTER";

    // Adapter Folder
    public static final String ADAPTER_FOLDER_NAME = "emcxtremio_adapter3";

    // Adapter Data Collection Class Name
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.emc.xtremio.EmcXtremioDataCollector";

    // Adapter folder paths
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";
    /**
     * Read once at class load from the adapter home plus the folder name, and kept for the life of
     * the class; a later change to the home is not seen. No separator is added between the home
     * and the folder name, so the home string has to end with one for the path to be well formed.
     * The trailing separator after "conf" lets callers append a bare file name, e.g. home +
     * "emcxtremio_adapter3/conf/" + "x.moar" where the separator is "/".
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /**
     * Bare file name with no directory part; whoever opens it must join it with a directory, such
     * as CONF_DIRECTORY, before use.
     */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "emcxtremio.properties";
    /**
     * Built from CONF_DIRECTORY, which is set by a method call and so is not a compile-time
     * constant. Java rejects a simple-name forward reference in a static initialiser, so this line
     * must stay below CONF_DIRECTORY; moving it above would not compile. Like the parent path, it
     * ends in a separator so script names can be appended directly.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    /**
     * Computed from the adapter home by itself, not from CONF_DIRECTORY, so "work" sits beside
     * "conf" under the adapter folder. It shares the same rule: the home string has to end in a
     * separator, and the result ends in one too.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;
    /**
     * Gives each int state its own file in the conf directory by putting the number first. Trace
     * with instanceState 3: CONF_DIRECTORY + "3" + "_" + ADAPTER_KIND + "_max_observations.moar".
     * Two callers that pass the same number get the same path and so share one file; a negative
     * value gives a name that starts with "-", e.g. "-1_...".
     */
    public static String getMaxObservedFilePath(int instanceState) {
        // The int is turned into decimal text by string concatenation; no separator is put between
        // CONF_DIRECTORY and the number, so this relies on CONF_DIRECTORY ending with one. Nothing
        // is created or checked on disk here; only the path string is returned.
        return (CONF_DIRECTORY + instanceState + "_" + EMCXtremIOConstants.ADAPTER_KIND + "_max_observations.moar");
    }

    // EX UNO constants
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    /**
     * Like the two keys beside it, this holds only the name of a setting, not its value; code that
     * reads the setting must look it up under exactly this string, so renaming the literal changes
     * which stored setting is found.
     */
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

    // Adapter Identifier fields
    public static final String COLLECT_EVENTS = "collect_events";
    /**
     * Each identifier key belongs in either REQUIRED_IDENTIFIERS or OPTIONAL_IDENTIFIERS and also
     * in IDENTIFIERS; the three lists are written out separately, so adding or renaming a key
     * means editing two of them. IDENTIFIERS keeps the eight values in alphabetical order of their
     * strings, from collect_events to timeout_in_seconds.
     */
    public static final String HOST = "host";
    /**
     * Listed as required even though COLLECT_EVENTS, which switches event collection, is only
     * optional, so a setup has to supply this value whether or not events are collected.
     */
    public static final String MINIMUM_EVENT_SEVERITY = "minimum_event_severity";
    public static final String PORT = "port";
    public static final String PROTOCOL = "protocol";
    public static final String SSL_KEY_STORE_PATH = "ssl_key_store_path";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    /**
     * All three identifier lists come from Arrays.asList, which gives fixed-size views: set works,
     * but add or remove throws UnsupportedOperationException, so any code that grows these lists
     * at run time must first copy them into a new ArrayList.
     */
    public static final String TIMEOUT_IN_SECONDS = "timeout_in_seconds";
    /**
     * List of required Identifier Keys.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(HOST, MINIMUM_EVENT_SEVERITY, PORT, PROTOCOL);
    /**
     * List of optional Identifier Keys.
     */
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(COLLECT_EVENTS, SSL_KEY_STORE_PATH, SUPPORT_AUTODISCOVERY, TIMEOUT_IN_SECONDS);

    /**
     * List of all Identifier Keys.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(COLLECT_EVENTS, HOST, MINIMUM_EVENT_SEVERITY, PORT, PROTOCOL,
                                                                 SSL_KEY_STORE_PATH, SUPPORT_AUTODISCOVERY, TIMEOUT_IN_SECONDS);

    // Credential fields
    public static final String USERNAME = "username";
    /**
     * CREDENTIALS holds the two keys in the order username, then password; like the identifier
     * lists it is a fixed-size Arrays.asList view, so a caller cannot add a third credential key
     * to it in place.
     */
    public static final String PASSWORD = "password";
    /**
     * List of Credential Keys.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD);

    // Resource Kinds
    public static final String XTREMIO_MANAGEMENT_SERVER_RESOURCE_KIND = "xtremio_management_server";
    /**
     * Resource kind values are the same lowercase strings used as prefixes in GROUP_MAPPING keys,
     * e.g. "x_brick" + "::" + "brick_state". Those keys are written as literals, not built from
     * these constants, so changing a kind string here does not update the group map and its
     * lookups then return null.
     */
    public static final String X_BRICK_RESOURCE_KIND = "x_brick";
    /**
     * The volume kind shows up in three later tables: it is the only key in
     * EXTERNAL_RELATIONSHIP_MAPPING, it is in METRICS_TO_OBSERVE with iops and bw, and
     * GROUP_MAPPING places its naa_name under "Details", the group the external relationship
     * names.
     */
    public static final String VOLUME_RESOURCE_KIND = "volume";
    /**
     * The storage controller kind is the single entry in LICENSED_KINDS, and its group-map block
     * has the most named families, including the paired ib1_ and ib2_ counters.
     */
    public static final String STORAGE_CONTROLLER_RESOURCE_KIND = "storage_controller";
    public static final String SSD_RESOURCE_KIND = "ssd";
    public static final String SNAPSHOT_RESOURCE_KIND = "snapshot";
    public static final String PSU_RESOURCE_KIND = "psu";
    public static final String LOCAL_DISK_RESOURCE_KIND = "local_disk";
    public static final String INFINIBAND_SWITCH_RESOURCE_KIND = "infiniband_switch";
    public static final String HOST_INTERFACE_RESOURCE_KIND = "host_interface";
    public static final String DISK_ARRAY_ENCLOSURE_RESOURCE_KIND = "disk_array_enclosure";
    public static final String DATA_PROTECTION_GROUP_RESOURCE_KIND = "data_protection_group";
    /**
     * The cluster kind sits between the management server and the bricks in the relationship keys:
     * it has xtremio_management_server_parent and also x_brick_child, volume_child and
     * infiniband_switch_child.
     */
    public static final String CLUSTER_RESOURCE_KIND = "cluster";
    /**
     * The battery backup unit kind is one of the two keys that getGeneratedMetrics fills; its
     * value_of_100_for_capacity_calculations metric is placed under "Status" in the group map.
     */
    public static final String BATTERY_BACKUP_UNIT_RESOURCE_KIND = "battery_backup_unit";

    // Resource Kinds for tags
    public static final String EMCXTREMIO_TAG = "emcxtremio_tag";
    /**
     * The three tag kinds are gathered in TAG_RESOURCE_KINDS but are not in RESOURCE_KINDS, and
     * GROUP_MAPPING has no key beginning with any of them, so a group lookup for a tag kind
     * returns null.
     */
    public static final String XTREMIO_RELATED_OBJECTS = "xtremio_related_objects";
    /**
     * Shares the xtremio_related_ prefix with the line above; code that picks out tag resources
     * has to compare against TAG_RESOURCE_KINDS and not match on the prefix alone, since
     * emcxtremio_tag does not have it.
     */
    public static final String XTREMIO_RELATED_VMS = "xtremio_related_vms";
    /**
     * Name of the Adapter Instance Resource Kind
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = XTREMIO_MANAGEMENT_SERVER_RESOURCE_KIND;

    /**
     * Tag Resource Kind Identifiers that identify resources as tag resources.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(EMCXTREMIO_TAG, XTREMIO_RELATED_OBJECTS, XTREMIO_RELATED_VMS);
    /**
     * List of all Resource Kinds.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(XTREMIO_MANAGEMENT_SERVER_RESOURCE_KIND,
                                                                    X_BRICK_RESOURCE_KIND,
                                                                    VOLUME_RESOURCE_KIND,
                                                                    STORAGE_CONTROLLER_RESOURCE_KIND,
                                                                    SSD_RESOURCE_KIND,
                                                                    SNAPSHOT_RESOURCE_KIND,
                                                                    PSU_RESOURCE_KIND,
                                                                    LOCAL_DISK_RESOURCE_KIND,
                                                                    INFINIBAND_SWITCH_RESOURCE_KIND,
                                                                    HOST_INTERFACE_RESOURCE_KIND,
                                                                    DISK_ARRAY_ENCLOSURE_RESOURCE_KIND,
                                                                    DATA_PROTECTION_GROUP_RESOURCE_KIND,
                                                                    CLUSTER_RESOURCE_KIND,
                                                                    BATTERY_BACKUP_UNIT_RESOURCE_KIND,
                                                                    XTREMIO_MANAGEMENT_SERVER_RESOURCE_KIND);

    // Licensing
    /**
     * List of resource kinds that are licensed.
     */
    public static final List<String> LICENSED_KINDS = Arrays.asList(STORAGE_CONTROLLER_RESOURCE_KIND);
    /**
     * Filled once from the builder below; since that builder puts nothing in, get returns null and
     * containsKey returns false for every metric name, and isEmpty is true.
     */
    public static final Map<String,String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();
    /**
     * Creates a fresh HashMap and returns it without adding any entry. It is private and runs only
     * once, to set LICENSABLE_KINDS_BY_METRIC; any pairing of metric name to licensed kind would
     * have to be put in before the return.
     */
    private static Map<String,String> getLicensableKindsByMetric(){
        Map<String,String> licensableKindsByMetric = new HashMap<String,String>();

        return licensableKindsByMetric;
    }

    // Resource Filtering
    /**
     * Resource kinds that should be excluded from data collection.
     */
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

    // Group Mapping
    /**
     * Map of Group Display names keyed by "RESOURCE_KIND::metric_name".
     */
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    /**
     * Builds the lookup from "kind::metric" to a display group name. Trace: the key "cluster" +
     * "::" + "avg_latency" becomes "cluster::avg_latency" and maps to "Disk". The same metric name
     * may fall in different groups per kind, e.g. identify_led is "Details" for
     * battery_backup_unit but "Status" for disk_array_enclosure, which is why the kind is part of
     * the key. Runs once, through GROUP_MAPPING.
     */
    private static Map<String, String> createGroupMap() {
        // A plain HashMap: iteration order does not follow insertion order, a second put with the
        // same key replaces the earlier group, and get on a kind::metric pair that is never put
        // returns null, so a caller must handle null for unmapped metrics.
        Map<String, String> groupMap = new HashMap<String, String>();

        // Battery backup unit entries use the groups "Details", "Status" and "Relationships". A
        // lookup must match case and spelling exactly, e.g. "battery_backup_unit::ups_voltage"
        // gives "Details" but "battery_backup_unit::UPS_voltage" gives null.
        groupMap.put("battery_backup_unit" + "::" + "acc_daily_uptime", "Details");
        groupMap.put("battery_backup_unit" + "::" + "avg_daily_temp", "Details");
        groupMap.put("battery_backup_unit" + "::" + "battery_runtime", "Details");
        groupMap.put("battery_backup_unit" + "::" + "battery_voltage", "Details");
        groupMap.put("battery_backup_unit" + "::" + "fw_version", "Details");
        groupMap.put("battery_backup_unit" + "::" + "hw_revision", "Details");
        groupMap.put("battery_backup_unit" + "::" + "identify_led", "Details");
        groupMap.put("battery_backup_unit" + "::" + "index", "Details");
        groupMap.put("battery_backup_unit" + "::" + "index_in_brick", "Details");
        groupMap.put("battery_backup_unit" + "::" + "input_frequency", "Details");
        groupMap.put("battery_backup_unit" + "::" + "model_name", "Details");
        groupMap.put("battery_backup_unit" + "::" + "output_current", "Details");
        groupMap.put("battery_backup_unit" + "::" + "output_frequency", "Details");
        groupMap.put("battery_backup_unit" + "::" + "output_voltage", "Details");
        groupMap.put("battery_backup_unit" + "::" + "part_number", "Details");
        groupMap.put("battery_backup_unit" + "::" + "power_feed", "Details");
        groupMap.put("battery_backup_unit" + "::" + "real_power", "Details");
        groupMap.put("battery_backup_unit" + "::" + "power", "Details");
        groupMap.put("battery_backup_unit" + "::" + "serial_number", "Details");
        groupMap.put("battery_backup_unit" + "::" + "ups_battery_charge_in_percent", "Details");
        groupMap.put("battery_backup_unit" + "::" + "ups_battery_uncharged_in_percent", "Details");
        groupMap.put("battery_backup_unit" + "::" + "ups_load_in_percent", "Details");
        groupMap.put("battery_backup_unit" + "::" + "ups_load_percent_level", "Details");
        groupMap.put("battery_backup_unit" + "::" + "ups_voltage", "Details");
        // Status entries for this kind cover state, alarm and condition fields such as ups_alarm
        // and is_ups_overload; every kind in this map also has an obj_severity entry under
        // "Status", as this block does at its obj_severity line.
        groupMap.put("battery_backup_unit" + "::" + "enabled_state", "Status");
        groupMap.put("battery_backup_unit" + "::" + "fru_lifecycle_state", "Status");
        groupMap.put("battery_backup_unit" + "::" + "fru_replace_failure_reason", "Status");
        groupMap.put("battery_backup_unit" + "::" + "fw_version_error", "Status");
        groupMap.put("battery_backup_unit" + "::" + "is_bypass_active", "Status");
        groupMap.put("battery_backup_unit" + "::" + "is_low_battery_has_input", "Status");
        groupMap.put("battery_backup_unit" + "::" + "is_low_battery_no_input", "Status");
        groupMap.put("battery_backup_unit" + "::" + "is_low_battery_runtime", "Status");
        groupMap.put("battery_backup_unit" + "::" + "is_ups_overload", "Status");
        groupMap.put("battery_backup_unit" + "::" + "obj_severity", "Status");
        groupMap.put("battery_backup_unit" + "::" + "outlet1_status", "Status");
        groupMap.put("battery_backup_unit" + "::" + "outlet2_status", "Status");
        groupMap.put("battery_backup_unit" + "::" + "status_led", "Status");
        groupMap.put("battery_backup_unit" + "::" + "ups_alarm", "Status");
        groupMap.put("battery_backup_unit" + "::" + "ups_conn_state", "Status");
        groupMap.put("battery_backup_unit" + "::" + "ups_input", "Status");
        groupMap.put("battery_backup_unit" + "::" + "ups_need_battery_replacement", "Status");
        groupMap.put("battery_backup_unit" + "::" + "ups_status", "Status");
        // Same metric name that getGeneratedMetrics emits for this kind, with the value 100 and
        // unit PERCENT; mapping it here gives the generated value a group ("Status") when it is
        // looked up with the battery kind.
        groupMap.put("battery_backup_unit" + "::" + "value_of_100_for_capacity_calculations", "Status");
        // Relationship keys are named after the related kind plus _parent or _child, and the ones
        // in this map come in mirrored pairs: this x_brick_parent matches
        // battery_backup_unit_child in the x_brick block, so adding one side means adding the
        // other to keep both kinds in step.
        groupMap.put("battery_backup_unit" + "::" + "x_brick_parent", "Relationships");

        // The cluster block groups its performance figures under "Disk". Many come in
        // size-suffixed families from _512b through _1mb plus _gt1mb and _by_block, e.g.
        // avg_latency_4kb and bw_4kb; a new size suffix needs an entry for each prefix
        // (avg_latency, bw, iops, rd_bw, rd_iops, rd_latency, wr_bw, wr_iops, wr_latency) in this
        // block and in the management-server block.
        groupMap.put("cluster" + "::" + "avg_latency", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_128kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_16kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_1kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_1mb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_256kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_2kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_32kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_4kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_512b", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_512kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_64kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_8kb", "Disk");
        groupMap.put("cluster" + "::" + "avg_latency_gt1mb", "Disk");
        groupMap.put("cluster" + "::" + "bw", "Disk");
        groupMap.put("cluster" + "::" + "bw_128kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_16kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_1kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_1mb", "Disk");
        groupMap.put("cluster" + "::" + "bw_256kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_2kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_32kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_4kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_512b", "Disk");
        groupMap.put("cluster" + "::" + "bw_512kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_64kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_8kb", "Disk");
        groupMap.put("cluster" + "::" + "bw_by_block", "Disk");
        groupMap.put("cluster" + "::" + "bw_gt1mb", "Disk");
        // Paired with compression_factor_text at the "Details" entries below: the plain number is
        // grouped under "Disk" while the _text form goes under "Details", and dedup_ratio and
        // dedup_ratio_text are split the same way.
        groupMap.put("cluster" + "::" + "compression_factor", "Disk");
        groupMap.put("cluster" + "::" + "dedup_ratio", "Disk");
        groupMap.put("cluster" + "::" + "dedup_space_in_use", "Disk");
        groupMap.put("cluster" + "::" + "free_logical_space_in_base10", "Disk");
        groupMap.put("cluster" + "::" + "free_ud_ssd_space_in_base10", "Disk");
        groupMap.put("cluster" + "::" + "free_ud_ssd_space_level", "Disk");
        groupMap.put("cluster" + "::" + "iops", "Disk");
        groupMap.put("cluster" + "::" + "iops_128kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_16kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_1kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_1mb", "Disk");
        groupMap.put("cluster" + "::" + "iops_256kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_2kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_32kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_4kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_512b", "Disk");
        groupMap.put("cluster" + "::" + "iops_512kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_64kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_8kb", "Disk");
        groupMap.put("cluster" + "::" + "iops_by_block", "Disk");
        groupMap.put("cluster" + "::" + "iops_gt1mb", "Disk");
        groupMap.put("cluster" + "::" + "logical_space_in_use", "Disk");
        groupMap.put("cluster" + "::" + "logical_space_in_use_in_base10", "Disk");
        // Names match METRICS_TO_OBSERVE, which lists iops and bw for the cluster kind; the group
        // map carries max_observed_ plus each of those names, here max_observed_bw and
        // max_observed_iops, so both tables need an edit when an observed metric is added.
        groupMap.put("cluster" + "::" + "max_observed_bw", "Disk");
        groupMap.put("cluster" + "::" + "max_observed_iops", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_128kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_16kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_1kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_1mb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_256kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_2kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_32kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_4kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_512b", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_512kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_64kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_8kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_by_block", "Disk");
        groupMap.put("cluster" + "::" + "rd_bw_gt1mb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_128kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_16kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_1kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_1mb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_256kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_2kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_32kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_4kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_512b", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_512kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_64kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_8kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_by_block", "Disk");
        groupMap.put("cluster" + "::" + "rd_iops_gt1mb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_128kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_16kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_1kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_1mb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_256kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_2kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_32kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_4kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_512b", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_512kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_64kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_8kb", "Disk");
        groupMap.put("cluster" + "::" + "rd_latency_gt1mb", "Disk");
        groupMap.put("cluster" + "::" + "read_write_ratio", "Disk");
        groupMap.put("cluster" + "::" + "small_bw", "Disk");
        groupMap.put("cluster" + "::" + "small_iops", "Disk");
        groupMap.put("cluster" + "::" + "small_rd_bw", "Disk");
        groupMap.put("cluster" + "::" + "small_rd_iops", "Disk");
        groupMap.put("cluster" + "::" + "small_wr_bw", "Disk");
        groupMap.put("cluster" + "::" + "small_wr_iops", "Disk");
        groupMap.put("cluster" + "::" + "space_in_use", "Disk");
        groupMap.put("cluster" + "::" + "space_saving_ratio", "Disk");
        groupMap.put("cluster" + "::" + "ssd_high_utilization_thld_crossing", "Disk");
        groupMap.put("cluster" + "::" + "ssd_very_high_utilization_thld_crossing", "Disk");
        groupMap.put("cluster" + "::" + "thin_provisioning_ratio", "Disk");
        groupMap.put("cluster" + "::" + "thin_provisioning_savings", "Disk");
        groupMap.put("cluster" + "::" + "ud_ssd_space", "Disk");
        groupMap.put("cluster" + "::" + "ud_ssd_space_in_base10", "Disk");
        groupMap.put("cluster" + "::" + "ud_ssd_space_in_use", "Disk");
        groupMap.put("cluster" + "::" + "ud_ssd_space_in_use_in_base10", "Disk");
        groupMap.put("cluster" + "::" + "unaligned_bw", "Disk");
        groupMap.put("cluster" + "::" + "unaligned_iops", "Disk");
        groupMap.put("cluster" + "::" + "unaligned_rd_bw", "Disk");
        groupMap.put("cluster" + "::" + "unaligned_rd_iops", "Disk");
        groupMap.put("cluster" + "::" + "unaligned_wr_bw", "Disk");
        groupMap.put("cluster" + "::" + "unaligned_wr_iops", "Disk");
        groupMap.put("cluster" + "::" + "useful_ssd_space_per_ssd", "Disk");
        groupMap.put("cluster" + "::" + "vol_size", "Disk");
        groupMap.put("cluster" + "::" + "vol_size_in_base10", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_128kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_16kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_1kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_1mb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_256kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_2kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_32kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_4kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_512b", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_512kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_64kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_8kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_by_block", "Disk");
        groupMap.put("cluster" + "::" + "wr_bw_gt1mb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_128kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_16kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_1kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_1mb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_256kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_2kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_32kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_4kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_512b", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_512kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_64kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_8kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_by_block", "Disk");
        groupMap.put("cluster" + "::" + "wr_iops_gt1mb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_128kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_16kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_1kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_1mb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_256kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_2kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_32kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_4kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_512b", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_512kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_64kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_8kb", "Disk");
        groupMap.put("cluster" + "::" + "wr_latency_gt1mb", "Disk");
        // From here on the cluster block switches from "Disk" to "Details", then "Status", "User
        // Configuration", "Network", "Memory" and "Relationships"; the grouping is a lookup only,
        // so the order of put calls does not change any result.
        groupMap.put("cluster" + "::" + "chap_authentication_mode", "Details");
        groupMap.put("cluster" + "::" + "chap_discovery_mode", "Details");
        groupMap.put("cluster" + "::" + "compression_factor_text", "Details");
        groupMap.put("cluster" + "::" + "compression_mode", "Details");
        groupMap.put("cluster" + "::" + "configurable_vol_type_capability", "Details");
        groupMap.put("cluster" + "::" + "data_reduction_ratio", "Details");
        groupMap.put("cluster" + "::" + "data_reduction_ratio_text", "Details");
        groupMap.put("cluster" + "::" + "debug_create_timeout", "Details");
        groupMap.put("cluster" + "::" + "dedup_ratio_text", "Details");
        groupMap.put("cluster" + "::" + "encryption_supported", "Details");
        groupMap.put("cluster" + "::" + "free_ud_ssd_space_in_percent", "Details");
        groupMap.put("cluster" + "::" + "index", "Details");
        groupMap.put("cluster" + "::" + "last_upgrade_attempt_timestamp", "Details");
        groupMap.put("cluster" + "::" + "last_upgrade_attempt_version", "Details");
        groupMap.put("cluster" + "::" + "license_id", "Details");
        groupMap.put("cluster" + "::" + "max_data_transfer_percent_done", "Details");
        groupMap.put("cluster" + "::" + "max_num_of_ssds_per_rg", "Details");
        groupMap.put("cluster" + "::" + "naa_sys_id", "Details");
        groupMap.put("cluster" + "::" + "num_of_bricks", "Details");
        groupMap.put("cluster" + "::" + "num_of_critical_alerts", "Details");
        groupMap.put("cluster" + "::" + "num_of_ib_switches", "Details");
        groupMap.put("cluster" + "::" + "num_of_internal_vols", "Details");
        groupMap.put("cluster" + "::" + "num_of_jbods", "Details");
        groupMap.put("cluster" + "::" + "num_of_major_alerts", "Details");
        groupMap.put("cluster" + "::" + "num_of_minor_alerts", "Details");
        groupMap.put("cluster" + "::" + "num_of_nodes", "Details");
        groupMap.put("cluster" + "::" + "num_of_rgs", "Details");
        groupMap.put("cluster" + "::" + "num_of_ssds", "Details");
        groupMap.put("cluster" + "::" + "num_of_tars", "Details");
        groupMap.put("cluster" + "::" + "num_of_upses", "Details");
        groupMap.put("cluster" + "::" + "num_of_vols", "Details");
        groupMap.put("cluster" + "::" + "num_of_xenvs", "Details");
        groupMap.put("cluster" + "::" + "psnt_part_number", "Details");
        groupMap.put("cluster" + "::" + "size_and_capacity", "Details");
        groupMap.put("cluster" + "::" + "sys_activation_timestamp", "Details");
        groupMap.put("cluster" + "::" + "sys_psnt_serial_number", "Details");
        groupMap.put("cluster" + "::" + "sys_start_timestamp", "Details");
        groupMap.put("cluster" + "::" + "sys_sw_version", "Details");
        groupMap.put("cluster" + "::" + "xms_id", "Details");
        // Cluster status keys cover state, progress and reason fields such as sys_state,
        // upgrade_state and stopped_reason, each mapped to "Status".
        groupMap.put("cluster" + "::" + "cluster_expansion_in_progress", "Status");
        groupMap.put("cluster" + "::" + "consistency_state", "Status");
        groupMap.put("cluster" + "::" + "is_any_c_mdl_lazy_load_in_progress", "Status");
        groupMap.put("cluster" + "::" + "is_any_d_mdl_lazy_load_in_progress", "Status");
        groupMap.put("cluster" + "::" + "memory_recovery_status", "Status");
        groupMap.put("cluster" + "::" + "mode_switch_status", "Status");
        groupMap.put("cluster" + "::" + "obj_severity", "Status");
        groupMap.put("cluster" + "::" + "os_upgrade_in_progress", "Status");
        groupMap.put("cluster" + "::" + "shared_memory_in_use_recoverable_ratio_level", "Status");
        groupMap.put("cluster" + "::" + "stopped_reason", "Status");
        groupMap.put("cluster" + "::" + "sys_health_state", "Status");
        groupMap.put("cluster" + "::" + "sys_mgr_conn_error_reason", "Status");
        groupMap.put("cluster" + "::" + "sys_mgr_conn_state", "Status");
        groupMap.put("cluster" + "::" + "sys_state", "Status");
        groupMap.put("cluster" + "::" + "sys_stop_type", "Status");
        groupMap.put("cluster" + "::" + "under_maintenance", "Status");
        groupMap.put("cluster" + "::" + "upgrade_failure_reason", "Status");
        groupMap.put("cluster" + "::" + "upgrade_state", "Status");
        groupMap.put("cluster" + "::" + "vaai_tp_limit_crossing", "Status");
        // Only four cluster keys use "User Configuration"; the same group name is also used by
        // storage_controller and xtremio_management_server, so the group string must be spelt
        // identically across kinds for them to land together.
        groupMap.put("cluster" + "::" + "encryption_mode", "User Configuration");
        groupMap.put("cluster" + "::" + "obfuscate_debug", "User Configuration");
        groupMap.put("cluster" + "::" + "sc_fp_temperature_monitor_mode", "User Configuration");
        groupMap.put("cluster" + "::" + "ssh_firewall_mode", "User Configuration");
        // fc_port_speed is the only cluster key in "Network"; a group needs no declaration
        // anywhere, since any new string put here becomes a group name as it stands.
        groupMap.put("cluster" + "::" + "fc_port_speed", "Network");
        // Memory figures for the cluster, shared and total, each mapped to "Memory"; no other kind
        // in this map uses that group.
        groupMap.put("cluster" + "::" + "shared_memory", "Memory");
        groupMap.put("cluster" + "::" + "shared_memory_in_use", "Memory");
        groupMap.put("cluster" + "::" + "shared_memory_in_use_ratio_level", "Memory");
        groupMap.put("cluster" + "::" + "total_memory_in_use", "Memory");
        groupMap.put("cluster" + "::" + "total_memory_in_use_in_percent", "Memory");
        // Three children and one parent: infiniband_switch, volume and x_brick list cluster_parent
        // in their own blocks, and the management-server block lists cluster_child, matching each
        // entry here.
        groupMap.put("cluster" + "::" + "infiniband_switch_child", "Relationships");
        groupMap.put("cluster" + "::" + "volume_child", "Relationships");
        groupMap.put("cluster" + "::" + "x_brick_child", "Relationships");
        groupMap.put("cluster" + "::" + "xtremio_management_server_parent", "Relationships");

        // The data protection group block carries only the rd_ and wr_ size-suffixed bandwidth and
        // iops families; it has no suffixed bw_, iops_ or latency keys, so a lookup such as
        // "data_protection_group::bw_4kb" returns null while "data_protection_group::rd_bw_4kb"
        // returns "Disk".
        groupMap.put("data_protection_group" + "::" + "available_rebuilds", "Details");
        groupMap.put("data_protection_group" + "::" + "index", "Details");
        groupMap.put("data_protection_group" + "::" + "integrating_slot_num", "Details");
        groupMap.put("data_protection_group" + "::" + "num_of_nodes", "Details");
        groupMap.put("data_protection_group" + "::" + "num_of_ssds", "Details");
        groupMap.put("data_protection_group" + "::" + "proactive_metadata_loading", "Details");
        // Match the iops and bw entries for this kind in METRICS_TO_OBSERVE, following the
        // max_observed_ plus name pattern used for every observed kind.
        groupMap.put("data_protection_group" + "::" + "max_observed_bw", "Disk");
        groupMap.put("data_protection_group" + "::" + "max_observed_iops", "Disk");
        groupMap.put("data_protection_group" + "::" + "bw", "Disk");
        groupMap.put("data_protection_group" + "::" + "iops", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_128kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_16kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_1kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_256kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_2kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_32kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_4kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_512b", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_512kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_64kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_8kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_by_block", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_bw_gt1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_128kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_16kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_1kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_256kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_2kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_32kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_4kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_512b", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_512kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_64kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_8kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_by_block", "Disk");
        groupMap.put("data_protection_group" + "::" + "rd_iops_gt1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "read_write_ratio", "Disk");
        groupMap.put("data_protection_group" + "::" + "rg_ud_ssd_percent_free_space", "Disk");
        groupMap.put("data_protection_group" + "::" + "rg_ud_ssd_space_levels", "Disk");
        groupMap.put("data_protection_group" + "::" + "ssd_preparation_progress", "Disk");
        groupMap.put("data_protection_group" + "::" + "ssd_size", "Disk");
        groupMap.put("data_protection_group" + "::" + "ud_ssd_space", "Disk");
        groupMap.put("data_protection_group" + "::" + "ud_ssd_space_in_use", "Disk");
        groupMap.put("data_protection_group" + "::" + "useful_ssd_space", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_128kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_16kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_1kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_256kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_2kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_32kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_4kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_512b", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_512kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_64kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_8kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_by_block", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_bw_gt1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_128kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_16kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_1kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_256kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_2kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_32kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_4kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_512b", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_512kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_64kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_8kb", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_by_block", "Disk");
        groupMap.put("data_protection_group" + "::" + "wr_iops_gt1mb", "Disk");
        groupMap.put("data_protection_group" + "::" + "obj_severity", "Status");
        groupMap.put("data_protection_group" + "::" + "protection_state", "Status");
        groupMap.put("data_protection_group" + "::" + "rebalance_progress", "Status");
        groupMap.put("data_protection_group" + "::" + "rebuild_in_progress", "Status");
        groupMap.put("data_protection_group" + "::" + "rebuild_prevention_reason", "Status");
        groupMap.put("data_protection_group" + "::" + "rebuild_progress", "Status");
        groupMap.put("data_protection_group" + "::" + "ssd_preparation_in_progress", "Status");
        // ssd_child pairs with data_protection_group_parent in the ssd block, and x_brick_parent
        // pairs with data_protection_group_child in the x_brick block.
        groupMap.put("data_protection_group" + "::" + "ssd_child", "Relationships");
        groupMap.put("data_protection_group" + "::" + "x_brick_parent", "Relationships");

        // Disk array enclosure entries are put with Status first and Details after; a HashMap
        // keeps no insertion order, so the order here only helps reading. It holds no "Disk"
        // entries.
        groupMap.put("disk_array_enclosure" + "::" + "fru_lifecycle_state", "Status");
        groupMap.put("disk_array_enclosure" + "::" + "fru_replace_failure_reason", "Status");
        // identify_led is "Status" here but "Details" for battery_backup_unit, ssd and
        // storage_controller, and "Status" for infiniband_switch, local_disk and psu; each result
        // depends on the kind prefix in the key.
        groupMap.put("disk_array_enclosure" + "::" + "identify_led", "Status");
        groupMap.put("disk_array_enclosure" + "::" + "obj_severity", "Status");
        groupMap.put("disk_array_enclosure" + "::" + "status_led", "Status");
        groupMap.put("disk_array_enclosure" + "::" + "fw_version", "Details");
        groupMap.put("disk_array_enclosure" + "::" + "hw_revision", "Details");
        groupMap.put("disk_array_enclosure" + "::" + "index", "Details");
        groupMap.put("disk_array_enclosure" + "::" + "model_name", "Details");
        groupMap.put("disk_array_enclosure" + "::" + "num_of_jbod_controllers", "Details");
        groupMap.put("disk_array_enclosure" + "::" + "num_of_jbod_psus", "Details");
        groupMap.put("disk_array_enclosure" + "::" + "part_number", "Details");
        groupMap.put("disk_array_enclosure" + "::" + "serial_number", "Details");
        // The enclosure is parent to psu and ssd and child of x_brick; psu and ssd list
        // disk_array_enclosure_parent, and x_brick lists disk_array_enclosure_child.
        groupMap.put("disk_array_enclosure" + "::" + "psu_child", "Relationships");
        groupMap.put("disk_array_enclosure" + "::" + "ssd_child", "Relationships");
        groupMap.put("disk_array_enclosure" + "::" + "x_brick_parent", "Relationships");

        // Host interface entries begin with acc_ counters for reads, writes and their small or
        // unaligned variants, all under "Disk" like the rates that follow; the host_interface
        // block has no size-suffixed families.
        groupMap.put("host_interface" + "::" + "acc_num_of_rd", "Disk");
        groupMap.put("host_interface" + "::" + "acc_num_of_small_rd", "Disk");
        groupMap.put("host_interface" + "::" + "acc_num_of_small_wr", "Disk");
        groupMap.put("host_interface" + "::" + "acc_num_of_unaligned_rd", "Disk");
        groupMap.put("host_interface" + "::" + "acc_num_of_unaligned_wr", "Disk");
        groupMap.put("host_interface" + "::" + "acc_num_of_wr", "Disk");
        groupMap.put("host_interface" + "::" + "acc_size_of_rd", "Disk");
        groupMap.put("host_interface" + "::" + "acc_size_of_wr", "Disk");
        groupMap.put("host_interface" + "::" + "avg_latency", "Disk");
        groupMap.put("host_interface" + "::" + "bw", "Disk");
        groupMap.put("host_interface" + "::" + "iops", "Disk");
        groupMap.put("host_interface" + "::" + "rd_bw", "Disk");
        groupMap.put("host_interface" + "::" + "rd_iops", "Disk");
        groupMap.put("host_interface" + "::" + "rd_latency", "Disk");
        groupMap.put("host_interface" + "::" + "read_write_ratio", "Disk");
        // The observed peaks for this kind, matching iops and bw in METRICS_TO_OBSERVE.
        groupMap.put("host_interface" + "::" + "max_observed_bw", "Disk");
        groupMap.put("host_interface" + "::" + "max_observed_iops", "Disk");
        groupMap.put("host_interface" + "::" + "small_bw", "Disk");
        groupMap.put("host_interface" + "::" + "small_iops", "Disk");
        groupMap.put("host_interface" + "::" + "small_rd_bw", "Disk");
        groupMap.put("host_interface" + "::" + "small_rd_iops", "Disk");
        groupMap.put("host_interface" + "::" + "small_wr_bw", "Disk");
        groupMap.put("host_interface" + "::" + "small_wr_iops", "Disk");
        groupMap.put("host_interface" + "::" + "unaligned_bw", "Disk");
        groupMap.put("host_interface" + "::" + "unaligned_iops", "Disk");
        groupMap.put("host_interface" + "::" + "unaligned_rd_bw", "Disk");
        groupMap.put("host_interface" + "::" + "unaligned_rd_iops", "Disk");
        groupMap.put("host_interface" + "::" + "unaligned_wr_bw", "Disk");
        groupMap.put("host_interface" + "::" + "unaligned_wr_iops", "Disk");
        groupMap.put("host_interface" + "::" + "wr_bw", "Disk");
        groupMap.put("host_interface" + "::" + "wr_iops", "Disk");
        groupMap.put("host_interface" + "::" + "wr_latency", "Disk");
        // certainty is "Details" here and for snapshot, but "Status" for ssd and volume; keep the
        // per-kind mapping when copying a metric from one block to another.
        groupMap.put("host_interface" + "::" + "certainty", "Details");
        groupMap.put("host_interface" + "::" + "driver_version", "Details");
        groupMap.put("host_interface" + "::" + "fc_dumped_frames", "Details");
        groupMap.put("host_interface" + "::" + "fc_invalid_crc_count", "Details");
        groupMap.put("host_interface" + "::" + "fc_link_failure_count", "Details");
        groupMap.put("host_interface" + "::" + "fc_loss_of_signal_count", "Details");
        groupMap.put("host_interface" + "::" + "fc_loss_of_sync_count", "Details");
        groupMap.put("host_interface" + "::" + "fc_prim_seq_prot_err_count", "Details");
        groupMap.put("host_interface" + "::" + "fc_seq_retx_req_count", "Details");
        groupMap.put("host_interface" + "::" + "fw_version", "Details");
        groupMap.put("host_interface" + "::" + "index", "Details");
        groupMap.put("host_interface" + "::" + "mtu", "Details");
        groupMap.put("host_interface" + "::" + "port_address", "Details");
        groupMap.put("host_interface" + "::" + "port_index", "Details");
        groupMap.put("host_interface" + "::" + "port_mac_addr", "Details");
        groupMap.put("host_interface" + "::" + "port_type", "Details");
        groupMap.put("host_interface" + "::" + "relative_target_port", "Details");
        // Ethernet packet and byte counters plus port speed and jumbo setting are the "Network"
        // group for this kind; fc_ error counters above are filed under "Details", not "Network".
        groupMap.put("host_interface" + "::" + "eth_kbytes_rx", "Network");
        groupMap.put("host_interface" + "::" + "eth_kbytes_tx", "Network");
        groupMap.put("host_interface" + "::" + "eth_pkt_rx", "Network");
        groupMap.put("host_interface" + "::" + "eth_pkt_rx_crc_error", "Network");
        groupMap.put("host_interface" + "::" + "eth_pkt_rx_no_buffer_error", "Network");
        groupMap.put("host_interface" + "::" + "eth_pkt_tx", "Network");
        groupMap.put("host_interface" + "::" + "eth_pkt_tx_error", "Network");
        groupMap.put("host_interface" + "::" + "jumbo_enabled", "Network");
        groupMap.put("host_interface" + "::" + "port_speed", "Network");
        groupMap.put("host_interface" + "::" + "obj_severity", "Status");
        groupMap.put("host_interface" + "::" + "port_health_level", "Status");
        groupMap.put("host_interface" + "::" + "port_state", "Status");
        groupMap.put("host_interface" + "::" + "tar_error_reason", "Status");
        // Its single parent, the storage controller, lists host_interface_child in its own block.
        groupMap.put("host_interface" + "::" + "storage_controller_parent", "Relationships");

        // Keys are plain strings, so metric names that start with a digit or contain a dot, such
        // as "2.5vin_sensor_voltage", work like any other key; the full key here is
        // "infiniband_switch::2.5vin_sensor_voltage".
        groupMap.put("infiniband_switch" + "::" + "2.5vin_sensor_voltage", "Details");
        groupMap.put("infiniband_switch" + "::" + "5v_sensor_voltage", "Details");
        groupMap.put("infiniband_switch" + "::" + "adm1024_sensor_temperature", "Details");
        groupMap.put("infiniband_switch" + "::" + "adm1191_sensor_voltage", "Details");
        groupMap.put("infiniband_switch" + "::" + "fan_1_rpm", "Details");
        groupMap.put("infiniband_switch" + "::" + "fan_2_rpm", "Details");
        groupMap.put("infiniband_switch" + "::" + "fan_3_rpm", "Details");
        groupMap.put("infiniband_switch" + "::" + "fan_4_rpm", "Details");
        groupMap.put("infiniband_switch" + "::" + "fw_psid", "Details");
        groupMap.put("infiniband_switch" + "::" + "fw_version", "Details");
        groupMap.put("infiniband_switch" + "::" + "hw_revision", "Details");
        groupMap.put("infiniband_switch" + "::" + "index", "Details");
        groupMap.put("infiniband_switch" + "::" + "lm75_center_sensor_temperature", "Details");
        groupMap.put("infiniband_switch" + "::" + "lm75_left_sensor_temperature", "Details");
        groupMap.put("infiniband_switch" + "::" + "lm75_right_sensor_temperature", "Details");
        groupMap.put("infiniband_switch" + "::" + "num_of_temp_sensors", "Details");
        groupMap.put("infiniband_switch" + "::" + "num_of_voltage_sensors", "Details");
        groupMap.put("infiniband_switch" + "::" + "part_number", "Details");
        groupMap.put("infiniband_switch" + "::" + "ports_num", "Details");
        groupMap.put("infiniband_switch" + "::" + "serial_number", "Details");
        groupMap.put("infiniband_switch" + "::" + "sx_internal_sensor_temperature", "Details");
        groupMap.put("infiniband_switch" + "::" + "vcc_sensor_voltage", "Details");
        groupMap.put("infiniband_switch" + "::" + "vccp1_sensor_voltage", "Details");
        groupMap.put("infiniband_switch" + "::" + "vccp2_sensor_voltage", "Details");
        groupMap.put("infiniband_switch" + "::" + "enabled_state", "Status");
        groupMap.put("infiniband_switch" + "::" + "fan_drawer_status", "Status");
        groupMap.put("infiniband_switch" + "::" + "fru_lifecycle_state", "Status");
        groupMap.put("infiniband_switch" + "::" + "fru_replace_failure_reason", "Status");
        groupMap.put("infiniband_switch" + "::" + "fw_version_error", "Status");
        groupMap.put("infiniband_switch" + "::" + "identify_led", "Status");
        groupMap.put("infiniband_switch" + "::" + "inter_switch_ib1_port_state", "Status");
        groupMap.put("infiniband_switch" + "::" + "inter_switch_ib2_port_state", "Status");
        groupMap.put("infiniband_switch" + "::" + "is_available", "Status");
        groupMap.put("infiniband_switch" + "::" + "obj_severity", "Status");
        groupMap.put("infiniband_switch" + "::" + "status_led", "Status");
        groupMap.put("infiniband_switch" + "::" + "wrong_sc_connection_detected", "Status");
        // The infiniband switch has two parents; cluster and storage_controller both list
        // infiniband_switch_child, so either side of the pair can be looked up.
        groupMap.put("infiniband_switch" + "::" + "cluster_parent", "Relationships");
        groupMap.put("infiniband_switch" + "::" + "storage_controller_parent", "Relationships");

        // Local disk entries are "Status" and "Details" only, with no "Disk" group, even though
        // num_bad_sectors is "Disk" under the ssd kind but "Details" here.
        groupMap.put("local_disk" + "::" + "disk_failure", "Status");
        groupMap.put("local_disk" + "::" + "enabled_state", "Status");
        groupMap.put("local_disk" + "::" + "encryption_status", "Status");
        groupMap.put("local_disk" + "::" + "fru_lifecycle_state", "Status");
        groupMap.put("local_disk" + "::" + "fru_replace_failure_reason", "Status");
        groupMap.put("local_disk" + "::" + "fw_version_error", "Status");
        groupMap.put("local_disk" + "::" + "identify_led", "Status");
        groupMap.put("local_disk" + "::" + "obj_severity", "Status");
        groupMap.put("local_disk" + "::" + "status_led", "Status");
        groupMap.put("local_disk" + "::" + "fw_version", "Details");
        groupMap.put("local_disk" + "::" + "hw_revision", "Details");
        groupMap.put("local_disk" + "::" + "index", "Details");
        groupMap.put("local_disk" + "::" + "local_disk_expected_type", "Details");
        groupMap.put("local_disk" + "::" + "local_disk_purpose", "Details");
        groupMap.put("local_disk" + "::" + "local_disk_type", "Details");
        groupMap.put("local_disk" + "::" + "local_disk_uid", "Details");
        groupMap.put("local_disk" + "::" + "model_name", "Details");
        groupMap.put("local_disk" + "::" + "num_bad_sectors", "Details");
        groupMap.put("local_disk" + "::" + "part_number", "Details");
        groupMap.put("local_disk" + "::" + "slot_num", "Details");
        // Pairs with local_disk_child in the storage controller block.
        groupMap.put("local_disk" + "::" + "storage_controller_parent", "Relationships");

        // PSU entries, like the local disk ones, use only "Status", "Details" and "Relationships".
        groupMap.put("psu" + "::" + "enabled_state", "Status");
        groupMap.put("psu" + "::" + "fru_lifecycle_state", "Status");
        groupMap.put("psu" + "::" + "fru_replace_failure_reason", "Status");
        groupMap.put("psu" + "::" + "fw_version_error", "Status");
        groupMap.put("psu" + "::" + "identify_led", "Status");
        groupMap.put("psu" + "::" + "obj_severity", "Status");
        groupMap.put("psu" + "::" + "power_failure", "Status");
        groupMap.put("psu" + "::" + "status_led", "Status");
        groupMap.put("psu" + "::" + "fw_version", "Details");
        groupMap.put("psu" + "::" + "hw_revision", "Details");
        groupMap.put("psu" + "::" + "identification", "Details");
        groupMap.put("psu" + "::" + "index", "Details");
        groupMap.put("psu" + "::" + "input", "Details");
        groupMap.put("psu" + "::" + "jbod_id", "Details");
        groupMap.put("psu" + "::" + "location", "Details");
        groupMap.put("psu" + "::" + "model_name", "Details");
        groupMap.put("psu" + "::" + "node_id", "Details");
        groupMap.put("psu" + "::" + "part_number", "Details");
        groupMap.put("psu" + "::" + "power_feed", "Details");
        groupMap.put("psu" + "::" + "serial_number", "Details");
        // Two parents, disk_array_enclosure and storage_controller, and both of those blocks list
        // psu_child.
        groupMap.put("psu" + "::" + "disk_array_enclosure_parent", "Relationships");
        groupMap.put("psu" + "::" + "storage_controller_parent", "Relationships");

        // Snapshot entries mirror many volume metrics, but the groups can differ:
        // small_io_ratio_level and unaligned_io_ratio_level are "Disk" here and "Status" under
        // volume. The snapshot block has no "Relationships" key and snapshot is not in
        // METRICS_TO_OBSERVE.
        groupMap.put("snapshot" + "::" + "acc_num_of_rd", "Disk");
        groupMap.put("snapshot" + "::" + "acc_num_of_small_rd", "Disk");
        groupMap.put("snapshot" + "::" + "acc_num_of_small_wr", "Disk");
        groupMap.put("snapshot" + "::" + "acc_num_of_unaligned_rd", "Disk");
        groupMap.put("snapshot" + "::" + "acc_num_of_unaligned_wr", "Disk");
        groupMap.put("snapshot" + "::" + "acc_num_of_wr", "Disk");
        groupMap.put("snapshot" + "::" + "acc_size_of_rd", "Disk");
        groupMap.put("snapshot" + "::" + "acc_size_of_wr", "Disk");
        groupMap.put("snapshot" + "::" + "avg_latency", "Disk");
        groupMap.put("snapshot" + "::" + "bw", "Disk");
        groupMap.put("snapshot" + "::" + "iops", "Disk");
        groupMap.put("snapshot" + "::" + "logical_space_in_use", "Disk");
        groupMap.put("snapshot" + "::" + "rd_bw", "Disk");
        groupMap.put("snapshot" + "::" + "rd_iops", "Disk");
        groupMap.put("snapshot" + "::" + "rd_latency", "Disk");
        groupMap.put("snapshot" + "::" + "small_bw", "Disk");
        groupMap.put("snapshot" + "::" + "small_io_ratio", "Disk");
        groupMap.put("snapshot" + "::" + "small_io_ratio_level", "Disk");
        groupMap.put("snapshot" + "::" + "small_iops", "Disk");
        groupMap.put("snapshot" + "::" + "small_rd_bw", "Disk");
        groupMap.put("snapshot" + "::" + "small_rd_iops", "Disk");
        groupMap.put("snapshot" + "::" + "small_wr_bw", "Disk");
        groupMap.put("snapshot" + "::" + "small_wr_iops", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_bw", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_io_ratio", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_io_ratio_level", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_iops", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_rd_bw", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_rd_iops", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_wr_bw", "Disk");
        groupMap.put("snapshot" + "::" + "unaligned_wr_iops", "Disk");
        groupMap.put("snapshot" + "::" + "wr_bw", "Disk");
        groupMap.put("snapshot" + "::" + "wr_iops", "Disk");
        groupMap.put("snapshot" + "::" + "wr_latency", "Disk");
        // snapshot_group_unique_physical_space appears only under the snapshot kind; the same
        // lookup with the volume prefix returns null.
        groupMap.put("snapshot" + "::" + "snapshot_group_unique_physical_space", "Disk");
        groupMap.put("snapshot" + "::" + "alignment_offset", "Details");
        groupMap.put("snapshot" + "::" + "ancestor_vol_id", "Details");
        groupMap.put("snapshot" + "::" + "certainty", "Details");
        groupMap.put("snapshot" + "::" + "created_from_volume", "Details");
        groupMap.put("snapshot" + "::" + "creation_time", "Details");
        groupMap.put("snapshot" + "::" + "index", "Details");
        groupMap.put("snapshot" + "::" + "lb_size", "Details");
        groupMap.put("snapshot" + "::" + "naa_name", "Details");
        groupMap.put("snapshot" + "::" + "num_of_dest_snaps", "Details");
        groupMap.put("snapshot" + "::" + "num_of_lun_mappings", "Details");
        groupMap.put("snapshot" + "::" + "small_io_alerts", "Details");
        groupMap.put("snapshot" + "::" + "snapgrp_id", "Details");
        groupMap.put("snapshot" + "::" + "snapshot_type", "Details");
        groupMap.put("snapshot" + "::" + "unaligned_io_alerts", "Details");
        groupMap.put("snapshot" + "::" + "vaai_tp_alerts", "Details");
        groupMap.put("snapshot" + "::" + "vol_access", "Details");
        groupMap.put("snapshot" + "::" + "vol_id", "Details");
        groupMap.put("snapshot" + "::" + "vol_size", "Details");
        groupMap.put("snapshot" + "::" + "vol_type", "Details");
        // obj_severity is the snapshot block's only "Status" entry.
        groupMap.put("snapshot" + "::" + "obj_severity", "Status");

        // SSD performance and capacity fields, including endurance, are grouped under "Disk"; its
        // max_observed_ entries match iops and bw for ssd in METRICS_TO_OBSERVE.
        groupMap.put("ssd" + "::" + "bw", "Disk");
        groupMap.put("ssd" + "::" + "iops", "Disk");
        groupMap.put("ssd" + "::" + "num_bad_sectors", "Disk");
        groupMap.put("ssd" + "::" + "percent_endurance_remaining", "Disk");
        groupMap.put("ssd" + "::" + "percent_endurance_remaining_level", "Disk");
        groupMap.put("ssd" + "::" + "rd_bw", "Disk");
        groupMap.put("ssd" + "::" + "rd_iops", "Disk");
        groupMap.put("ssd" + "::" + "read_write_ratio", "Disk");
        groupMap.put("ssd" + "::" + "max_observed_bw", "Disk");
        groupMap.put("ssd" + "::" + "max_observed_iops", "Disk");
        groupMap.put("ssd" + "::" + "ssd_size", "Disk");
        groupMap.put("ssd" + "::" + "ssd_space_in_use", "Disk");
        groupMap.put("ssd" + "::" + "useful_ssd_space", "Disk");
        groupMap.put("ssd" + "::" + "wr_bw", "Disk");
        groupMap.put("ssd" + "::" + "wr_iops", "Disk");
        // SSD status includes io_error_ and smart_error_ code fields; last_io_error_timestamp is
        // "Status" while last_io_error_type is "Details", so related fields are not always in the
        // same group.
        groupMap.put("ssd" + "::" + "certainty", "Status");
        groupMap.put("ssd" + "::" + "diagnostic_health_state", "Status");
        groupMap.put("ssd" + "::" + "enabled_state", "Status");
        groupMap.put("ssd" + "::" + "encryption_status", "Status");
        groupMap.put("ssd" + "::" + "fru_lifecycle_state", "Status");
        groupMap.put("ssd" + "::" + "fw_version_error", "Status");
        groupMap.put("ssd" + "::" + "health_state", "Status");
        groupMap.put("ssd" + "::" + "io_error_asc", "Status");
        groupMap.put("ssd" + "::" + "io_error_ascq", "Status");
        groupMap.put("ssd" + "::" + "io_error_sense_code", "Status");
        groupMap.put("ssd" + "::" + "io_error_vendor_specific", "Status");
        groupMap.put("ssd" + "::" + "last_io_error_timestamp", "Status");
        groupMap.put("ssd" + "::" + "obj_severity", "Status");
        groupMap.put("ssd" + "::" + "smart_error_asc", "Status");
        groupMap.put("ssd" + "::" + "smart_error_ascq", "Status");
        groupMap.put("ssd" + "::" + "ssd_link1_health_state", "Status");
        groupMap.put("ssd" + "::" + "ssd_link2_health_state", "Status");
        groupMap.put("ssd" + "::" + "status_led", "Status");
        groupMap.put("ssd" + "::" + "fw_version", "Details");
        groupMap.put("ssd" + "::" + "hw_revision", "Details");
        groupMap.put("ssd" + "::" + "identify_led", "Details");
        groupMap.put("ssd" + "::" + "index", "Details");
        groupMap.put("ssd" + "::" + "last_io_error_type", "Details");
        groupMap.put("ssd" + "::" + "model_name", "Details");
        groupMap.put("ssd" + "::" + "part_number", "Details");
        groupMap.put("ssd" + "::" + "serial_number", "Details");
        groupMap.put("ssd" + "::" + "slot_num", "Details");
        groupMap.put("ssd" + "::" + "ssd_failure_reason", "Details");
        groupMap.put("ssd" + "::" + "ssd_rg_state", "Details");
        groupMap.put("ssd" + "::" + "ssd_uid", "Details");
        groupMap.put("ssd" + "::" + "swap_led", "Details");
        // Two parents: disk_array_enclosure and data_protection_group each list ssd_child.
        groupMap.put("ssd" + "::" + "disk_array_enclosure_parent", "Relationships");
        groupMap.put("ssd" + "::" + "data_protection_group_parent", "Relationships");

        // The storage controller is the licensed kind. Its ib1_ and ib2_ keys are mirrored
        // families with the same suffixes (_per_minute, _per_long_period and so on), so a new
        // InfiniBand counter needs an entry for both ports to stay symmetric.
        groupMap.put("storage_controller" + "::" + "active_ipmi_port", "Details");
        groupMap.put("storage_controller" + "::" + "bios_fw_version", "Details");
        groupMap.put("storage_controller" + "::" + "dedicated_ipmi_port_speed", "Details");
        groupMap.put("storage_controller" + "::" + "fc_hba_hw_revision", "Details");
        groupMap.put("storage_controller" + "::" + "fc_hba_model", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_link_downed", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_link_downed_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_link_downed_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_link_error_recoveries", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_link_error_recoveries_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_link_error_recoveries_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_local_link_integrity_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_local_link_integrity_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_local_link_integrity_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_peer_oid", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_in_peer_index", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_peer_type", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_rcv_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_rcv_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_rcv_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_rcv_remote_physical_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_rcv_remote_physical_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_port_rcv_remote_physical_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_symbol_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_symbol_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib1_symbol_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_link_downed", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_link_downed_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_link_downed_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_link_error_recoveries", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_link_error_recoveries_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_link_error_recoveries_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_local_link_integrity_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_local_link_integrity_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_local_link_integrity_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_peer_oid", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_in_peer_index", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_peer_type", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_rcv_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_rcv_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_rcv_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_rcv_remote_physical_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_rcv_remote_physical_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_port_rcv_remote_physical_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_symbol_errors", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_symbol_errors_per_long_period", "Details");
        groupMap.put("storage_controller" + "::" + "ib2_symbol_errors_per_minute", "Details");
        groupMap.put("storage_controller" + "::" + "ib_addr1", "Details");
        groupMap.put("storage_controller" + "::" + "ib_addr2", "Details");
        groupMap.put("storage_controller" + "::" + "ib_switch_psu_dn", "Details");
        groupMap.put("storage_controller" + "::" + "identify_led", "Details");
        groupMap.put("storage_controller" + "::" + "index", "Details");
        groupMap.put("storage_controller" + "::" + "index_in_brick", "Details");
        groupMap.put("storage_controller" + "::" + "ipmi_addr", "Details");
        groupMap.put("storage_controller" + "::" + "ipmi_addr_subnet", "Details");
        groupMap.put("storage_controller" + "::" + "ipmi_bmc_fw_version", "Details");
        groupMap.put("storage_controller" + "::" + "ipmi_bmc_hw_revision", "Details");
        groupMap.put("storage_controller" + "::" + "ipmi_bmc_model", "Details");
        groupMap.put("storage_controller" + "::" + "ipmi_conn_error_reason", "Details");
        groupMap.put("storage_controller" + "::" + "ipmi_gw_ip", "Details");
        groupMap.put("storage_controller" + "::" + "is_sym_node", "Details");
        groupMap.put("storage_controller" + "::" + "jbod_dn", "Details");
        groupMap.put("storage_controller" + "::" + "jbod_psu_dn", "Details");
        groupMap.put("storage_controller" + "::" + "local_disk_controller_fw_version", "Details");
        groupMap.put("storage_controller" + "::" + "local_disk_controller_hw_revision", "Details");
        groupMap.put("storage_controller" + "::" + "low_ram_level", "Details");
        groupMap.put("storage_controller" + "::" + "mgmt_gw_ip", "Details");
        groupMap.put("storage_controller" + "::" + "mgmt_port_speed", "Details");
        groupMap.put("storage_controller" + "::" + "node_csid", "Details");
        groupMap.put("storage_controller" + "::" + "node_fp_temperature_state", "Details");
        groupMap.put("storage_controller" + "::" + "node_guid", "Details");
        groupMap.put("storage_controller" + "::" + "node_index", "Details");
        groupMap.put("storage_controller" + "::" + "node_mgr_addr", "Details");
        groupMap.put("storage_controller" + "::" + "node_mgr_addr_subnet", "Details");
        groupMap.put("storage_controller" + "::" + "node_mgr_conn_error_reason", "Details");
        groupMap.put("storage_controller" + "::" + "node_psu_dn", "Details");
        groupMap.put("storage_controller" + "::" + "node_stop_reason", "Details");
        groupMap.put("storage_controller" + "::" + "node_stop_type", "Details");
        groupMap.put("storage_controller" + "::" + "num_of_local_disks", "Details");
        groupMap.put("storage_controller" + "::" + "num_of_monitored_upses", "Details");
        groupMap.put("storage_controller" + "::" + "num_of_node_psus", "Details");
        groupMap.put("storage_controller" + "::" + "num_of_ssds", "Details");
        groupMap.put("storage_controller" + "::" + "os_upgrade_current_step_info", "Details");
        groupMap.put("storage_controller" + "::" + "os_version", "Details");
        groupMap.put("storage_controller" + "::" + "pci_10ge_hba_fw_version", "Details");
        groupMap.put("storage_controller" + "::" + "pci_10ge_hba_hw_revision", "Details");
        groupMap.put("storage_controller" + "::" + "pci_10ge_hba_model", "Details");
        groupMap.put("storage_controller" + "::" + "pci_disk_controller_fw_version", "Details");
        groupMap.put("storage_controller" + "::" + "pci_disk_controller_hw_revision", "Details");
        groupMap.put("storage_controller" + "::" + "pci_ib_hba_fw_version", "Details");
        groupMap.put("storage_controller" + "::" + "pci_ib_hba_hw_revision", "Details");
        groupMap.put("storage_controller" + "::" + "pci_ib_hba_model", "Details");
        groupMap.put("storage_controller" + "::" + "sas1_port_rate", "Details");
        groupMap.put("storage_controller" + "::" + "sas2_port_rate", "Details");
        groupMap.put("storage_controller" + "::" + "sc_start_timestamp", "Details");
        groupMap.put("storage_controller" + "::" + "sc_start_timestamp_display", "Details");
        groupMap.put("storage_controller" + "::" + "serial_number", "Details");
        groupMap.put("storage_controller" + "::" + "ssd_dn", "Details");
        groupMap.put("storage_controller" + "::" + "status_led", "Details");
        groupMap.put("storage_controller" + "::" + "sw_version", "Details");
        groupMap.put("storage_controller" + "::" + "targets_dn", "Details");
        groupMap.put("storage_controller" + "::" + "upgrade_failure_reason", "Details");
        groupMap.put("storage_controller" + "::" + "ups_discovery_needed", "Details");
        // Storage controller status keys include per-part health states and port states;
        // status_led is filed under "Details" above for this kind but under "Status" for most
        // other kinds that have it.
        groupMap.put("storage_controller" + "::" + "backend_storage_controller_state", "Status");
        groupMap.put("storage_controller" + "::" + "current_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "dedicated_ipmi_link_conn_state", "Status");
        groupMap.put("storage_controller" + "::" + "dedicated_ipmi_port_state", "Status");
        groupMap.put("storage_controller" + "::" + "dimm_correctable_errors", "Status");
        groupMap.put("storage_controller" + "::" + "dimm_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "enabled_state", "Status");
        groupMap.put("storage_controller" + "::" + "fan_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "fru_lifecycle_state", "Status");
        groupMap.put("storage_controller" + "::" + "fw_version_error", "Status");
        groupMap.put("storage_controller" + "::" + "ib1_link_health_level", "Status");
        groupMap.put("storage_controller" + "::" + "ib1_port_misconnection", "Status");
        groupMap.put("storage_controller" + "::" + "ib1_port_state", "Status");
        groupMap.put("storage_controller" + "::" + "ib2_link_health_level", "Status");
        groupMap.put("storage_controller" + "::" + "ib2_port_misconnection", "Status");
        groupMap.put("storage_controller" + "::" + "ib2_port_state", "Status");
        groupMap.put("storage_controller" + "::" + "ib_switches_dn", "Status");
        groupMap.put("storage_controller" + "::" + "internal_sensor_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "iscsi_daemon_state", "Status");
        groupMap.put("storage_controller" + "::" + "jbod_lcc_discovery_needed", "Status");
        groupMap.put("storage_controller" + "::" + "journal_state", "Status");
        groupMap.put("storage_controller" + "::" + "local_disk_dn", "Status");
        groupMap.put("storage_controller" + "::" + "mgmt_link_health_level", "Status");
        groupMap.put("storage_controller" + "::" + "mgmt_port_state", "Status");
        groupMap.put("storage_controller" + "::" + "node_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "node_journaling_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "node_mgr_conn_state", "Status");
        groupMap.put("storage_controller" + "::" + "obj_severity", "Status");
        groupMap.put("storage_controller" + "::" + "os_upgrade_current_step", "Status");
        groupMap.put("storage_controller" + "::" + "remote_journal_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "sas1_hba_port_health_level", "Status");
        groupMap.put("storage_controller" + "::" + "sas1_port_state", "Status");
        groupMap.put("storage_controller" + "::" + "sas2_hba_port_health_level", "Status");
        groupMap.put("storage_controller" + "::" + "sas2_port_state", "Status");
        groupMap.put("storage_controller" + "::" + "sc_dae_access_state", "Status");
        groupMap.put("storage_controller" + "::" + "temperature_health_state", "Status");
        groupMap.put("storage_controller" + "::" + "upgrade_state", "Status");
        groupMap.put("storage_controller" + "::" + "voltage_health_state", "Status");
        // The two link rates are this kind's only "Network" keys; ib link health levels and port
        // states stay under "Status".
        groupMap.put("storage_controller" + "::" + "ib1_link_rate_in_gbps", "Network");
        groupMap.put("storage_controller" + "::" + "ib2_link_rate_in_gbps", "Network");
        // The management port autoneg and duplex settings are the storage controller's "User
        // Configuration" keys.
        groupMap.put("storage_controller" + "::" + "mgmt_port_autoneg", "User Configuration");
        groupMap.put("storage_controller" + "::" + "mgmt_port_duplex", "User Configuration");
        // Four children and one parent: host_interface, infiniband_switch, local_disk and psu list
        // storage_controller_parent, and x_brick lists storage_controller_child.
        groupMap.put("storage_controller" + "::" + "host_interface_child", "Relationships");
        groupMap.put("storage_controller" + "::" + "infiniband_switch_child", "Relationships");
        groupMap.put("storage_controller" + "::" + "local_disk_child", "Relationships");
        groupMap.put("storage_controller" + "::" + "psu_child", "Relationships");
        groupMap.put("storage_controller" + "::" + "x_brick_parent", "Relationships");

        // Volume performance keys use "Disk"; like host_interface, the volume block has acc_
        // counters and no size-suffixed families. Its max_observed_ entries match iops and bw for
        // volume in METRICS_TO_OBSERVE.
        groupMap.put("volume" + "::" + "acc_num_of_rd", "Disk");
        groupMap.put("volume" + "::" + "acc_num_of_small_rd", "Disk");
        groupMap.put("volume" + "::" + "acc_num_of_small_wr", "Disk");
        groupMap.put("volume" + "::" + "acc_num_of_unaligned_rd", "Disk");
        groupMap.put("volume" + "::" + "acc_num_of_unaligned_wr", "Disk");
        groupMap.put("volume" + "::" + "acc_num_of_wr", "Disk");
        groupMap.put("volume" + "::" + "acc_size_of_rd", "Disk");
        groupMap.put("volume" + "::" + "acc_size_of_wr", "Disk");
        groupMap.put("volume" + "::" + "avg_latency", "Disk");
        groupMap.put("volume" + "::" + "bw", "Disk");
        groupMap.put("volume" + "::" + "iops", "Disk");
        groupMap.put("volume" + "::" + "logical_space_in_use", "Disk");
        groupMap.put("volume" + "::" + "rd_bw", "Disk");
        groupMap.put("volume" + "::" + "rd_iops", "Disk");
        groupMap.put("volume" + "::" + "rd_latency", "Disk");
        groupMap.put("volume" + "::" + "read_write_ratio", "Disk");
        groupMap.put("volume" + "::" + "max_observed_bw", "Disk");
        groupMap.put("volume" + "::" + "max_observed_iops", "Disk");
        groupMap.put("volume" + "::" + "small_bw", "Disk");
        groupMap.put("volume" + "::" + "small_io_ratio", "Disk");
        groupMap.put("volume" + "::" + "small_iops", "Disk");
        groupMap.put("volume" + "::" + "small_rd_bw", "Disk");
        groupMap.put("volume" + "::" + "small_rd_iops", "Disk");
        groupMap.put("volume" + "::" + "small_wr_bw", "Disk");
        groupMap.put("volume" + "::" + "small_wr_iops", "Disk");
        groupMap.put("volume" + "::" + "unaligned_bw", "Disk");
        groupMap.put("volume" + "::" + "unaligned_io_ratio", "Disk");
        groupMap.put("volume" + "::" + "unaligned_iops", "Disk");
        groupMap.put("volume" + "::" + "unaligned_rd_bw", "Disk");
        groupMap.put("volume" + "::" + "unaligned_rd_iops", "Disk");
        groupMap.put("volume" + "::" + "unaligned_wr_bw", "Disk");
        groupMap.put("volume" + "::" + "unaligned_wr_iops", "Disk");
        groupMap.put("volume" + "::" + "wr_bw", "Disk");
        groupMap.put("volume" + "::" + "wr_iops", "Disk");
        groupMap.put("volume" + "::" + "wr_latency", "Disk");
        groupMap.put("volume" + "::" + "alignment_offset", "Details");
        groupMap.put("volume" + "::" + "created_from_volume", "Details");
        groupMap.put("volume" + "::" + "index", "Details");
        groupMap.put("volume" + "::" + "lb_size", "Details");
        // This mapping gives "volume::naa_name" the group "Details", which matches the
        // "Details|naa_name" source metric group in the external relationship, written as group,
        // then "|", then metric name.
        groupMap.put("volume" + "::" + "naa_name", "Details");
        groupMap.put("volume" + "::" + "num_of_dest_snaps", "Details");
        groupMap.put("volume" + "::" + "num_of_lun_mappings", "Details");
        groupMap.put("volume" + "::" + "snapgrp_id", "Details");
        groupMap.put("volume" + "::" + "snapshot_type", "Details");
        groupMap.put("volume" + "::" + "unaligned_io_alerts", "Details");
        groupMap.put("volume" + "::" + "vaai_tp_alerts", "Details");
        groupMap.put("volume" + "::" + "vol_access", "Details");
        groupMap.put("volume" + "::" + "vol_size", "Details");
        groupMap.put("volume" + "::" + "vol_type", "Details");
        groupMap.put("volume" + "::" + "certainty", "Status");
        groupMap.put("volume" + "::" + "obj_severity", "Status");
        groupMap.put("volume" + "::" + "small_io_ratio_level", "Status");
        groupMap.put("volume" + "::" + "unaligned_io_ratio_level", "Status");
        // cluster_parent pairs with volume_child in the cluster block; volume has no other
        // relationship key.
        groupMap.put("volume" + "::" + "cluster_parent", "Relationships");

        // X-brick entries are mostly relationships, with few status and details fields and no
        // "Disk" keys.
        groupMap.put("x_brick" + "::" + "brick_state", "Status");
        groupMap.put("x_brick" + "::" + "obj_severity", "Status");
        groupMap.put("x_brick" + "::" + "index", "Details");
        groupMap.put("x_brick" + "::" + "index_in_system", "Details");
        groupMap.put("x_brick" + "::" + "num_of_nodes", "Details");
        groupMap.put("x_brick" + "::" + "num_of_ssds", "Details");
        // Four children and one parent: battery_backup_unit, disk_array_enclosure,
        // data_protection_group and storage_controller each list x_brick_parent, and the cluster
        // lists x_brick_child.
        groupMap.put("x_brick" + "::" + "battery_backup_unit_child", "Relationships");
        groupMap.put("x_brick" + "::" + "disk_array_enclosure_child", "Relationships");
        groupMap.put("x_brick" + "::" + "data_protection_group_child", "Relationships");
        groupMap.put("x_brick" + "::" + "storage_controller_child", "Relationships");
        groupMap.put("x_brick" + "::" + "cluster_parent", "Relationships");

        // The management-server block, for the kind ADAPTER_INSTANCE_RESOURCE_KIND points to, uses
        // avg_bw and avg_latency rather than a plain bw. It also carries the full size-suffixed
        // families seen in the cluster block, all under "Disk".
        groupMap.put("xtremio_management_server" + "::" + "allow_empty_password", "User Configuration");
        groupMap.put("xtremio_management_server" + "::" + "default_user_inactivity_timeout", "User Configuration");
        groupMap.put("xtremio_management_server" + "::" + "avg_bw", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_latency_gt1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "avg_logical_space_in_use", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_by_block", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "bw_gt1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "disk_space_secondary_utilization_level", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "disk_space_utilization_level", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "free_disk_space_root", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "free_disk_space_secondary", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_by_block", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "iops_gt1mb", "Disk");
        // max_observed_avg_bw and max_observed_iops match the "iops" and "avg_bw" listed for this
        // kind in METRICS_TO_OBSERVE, not bw, so the observed name and the group key change
        // together.
        groupMap.put("xtremio_management_server" + "::" + "max_observed_avg_bw", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "max_observed_iops", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_by_block", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_bw_gt1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_by_block", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_iops_gt1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "rd_latency_gt1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "read_write_ratio", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "thin_provisioning_savings", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_by_block", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_bw_gt1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_by_block", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_iops_gt1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_128kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_16kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_1kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_1mb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_256kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_2kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_32kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_4kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_512b", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_512kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_64kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_8kb", "Disk");
        groupMap.put("xtremio_management_server" + "::" + "wr_latency_gt1mb", "Disk");
        // Management-server details include counts, versions and network settings such as xms_ip
        // and xms_gw, each under "Details".
        groupMap.put("xtremio_management_server" + "::" + "avg_num_of_vols", "Details");
        groupMap.put("xtremio_management_server" + "::" + "build", "Details");
        groupMap.put("xtremio_management_server" + "::" + "days_in_num_event", "Details");
        groupMap.put("xtremio_management_server" + "::" + "db_version", "Details");
        groupMap.put("xtremio_management_server" + "::" + "ip_version", "Details");
        groupMap.put("xtremio_management_server" + "::" + "logs_size", "Details");
        groupMap.put("xtremio_management_server" + "::" + "max_recs_in_event_log", "Details");
        groupMap.put("xtremio_management_server" + "::" + "mgmt_interface", "Details");
        groupMap.put("xtremio_management_server" + "::" + "mode", "Details");
        groupMap.put("xtremio_management_server" + "::" + "num_of_igs", "Details");
        groupMap.put("xtremio_management_server" + "::" + "num_of_iscsi_routes", "Details");
        groupMap.put("xtremio_management_server" + "::" + "num_of_systems", "Details");
        groupMap.put("xtremio_management_server" + "::" + "num_of_user_accounts", "Details");
        groupMap.put("xtremio_management_server" + "::" + "overall_efficiency_ratio", "Details");
        groupMap.put("xtremio_management_server" + "::" + "restapi_protocol_version", "Details");
        groupMap.put("xtremio_management_server" + "::" + "server_name", "Details");
        groupMap.put("xtremio_management_server" + "::" + "sw_version", "Details");
        groupMap.put("xtremio_management_server" + "::" + "uptime", "Details");
        groupMap.put("xtremio_management_server" + "::" + "version", "Details");
        groupMap.put("xtremio_management_server" + "::" + "wrong_cn_in_csr", "Details");
        groupMap.put("xtremio_management_server" + "::" + "xms_gw", "Details");
        groupMap.put("xtremio_management_server" + "::" + "xms_ip", "Details");
        groupMap.put("xtremio_management_server" + "::" + "xms_ip_sn", "Details");
        groupMap.put("xtremio_management_server" + "::" + "obj_severity", "Status");
        // Gives the generated value_of_100_for_capacity_calculations metric for this kind the
        // "Status" group, as for battery_backup_unit.
        groupMap.put("xtremio_management_server" + "::" + "value_of_100_for_capacity_calculations", "Status");
        // "XMS Performance" is used only by this kind, for its cpu and memory figures; the same
        // names under any other kind return null.
        groupMap.put("xtremio_management_server" + "::" + "cpu", "XMS Performance");
        groupMap.put("xtremio_management_server" + "::" + "memory_utilization_level", "XMS Performance");
        groupMap.put("xtremio_management_server" + "::" + "ram_free", "XMS Performance");
        groupMap.put("xtremio_management_server" + "::" + "ram_total", "XMS Performance");
        groupMap.put("xtremio_management_server" + "::" + "ram_usage", "XMS Performance");
        groupMap.put("xtremio_management_server" + "::" + "used_memory", "XMS Performance");
        // Pairs with xtremio_management_server_parent in the cluster block, linking the
        // adapter-instance kind to its clusters.
        groupMap.put("xtremio_management_server" + "::" + "cluster_child", "Relationships");

        // Returned as is and stored once in GROUP_MAPPING; the field is final, but the HashMap it
        // points to accepts put and remove like any HashMap.
        return groupMap;
    }

    // External Relationships
    /**
     * Map of {@link ExUnoUtils.ExternalRelationship} List keyed by resource kind.
     */
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    /**
     * Builds one list of relationship rules per source kind; only the volume kind gets one.
     * Lookups in EXTERNAL_RELATIONSHIP_MAPPING for any other kind return null, not an empty list,
     * so callers must check for null.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        // Keyed by source resource kind; each value is a list so several relationships from one
        // kind could share a key.
        Map<String, List<ExUnoUtils.ExternalRelationship>> externalMap = new HashMap<String, List<ExUnoUtils.ExternalRelationship>>();

            // Wrapping the Arrays.asList view in a new ArrayList gives a list that supports add
            // and remove; the rule links the volume's naa_name value, in its "Details" group, to a
            // resource of the kind given as target.
            List<ExUnoUtils.ExternalRelationship> externalRelationships = new ArrayList<ExUnoUtils.ExternalRelationship>(Arrays.asList(
                new ExUnoUtils.ExternalRelationship(
                        VOLUME_RESOURCE_KIND, // sourceResourceKind
                        "Details|naa_name", // sourceMetricGroup
                        false, // sourceExternalResource
                        "Datastore", // targetResourceKind
                        "DataStrorePath", // targetMetricGroup
                        false, // targetExternalResource
                        false, // lookForDuplicates
                        "", // sourceRelationshipProperty
                        false, // useCachedRelationships
                        "", // scriptConfigurationKey
                        false, // useCombinations
                        true // reverseRelationship
                )
            ));
            // Keyed by the constant, whose value "volume" is also the prefix used for volume keys
            // in GROUP_MAPPING, so both tables agree on the kind string.
            externalMap.put(VOLUME_RESOURCE_KIND, externalRelationships);

        // Stored once in EXTERNAL_RELATIONSHIP_MAPPING at class initialisation; the builder is
        // private and is not run again.
        return externalMap;
    }

    // Conditional Replacement Metrics
    /**
     * Map of {@link ExUnoUtils.ConditionalReplacementMetric} Lists, currently empty.
     */
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();
    /**
     * Public, and each call returns a new empty HashMap, separate from the one held in
     * CONDITIONAL_REPLACEMENT_METRICS, so adding entries to a returned map does not change the
     * field or a later call's result.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return new HashMap<String, Map<String,List<ExUnoUtils.ConditionalReplacementMetric>>>();
    }

    // Generated Metrics
    /**
     * Map of {@link IMetric} Lists keyed by resource kind to generate.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult result) {
        // Builds a new map on every call, so callers may change the result freely without
        // affecting later calls; only the battery backup unit and management-server kinds get
        // entries, and get for any other kind returns null.
        Map<String, List<IMetric>> generatedMetricsMap = new HashMap<String, List<IMetric>>();
        // One Date is made per call and shared by both metrics, so the two generated values carry
        // the same timestamp, the time of this call, not of any earlier collection.
        Date date = new Date();

        // The single metric holds the constant Integer 100 with unit PERCENT; wrapping in
        // ArrayList lets the caller add more metrics to this kind's list.
        List<IMetric> bbuGeneratedMetrics = new ArrayList<IMetric>(Arrays.asList(
        new ExUnoMetric("value_of_100_for_capacity_calculations",
                "Value of 100 for Capacity Calculations", Integer.valueOf(100), ExUnoUnit.PERCENT, date)
        ));
        // Keyed by the battery backup unit constant, which is the same kind string used for its
        // "Status" group entry of this metric.
        generatedMetricsMap.put(BATTERY_BACKUP_UNIT_RESOURCE_KIND, bbuGeneratedMetrics);

        // A separate list and ExUnoMetric with the same name, label, value and unit as the battery
        // one; the two lists share no objects except the Date.
        List<IMetric> xmsGeneratedMetrics = new ArrayList<IMetric>(Arrays.asList(
        new ExUnoMetric("value_of_100_for_capacity_calculations",
                "Value of 100 for Capacity Calculations", Integer.valueOf(100), ExUnoUnit.PERCENT, date)
        ));
        // Keyed by the management-server constant, the kind that ADAPTER_INSTANCE_RESOURCE_KIND
        // names.
        generatedMetricsMap.put(XTREMIO_MANAGEMENT_SERVER_RESOURCE_KIND, xmsGeneratedMetrics);

        // Returns both entries; the map and its lists are new on each call and not kept in any
        // field.
        return generatedMetricsMap;
    }

    // Metrics to Observe
    /**
     * Map of the Resource Kind and List of attributes to track max observed values for
     */
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    /**
     * Maps each kind to the metric names whose highest seen value is tracked; the group map holds
     * a matching max_observed_ plus name key for each pair. Six kinds are listed; get for any
     * other kind returns null.
     */
    private static Map<String, List<String>> getMetricsToObserve() {
        Map<String, List<String>> observationMap = new HashMap<String, List<String>>();
        // Each list is a fixed-size Arrays.asList view with iops first and then the bandwidth
        // name; add or remove on it throws UnsupportedOperationException.
        observationMap.put(DATA_PROTECTION_GROUP_RESOURCE_KIND, Arrays.asList("iops", "bw"));
        observationMap.put(HOST_INTERFACE_RESOURCE_KIND, Arrays.asList("iops", "bw"));
        observationMap.put(SSD_RESOURCE_KIND, Arrays.asList("iops", "bw"));
        observationMap.put(CLUSTER_RESOURCE_KIND, Arrays.asList("iops", "bw"));
        observationMap.put(VOLUME_RESOURCE_KIND, Arrays.asList("iops", "bw"));
        // The management-server kind tracks "avg_bw" instead of "bw", matching its group keys
        // max_observed_avg_bw and max_observed_iops.
        observationMap.put(XTREMIO_MANAGEMENT_SERVER_RESOURCE_KIND, Arrays.asList("iops","avg_bw"));
        // Stored once in METRICS_TO_OBSERVE during class initialisation.
        return observationMap;
    }

    // EX UNO EVENT THRESHOLDS
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    /**
     * Each threshold is copied from the Severity enum's toInt() when the class initialises, so the
     * numbers follow that enum and are not written here; code that compares severities should use
     * these fields and not literal ints.
     */
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    /**
     * Like the others, computed at class load, so a change in what Severity.toInt() returns is
     * picked up only after the class is loaded again.
     */
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
}
