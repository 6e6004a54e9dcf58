/*
 * Holds the fixed settings of the NetScaler adapter: key names for adapter-instance identifiers
 * and credentials, the resource kind names, folder paths derived from the adapter home, and lookup
 * tables keyed by those kind names. The static fields are set once, in the order they are written,
 * when the class first loads. Three of those fields are filled by builder methods at that time,
 * while getGeneratedMetrics builds its result anew on every call. The tables are tied together
 * only by matching strings: GROUP_MAPPING keys have the form kind::property, and the other maps
 * are keyed by kind and, for replacements, also by property name, so a renamed property has to be
 * changed in every table that lists it.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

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
import java.util.List;
import java.util.Map;

/**
 * Holds only static members. The public lists are fixed-size views from Arrays.asList, so set
 * works on them but add or remove throws UnsupportedOperationException. The public maps are plain
 * HashMaps, so any caller can still change their contents even though the references are final.
 */
public class CitrixNetScalerConstants
{
	/**
	 * Kind key of the adapter itself; the resource kind names further down do not carry this value
	 * as a prefix.
	 */
	public static final String ADAPTER_KIND = "CITRIXNETSCALER_ADAPTER";
	/**
	 * Folder name under the adapter home; CONF_DIRECTORY and SCRIPTS_PATH are both built from it,
	 * so changing it moves both paths.
	 */
	public static final String ADAPTER_FOLDER_NAME = "citrixnetscaler_adapter3";
    /**
     * Kept as a fully qualified class name in a plain string, so nothing ties it to that class at
     * compile time, and a renamed or moved class is not caught by the compiler.
     */
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.citrix.netscaler.DataCollector";
    /**
     * Prefix string only; nothing in this class prepends it, and the tag given to the generated
     * metric in getGeneratedMetrics is the bare word capacity without it.
     */
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

	/**
	 * The adapter home value is joined to the folder name with no separator added, so the result
	 * is a proper path only if that value already ends in one. The trailing separator lets file
	 * and folder names be appended directly, as SCRIPTS_PATH does. It is computed once at class
	 * load, so a later change of the adapter home is not seen here.
	 */
	public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf"  + File.separator;
	/**
	 * Bare file name with no directory part; nothing in this class joins it to CONF_DIRECTORY.
	 */
	public static final String ADAPTER_PROPERTIES_FILE_NAME = "citrixnetscaler.properties";
    /**
     * Stands apart from the resource kinds: it appears in none of the lists or maps built in this
     * class.
     */
    public static final String CONTAINER_RESOURCE_KIND_KEY = "Container";


    /**
     * Must stay below CONF_DIRECTORY, because Java runs static initializers in written order and a
     * simple-name use of a field declared further down is a compile error. Example with a home of
     * /opt/a/ and a slash separator: /opt/a/citrixnetscaler_adapter3/conf/scripts/.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    /**
     * Key names of the adapter-instance settings gathered in IDENTIFIERS below. The list is built
     * from these constants, so renaming a value here changes the list too, and reordering these
     * lines does not change the list order.
     */
    public static final String SSL_CONFIG = "ssl_config";
	public static final String NETSCALER_IP = "netscaler_ip";
    /**
     * Same text as PASSWORD_KEY and USERNAME_KEY further down, so these two names are present both
     * in IDENTIFIERS and in CREDENTIALS.
     */
    public static final String PASSWORD = "password";
    public static final String USERNAME = "username";
    /**
     * Package-private, unlike its neighbours, yet its value is still readable from outside the
     * package through the public IDENTIFIERS list.
     */
    static final String REQUEST_TIMEOUT = "request_timeout";
    /**
     * Last entry of IDENTIFIERS; a new identifier key needs both a constant here and an entry in
     * that list, or the list will not include it.
     */
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

	/**
	 * Constant listing all identifiers that should be included in the Adapter Instances Identifiers
	 */
    public static final List<String> IDENTIFIERS = Arrays.asList(
		SSL_CONFIG,
		NETSCALER_IP,
        PASSWORD,
        USERNAME,
		REQUEST_TIMEOUT,
		SUPPORT_AUTODISCOVERY
    );

    /**
     * Duplicates the text of USERNAME and PASSWORD above under separate constants. Changing one
     * pair without the other would make IDENTIFIERS and CREDENTIALS name different keys.
     */
    public static final String USERNAME_KEY = "username";
	public static final String PASSWORD_KEY = "password";

	/**
	 * Constant listing all credentials that should be included in the credential fields of an Adapter Instance.
	 */
	public static final List<String> CREDENTIALS = Arrays.asList(
        USERNAME_KEY,
		PASSWORD_KEY
	);

	/**
	 * Resource kind names, gathered in RESOURCE_KINDS. The builder methods below write kinds as
	 * string literals, not through these constants. Renaming a kind here would leave the
	 * GROUP_MAPPING keys, the relationship and replacement maps and getGeneratedMetrics on the old
	 * name.
	 */
	public static final String GSLB_SITE_RESOURCE_KIND = "gslb_site";
	public static final String APPLIANCE_RESOURCE_KIND = "appliance";
	public static final String GSLB_VIRTUAL_SERVER_RESOURCE_KIND = "gslb_virtual_server";
	public static final String VIRTUAL_SERVER_RESOURCE_KIND = "virtual_server";
	public static final String SERVICE_RESOURCE_KIND = "service";
	public static final String TARGET_SERVER_RESOURCE_KIND = "target_server";
	public static final String GSLB_SERVICE_RESOURCE_KIND = "gslb_service";
	public static final String HIGH_AVAILABILITY_SYSTEM_RESOURCE_KIND = "high_availability_system";
	/**
	 * RESOURCE_KINDS lists this kind too, but no table in this class has entries for it. That list
	 * also adds service_group as a bare literal with no constant of its own.
	 */
	public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "citrixnetscaler_adapter_instance";

