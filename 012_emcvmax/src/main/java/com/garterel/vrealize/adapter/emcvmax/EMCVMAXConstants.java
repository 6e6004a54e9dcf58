/*
 * Holds the adapter's fixed configuration: file paths built from the adapter home, the names of
 * adapter and credential settings, the resource-kind names, and lookup tables built once when the
 * class is initialized. The tables map a "kind::metric" key to a metric group, a kind to the
 * metrics whose maximum is tracked, and a kind to its external relationships. getGeneratedMetrics
 * builds fresh per-kind lists of constant metrics on each call. Static fields are set in textual
 * order, but the table builders read only literal-initialized strings, which the compiler inlines,
 * so no builder sees an unset field.
 */
package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoMetricClass;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * This provides a place to store all constants of the adapter.
 */
class EMCVMAXConstants {
	
	// ---------------------------------------------------
	//  Adapter Identification
	// ---------------------------------------------------
	static final String ADAPTER_KIND = "EMCVMAX_ADAPTER";
	/**
	 * The folder name is shared by CONF_DIRECTORY and WORK_DIRECTORY_PATH, so changing it moves
	 * both the conf and the work trees at once.
	 */
	static final String ADAPTER_FOLDER_NAME = "emcvmax_adapter3";
	static final String METRIC_GROUP_TAG_PREFIX = "mg_";

	/**
	 * Computed once at class initialization from Constants.getAdapterHome(), with no separator
	 * inserted before the folder name, so the home path must already end with one. With a home of
	 * "/opt/a/" on Unix this becomes "/opt/a/emcvmax_adapter3/conf/". It ends with a separator so
	 * that file names can be appended directly.
	 */
	static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
	/**
	 * Holds only the file name, with no directory part, so a reader must join it to a directory
	 * itself.
	 */
	static final String ADAPTER_PROPERTIES_FILE_NAME = "emcvmax.properties";
	/**
	 * Nested under the conf directory. With the example home above this is
	 * "/opt/a/emcvmax_adapter3/conf/scripts/", again ending in a separator.
	 */
	static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
	/**
	 * A sibling of the conf directory rather than a child of it. It is built the same way and also
	 * ends with a separator.
	 */
	static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

	// ---------------------------------------------------
	//  Adapter and Object Property Identifiers
	// ---------------------------------------------------
	static final String HOST = "host";
	static final String MAX_EVENTS = "max_events";
	static final String PORT = "port";
	static final String SSL_TRUST_STORE_PATH = "ssl_trust_store_path";
	static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
	static final String SYMMETRIX_IDS_WHITELIST = "symmetrix_ids_whitelist";
	static final String ENABLE_ALL_CIPHERS = "enable_all_ciphers";
	static final String ENABLE_VOLUMES = "enable_volumes";
	static final String ENABLE_FRONT_END_PORTS = "enable_front_end_ports";
	static final String ENABLE_BACK_END_PORTS = "enable_back_end_ports";
	/**
	 * The three settings listed as required. Arrays.asList returns a fixed-size list, so add or
	 * remove on any of these identifier lists throws UnsupportedOperationException.
	 */
	static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(HOST, MAX_EVENTS, PORT);
	/**
	 * The seven optional settings, in the same order they take in IDENTIFIERS.
	 */
	static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(SSL_TRUST_STORE_PATH, SUPPORT_AUTODISCOVERY, SYMMETRIX_IDS_WHITELIST, ENABLE_ALL_CIPHERS, ENABLE_VOLUMES, ENABLE_FRONT_END_PORTS, ENABLE_BACK_END_PORTS);
	/**
	 * Written out by hand as the required list followed by the optional list, giving 10 entries. A
	 * new identifier must be added here as well as to one of the two lists above, or the lists
	 * drift apart.
	 */
	static final List<String> IDENTIFIERS = Arrays.asList(HOST, MAX_EVENTS, PORT, SSL_TRUST_STORE_PATH, SUPPORT_AUTODISCOVERY, SYMMETRIX_IDS_WHITELIST, ENABLE_ALL_CIPHERS, ENABLE_VOLUMES, ENABLE_FRONT_END_PORTS, ENABLE_BACK_END_PORTS);