	/**
	 * Constant listing all exposed resource kinds
	 */
	public static final List<String> RESOURCE_KINDS = Arrays.asList(
		GSLB_SITE_RESOURCE_KIND,
		APPLIANCE_RESOURCE_KIND,
		GSLB_VIRTUAL_SERVER_RESOURCE_KIND,
		VIRTUAL_SERVER_RESOURCE_KIND,
		SERVICE_RESOURCE_KIND,
		TARGET_SERVER_RESOURCE_KIND,
		GSLB_SERVICE_RESOURCE_KIND,
		HIGH_AVAILABILITY_SYSTEM_RESOURCE_KIND,
		ADAPTER_INSTANCE_RESOURCE_KIND,
		"service_group"
	);

	/**
	 * Holds one element, an empty string, not zero elements, so a size or isEmpty check on it does
	 * not report an empty list.
	 */
	public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

	/**
	 * Built once at class load by createGroupMap. Look-ups use the key kind::property; for example
	 * appliance::cpu_usage_pcnt gives statistics. A property not listed gives null from get.
	 */
	public static final Map<String, String> GROUP_MAPPING = createGroupMap();

	/**
	 * Keyed by resource kind. Only appliance and target_server have entries, so get for any other
	 * kind returns null rather than an empty list.
	 */
	public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

	/**
	 * Filled by the public builder at class load. Each later call of that builder returns a
	 * separate new map, so changes made to one do not reach the other.
	 */
	public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

	/**
	 * Integer severity levels read from the library enum when the class loads, so they follow
	 * whatever toInt returns for each level.
	 */
	public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
	public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
	public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
	/**
	 * The immediate threshold is read from the FATAL severity, not from a level with a matching
	 * name.
	 */
	public static final int EX_UNO_IMMEDIATE_THRESHOLD = IResourceEvent.Severity.FATAL.toInt();

	/**
	 * Holds only the name of the property. The ceiling value itself is not read or stored in this
	 * class.
	 */
	public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

	/**
     * Helper method that creates the mapping from property full name to group name
     */
	private static Map<String, String> createGroupMap()
    {
        // A fresh HashMap, filled once and returned; in this class the method is called only by
        // the GROUP_MAPPING initializer. Values are group names stored exactly as written:
        // Configuration starts with a capital, while statistics, capacity, high_availability and
        // general are lower case. Any comparison of group names therefore has to match that case.
        // A second put with the same key silently replaces the earlier group.
        Map<String, String> groupMap = new HashMap<>();

		// Site entries are split between Configuration for settings and statistics for counters
		// and rates; status is grouped with statistics.
		groupMap.put("gslb_site::persistence_mep_status", "Configuration");
		groupMap.put("gslb_site::site_total_request_bytes", "statistics");
		groupMap.put("gslb_site::site_type", "Configuration");
		groupMap.put("gslb_site::site_current_client_connections", "statistics");
		groupMap.put("gslb_site::site_responses_rate", "statistics");
		groupMap.put("gslb_site::name", "Configuration");
		groupMap.put("gslb_site::site_total_responses", "statistics");
		groupMap.put("gslb_site::parent_site", "Configuration");
		groupMap.put("gslb_site::site_response_bytes_rate", "statistics");
		groupMap.put("gslb_site::site_cluster_ip_address", "Configuration");
		groupMap.put("gslb_site::trigger_monitor", "Configuration");
		groupMap.put("gslb_site::nw_metric_exchange_enabled", "Configuration");
		groupMap.put("gslb_site::metric_exchange_enabled", "Configuration");
		groupMap.put("gslb_site::site_request_bytes_rate", "statistics");
		groupMap.put("gslb_site::public_ip", "Configuration");
		groupMap.put("gslb_site::site_total_requests", "statistics");
		groupMap.put("gslb_site::site_requests_rate", "statistics");
		groupMap.put("gslb_site::site_total_response_bytes", "statistics");
		groupMap.put("gslb_site::status", "statistics");
		groupMap.put("gslb_site::public_cluster_ip", "Configuration");
		groupMap.put("gslb_site::site_current_server_connections", "statistics");
		groupMap.put("gslb_site::session_exchange_enabled", "Configuration");
		// This key matches the metric name that getGeneratedMetrics creates for appliance, and its
		// capacity group is the tag given to that metric.
		groupMap.put("appliance::value_of_100_for_capacity_calculations", "capacity");
		groupMap.put("appliance::suppress_device_specific_differences_enabled", "Configuration");
		groupMap.put("appliance::app_firewall_responses_rate", "statistics");
		groupMap.put("appliance::disk_1_avail", "statistics");
		groupMap.put("appliance::start_time", "statistics");
		// Appliance high availability settings go to high_availability, while the current states
		// ha_cur_state and ha_cur_master_state are placed in statistics.
		groupMap.put("appliance::inc_state_enabled", "high_availability");
		groupMap.put("appliance::ha_cur_master_state", "statistics");
		groupMap.put("appliance::disk_0_avail", "statistics");
		groupMap.put("appliance::client_ip_header_string", "Configuration");
		groupMap.put("appliance::tcp_cur_client_conn_established", "statistics");
		groupMap.put("appliance::minimum_path_mtu", "Configuration");
		groupMap.put("appliance::http_rx_response_bytes_rate", "statistics");
		groupMap.put("appliance::serial_number", "Configuration");
		groupMap.put("appliance::pkt_cpu_usage_pcnt", "statistics");
		groupMap.put("appliance::partial_failure_interfaces", "high_availability");
		groupMap.put("appliance::cache_64_max_memory_kb", "statistics");
		groupMap.put("appliance::force_enabled", "Configuration");
		groupMap.put("appliance::max_flip_time", "high_availability");
		groupMap.put("appliance::disabled_interfaces", "high_availability");
		groupMap.put("appliance::res_cpu_usage", "statistics");
		groupMap.put("appliance::system_mapped_ip", "Configuration");
		groupMap.put("appliance::completed_flip_time", "high_availability");
		groupMap.put("appliance::maximum_shared_quota_client_grant", "Configuration");
		groupMap.put("appliance::fail_safe_mode_enabled", "high_availability");
		groupMap.put("appliance::configuration_diff_output_format", "Configuration");
		groupMap.put("appliance::cache_redirection_port_range", "Configuration");
		groupMap.put("appliance::misc_counter_0", "statistics");
		groupMap.put("appliance::misc_counter_1", "statistics");
		groupMap.put("appliance::weak_password_configuration_file", "Configuration");
		groupMap.put("appliance::app_firewall_responses", "statistics");
		groupMap.put("appliance::app_firewall_requests_rate", "statistics");
		groupMap.put("appliance::http_ports", "Configuration");
		groupMap.put("appliance::current_flips_count", "high_availability");
		groupMap.put("appliance::secure_cookie_enabled", "Configuration");
		groupMap.put("appliance::cache_max_memory_kb", "statistics");
		groupMap.put("appliance::ip_address", "Configuration");
		groupMap.put("appliance::system_type", "Configuration");
		groupMap.put("appliance::ftp_port_range", "Configuration");
		groupMap.put("appliance::cookie_version", "Configuration");
		groupMap.put("appliance::last_configuration_changed_time", "Configuration");
		groupMap.put("appliance::ssl_cards", "statistics");
		groupMap.put("appliance::ssl_card_present", "high_availability");
		groupMap.put("appliance::tx_mbits_rate", "statistics");
		groupMap.put("appliance::ha_monitored_interfaces", "high_availability");
		groupMap.put("appliance::http_tot_rx_request_bytes", "statistics");
		groupMap.put("appliance::netscaler_vlan", "Configuration");
		groupMap.put("appliance::ssl_tot_transactions", "statistics");
		groupMap.put("appliance::cpu_frequency", "Configuration");
		groupMap.put("appliance::http_tot_rx_response_bytes", "statistics");
		groupMap.put("appliance::level", "Configuration");
		groupMap.put("appliance::timezone", "Configuration");
		groupMap.put("appliance::maximum_requests", "Configuration");
		groupMap.put("appliance::cache_utilized_memory_kb", "statistics");
		groupMap.put("appliance::comp_ratio", "statistics");
		groupMap.put("appliance::netmask", "Configuration");
		groupMap.put("appliance::ssl_tot_session_hits", "statistics");
		groupMap.put("appliance::interfaces_bound_to_nsvlan", "Configuration");
		groupMap.put("appliance::disk_1_per_usage", "statistics");
		groupMap.put("appliance::ha_propagation_enabled", "high_availability");
		groupMap.put("appliance::mapped_ip_range", "Configuration");
		groupMap.put("appliance::cache_max_memory_active_kb", "statistics");
		groupMap.put("appliance::cache_tot_hits", "statistics");
		groupMap.put("appliance::cache_misses_rate", "statistics");
		groupMap.put("appliance::http_rx_request_bytes_rate", "statistics");
		groupMap.put("appliance::ha_cur_state", "statistics");
		groupMap.put("appliance::hello_interval", "high_availability");
		groupMap.put("appliance::maximum_connections", "Configuration");
		groupMap.put("appliance::disk_0_per_usage", "statistics");
		groupMap.put("appliance::trans_time", "statistics");
		groupMap.put("appliance::configuration_location_2", "Configuration");
		groupMap.put("appliance::configuration_location_1", "Configuration");
		groupMap.put("appliance::ssl_num_cards_up", "statistics");
		groupMap.put("appliance::ssl_session_hits_rate", "statistics");
		groupMap.put("appliance::exclusive_quota_spillover_grant", "Configuration");
		groupMap.put("appliance::cpu_usage_pcnt", "statistics");
		groupMap.put("appliance::master_node_ip", "Configuration");
		groupMap.put("appliance::http_tot_responses", "statistics");
		groupMap.put("appliance::maximum_exclusive_quota_client_grant", "Configuration");
		groupMap.put("appliance::tot_tx_mbits", "statistics");
		groupMap.put("appliance::flags", "Configuration");
		groupMap.put("appliance::tot_rx_mbits", "statistics");
		groupMap.put("appliance::http_requests_rate", "statistics");
		groupMap.put("appliance::config_changed_true", "Configuration");
		groupMap.put("appliance::version", "Configuration");
		groupMap.put("appliance::cache_hits_rate", "statistics");
		groupMap.put("appliance::hardware_description", "Configuration");
		groupMap.put("appliance::http_tot_requests", "statistics");
		groupMap.put("appliance::app_firewall_redirects", "statistics");
		groupMap.put("appliance::current_system_time", "Configuration");
		groupMap.put("appliance::comp_total_data_compression_ratio", "statistics");
		groupMap.put("appliance::ssl_transactions_rate", "statistics");
		groupMap.put("appliance::master_state_time", "high_availability");
		groupMap.put("appliance::tagged_enabled", "Configuration");
		groupMap.put("appliance::mgmt_cpu_usage_pcnt", "statistics");
		groupMap.put("appliance::cache_percent_origin_bandwidth_saved", "statistics");
		groupMap.put("appliance::tcp_cur_server_conn", "statistics");
		groupMap.put("appliance::app_firewall_aborts_rate", "statistics");
		groupMap.put("appliance::mem_usage_pcnt", "statistics");
		groupMap.put("appliance::http_responses_rate", "statistics");
		groupMap.put("appliance::shared_quota_spillover_grant", "Configuration");
		groupMap.put("appliance::res_mem_usage", "statistics");
		groupMap.put("appliance::app_firewall_aborts", "statistics");
		groupMap.put("appliance::tcp_cur_client_conn", "statistics");
		groupMap.put("appliance::node_state", "high_availability");
		groupMap.put("appliance::res_cpu_usage_pcnt", "statistics");
		groupMap.put("appliance::cpu_usage", "statistics");
		groupMap.put("appliance::enabled_interfaces", "high_availability");
		groupMap.put("appliance::rx_mbits_rate", "statistics");
		groupMap.put("appliance::path_mtu_timeout", "Configuration");
		groupMap.put("appliance::cache_tot_misses", "statistics");
		groupMap.put("appliance::mem_use_in_mb", "statistics");
		groupMap.put("appliance::interfaces", "high_availability");
		groupMap.put("appliance::host_id", "Configuration");
		groupMap.put("appliance::client_ip_insertion_enabled", "Configuration");
		groupMap.put("appliance::tcp_cur_server_conn_established", "statistics");
		groupMap.put("appliance::dead_interval", "high_availability");
		groupMap.put("appliance::app_firewall_redirects_rate", "statistics");
		groupMap.put("appliance::last_configuration_save_time", "Configuration");
		groupMap.put("appliance::max_flips", "high_availability");
		groupMap.put("appliance::del_cmp_ratio", "statistics");
		groupMap.put("appliance::num_cpus", "statistics");
		groupMap.put("appliance::master_state", "high_availability");
		groupMap.put("appliance::app_firewall_requests", "statistics");
		// GSLB virtual server names write spill_over with an underscore, whereas the
		// virtual_server block spells spillover as one word. Keys are matched letter for letter,
		// so the two spellings are not interchangeable.
		groupMap.put("gslb_virtual_server::dns_record_type", "Configuration");
		groupMap.put("gslb_virtual_server::spill_over_method", "Configuration");
		groupMap.put("gslb_virtual_server::response_bytes_rate", "statistics");
		groupMap.put("gslb_virtual_server::total_request_bytes", "statistics");
		groupMap.put("gslb_virtual_server::responses_rate", "statistics");
		groupMap.put("gslb_virtual_server::backup_load_balancing_method", "Configuration");
		groupMap.put("gslb_virtual_server::active_services", "statistics");
		groupMap.put("gslb_virtual_server::consider_effective_state", "Configuration");
		groupMap.put("gslb_virtual_server::is_cname_enabled", "Configuration");
		groupMap.put("gslb_virtual_server::dynamic_weight_method", "Configuration");
		groupMap.put("gslb_virtual_server::current_client_connections", "statistics");
		groupMap.put("gslb_virtual_server::load_balancing_method", "Configuration");
		groupMap.put("gslb_virtual_server::spill_over_persistence_timeout", "Configuration");
		groupMap.put("gslb_virtual_server::health", "statistics");
		groupMap.put("gslb_virtual_server::persistence_type", "Configuration");
		groupMap.put("gslb_virtual_server::current_server_connections", "statistics");
		groupMap.put("gslb_virtual_server::total_services", "Configuration");
		groupMap.put("gslb_virtual_server::spill_over_persistence_enabled", "Configuration");
		groupMap.put("gslb_virtual_server::current_state", "statistics");
		groupMap.put("gslb_virtual_server::hits_rate", "statistics");
		groupMap.put("gslb_virtual_server::disable_primary_on_down_enabled", "Configuration");
		groupMap.put("gslb_virtual_server::initial_state_enabled", "Configuration");
		groupMap.put("gslb_virtual_server::inactive_services", "statistics");
		groupMap.put("gslb_virtual_server::app_flow_log_enabled", "Configuration");
		groupMap.put("gslb_virtual_server::total_virtual_server_down_backup_hits", "statistics");
		groupMap.put("gslb_virtual_server::total_responses", "statistics");
		// Placed in statistics, not Configuration, as is spillover_threshold for virtual_server.
		groupMap.put("gslb_virtual_server::spill_over_threshold", "statistics");
		groupMap.put("gslb_virtual_server::load_balancing_round_robin_reason", "Configuration");
		groupMap.put("gslb_virtual_server::empty_dns_response_enabled", "Configuration");
		groupMap.put("gslb_virtual_server::total_requests", "statistics");
		groupMap.put("gslb_virtual_server::requests_rate", "statistics");
		groupMap.put("gslb_virtual_server::total_hits", "statistics");
		groupMap.put("gslb_virtual_server::multiple_ip_addresses_in_dns_responses_enabled", "Configuration");
		groupMap.put("gslb_virtual_server::established_connections", "statistics");
		groupMap.put("gslb_virtual_server::total_response_bytes", "statistics");
		groupMap.put("gslb_virtual_server::total_spill_overs", "statistics");
		groupMap.put("gslb_virtual_server::request_bytes_rate", "statistics");
		groupMap.put("gslb_virtual_server::service_type", "Configuration");
		groupMap.put("gslb_virtual_server::state_change_time_sec", "Configuration");
		groupMap.put("gslb_virtual_server::site_persistence", "Configuration");
		// The largest block. Property names such as total_services, active_services, health and
		// service_type also appear under gslb_virtual_server; the kind prefix keeps them as
		// separate keys with their own groups.
		groupMap.put("virtual_server::threshold_value", "Configuration");
		groupMap.put("virtual_server::total_response_bytes_rate", "statistics");
		groupMap.put("virtual_server::load_balancer_redirection_mode", "Configuration");
		groupMap.put("virtual_server::persistence_v6_mask_length", "Configuration");
		groupMap.put("virtual_server::spillover_threshold", "statistics");
		groupMap.put("virtual_server::skip_persistency", "Configuration");
		groupMap.put("virtual_server::spillover_persistence_enabled", "Configuration");
		groupMap.put("virtual_server::vip_header", "Configuration");
		groupMap.put("virtual_server::db_profile_name", "Configuration");
		groupMap.put("virtual_server::connections_in_established_state", "statistics");
		groupMap.put("virtual_server::data_length", "Configuration");
		groupMap.put("virtual_server::client_connections", "statistics");
		groupMap.put("virtual_server::total_services", "Configuration");
		groupMap.put("virtual_server::new_service_request_unit", "Configuration");
		groupMap.put("virtual_server::total_responses_rate", "statistics");
		groupMap.put("virtual_server::total_backup_diversions", "statistics");
		groupMap.put("virtual_server::data_offset", "Configuration");
		groupMap.put("virtual_server::net_mask", "Configuration");
		groupMap.put("virtual_server::authn_vs_name", "Configuration");
		groupMap.put("virtual_server::rule", "Configuration");
		groupMap.put("virtual_server::name", "Configuration");
		groupMap.put("virtual_server::push_multiple_clients_enabled", "Configuration");
		groupMap.put("virtual_server::total_requests_rate", "statistics");
		groupMap.put("virtual_server::total_response_bytes", "statistics");
		groupMap.put("virtual_server::tos_id", "Configuration");
		groupMap.put("virtual_server::weight", "Configuration");
		groupMap.put("virtual_server::layer_two_conn_on", "Configuration");
		groupMap.put("virtual_server::load_balancer_reason_code", "Configuration");
		groupMap.put("virtual_server::total_packets_received", "statistics");
		groupMap.put("virtual_server::total_spillovers", "statistics");
		groupMap.put("virtual_server::sure_connect_on", "Configuration");
		groupMap.put("virtual_server::persistence_v4_mask", "Configuration");
		groupMap.put("virtual_server::total_request_bytes_rate", "statistics");
		groupMap.put("virtual_server::push_labels", "statistics");
		groupMap.put("virtual_server::persistence_type", "Configuration");
		groupMap.put("virtual_server::persist_avp_no", "Configuration");
		groupMap.put("virtual_server::sessionless_load_balancing_enabled", "Configuration");
		groupMap.put("virtual_server::total_packets_received_rate", "statistics");
		groupMap.put("virtual_server::tcp_profile_name", "Configuration");
		groupMap.put("virtual_server::max_autoscale_members", "Configuration");
		groupMap.put("virtual_server::new_service_request_increment_interval", "Configuration");
		groupMap.put("virtual_server::hash_length", "Configuration");
		groupMap.put("virtual_server::persistence_backup", "Configuration");
		groupMap.put("virtual_server::push_enabled", "Configuration");
		groupMap.put("virtual_server::total_responses", "statistics");
		groupMap.put("virtual_server::new_service_request", "Configuration");
		groupMap.put("virtual_server::persistence_backup_timeout", "Configuration");
		groupMap.put("virtual_server::service_name", "Configuration");
		groupMap.put("virtual_server::labelled_connection", "statistics");
		groupMap.put("virtual_server::effective_state", "Configuration");
		groupMap.put("virtual_server::process_local_enabled", "Configuration");
		groupMap.put("virtual_server::401_based_authentication_on", "Configuration");
		groupMap.put("virtual_server::active_services", "statistics");
		groupMap.put("virtual_server::net_profile", "Configuration");
		groupMap.put("virtual_server::invalid_requests_or_responses_dropped", "statistics");
		groupMap.put("virtual_server::health_threshold", "Configuration");
		groupMap.put("virtual_server::rhi_state", "Configuration");
		groupMap.put("virtual_server::listen_policy_expression", "Configuration");
		groupMap.put("virtual_server::authn_profile", "Configuration");
		groupMap.put("virtual_server::requests_waiting", "statistics");
		groupMap.put("virtual_server::v6_net_mask_len", "Configuration");
		groupMap.put("virtual_server::deferred_requests", "statistics");
		groupMap.put("virtual_server::state_change_time", "Configuration");
		groupMap.put("virtual_server::dns_profile_name", "Configuration");
		groupMap.put("virtual_server::push_vserver", "Configuration");
		groupMap.put("virtual_server::invalid_requests_or_responses", "statistics");
		groupMap.put("virtual_server::total_packets_sent_rate", "statistics");
		groupMap.put("virtual_server::lb_method", "Configuration");
		groupMap.put("virtual_server::recursion_available", "Configuration");
		groupMap.put("virtual_server::inactive_services", "statistics");
		groupMap.put("virtual_server::cacheable_on", "Configuration");
		groupMap.put("virtual_server::listen_priority", "Configuration");
		groupMap.put("virtual_server::total_hits", "statistics");
		groupMap.put("virtual_server::traffic_domain", "Configuration");
		groupMap.put("virtual_server::push_label_expression", "Configuration");
		groupMap.put("virtual_server::bypass_aaaa_enabled", "Configuration");
		groupMap.put("virtual_server::redir_url", "Configuration");
		groupMap.put("virtual_server::connection_failover_mode", "Configuration");
		groupMap.put("virtual_server::range", "Configuration");
		groupMap.put("virtual_server::authentication_host", "Configuration");
		groupMap.put("virtual_server::rtsp_natting_on", "Configuration");
		groupMap.put("virtual_server::comment", "Configuration");
		groupMap.put("virtual_server::res_rule", "Configuration");
		groupMap.put("virtual_server::total_request_bytes", "statistics");
		groupMap.put("virtual_server::spillover_method", "Configuration");
		groupMap.put("virtual_server::form_based_authentication_on", "Configuration");
		groupMap.put("virtual_server::persistence_timeout", "Configuration");
		groupMap.put("virtual_server::total_packets_sent", "statistics");
		groupMap.put("virtual_server::health", "statistics");
		groupMap.put("virtual_server::mac_mode_retain_vlan_enabled", "Configuration");
		groupMap.put("virtual_server::down_state_flush_enabled", "Configuration");
		groupMap.put("virtual_server::services_surge_queue_length", "statistics");
		groupMap.put("virtual_server::dbs_lb_enabled", "Configuration");
		groupMap.put("virtual_server::cookie_name", "Configuration");
		groupMap.put("virtual_server::redirect_port_rewrite_enabled", "Configuration");
		groupMap.put("virtual_server::current_state", "statistics");
		groupMap.put("virtual_server::client_timeout", "Configuration");
		groupMap.put("virtual_server::min_autoscale_members", "Configuration");
		groupMap.put("virtual_server::backup_vserver", "Configuration");
		groupMap.put("virtual_server::http_profile_name", "Configuration");
		groupMap.put("virtual_server::total_hits_rate", "statistics");
		groupMap.put("virtual_server::total_requests", "statistics");
		groupMap.put("virtual_server::dns_64_enabled", "Configuration");
		groupMap.put("virtual_server::spillover_persistence_timeout", "Configuration");
		groupMap.put("virtual_server::appflow_logging_enabled", "Configuration");
		groupMap.put("virtual_server::disable_primary_on_down_on", "Configuration");
		groupMap.put("virtual_server::priority_queueing_on", "Configuration");
		groupMap.put("virtual_server::ip_mask", "Configuration");
		groupMap.put("virtual_server::icmp_virtual_server_response", "Configuration");
		groupMap.put("virtual_server::deferred_request_rate", "statistics");
		groupMap.put("virtual_server::virtual_server_ip_port_insertion", "Configuration");
		groupMap.put("virtual_server::service_type", "Configuration");
		groupMap.put("virtual_server::ip_pattern", "Configuration");
		groupMap.put("virtual_server::surge_queue_length", "statistics");
		groupMap.put("virtual_server::server_connections", "statistics");
		groupMap.put("virtual_server::spillover_backup_action", "Configuration");
		// Service keys include max_clients, which CONDITIONAL_REPLACEMENT_METRICS also names for
		// the service kind, so renaming it means changing both places.
		groupMap.put("service::session_id_remap", "Configuration");
		groupMap.put("service::process_local_enabled", "Configuration");
		groupMap.put("service::new_name", "Configuration");
		groupMap.put("service::responses_rate", "statistics");
		groupMap.put("service::policy_name", "Configuration");
		groupMap.put("service::surge_protection_enabled", "Configuration");
		groupMap.put("service::net_profile", "Configuration");
		groupMap.put("service::mon_stat_code", "Configuration");
		groupMap.put("service::cache_server_enabled", "Configuration");
		groupMap.put("service::client_idle_timeout", "Configuration");
		groupMap.put("service::state_update_reason", "Configuration");
		groupMap.put("service::gslb_option", "Configuration");
		groupMap.put("service::active_transactions", "statistics");
		groupMap.put("service::max_requests", "Configuration");
		groupMap.put("service::use_proxy_port", "Configuration");
		groupMap.put("service::graceful_enabled", "Configuration");
		groupMap.put("service::last_response", "Configuration");
		// A separate key from service_conf_type further down; both are in Configuration.
		groupMap.put("service::service_conf_type_2", "Configuration");
		groupMap.put("service::server_id", "Configuration");
		groupMap.put("service::dns_profile_name", "Configuration");
		groupMap.put("service::monitor_threshold", "Configuration");
		groupMap.put("service::clear_text_port", "Configuration");
		groupMap.put("service::last_state_change_time", "Configuration");
		groupMap.put("service::server_idle_timeout", "Configuration");
		groupMap.put("service::cur_clnt_connections", "statistics");
		groupMap.put("service::initial_state_enabled", "Configuration");
		groupMap.put("service::name", "Configuration");
		groupMap.put("service::cur_srvr_connections", "statistics");
		groupMap.put("service::path_monitor_enabled", "Configuration");
		groupMap.put("service::monitor_name_svc", "Configuration");
		groupMap.put("service::vsvr_service_hits_rate", "statistics");
		groupMap.put("service::path_monitor_indv_enabled", "Configuration");
		groupMap.put("service::server_name", "Configuration");
		groupMap.put("service::svr_established_conn", "statistics");
		groupMap.put("service::cl_mon_owner", "Configuration");
		groupMap.put("service::total_response_bytes", "statistics");
		groupMap.put("service::hash_id", "Configuration");
		groupMap.put("service::vsvr_service_hits", "statistics");
		groupMap.put("service::access_down_on", "Configuration");
		groupMap.put("service::request_bytes_rate", "statistics");
		groupMap.put("service::max_clients", "Configuration");
		groupMap.put("service::public_ip", "Configuration");
		groupMap.put("service::weight", "Configuration");
		groupMap.put("service::monitor_state", "Configuration");
		groupMap.put("service::rise_apbr_stats_msg_code_2", "Configuration");
		groupMap.put("service::use_source_ip_on", "Configuration");
		groupMap.put("service::response_bytes_rate", "statistics");
		groupMap.put("service::comment", "Configuration");
		groupMap.put("service::delay", "Configuration");
		groupMap.put("service::total_request_bytes", "statistics");
		groupMap.put("service::response_time", "Configuration");
		groupMap.put("service::rise_apbr_stats_msg_code", "Configuration");
		groupMap.put("service::sure_connect_on", "Configuration");
		groupMap.put("service::service_ip_str", "Configuration");
		groupMap.put("service::throughput", "statistics");
		groupMap.put("service::down_state_flush_enabled", "Configuration");
		groupMap.put("service::clmon_view", "Configuration");
		groupMap.put("service::cip_header", "Configuration");
		groupMap.put("service::ticks_since_last_state_change", "Configuration");
		groupMap.put("service::tcp_buffering", "Configuration");
		groupMap.put("service::service_state", "statistics");
		groupMap.put("service::client_keep_alive_enabled", "Configuration");
		groupMap.put("service::tcp_profile_name", "Configuration");
		groupMap.put("service::health_monitor_on", "Configuration");
		groupMap.put("service::insert_client_ip_enabled", "Configuration");
		groupMap.put("service::value", "Configuration");
		groupMap.put("service::http_profile_name", "Configuration");
		groupMap.put("service::cur_load", "statistics");
		groupMap.put("service::total_responses", "statistics");
		groupMap.put("service::service_conf_type", "Configuration");
		groupMap.put("service::total_requests", "statistics");
		groupMap.put("service::avg_svr_ttfb", "statistics");
		groupMap.put("service::cur_reuse_pool", "statistics");
		groupMap.put("service::requests_rate", "statistics");
		groupMap.put("service::cache_type", "Configuration");
		groupMap.put("service::appflow_logging_enabled", "Configuration");
		groupMap.put("service::td", "Configuration");
		groupMap.put("service::surge_count", "statistics");
		groupMap.put("service::num_of_connections", "Configuration");
		groupMap.put("service::service_type", "Configuration");
		groupMap.put("service::max_bandwidth", "Configuration");
		groupMap.put("service::http_compression_enabled", "Configuration");
		// The only entries in the general group, and the only ones for service_group. The comma
		// here has no space after it, but the key text is the same either way.
		groupMap.put("service_group::service_type","general");
		groupMap.put("service_group::state","general");
		// Every target_server entry is in Configuration. target_server::name is the property that
		// both target_server relationships name after the bar in Configuration|name.
		groupMap.put("target_server::traffic_domain_unique_identifier", "Configuration");
		groupMap.put("target_server::translation_mask", "Configuration");
		groupMap.put("target_server::comment", "Configuration");
		groupMap.put("target_server::new_name", "Configuration");
		groupMap.put("target_server::delay", "Configuration");
		groupMap.put("target_server::ipv6_supported", "Configuration");
		groupMap.put("target_server::client_ip_header_name", "Configuration");
		groupMap.put("target_server::cacheable_enabled", "Configuration");
		groupMap.put("target_server::sure_connect_on", "Configuration");
		groupMap.put("target_server::surge_protection_on", "Configuration");
		groupMap.put("target_server::autoscale_mode", "Configuration");
		groupMap.put("target_server::max_requests", "Configuration");
		groupMap.put("target_server::domain_resolve_now_boolean", "Configuration");
		groupMap.put("target_server::down_state_flush_enabled", "Configuration");
		groupMap.put("target_server::domain_resolve_retry", "Configuration");
		groupMap.put("target_server::compression_enabled", "Configuration");
		groupMap.put("target_server::use_clients_ip_enabled", "Configuration");
		groupMap.put("target_server::client_ip_header_insertion_enabled", "Configuration");
		groupMap.put("target_server::client_keep_alive_enabled", "Configuration");
		groupMap.put("target_server::monitor_threshold", "Configuration");
		groupMap.put("target_server::last_state_change_time", "Configuration");
		groupMap.put("target_server::client_connection_timeout", "Configuration");
		groupMap.put("target_server::domain", "Configuration");
		groupMap.put("target_server::initial_state_enabled", "Configuration");
		groupMap.put("target_server::name", "Configuration");
		groupMap.put("target_server::custom_server_id", "Configuration");
		groupMap.put("target_server::graceful_shutdown_enabled", "Configuration");
		groupMap.put("target_server::appflow_log_enabled", "Configuration");
		groupMap.put("target_server::tcp_buffering_enabled", "Configuration");
		groupMap.put("target_server::idle_server_timeout", "Configuration");
		groupMap.put("target_server::max_clients", "Configuration");
		groupMap.put("target_server::max_bandwidth", "Configuration");
		groupMap.put("target_server::translation_ip", "Configuration");
		// GSLB service entries. max_clients here is also the property named in the gslb_service
		// replacement rule.
		groupMap.put("gslb_service::response_bytes_rate", "statistics");
		groupMap.put("gslb_service::total_request_bytes", "statistics");
		groupMap.put("gslb_service::canonical_name_entry", "Configuration");
		groupMap.put("gslb_service::responses_rate", "statistics");
		groupMap.put("gslb_service::max_aaa_users", "Configuration");
		groupMap.put("gslb_service::current_client_connections", "statistics");
		groupMap.put("gslb_service::state_enabled", "Configuration");
		groupMap.put("gslb_service::current_load", "statistics");
		groupMap.put("gslb_service::server_timeout", "Configuration");
		groupMap.put("gslb_service::site_name", "Configuration");
		groupMap.put("gslb_service::current_server_connections", "statistics");
		groupMap.put("gslb_service::monitor_threshold", "Configuration");
		groupMap.put("gslb_service::client_timeout", "Configuration");
		groupMap.put("gslb_service::name", "Configuration");
		groupMap.put("gslb_service::total_responses", "statistics");
		groupMap.put("gslb_service::total_requests", "statistics");
		groupMap.put("gslb_service::requests_rate", "statistics");
		groupMap.put("gslb_service::gslb_type", "Configuration");
		groupMap.put("gslb_service::server_name", "Configuration");
		groupMap.put("gslb_service::established_connections", "statistics");
		groupMap.put("gslb_service::total_response_bytes", "statistics");
		groupMap.put("gslb_service::virtual_server_service_hits_rate", "statistics");
		groupMap.put("gslb_service::public_port", "Configuration");
		groupMap.put("gslb_service::server_effective_gslb_state", "Configuration");
		groupMap.put("gslb_service::request_bytes_rate", "statistics");
		groupMap.put("gslb_service::service_type", "Configuration");
		groupMap.put("gslb_service::max_clients", "Configuration");
		groupMap.put("gslb_service::virtual_server_service_hits", "statistics");
		groupMap.put("gslb_service::public_ip", "Configuration");
		groupMap.put("gslb_service::max_bandwidth", "Configuration");
		groupMap.put("gslb_service::site_persistence", "Configuration");

        // The HashMap itself is returned, so what goes into GROUP_MAPPING is exactly this object
        // with all the puts above.
        return groupMap;
    }