	// ---------------------------------------------------
	// Credentials
	// ---------------------------------------------------
	static final String USERNAME = "username";
	static final String PASSWORD = "password";
	/**
	 * Username comes first and password second. Any caller that reads this list by position relies
	 * on that order.
	 */
	static final List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD);


	// ---------------------------------------------------
	//  Adapter Object Resource Kind Identifiers
	// ---------------------------------------------------
	// Resource Kinds
	static final String FAST_VP_POLICY_RESOURCE_KIND = "fast_vp_policy";
	static final String BACK_END_PORT_RESOURCE_KIND = "back_end_port";
	static final String BACK_END_DIRECTOR_RESOURCE_KIND = "back_end_director";
	static final String ARRAY_RESOURCE_KIND = "array";
	static final String HOST_GROUP_RESOURCE_KIND = "host_group";
	static final String FRONT_END_PORT_RESOURCE_KIND = "front_end_port";
	static final String VOLUME_RESOURCE_KIND = "volume";
	static final String PORT_GROUP_RESOURCE_KIND = "port_group";
	static final String MASKING_VIEW_RESOURCE_KIND = "masking_view";
	static final String DISK_GROUP_RESOURCE_KIND = "disk_group";
	static final String TIER_RESOURCE_KIND = "tier";
	static final String THIN_POOL_RESOURCE_KIND = "thin_pool";
	static final String STORAGE_RESOURCE_POOL_RESOURCE_KIND = "storage_resource_pool";
	static final String SLO_RESOURCE_KIND = "slo";
	static final String FRONT_END_DIRECTOR_RESOURCE_KIND = "front_end_director";
	/**
	 * The same string is also used as the adapter instance kind through
	 * ADAPTER_INSTANCE_RESOURCE_KIND below.
	 */
	static final String UNISPHERE_FOR_VMAX_CONNECTION_RESOURCE_KIND = "unisphere_for_vmax_connection";
	static final String STORAGE_GROUP_RESOURCE_KIND = "storage_group";

	// Tag Resource Kinds
	static final String EMCVMAX_TAG = "emcvmax_tag";
	/**
	 * The two tag kinds are kept in TAG_RESOURCE_KINDS and do not appear in RESOURCE_KINDS.
	 */
	static final String VMAX_RELATED_OBJECTS = "vmax_related_objects";

	// Resource Kind Lists
	static final String ADAPTER_INSTANCE_RESOURCE_KIND = UNISPHERE_FOR_VMAX_CONNECTION_RESOURCE_KIND;
	static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(EMCVMAX_TAG, VMAX_RELATED_OBJECTS);
	/**
	 * Lists every kind declared above except the two tag kinds, plus the adapter instance alias.
	 */
	static final List<String> RESOURCE_KINDS = Arrays.asList(FAST_VP_POLICY_RESOURCE_KIND, BACK_END_PORT_RESOURCE_KIND, BACK_END_DIRECTOR_RESOURCE_KIND, ARRAY_RESOURCE_KIND, HOST_GROUP_RESOURCE_KIND, FRONT_END_PORT_RESOURCE_KIND, VOLUME_RESOURCE_KIND, PORT_GROUP_RESOURCE_KIND, MASKING_VIEW_RESOURCE_KIND, DISK_GROUP_RESOURCE_KIND, TIER_RESOURCE_KIND, THIN_POOL_RESOURCE_KIND, STORAGE_RESOURCE_POOL_RESOURCE_KIND, SLO_RESOURCE_KIND, FRONT_END_DIRECTOR_RESOURCE_KIND, UNISPHERE_FOR_VMAX_CONNECTION_RESOURCE_KIND, STORAGE_GROUP_RESOURCE_KIND, ADAPTER_INSTANCE_RESOURCE_KIND);
	static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");   // Resource kinds of objects that should not be imported
	/**
	 * Built during class initialization by createGroupMap. The builder uses only string literals,
	 * so its place among the static fields does not affect the result.
	 */
	static final Map<String, String> GROUP_MAPPING = createGroupMap();
	/**
	 * getExternalRelationships reads VOLUME_RESOURCE_KIND, a compile-time constant. The value is
	 * therefore inlined and is available even though the builder runs during static
	 * initialization.
	 */
	static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

	// ---------------------------------------------------
	//  Adapter Configurable Property Names
	// ---------------------------------------------------
	static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
	/**
	 * Each threshold is the integer form of an IResourceEvent.Severity constant, so these values
	 * follow whatever toInt returns for that severity.
	 */
	static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
	static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
	/**
	 * The IMMEDIATE threshold is taken from Severity.FATAL, so the field name and the enum
	 * constant name differ.
	 */
	static final int EX_UNO_IMMEDIATE_THRESHOLD = IResourceEvent.Severity.FATAL.toInt();
	/**
	 * A setting key, separate from MAX_EVENTS. It is held as a plain string and is not included in
	 * any of the identifier lists above.
	 */
	static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

	// ---------------------------------------------------
	//  List of Metrics to be Maximum Observed Metrics
	// ---------------------------------------------------
	static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

	// ---------------------------------------------------------------------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------------------------------------------------

	static String getMaxObservedFilePath(int instanceId) { return (CONF_DIRECTORY + instanceId + "_" + ADAPTER_KIND + "_max_observations" + ".moar"); }

	/**
	 * Builds the per-kind lists of metric keys whose maximum observed value is tracked. Only seven
	 * kinds have entries, so a get for any other kind, such as volume, returns null. For every key
	 * listed here, the group map holds the same kind with "max_observed_" in front of the key,
	 * filed under Aggregates. For example, array and total_host_iops pair with
	 * "array::max_observed_total_host_iops".
	 */
	private static Map<String, List<String>> getMetricsToObserve() {
		// This is a plain HashMap, so iteration over kinds follows hash order, not the order of
		// the puts below.
		Map<String, List<String>> metricObservedMap = new HashMap<>();

		// The metric keys in each list must match the groupMap keys after the "kind::" part. For
		// example, be_ios_per_sec here matches "array::be_ios_per_sec".
		metricObservedMap.put(ARRAY_RESOURCE_KIND, Arrays.asList("total_host_iops", "be_ios_per_sec", "ha_mb_per_sec"));
		metricObservedMap.put(BACK_END_DIRECTOR_RESOURCE_KIND, Arrays.asList("combined_iops", "combined_throughput"));
		metricObservedMap.put(DISK_GROUP_RESOURCE_KIND, Arrays.asList("combined_iops", "combined_throughput"));
		metricObservedMap.put(FRONT_END_DIRECTOR_RESOURCE_KIND, Arrays.asList("combined_iops", "host_throughput"));
		metricObservedMap.put(STORAGE_GROUP_RESOURCE_KIND, Arrays.asList("io_rate", "throughput"));
		metricObservedMap.put(STORAGE_RESOURCE_POOL_RESOURCE_KIND, Arrays.asList("host_combined_iops", "host_combined_throughput"));
		// The thin_pool pair differs in naming style from the other kinds: total_back_end_iops and
		// be_mb_transferred rather than a combined_ pair.
		metricObservedMap.put(THIN_POOL_RESOURCE_KIND, Arrays.asList("total_back_end_iops", "be_mb_transferred"));

		// The returned map is stored in METRICS_TO_OBSERVE. The static final modifier fixes only
		// the reference, not the map's contents.
		return metricObservedMap;
	}

	/**
	 * Builds the lookup from "kind::metric" to metric-group name. Five group names are used:
	 * Aggregates, Performance, Properties, Storage Tier Performance and Thin Tier Performance, and
	 * the last two occur only for tier. Lookup is by exact string, so a key matches only when
	 * spelled identically. A missing key makes HashMap.get return null.
	 */
	private static Map<String, String> createGroupMap() {
		// A repeated put for the same key would silently replace the earlier group. Each key
		// should therefore appear once.
		Map<String, String> groupMap = new HashMap<>();

		// Metric group of each metric, keyed by "resource_kind::metric_key".
		groupMap.put("array::cache_miss_ratio", "Aggregates");
		groupMap.put("array::combined_latency", "Aggregates");
		// These three max_observed keys correspond one-to-one with the array list in
		// getMetricsToObserve: be_ios_per_sec, ha_mb_per_sec and total_host_iops.
		groupMap.put("array::max_observed_be_ios_per_sec", "Aggregates");
		groupMap.put("array::max_observed_ha_mb_per_sec", "Aggregates");
		groupMap.put("array::max_observed_total_host_iops", "Aggregates");
		groupMap.put("array::number_of_boards", "Aggregates");
		// The observed base metric total_host_iops is itself filed under Aggregates, while the
		// other two observed array metrics, be_ios_per_sec and ha_mb_per_sec, are under
		// Performance.
		groupMap.put("array::total_host_iops", "Aggregates");
		groupMap.put("array::total_subscribed_capacity", "Aggregates");
		groupMap.put("array::used_subscribed_capacity", "Aggregates");
		groupMap.put("array::subscribed_capacity_utilization", "Aggregates");
		groupMap.put("array::total_usable_capacity", "Aggregates");
		groupMap.put("array::used_usable_capacity", "Aggregates");
		groupMap.put("array::usable_capacity_utilization", "Aggregates");
		groupMap.put("array::total_volume_capacity", "Aggregates");

		groupMap.put("array::total_volume_used_space", "Aggregates");


		// Performance group for array counters and rates. Entries here carry no max_observed
		// prefix.
		groupMap.put("array::avg_lru0_fall_thru_time", "Performance");
		groupMap.put("array::be_ios_per_sec", "Performance");
		groupMap.put("array::be_reads", "Performance");
		groupMap.put("array::be_writes", "Performance");
		groupMap.put("array::dev_write_pending_event_per_sec", "Performance");
		groupMap.put("array::fe_read_reqs_per_sec", "Performance");
		groupMap.put("array::fe_write_reqs_per_sec", "Performance");
		groupMap.put("array::ha_mb_per_sec", "Performance");
		groupMap.put("array::hit_per_sec", "Performance");
		groupMap.put("array::io_rate", "Performance");
		groupMap.put("array::mb_read_per_sec", "Performance");
		groupMap.put("array::mb_write_per_sec", "Performance");
		groupMap.put("array::orm_avg_read_size", "Performance");
		groupMap.put("array::orm_mb_read", "Performance");
		groupMap.put("array::orm_reads", "Performance");
		groupMap.put("array::percent_hit", "Performance");
		groupMap.put("array::percent_read", "Performance");
		groupMap.put("array::percent_write", "Performance");
		groupMap.put("array::prefetched_track_per_sec", "Performance");
		groupMap.put("array::read_hit_per_sec", "Performance");
		groupMap.put("array::read_miss_per_sec", "Performance");
		groupMap.put("array::reads", "Performance");
		groupMap.put("array::request_per_sec", "Performance");
		groupMap.put("array::response_time_read", "Performance");
		groupMap.put("array::response_time_write", "Performance");
		groupMap.put("array::sys_write_pending_event_per_sec", "Performance");
		groupMap.put("array::total_be_req_per_sec", "Performance");
		groupMap.put("array::total_cache_utilization", "Performance");
		groupMap.put("array::wp", "Performance");
		groupMap.put("array::wp_limit", "Performance");
		groupMap.put("array::write_hit_per_sec", "Performance");
		groupMap.put("array::write_miss_per_sec", "Performance");
		groupMap.put("array::writes", "Performance");

		// The compression ratios are grouped with the array's Performance metrics rather than with
		// its Aggregates.
		groupMap.put("array::overall_compression_ratio", "Performance");
		groupMap.put("array::snapshot_compression_ratio", "Performance");


		// system_type is registered separately for most kinds, because the lookup key includes the
		// kind. An entry for one kind does not cover another.
		groupMap.put("array::system_type", "Properties");

groupMap.put("array::device_count", "Properties");
groupMap.put("array::local", "Properties");
groupMap.put("array::model", "Properties");
groupMap.put("array::ucode", "Properties");
// Matches the constant metric that getGeneratedMetrics creates for array, whose category is also
// Properties, so both sources agree on the group.
groupMap.put("array::value_of_100_for_capacity_calculations", "Properties");


// Paired with back_end_director's combined_iops and combined_throughput in getMetricsToObserve.
groupMap.put("back_end_director::max_observed_combined_iops", "Aggregates");
groupMap.put("back_end_director::max_observed_combined_throughput", "Aggregates");


groupMap.put("back_end_director::avr_time_per_syscall", "Performance");
groupMap.put("back_end_director::combined_iops", "Performance");
groupMap.put("back_end_director::combined_throughput", "Performance");
groupMap.put("back_end_director::comp_mb_read_per_sec", "Performance");
groupMap.put("back_end_director::comp_mb_write_per_sec", "Performance");
groupMap.put("back_end_director::comp_reads", "Performance");
groupMap.put("back_end_director::comp_requests", "Performance");
groupMap.put("back_end_director::comp_writes", "Performance");
groupMap.put("back_end_director::mb_rate", "Performance");
groupMap.put("back_end_director::mb_read_per_sec", "Performance");
groupMap.put("back_end_director::mb_write_per_sec", "Performance");
groupMap.put("back_end_director::percent_busy", "Performance");
groupMap.put("back_end_director::percent_busy_core_0", "Performance");
groupMap.put("back_end_director::percent_busy_core_1", "Performance");
groupMap.put("back_end_director::percent_non_io_busy", "Performance");
groupMap.put("back_end_director::percent_non_io_busy_core_0", "Performance");
groupMap.put("back_end_director::percent_non_io_busy_core_1", "Performance");
groupMap.put("back_end_director::prefetched_track_per_sec", "Performance");
groupMap.put("back_end_director::reads", "Performance");
// relationship_reference is filed under Performance for back_end_director, and likewise for
// front_end_director further down.
groupMap.put("back_end_director::relationship_reference", "Performance");
groupMap.put("back_end_director::syscall_count_per_sec", "Performance");
groupMap.put("back_end_director::syscall_rdf_dir_count_per_sec", "Performance");
groupMap.put("back_end_director::syscall_remote_dir_count_per_sec", "Performance");
groupMap.put("back_end_director::writes", "Performance");


// num_of_ports is the only Properties entry for back_end_director.
groupMap.put("back_end_director::num_of_ports", "Properties");

// back_end_port has no max_observed entries, which agrees with getMetricsToObserve having no list
// for this kind.
groupMap.put("back_end_port::average_io_size", "Performance");
groupMap.put("back_end_port::busy_time", "Performance");
groupMap.put("back_end_port::combined_iops", "Performance");
groupMap.put("back_end_port::combined_throughput", "Performance");
groupMap.put("back_end_port::max_speed", "Performance");
groupMap.put("back_end_port::read_iops", "Performance");
groupMap.put("back_end_port::read_throughput", "Performance");
// max_speed and speed appear only for back_end_port. The front_end_port and port_group performance
// keys lack them.
groupMap.put("back_end_port::speed", "Performance");
groupMap.put("back_end_port::wite_iops", "Performance");
groupMap.put("back_end_port::write_throughput", "Performance");


// The back_end_port property keys are the same eleven as the front_end_port property keys below,
// including value_of_100_for_capacity_calculations.
groupMap.put("back_end_port::system_type", "Properties");
groupMap.put("back_end_port::director_status", "Properties");
groupMap.put("back_end_port::identifier", "Properties");
groupMap.put("back_end_port::num_of_cores", "Properties");
groupMap.put("back_end_port::num_of_hypers", "Properties");
groupMap.put("back_end_port::port_group", "Properties");
groupMap.put("back_end_port::port_interface", "Properties");
groupMap.put("back_end_port::port_status", "Properties");
groupMap.put("back_end_port::symmetrix_port_key", "Properties");
groupMap.put("back_end_port::type", "Properties");
// Matches the generated constant metric for back_end_port in getGeneratedMetrics.
groupMap.put("back_end_port::value_of_100_for_capacity_calculations", "Properties");

// Paired with disk_group's combined_iops and combined_throughput in getMetricsToObserve. The base
// metrics themselves sit under Performance.
groupMap.put("disk_group::max_observed_combined_iops", "Aggregates");
groupMap.put("disk_group::max_observed_combined_throughput", "Aggregates");
groupMap.put("disk_group::avg_read_size", "Performance");
groupMap.put("disk_group::avg_write_size", "Performance");
groupMap.put("disk_group::busy_time", "Performance");
groupMap.put("disk_group::combined_iops", "Performance");
groupMap.put("disk_group::combined_latency", "Performance");
groupMap.put("disk_group::combined_throughput", "Performance");
groupMap.put("disk_group::io_density", "Performance");
// Capacity figures such as percent_capacity_free and total_disk_capacity are grouped as
// Performance for disk_group.
groupMap.put("disk_group::percent_capacity_free", "Performance");
groupMap.put("disk_group::percent_capacity_used", "Performance");
groupMap.put("disk_group::read_iops", "Performance");
groupMap.put("disk_group::read_latency", "Performance");
groupMap.put("disk_group::read_throughput", "Performance");
groupMap.put("disk_group::scsi_commands_per_second", "Performance");
groupMap.put("disk_group::total_disk_capacity", "Performance");
groupMap.put("disk_group::used_capacity", "Performance");
groupMap.put("disk_group::write_iops", "Performance");
groupMap.put("disk_group::write_latency", "Performance");
groupMap.put("disk_group::write_throughput", "Performance");


// system_type is the only Properties key for disk_group.
groupMap.put("disk_group::system_type", "Properties");



// fast_vp_policy has only Properties entries and no system_type entry. The tier slots run from 1
// to 4, each with a capacity and an id key.
groupMap.put("fast_vp_policy::num_of_tiers", "Properties");
groupMap.put("fast_vp_policy::storage_group_id", "Properties");
groupMap.put("fast_vp_policy::success", "Properties");
groupMap.put("fast_vp_policy::tier_1_capacity", "Properties");
groupMap.put("fast_vp_policy::tier_1_id", "Properties");
groupMap.put("fast_vp_policy::tier_2_capacity", "Properties");
groupMap.put("fast_vp_policy::tier_2_id", "Properties");
groupMap.put("fast_vp_policy::tier_3_capacity", "Properties");
groupMap.put("fast_vp_policy::tier_3_id", "Properties");
groupMap.put("fast_vp_policy::tier_4_capacity", "Properties");
groupMap.put("fast_vp_policy::tier_4_id", "Properties");

// front_end_director's Aggregates include cache_miss_ratio and total_latency alongside the two
// max_observed keys. Those two keys pair with combined_iops and host_throughput in
// getMetricsToObserve.
groupMap.put("front_end_director::cache_miss_ratio", "Aggregates");
groupMap.put("front_end_director::max_observed_combined_iops", "Aggregates");
groupMap.put("front_end_director::max_observed_host_throughput", "Aggregates");
groupMap.put("front_end_director::total_latency", "Aggregates");

// Lookup compares the text after "front_end_director::" exactly, so each key here must be spelled
// the way the collected metric is named.
groupMap.put("front_end_director::average_orm_size", "Performance");
groupMap.put("front_end_director::average_queue_depth_range_8", "Performance");
groupMap.put("front_end_director::average_read_latency", "Performance");
groupMap.put("front_end_director::average_time_per_system_call", "Performance");
groupMap.put("front_end_director::avergage_write_latency", "Performance");
groupMap.put("front_end_director::busy_time", "Performance");
groupMap.put("front_end_director::cache_hit_rate", "Performance");
groupMap.put("front_end_director::cache_hits_per_second", "Performance");
groupMap.put("front_end_director::cache_read_hit_rate", "Performance");
groupMap.put("front_end_director::combined_iops", "Performance");
groupMap.put("front_end_director::devices_write_pending_events_per_second", "Performance");
groupMap.put("front_end_director::host_throughput", "Performance");
groupMap.put("front_end_director::misses_per_second", "Performance");
groupMap.put("front_end_director::orm_iops", "Performance");
groupMap.put("front_end_director::orm_throughput", "Performance");
groupMap.put("front_end_director::quota_combined_iops", "Performance");
groupMap.put("front_end_director::quota_combined_throughput", "Performance");
groupMap.put("front_end_director::rdf_system_calls_per_second", "Performance");
groupMap.put("front_end_director::read_cache_hits_per_second", "Performance");
groupMap.put("front_end_director::read_io_rate", "Performance");
groupMap.put("front_end_director::read_iops", "Performance");
groupMap.put("front_end_director::read_misses_per_second", "Performance");
groupMap.put("front_end_director::relationship_reference", "Performance");
groupMap.put("front_end_director::remote_system_calls_per_second", "Performance");
groupMap.put("front_end_director::requests_per_second", "Performance");
groupMap.put("front_end_director::slot_collision_per_second", "Performance");
groupMap.put("front_end_director::system_calls_per_second", "Performance");
groupMap.put("front_end_director::system_write_pending_events_per_second", "Performance");
groupMap.put("front_end_director::total_read_iops", "Performance");
groupMap.put("front_end_director::total_write_iops", "Performance");
groupMap.put("front_end_director::write_cache_hits_per_second", "Performance");
groupMap.put("front_end_director::write_io_rate", "Performance");
groupMap.put("front_end_director::write_io_rate_hit", "Performance");
groupMap.put("front_end_director::write_iops", "Performance");
groupMap.put("front_end_director::write_misses_per_second", "Performance");


groupMap.put("front_end_director::system_type", "Properties");

groupMap.put("front_end_director::num_of_ports", "Properties");
// Matches the generated constant metric for front_end_director in getGeneratedMetrics.
groupMap.put("front_end_director::value_of_100_for_capacity_calculations", "Properties");

// These eight performance keys are exactly the same set registered for port_group further down.
groupMap.put("front_end_port::average_io_size", "Performance");
groupMap.put("front_end_port::busy_time", "Performance");
groupMap.put("front_end_port::combined_iops", "Performance");
groupMap.put("front_end_port::combined_throughput", "Performance");
groupMap.put("front_end_port::read_iops", "Performance");
groupMap.put("front_end_port::read_throughput", "Performance");
groupMap.put("front_end_port::wite_iops", "Performance");
groupMap.put("front_end_port::write_throughput", "Performance");


groupMap.put("front_end_port::system_type", "Properties");
groupMap.put("front_end_port::director_status", "Properties");
groupMap.put("front_end_port::identifier", "Properties");
groupMap.put("front_end_port::num_of_cores", "Properties");
groupMap.put("front_end_port::num_of_hypers", "Properties");
groupMap.put("front_end_port::port_group", "Properties");
groupMap.put("front_end_port::port_interface", "Properties");
groupMap.put("front_end_port::port_status", "Properties");
groupMap.put("front_end_port::symmetrix_port_key", "Properties");
groupMap.put("front_end_port::type", "Properties");
// Matches the generated constant metric for front_end_port in getGeneratedMetrics.
groupMap.put("front_end_port::value_of_100_for_capacity_calculations", "Properties");



// host_group has Properties entries only, so none of its keys resolve to Performance or
// Aggregates.
groupMap.put("host_group::system_type", "Properties");
groupMap.put("host_group::num_of_initiators", "Properties");
groupMap.put("host_group::port_flags_override", "Properties");
groupMap.put("host_group::consistent_lun", "Properties");
groupMap.put("host_group::type", "Properties");

// masking_view holds only Properties. Three of them are the ids of the linked host group, port
// group and storage group.
groupMap.put("masking_view::system_type", "Properties");
groupMap.put("masking_view::host_group_id", "Properties");
groupMap.put("masking_view::port_group_id", "Properties");
groupMap.put("masking_view::storage_group_id", "Properties");

// Same performance key set as front_end_port, without the max_speed and speed keys that
// back_end_port has.
groupMap.put("port_group::average_io_size", "Performance");
groupMap.put("port_group::busy_time", "Performance");
groupMap.put("port_group::combined_iops", "Performance");
groupMap.put("port_group::combined_throughput", "Performance");
groupMap.put("port_group::read_iops", "Performance");
groupMap.put("port_group::read_throughput", "Performance");
groupMap.put("port_group::wite_iops", "Performance");
groupMap.put("port_group::write_throughput", "Performance");


// port_group has no value_of_100_for_capacity_calculations entry, and getGeneratedMetrics creates
// none for it either.
groupMap.put("port_group::system_type", "Properties");
groupMap.put("port_group::masking_view", "Properties");
groupMap.put("port_group::num_of_masking_views", "Properties");
groupMap.put("port_group::num_of_ports", "Properties");
groupMap.put("port_group::symmetrix_port_key", "Properties");
groupMap.put("port_group::type", "Properties");

// The ids are Properties, while the counts just below are filed under Performance.
groupMap.put("slo::system_type", "Properties");
groupMap.put("slo::storage_group_id", "Properties");
groupMap.put("slo::workload_id", "Properties");

// Counts such as num_of_workloads are grouped as Performance here, whereas other kinds file their
// num_of_ counts under Properties.
groupMap.put("slo::num_of_storage_groups", "Performance");
groupMap.put("slo::num_of_workloads", "Performance");

// Paired with storage_group's io_rate and throughput in getMetricsToObserve.
groupMap.put("storage_group::max_observed_io_rate", "Aggregates");
groupMap.put("storage_group::max_observed_throughput", "Aggregates");

// This is the largest Performance block. Every key must be unique within the map, or a later put
// replaces an earlier group.
groupMap.put("storage_group::allocated_tracks", "Performance");
groupMap.put("storage_group::avg_be_disk_time", "Performance");
groupMap.put("storage_group::avg_be_req_time", "Performance");
groupMap.put("storage_group::avg_be_task_time", "Performance");
groupMap.put("storage_group::avg_io_size_kb", "Performance");
groupMap.put("storage_group::avg_read_size", "Performance");
groupMap.put("storage_group::avg_write_paced_delay", "Performance");
groupMap.put("storage_group::avg_write_size", "Performance");
groupMap.put("storage_group::be_mb_read_rate", "Performance");
groupMap.put("storage_group::be_mb_transfered_per_sec", "Performance");
groupMap.put("storage_group::be_mb_write_rate", "Performance");
groupMap.put("storage_group::be_perfetched_track_per_sec", "Performance");
groupMap.put("storage_group::be_perfetched_track_used_per_sec", "Performance");
groupMap.put("storage_group::be_reads", "Performance");
groupMap.put("storage_group::be_writes", "Performance");
groupMap.put("storage_group::cap_gb", "Performance");
groupMap.put("storage_group::compressed_tracks", "Performance");
groupMap.put("storage_group::device_block_size", "Performance");
groupMap.put("storage_group::device_capacity", "Performance");
groupMap.put("storage_group::io_density", "Performance");
groupMap.put("storage_group::io_rate", "Performance");
groupMap.put("storage_group::max_write_pending_thrld", "Performance");
groupMap.put("storage_group::mb_read_per_sec", "Performance");
groupMap.put("storage_group::mb_write_per_sec", "Performance");
groupMap.put("storage_group::orm_avg_read_size", "Performance");
groupMap.put("storage_group::orm_mb_read", "Performance");
groupMap.put("storage_group::orm_reads", "Performance");
groupMap.put("storage_group::percent_compressed_tracks", "Performance");
groupMap.put("storage_group::percent_hit", "Performance");
groupMap.put("storage_group::percent_read", "Performance");
groupMap.put("storage_group::percent_read_hit", "Performance");
groupMap.put("storage_group::percent_read_miss", "Performance");
groupMap.put("storage_group::percent_write", "Performance");
groupMap.put("storage_group::percent_write_hit", "Performance");
groupMap.put("storage_group::percent_write_miss", "Performance");
groupMap.put("storage_group::prefetched_track_mb_per_sec", "Performance");
groupMap.put("storage_group::random_io", "Performance");
groupMap.put("storage_group::random_read_hit", "Performance");
groupMap.put("storage_group::random_read_miss", "Performance");
groupMap.put("storage_group::random_reads", "Performance");
groupMap.put("storage_group::random_write_hit", "Performance");
groupMap.put("storage_group::random_write_miss", "Performance");
groupMap.put("storage_group::random_writes", "Performance");
groupMap.put("storage_group::reads", "Performance");
groupMap.put("storage_group::response_time", "Performance");
groupMap.put("storage_group::sampled_avg_rdf_write_time", "Performance");
groupMap.put("storage_group::sampled_avg_read_miss_time", "Performance");
groupMap.put("storage_group::sampled_avg_read_time", "Performance");
groupMap.put("storage_group::sampled_avg_wp_disconnect_time", "Performance");
groupMap.put("storage_group::sampled_avg_write_time", "Performance");
groupMap.put("storage_group::seq_read_hit_per_sec", "Performance");
groupMap.put("storage_group::seq_read_miss_per_sec", "Performance");
groupMap.put("storage_group::seq_read_per_sec", "Performance");
groupMap.put("storage_group::seq_write_hit_per_sec", "Performance");
groupMap.put("storage_group::seq_write_miss_per_sec", "Performance");
groupMap.put("storage_group::seq_write_per_sec", "Performance");
groupMap.put("storage_group::throughput", "Performance");
groupMap.put("storage_group::total_be_req_per_sec", "Performance");
groupMap.put("storage_group::total_hit_per_sec", "Performance");
groupMap.put("storage_group::total_miss_per_sec", "Performance");
groupMap.put("storage_group::total_seq_io_per_sec", "Performance");
groupMap.put("storage_group::wp", "Performance");
groupMap.put("storage_group::write_hit_per_sec", "Performance");
groupMap.put("storage_group::write_miss_per_sec", "Performance");
groupMap.put("storage_group::write_paced_delay", "Performance");
groupMap.put("storage_group::writes", "Performance");




// storage_group properties, including value_of_100_for_capacity_calculations. That key matches the
// generated metric for storage_group.
groupMap.put("storage_group::system_type", "Properties");
groupMap.put("storage_group::child_storage_group", "Properties");
groupMap.put("storage_group::device_emulation", "Properties");
groupMap.put("storage_group::fast_policy_name", "Properties");
groupMap.put("storage_group::masking_view", "Properties");
groupMap.put("storage_group::num_of_child_sgs", "Properties");
groupMap.put("storage_group::num_of_masking_views", "Properties");
groupMap.put("storage_group::num_of_parent_sgs", "Properties");
groupMap.put("storage_group::num_of_snapshots", "Properties");
groupMap.put("storage_group::num_of_vols", "Properties");
groupMap.put("storage_group::slo", "Properties");
groupMap.put("storage_group::slo_compliance", "Properties");
groupMap.put("storage_group::srp", "Properties");
groupMap.put("storage_group::type", "Properties");
groupMap.put("storage_group::value_of_100_for_capacity_calculations", "Properties");
groupMap.put("storage_group::workload", "Properties");

// Paired with host_combined_iops and host_combined_throughput in getMetricsToObserve.
groupMap.put("storage_resource_pool::max_observed_host_combined_iops", "Aggregates");
groupMap.put("storage_resource_pool::max_observed_host_combined_throughput", "Aggregates");

groupMap.put("storage_resource_pool::back_end_read_requests", "Performance");
groupMap.put("storage_resource_pool::back_end_read_throughput", "Performance");
groupMap.put("storage_resource_pool::back_end_requests", "Performance");
groupMap.put("storage_resource_pool::back_end_throughput", "Performance");
groupMap.put("storage_resource_pool::back_end_write_requests", "Performance");
groupMap.put("storage_resource_pool::back_end_write_throughput", "Performance");
groupMap.put("storage_resource_pool::combined_latency", "Performance");
groupMap.put("storage_resource_pool::host_combined_iops", "Performance");
groupMap.put("storage_resource_pool::host_combined_throughput", "Performance");
groupMap.put("storage_resource_pool::host_read_iops", "Performance");
groupMap.put("storage_resource_pool::host_read_throughput", "Performance");
groupMap.put("storage_resource_pool::host_write_iops", "Performance");
groupMap.put("storage_resource_pool::host_write_throughput", "Performance");
groupMap.put("storage_resource_pool::read_latency", "Performance");
// Capacity values in GB and reserved_cap_percent are grouped as Performance for
// storage_resource_pool.
groupMap.put("storage_resource_pool::reserved_cap_percent", "Performance");
groupMap.put("storage_resource_pool::total_allocated_cap_gb", "Performance");
groupMap.put("storage_resource_pool::total_snapshot_allocated_cap_gb", "Performance");
groupMap.put("storage_resource_pool::total_srdf_dse_allocated_cap_gb", "Performance");
groupMap.put("storage_resource_pool::total_subscribed_cap_gb", "Performance");
groupMap.put("storage_resource_pool::total_usable_cap_gb", "Performance");
groupMap.put("storage_resource_pool::write_latency", "Performance");




// The demand and disk-group ids are Properties, next to the num_of_ counts for the same items.
groupMap.put("storage_resource_pool::system_type", "Properties");
groupMap.put("storage_resource_pool::description", "Properties");
groupMap.put("storage_resource_pool::disk_group_id", "Properties");
groupMap.put("storage_resource_pool::emulation", "Properties");
groupMap.put("storage_resource_pool::num_of_disk_groups", "Properties");
groupMap.put("storage_resource_pool::num_of_srp_sg_demands", "Properties");
groupMap.put("storage_resource_pool::num_of_srp_slo_demands", "Properties");
groupMap.put("storage_resource_pool::remote_replica_group_dse", "Properties");
groupMap.put("storage_resource_pool::srp_sg_demand_id", "Properties");
groupMap.put("storage_resource_pool::srp_slo_demand_id", "Properties");

// Paired with thin_pool's be_mb_transferred and total_back_end_iops in getMetricsToObserve.
// total_back_end_iops is itself in Aggregates, while be_mb_transferred is in Performance.
groupMap.put("thin_pool::max_observed_be_mb_transferred", "Aggregates");
groupMap.put("thin_pool::max_observed_total_back_end_iops", "Aggregates");
groupMap.put("thin_pool::total_back_end_iops", "Aggregates");
groupMap.put("thin_pool::total_free", "Aggregates");
groupMap.put("thin_pool::total_subscribed", "Aggregates");

// Many of these thin_pool keys also occur under tier, where they are filed as Thin Tier
// Performance instead of Performance.
groupMap.put("thin_pool::allocated_pool_capacity", "Performance");
groupMap.put("thin_pool::avg_optimized_read_miss_size", "Performance");
groupMap.put("thin_pool::be_avg_response_time", "Performance");
groupMap.put("thin_pool::be_mb_read", "Performance");
groupMap.put("thin_pool::be_mb_transferred", "Performance");
groupMap.put("thin_pool::be_mb_written", "Performance");
groupMap.put("thin_pool::be_read_reqs", "Performance");
groupMap.put("thin_pool::be_read_response_time", "Performance");
groupMap.put("thin_pool::be_reqs", "Performance");
groupMap.put("thin_pool::be_write_reqs", "Performance");
groupMap.put("thin_pool::be_write_response_time", "Performance");
groupMap.put("thin_pool::egress_tracks", "Performance");
groupMap.put("thin_pool::enabled_gb", "Performance");
groupMap.put("thin_pool::enabled_pool_capacity", "Performance");
groupMap.put("thin_pool::free_gb", "Performance");
groupMap.put("thin_pool::ingress_tracks", "Performance");
groupMap.put("thin_pool::optimized_mb_read_misses", "Performance");
groupMap.put("thin_pool::optimized_read_misses", "Performance");
groupMap.put("thin_pool::percent_allocated", "Performance");
groupMap.put("thin_pool::percent_compressed_tracks", "Performance");
groupMap.put("thin_pool::percent_read", "Performance");
groupMap.put("thin_pool::percent_subscription", "Performance");
groupMap.put("thin_pool::percent_used_capacity", "Performance");
groupMap.put("thin_pool::percent_write", "Performance");
groupMap.put("thin_pool::rdfs_write_response_time", "Performance");
groupMap.put("thin_pool::read_miss_response_time", "Performance");
groupMap.put("thin_pool::total_gb", "Performance");
groupMap.put("thin_pool::total_pool_capacity", "Performance");
groupMap.put("thin_pool::total_tracks", "Performance");
groupMap.put("thin_pool::used_gb", "Performance");
groupMap.put("thin_pool::used_pool_capacity", "Performance");
groupMap.put("thin_pool::write_miss_response_time", "Performance");


// thin_pool properties include both lists, such as bound_thin_vol, and their counts, such as
// num_of_bound_thin_vols.
groupMap.put("thin_pool::system_type", "Properties");
groupMap.put("thin_pool::bound_thin_vol", "Properties");
groupMap.put("thin_pool::disabled_data_vols", "Properties");
groupMap.put("thin_pool::disk_group", "Properties");
groupMap.put("thin_pool::disk_technology", "Properties");
groupMap.put("thin_pool::emulation", "Properties");
groupMap.put("thin_pool::enabled_data_vols", "Properties");
groupMap.put("thin_pool::num_of_bound_thin_vols", "Properties");
groupMap.put("thin_pool::num_of_disabled_data_vols", "Properties");
groupMap.put("thin_pool::num_of_enabled_data_vols", "Properties");
groupMap.put("thin_pool::raid", "Properties");

// tier capacity figures in GB are filed as Performance. tier has no max_observed entries and no
// list in getMetricsToObserve.
groupMap.put("tier::excess_gb", "Performance");
groupMap.put("tier::fast_free_gb", "Performance");
groupMap.put("tier::fast_usage_gb", "Performance");
groupMap.put("tier::free_capacity_gb", "Performance");
groupMap.put("tier::max_sg_demand_gb", "Performance");
groupMap.put("tier::total_capacity_gb", "Performance");
groupMap.put("tier::used_capacity_gb", "Performance");



// tier Properties include technology and the thin_pool link.
groupMap.put("tier::num_of_disk_groups", "Properties");
groupMap.put("tier::num_of_thin_pools", "Properties");
groupMap.put("tier::technology", "Properties");
groupMap.put("tier::thin_pool", "Properties");
groupMap.put("tier::type", "Properties");



// This group name is used only by tier, for its disk-side metrics.
groupMap.put("tier::avg_read_size", "Storage Tier Performance");
groupMap.put("tier::avg_write_size", "Storage Tier Performance");
groupMap.put("tier::host_reads", "Storage Tier Performance");
groupMap.put("tier::host_writes", "Storage Tier Performance");
groupMap.put("tier::io_density", "Storage Tier Performance");
groupMap.put("tier::iops", "Storage Tier Performance");
groupMap.put("tier::mb_reads", "Storage Tier Performance");
groupMap.put("tier::mb_writtens", "Storage Tier Performance");
groupMap.put("tier::mbs", "Storage Tier Performance");
groupMap.put("tier::percent_capacity_free", "Storage Tier Performance");
groupMap.put("tier::percent_capacity_used", "Storage Tier Performance");
groupMap.put("tier::percent_disk_busy", "Storage Tier Performance");
groupMap.put("tier::read_response_time", "Storage Tier Performance");
groupMap.put("tier::response_time", "Storage Tier Performance");
groupMap.put("tier::total_disk_capacity", "Storage Tier Performance");
groupMap.put("tier::total_scsi_commands", "Storage Tier Performance");
groupMap.put("tier::used_disk_capacity", "Storage Tier Performance");
groupMap.put("tier::write_response_time", "Storage Tier Performance");

// This group name is also used only by tier. Several keys repeat thin_pool metric names that are
// filed there as Performance.
groupMap.put("tier::allocated_pool_capacity", "Thin Tier Performance");
groupMap.put("tier::be_avg_response_time", "Thin Tier Performance");
groupMap.put("tier::be_mb_read", "Thin Tier Performance");
groupMap.put("tier::be_mb_transferred", "Thin Tier Performance");
groupMap.put("tier::be_mb_written", "Thin Tier Performance");
groupMap.put("tier::be_read_reqs", "Thin Tier Performance");
groupMap.put("tier::be_read_reqs_time", "Thin Tier Performance");
groupMap.put("tier::be_read_response_time", "Thin Tier Performance");
groupMap.put("tier::be_reqs", "Thin Tier Performance");
groupMap.put("tier::be_write_reqs", "Thin Tier Performance");
groupMap.put("tier::be_write_response_time", "Thin Tier Performance");
groupMap.put("tier::compressed_tracks", "Thin Tier Performance");
groupMap.put("tier::egress_tracks", "Thin Tier Performance");
groupMap.put("tier::enabled_pool_capacity", "Thin Tier Performance");
groupMap.put("tier::ingress_tracks", "Thin Tier Performance");
groupMap.put("tier::percent_compressed_tracks", "Thin Tier Performance");
groupMap.put("tier::percent_read", "Thin Tier Performance");
groupMap.put("tier::percent_used_capacity", "Thin Tier Performance");
groupMap.put("tier::percent_write", "Thin Tier Performance");
groupMap.put("tier::rdfs_write_response_time", "Thin Tier Performance");
groupMap.put("tier::read_miss_response_time", "Thin Tier Performance");
groupMap.put("tier::total_pool_capacity", "Thin Tier Performance");
groupMap.put("tier::total_tracks", "Thin Tier Performance");
groupMap.put("tier::used_pool_capacity", "Thin Tier Performance");
groupMap.put("tier::write_miss_response_time", "Thin Tier Performance");

// The connection kind has a single grouped key.
groupMap.put("unisphere_for_vmax_connection::version", "Properties");

// used_space is the only Aggregates key for volume, and volume has no max_observed keys.
groupMap.put("volume::used_space", "Aggregates");

// Allocation and capacity sizes are grouped as Performance for volume.
groupMap.put("volume::allocated_percent", "Performance");
groupMap.put("volume::cap_cyl", "Performance");
groupMap.put("volume::cap_mb", "Performance");



// Volume identity properties. wwn is the property referenced as "Properties|wwn" by the external
// relationship defined in getExternalRelationships.
groupMap.put("volume::system_type", "Properties");
groupMap.put("volume::emulation", "Properties");
groupMap.put("volume::encapsulated", "Properties");
groupMap.put("volume::num_of_front_end_paths", "Properties");
groupMap.put("volume::num_of_storage_groups", "Properties");
groupMap.put("volume::physical_name", "Properties");
groupMap.put("volume::pinned", "Properties");
groupMap.put("volume::reserved", "Properties");
groupMap.put("volume::ssid", "Properties");
groupMap.put("volume::status", "Properties");
groupMap.put("volume::storage_group_id", "Properties");
groupMap.put("volume::symmetrix_port_key", "Properties");
groupMap.put("volume::type", "Properties");
groupMap.put("volume::volume_identifier", "Properties");
groupMap.put("volume::wwn", "Properties");

		// Stored in GROUP_MAPPING. This map is built once, and callers share the same instance.
		return groupMap;
	}

	/**
	* Used to define the things which should be created as relationships.
	* 
	* @return map of resource kind to its external relationships
	*/
	private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {

		// Only volume gets an entry here, so a get for any other kind returns null rather than an
		// empty list.
		Map<String, List<ExUnoUtils.ExternalRelationship>> externalRelationshipMap = new HashMap<>();

		// The list is wrapped in an ArrayList, so more relationships can be appended to it. The
		// "Properties|wwn" argument joins the group name Properties, which createGroupMap assigns
		// to volume::wwn, and the key with a pipe.
		externalRelationshipMap.put(VOLUME_RESOURCE_KIND, new ArrayList<>(
			Arrays.asList(
				new ExUnoUtils.ExternalRelationship(VOLUME_RESOURCE_KIND, "Properties|wwn", false, "Datastore", "DataStrorePath", false, false, "", false, "", false, true)
			))
		);

		// Stored in EXTERNAL_RELATIONSHIP_MAPPING during class initialization.
		return externalRelationshipMap;
	}


	/**
	 * Returns a new map on every call, holding one fixed-value metric per listed kind. The five
	 * kinds are array, back_end_port, front_end_director, front_end_port and storage_group. Each
	 * has a matching Properties entry in the group map. Kinds not listed here have no key in the
	 * result.
	 */
	static Map<String, List<IMetric>> getGeneratedMetrics() {
		// A fresh HashMap with fresh lists per call, so a caller may modify its result without
		// affecting other callers.
		Map<String, List<IMetric>> allGeneratedMetrics = new HashMap<>();

		// A single Date is taken once, so all five metrics from one call carry the same timestamp.
		Date now = new Date();

		// For Resource Kind: array
		List<IMetric> array =
		new ArrayList<>(Arrays.asList(
			new ExUnoMetric(
				"value_of_100_for_capacity_calculations",
				"Value of 100 for Capacity Calculations",
				100,
				ExUnoMetricClass.METRIC,
				ExUnoUnit.PERCENT,
				new ExUnoCategory("Properties"),
				now,
				new HashSet<>(Arrays.asList("Properties"))
		)));
		// The array metric has value 100, unit PERCENT, class METRIC, category Properties and a
		// one-element tag set {"Properties"}.
		allGeneratedMetrics.put(ARRAY_RESOURCE_KIND, array);

		// For Resource Kind: back_end_port
		List<IMetric> backEndPort =
			new ArrayList<>(Arrays.asList(
				new ExUnoMetric(
					"value_of_100_for_capacity_calculations",
					"Value of 100 for Capacity Calculations",
					100,
					ExUnoMetricClass.METRIC,
					ExUnoUnit.PERCENT,
					new ExUnoCategory("Properties"),
					now,
					new HashSet<>(Arrays.asList("Properties"))
			)));
		// The same metric definition as for array, built as a separate ExUnoMetric instance.
		allGeneratedMetrics.put(BACK_END_PORT_RESOURCE_KIND, backEndPort);

		// For Resource Kind: front_end_director
		List<IMetric> frontEndDirector =
			new ArrayList<>(Arrays.asList(
				new ExUnoMetric(
					"value_of_100_for_capacity_calculations",
					"Value of 100 for Capacity Calculations",
					100,
					ExUnoMetricClass.METRIC,
					ExUnoUnit.PERCENT,
					new ExUnoCategory("Properties"),
					now,
					new HashSet<>(Arrays.asList("Properties"))
			)));
		// This is also a separate instance. Editing one kind's list or metric here leaves the
		// other kinds unchanged.
		allGeneratedMetrics.put(FRONT_END_DIRECTOR_RESOURCE_KIND, frontEndDirector);

		// For Resource Kind: front_end_port
		List<IMetric> frontEndPort =
			new ArrayList<>(Arrays.asList(
				new ExUnoMetric(
					"value_of_100_for_capacity_calculations",
					"Value of 100 for Capacity Calculations",
					100,
					ExUnoMetricClass.METRIC,
					ExUnoUnit.PERCENT,
					new ExUnoCategory("Properties"),
					now,
					new HashSet<>(Arrays.asList("Properties"))
			)));
		// Mirrors the back_end_port entry. Both port kinds have the value_of_100 key in the group
		// map.
		allGeneratedMetrics.put(FRONT_END_PORT_RESOURCE_KIND, frontEndPort);

		// For Resource Kind: storage_group
		List<IMetric> storageGroup =
			new ArrayList<>(Arrays.asList(
				new ExUnoMetric(
					"value_of_100_for_capacity_calculations",
					"Value of 100 for Capacity Calculations",
					100,
					ExUnoMetricClass.METRIC,
					ExUnoUnit.PERCENT,
					new ExUnoCategory("Properties"),
					now,
					new HashSet<>(Arrays.asList("Properties"))
			)));
		// The last kind covered. Adding a kind here should be matched by a
		// "kind::value_of_100_for_capacity_calculations" Properties entry in createGroupMap.
		allGeneratedMetrics.put(STORAGE_GROUP_RESOURCE_KIND, storageGroup);

		// The map holds five entries, one per kind, each containing a one-element mutable list.
		return allGeneratedMetrics;
	}
}