	/**
	 * Builds the kind-to-relationships map read into EXTERNAL_RELATIONSHIP_MAPPING at class load.
	 * Each Arrays.asList view is copied into an ArrayList, so the stored lists can grow, unlike
	 * the fixed-size views they start from.
	 */
	private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships()
	{
		// Only kinds that have relationships are put, so a missing key means no relationships, and
		// get returns null for it.
		Map<String, List<ExUnoUtils.ExternalRelationship>> mapping = new HashMap<>();

		// One appliance entry. In its eighth argument, Configuration|ip_address, the text before
		// the bar matches the group GROUP_MAPPING gives appliance::ip_address, and the text after
		// it is the property name.
		mapping.put("appliance", new ArrayList<>(Arrays.asList(
			new ExUnoUtils.ExternalRelationship("appliance", "", false, "", "", true, false, "Configuration|ip_address", "Configuration|name" )
		)));

		// Two target_server entries that pass the same values except the sixth and seventh
		// booleans: true then false in the first, false then true in the second. Both pass KEY
		// where the appliance entry passes a group and property pair.
		mapping.put("target_server", new ArrayList<>(Arrays.asList(
			new ExUnoUtils.ExternalRelationship("target_server", "", false, "", "", true, false, "KEY", "Configuration|name" ),
				new ExUnoUtils.ExternalRelationship("target_server", "", false, "", "", false, true, "KEY", "Configuration|name" )
		)));

		return mapping;
	}

	/**
	 * Not cached in a field. Every call builds a new map and new ExUnoMetric objects, so callers
	 * can change what they get without affecting other calls. The appliance metric carries the
	 * fixed value 100 in PERCENT.
	 */
	public static Map<String, List<IMetric>> getGeneratedMetrics()
	{
		// Only kinds with generated metrics are put.
		Map<String, List<IMetric>> mapping = new HashMap<>();
		Date timeStamp = new Date();

		// Only appliance gets a generated metric; get for any other kind returns null. The name
		// given to withTag, capacity, matches the group of this metric's key in GROUP_MAPPING.
		mapping.put("appliance", new ArrayList<>(Arrays.asList(
			new ExUnoMetric("value_of_100_for_capacity_calculations", "Value of 100 for Capacity Calculations", 100, ExUnoUnit.PERCENT).withTag("capacity")
		)));

		return mapping;
	}

	/**
	 * Public, and also run once by the CONDITIONAL_REPLACEMENT_METRICS initializer. The result
	 * nests resource kind, then property name, then a list of replacement entries. A second rule
	 * for the same property is therefore added to that list; a new put would replace the existing
	 * list.
	 */
	public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics()
	{
		// The outer map holds only the three kinds set below, so get returns null for every other
		// kind.
		Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> mapping = new HashMap<>();

		// The inner map must be put before the get on the next line. In the other order, get would
		// return null and the chained put would throw NullPointerException.
		mapping.put("appliance", new HashMap<>());
		// The kind and property name are passed again inside the constructor, so the outer key,
		// the inner key and those arguments must be renamed together. The third and fourth
		// arguments are strings, so the long literal does not have to fit an int.
		mapping.get("appliance").put("maximum_connections", new ArrayList<>(Arrays.asList(
				new ExUnoUtils.ConditionalReplacementMetric( "appliance", "maximum_connections", "0", "4294967294" )
		)));

		mapping.put("service", new HashMap<>());
		// Same shape for service max_clients, with the same two values as the appliance rule.
		mapping.get("service").put("max_clients", new ArrayList<>(Arrays.asList(
				new ExUnoUtils.ConditionalReplacementMetric( "service", "max_clients", "0", "4294967294" )
		)));

		mapping.put("gslb_service", new HashMap<>());
		// Same rule again for gslb_service max_clients, so all three rules in this method pass
		// identical value pairs.
		mapping.get("gslb_service").put("max_clients", new ArrayList<>(Arrays.asList(
				new ExUnoUtils.ConditionalReplacementMetric( "gslb_service", "max_clients", "0", "4294967294" )
		)));

		// The mutable HashMap is returned as built; CONDITIONAL_REPLACEMENT_METRICS holds the one
		// built at class load.
		return mapping;
	}

}
