/*
 * Holds the adapter's fixed settings: the adapter kind and folder name, file-system paths built
 * from the adapter home, the keys used for identifiers and credentials, the resource kind names,
 * and lookup tables for metric groups, licensing and generated metrics. Every field is static and
 * is set once during class initialization, in declaration order. Fields that build on other
 * non-constant fields must therefore stay below them, for example SCRIPTS_PATH below
 * CONF_DIRECTORY and GROUP_MAPPING below CUSTOM_CONSTANTS. Each map field is filled by a factory
 * method called during that initialization. Most tables keyed by kind use the short kind name
 * (such as "sql_database"), while the resource kind constants carry the "microsoft_azure_" prefix.
 */
package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.microsoftazure.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static members are declared, so callers read the fields directly and never need an
 * instance.
 */
public class MicrosoftAzureConstants {
  /**
   * Must stay the first field. createGroupMap calls it while GROUP_MAPPING is being initialized;
   * if it were declared later it would still be null then, the call would throw, and the class
   * would fail to initialize.
   */
  public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

  /** The adapter kind key for the Microsoft Azure adapter. */
  public static final String ADAPTER_KIND = "MICROSOFTAZURE_ADAPTER";

  /**
   * The name of the directory representing the adapter within the adapter home directory.
   */
  public static final String ADAPTER_FOLDER_NAME = "microsoftazure_adapter3";

  /**
   * The list of data collector classes implemented by the adapter.
   *
   * <p>Example: Arrays.asList("com.brocade.fc.FibreChannel1DataCollector",
   * "com.brocade.fc.FibreChannel2DataCollector");
   */
  public static final List<String> DATA_COLLECTOR_CLASSES =
      Arrays.asList(
          "com.garterel.microsoft.azure.MicrosoftAzureDataCollector",
          "com.garterel.microsoft.azuresqldatabase.MicrosoftAzureSqlDatabaseDataCollector");

  /**
   * Prefix string for metric group tags, kept here so every user shares one value.
   */
  public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

  /**
   * Not a compile-time constant, because it calls Constants.getAdapterHome() when the class loads.
   * The result is the adapter home, then "microsoftazure_adapter3", then "conf", each followed by
   * the platform separator, so file names can be appended directly.
   */
  public static final String CONF_DIRECTORY =
      Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;

  public static final String ADAPTER_PROPERTIES_FILE_NAME = "microsoftazure.properties";

  /**
   * Depends on CONF_DIRECTORY already being set, which holds because it is declared above. Moved
   * above it, it would read null and the path would begin with "null". Ends with a separator, like
   * CONF_DIRECTORY.
   */
  public static final String SCRIPTS_PATH =
      MicrosoftAzureConstants.CONF_DIRECTORY + "scripts" + File.separator;

  /**
   * Built in the same way as CONF_DIRECTORY, but under "work", and also ends with a separator.
   */
  public static final String WORK_DIRECTORY_PATH =
      Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

  /** Key for the global resource identifier of the adapter instance. */
  public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";

  /**
   * Each of the following string constants is a configuration identifier key. Their values
   * reappear as literals in REQUIRED_IDENTIFIERS, OPTIONAL_IDENTIFIERS and IDENTIFIERS, so a
   * changed value must be changed in those lists as well.
   */
  public static final String COLLECT_JDBC = "collect_jdbc";

  public static final String EXCLUDE_EVENTS = "exclude_events";

  public static final String INTERVAL_LENGTH = "interval_length";

  public static final String INTERVALS = "intervals";

  public static final String MAX_THREADS = "max_threads";

  public static final String MODE = "mode";

  public static final String PROXY_HOST = "proxy_host";

  public static final String PROXY_PORT = "proxy_port";

  public static final String IS_AZURE_GOVERNMENT = "is_azure_government";

  public static final String QUERY_MAX = "query_max";

  public static final String QUERY_TOP_N = "query_top_n";

  public static final String RESOURCE_GROUP = "resource_group";

  public static final String SUBSCRIPTION_ID = "subscription_id";

  public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

  /**
   * Holds the two identifiers that are not in OPTIONAL_IDENTIFIERS. Arrays.asList returns a
   * fixed-size list, so add or remove on any of these lists throws UnsupportedOperationException.
   */
  public static final List<String> REQUIRED_IDENTIFIERS =
      Arrays.asList(
          "subscription_id", "resource_group");

  /**
   * Holds twelve keys which, together with the two in REQUIRED_IDENTIFIERS, make up exactly the
   * fourteen entries of IDENTIFIERS.
   */
  public static final List<String> OPTIONAL_IDENTIFIERS =
      Arrays.asList(
          "collect_jdbc",
          "exclude_events",
          "interval_length",
          "intervals",
          "max_threads",
          "mode",
          "proxy_host",
          "proxy_port",
          "is_azure_government",
          "query_max",
          "query_top_n",
          "support_autodiscovery");

  /**
   * Union of the required and optional identifiers, in alphabetical order except that
   * is_azure_government follows proxy_port. A key added to either list should also be added here.
   */
  public static final List<String> IDENTIFIERS =
      Arrays.asList(
          "collect_jdbc",
          "exclude_events",
          "interval_length",
          "intervals",
          "max_threads",
          "mode",
          "proxy_host",
          "proxy_port",
          "is_azure_government",
          "query_max",
          "query_top_n",
          "resource_group",
          "subscription_id",
          "support_autodiscovery");
  /**
   * The following constants are credential field keys. They name the fields and hold none of their
   * values.
   */
  public static final String TENANT_ID = "tenant_id";

  public static final String CLIENT_ID = "client_id";

  public static final String SECRET = "secret";

  public static final String PROXY_USERNAME = "proxy_username";

  public static final String PROXY_PASSWORD = "proxy_password";

  public static final String USERNAME = "username";

  public static final String PASSWORD = "password";

  /**
   * Lists the seven credential keys above as literals, in declaration order.
   */
  public static final List<String> CREDENTIALS =
      Arrays.asList(
          "tenant_id", "client_id", "secret", "proxy_username", "proxy_password", "username", "password");

  /**
   * Built by createCustomIdentifiersMap. Its keys are short kind names, and "object" appears here
   * even though no resource kind constant exists for it.
   */
  public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS =
      createCustomIdentifiersMap();

  /**
   * Resource kind keys, each the short kind name with "microsoft_azure_" in front.
   * SUBSCRIPTION_RESOURCE_KIND is also used as the key in LICENSABLE_KINDS_BY_METRIC.
   */
  public static final String SUBSCRIPTION_RESOURCE_KIND = "microsoft_azure_subscription";

  public static final String SERVER_RESOURCE_KIND = "microsoft_azure_server";

  public static final String QUERY_RESOURCE_KIND = "microsoft_azure_query";

  public static final String GEO_REPLICATION_GROUP_RESOURCE_KIND = "microsoft_azure_geo_replication_group";

  public static final String GEO_REPLICATION_DATABASE_RESOURCE_KIND = "microsoft_azure_geo_replication_database";

  public static final String DATABASE_RESOURCE_KIND = "microsoft_azure_database";

  public static final String VIRTUAL_MACHINE_RESOURCE_KIND = "microsoft_azure_virtual_machine";

  public static final String SQL_SERVER_RESOURCE_KIND = "microsoft_azure_sql_server";

  public static final String SQL_DATABASE_RESOURCE_KIND = "microsoft_azure_sql_database";

  public static final String SQL_DATA_WAREHOUSE_RESOURCE_KIND = "microsoft_azure_sql_data_warehouse";

  public static final String RESOURCE_GROUP_RESOURCE_KIND = "microsoft_azure_resource_group";

  public static final String ELASTIC_POOL_RESOURCE_KIND = "microsoft_azure_elastic_pool";

  public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "microsoft_azure_adapter_instance";

  /**
   * Arrays.asList() with no arguments gives an empty fixed-size list.
   */
  public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList();

  /**
   * Contains eleven of the thirteen kind constants. DATABASE_RESOURCE_KIND and
   * SERVER_RESOURCE_KIND are left out, and those are exactly the two entries of
   * EXCLUDED_RESOURCE_KINDS.
   */
  public static final List<String> RESOURCE_KINDS =
      Arrays.asList(
          "microsoft_azure_adapter_instance",
          "microsoft_azure_elastic_pool",
          "microsoft_azure_resource_group",
          "microsoft_azure_sql_data_warehouse",
          "microsoft_azure_sql_database",
          "microsoft_azure_sql_server",
          "microsoft_azure_virtual_machine",
          "microsoft_azure_geo_replication_database",
          "microsoft_azure_query",
          "microsoft_azure_subscription",
          "microsoft_azure_geo_replication_group"
          );

  /**
   * Empty and fixed-size. The licensing entries are held in LICENSABLE_KINDS_BY_METRIC instead.
   */
  public static final List<String> LICENSED_KINDS = Arrays.asList();
  /**
   * Maps a full resource kind to a "group|metric" path. See getLicensableKindsByMetric for how
   * that value lines up with GROUP_MAPPING.
   */
  public static final Map<String, String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();

  /**
   * The two kind values that do not appear in RESOURCE_KINDS.
   */
  public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("microsoft_azure_database", "microsoft_azure_server");

  /**
   *  Metric group mapping.  The key is kind::metricKey
   */
  public static final Map<String, String> GROUP_MAPPING = createGroupMap();

  /**
   * Set to an empty mutable HashMap by createTypeMap. Being one shared static instance, anything
   * put into it is seen by every reader.
   */
  public static final Map<String, String> TYPE_MAPPING = createTypeMap();

  /**
   * Also a shared, empty mutable HashMap, built by createInstanceGroupMap.
   */
  public static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();

  /**
   * Starts empty; the value comes from getExternalRelationships.
   */
  public static final Map<String,List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

  /**
   * Set once from getConditionalReplacementMetrics. Later calls to that public method return new
   * maps, not this instance.
   */
  public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

  /**
   * The four severity thresholds come from IResourceEvent.Severity.toInt() when the class loads,
   * not at compile time, so they follow whatever numbers that enum returns.
   */
  public static final int EX_UNO_INFO_THRESHOLD =
                            IResourceEvent.Severity.INFO.toInt();
  public static final int EX_UNO_WARNING_THRESHOLD =
                            IResourceEvent.Severity.WARNING.toInt();
  public static final int EX_UNO_SERIOUS_THRESHOLD =
                            IResourceEvent.Severity.SERIOUS.toInt();
  public static final int EX_UNO_CRITICAL_THRESHOLD =
                            IResourceEvent.Severity.CRITICAL.toInt();
  
  /**
   * Builds the per-collection observation file path inside CONF_DIRECTORY. For example,
   * collectionNumber 3 gives CONF_DIRECTORY + "3_MICROSOFTAZURE_ADAPTER_max_observations.moar".
   * Negative numbers are not rejected and simply add a leading "-".
   */
  public static String getMaxObservedFilePath(int collectionNumber) {
    return 
            CONF_DIRECTORY
            + collectionNumber
            + "_"
            + ADAPTER_KIND
            + "_max_observations.moar";
  }

  /**
   * ID that will be used by all notification events.
   */
  public static final String NOTIFICATION_EVENT_ID = "Notification";

  /**
   * Key of the property that caps the number of events returned per collection.
   */
  public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

  public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";

  public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

  /**
   * Set once from getMetricsToObserve, so it starts as an empty mutable map.
   */
  public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

  /**
   * Returns a new empty HashMap, so METRICS_TO_OBSERVE has no entries at startup.
   */
  private static Map<String, List<String>> getMetricsToObserve() {
        return new HashMap<>();
    }

  /**
   * Builds the "kind::metricKey" to group-name table using short kind names. Relationship keys are
   * the full related kind plus "_parent" or "_child". The finished map goes through
   * CUSTOM_CONSTANTS.addCustomGroupMaps, and whatever that returns becomes GROUP_MAPPING.
   */
  private static Map<String, String> createGroupMap() {

    Map<String, String> map = new HashMap<>();
    map.put("geo_replication_group::database_list", "Details");
    map.put("elastic_pool::cpu_usage", "CPU");
    map.put("elastic_pool::data_io", "Storage");
    map.put("elastic_pool::database_count", "Details");
    map.put("elastic_pool::dtu_consumption", "Workload");
    map.put("elastic_pool::edtu_limit", "Workload");
    map.put("elastic_pool::edtu_used", "Workload");
    map.put("elastic_pool::log_io", "Storage");
    map.put("elastic_pool::max_database_dtu", "Workload");
    map.put("elastic_pool::microsoft_azure_resource_group_parent", "Relationships");
    map.put("elastic_pool::microsoft_azure_sql_database_child", "Relationships");
    map.put("elastic_pool::microsoft_azure_sql_server_parent", "Relationships");
    map.put("elastic_pool::min_database_dtu", "Workload");
    map.put("elastic_pool::sessions", "Workload");
    map.put("elastic_pool::state", "Status");
    map.put("elastic_pool::storage", "Storage");
    map.put("elastic_pool::storage_limit", "Storage");
    map.put("elastic_pool::storage_usage", "Storage");
    map.put("elastic_pool::storage_used", "Storage");
    map.put("elastic_pool::workers", "Workload");
    map.put("elastic_pool::xtp_storage", "Storage");
    map.put("object::avg_page_lock_wait", "General");
    map.put("object::avg_row_lock_wait", "General");
    map.put("object::database_name", "General");
    map.put("object::page_lock_count", "General");
    map.put("object::page_lock_wait_count", "General");
    map.put("object::row_lock_count", "General");
    map.put("object::row_lock_wait_count", "General");
    map.put("query::avg_execution_time", "General");
    map.put("query::context_name", "General");
    map.put("query::context_type", "General");
    map.put("query::database_name", "General");
    map.put("query::execution_count", "General");
    map.put("query::execution_time", "General");
    map.put("query::last_execution", "General");
    map.put("query::name", "General");
    map.put("query::sql_html", "General");
    map.put("query::sql_text", "General");
    map.put("query::unique_plans", "General");
    map.put("query::sql_id", "General");
    map.put("resource_group::microsoft_azure_elastic_pool_child", "Relationships");
    map.put("resource_group::microsoft_azure_sql_data_warehouse_child", "Relationships");
    map.put("resource_group::microsoft_azure_sql_database_child", "Relationships");
    map.put("resource_group::microsoft_azure_sql_server_child", "Relationships");
    map.put("resource_group::microsoft_azure_virtual_machine_child", "Relationships");
    map.put("sql_data_warehouse::blocked_by_firewall", "Network");
    map.put("sql_data_warehouse::cpu_usage", "CPU");
    map.put("sql_data_warehouse::data_io", "Storage");
    map.put("sql_data_warehouse::database_size", "Storage");
    map.put("sql_data_warehouse::dwu_consumption", "Workload");
    map.put("sql_data_warehouse::dwu_limit", "Workload");
    map.put("sql_data_warehouse::dwu_used", "Workload");
    map.put("sql_data_warehouse::failed_connections", "Network");
    map.put("sql_data_warehouse::microsoft_azure_resource_group_parent", "Relationships");
    map.put("sql_data_warehouse::microsoft_azure_sql_server_parent", "Relationships");
    map.put("sql_data_warehouse::service_level_objective", "Details");
    map.put("sql_data_warehouse::service_level_objective_dw", "Workload");
    map.put("sql_data_warehouse::status", "Status");
    map.put("sql_data_warehouse::successful_connections", "Network");
    map.put("sql_data_warehouse::value_of_100_for_capacity_calculations", "CPU");
    map.put("sql_database::SKU", "General");
    map.put("sql_database::active_time_ratio", "Workload");
    map.put("sql_database::active_transactions", "Active Processes");
    map.put("sql_database::approx_last_start", "History");
    map.put("sql_database::auto_close", "Config");
    map.put("sql_database::auto_create_stat", "Config");
    map.put("sql_database::auto_shrink", "Config");
    map.put("sql_database::auto_update_stat", "Config");
    map.put("sql_database::average_wait_time", "Locks");
    map.put("sql_database::average_wait_time_base", "Locks");
    map.put("sql_database::avg_cpu_percent", "Utilization");
    map.put("sql_database::avg_cpu_time_ms", "Queries");
    map.put("sql_database::avg_data_io_percent", "Utilization");
    map.put("sql_database::avg_dtu", "Workload");
    map.put("sql_database::avg_exec_count", "Queries");
    map.put("sql_database::avg_log_write_percent", "Utilization");
    map.put("sql_database::avg_memory_usage_percent", "Utilization");
    map.put("sql_database::background", "Process States");
    map.put("sql_database::batch_compilation_ratio", "Statements");
    map.put("sql_database::batch_requests", "Statements");
    map.put("sql_database::blocked", "Process States");
    map.put("sql_database::blocked_by_firewall", "Network");
    map.put("sql_database::buffer_cache_hit_ratio", "Buffer");
    map.put("sql_database::buffer_ideal_page_life_expectancy", "Memory");
    map.put("sql_database::buffer_page_life_expectancy", "Buffer");
    map.put("sql_database::buffer_pool_size", "Memory");
    map.put("sql_database::checkpoint_page", "Buffer");
    map.put("sql_database::connection_reset", "Connections");
    map.put("sql_database::converted_database_size", "Storage");
    map.put("sql_database::cpu_usage", "CPU");
    map.put("sql_database::creation_date", "General");
    map.put("sql_database::data_file_size", "Database Performance");
    map.put("sql_database::data_io", "Storage");
    map.put("sql_database::data_space_usage", "Capacity");
    map.put("sql_database::database_id", "General");
    map.put("sql_database::database_name", "Geo-Replication");
    map.put("sql_database::database_pages", "Buffer");
    map.put("sql_database::database_size", "Storage");
    map.put("sql_database::database_size_usage", "Workload");
    // HashMap.put replaces an existing key, so of the two puts for "sql_database::deadlock" the
    // later one decides, and the key maps to "Workload".
    map.put("sql_database::deadlock", "Locks");
    map.put("sql_database::deadlock", "Workload");
    map.put("sql_database::dormant", "Process States");
    map.put("sql_database::dtu_consumption", "Workload");
    map.put("sql_database::dtu_limit", "Workload");
    map.put("sql_database::dtu_used", "Workload");
    map.put("sql_database::failed_connections", "Network");
    map.put("sql_database::forced_parameterizations", "Statements");
    map.put("sql_database::free_list_stall", "Buffer");
    map.put("sql_database::geo_replication_database_name", "Geo-Replication");
    map.put("sql_database::high_cpu_time", "Queries");
    map.put("sql_database::high_exec_count", "Queries");
    map.put("sql_database::index_space_usage", "Capacity");
    map.put("sql_database::iops", "Disk Access");
    map.put("sql_database::is_interlink_connected", "Geo-Replication");
    map.put("sql_database::is_target_role", "Geo-Replication");
    map.put("sql_database::last_replication", "Geo-Replication");
    map.put("sql_database::lazy_writes", "Buffer");
    map.put("sql_database::lock_request", "Locks");
    map.put("sql_database::lock_timeout", "Locks");
    map.put("sql_database::lock_wait", "Locks");
    map.put("sql_database::lock_wait_time", "Locks");
    map.put("sql_database::log_cache_hit_ratio", "Database Performance");
    map.put("sql_database::log_cache_hit_ratio_base", "Database Performance");
    map.put("sql_database::log_cache_read", "Database Performance");
    map.put("sql_database::log_file_size", "Database Performance");
    map.put("sql_database::log_file_used_percent", "Database Performance");
    map.put("sql_database::log_file_used_size", "Database Performance");
    map.put("sql_database::log_io", "Storage");
    map.put("sql_database::log_pool_cache_miss", "Database Performance");
    map.put("sql_database::log_pool_disk_read", "Database Performance");
    map.put("sql_database::log_pool_request", "Database Performance");
    map.put("sql_database::logins", "Connections");
    map.put("sql_database::logouts", "Connections");
    map.put("sql_database::max_database_size", "Storage");
    map.put("sql_database::max_dtu", "Workload");
    map.put("sql_database::max_session_percent", "Utilization");
    map.put("sql_database::max_worker_percent", "Utilization");
    map.put("sql_database::microsoft_azure_elastic_pool_parent", "Relationships");
    map.put("sql_database::microsoft_azure_resource_group_parent", "Relationships");
    map.put("sql_database::microsoft_azure_sql_server_parent", "Relationships");
    map.put("sql_database::microsoft_azure_geo_replication_group_parent", "Relationships");
    map.put("sql_database::microsoft_azure_query_child", "Relationships");
    map.put("sql_database::min_dtu", "Workload");
    map.put("sql_database::modify_date", "Geo-Replication");
    map.put("sql_database::number_of_active_connections", "Connection Capacity");
    map.put("sql_database::number_of_connections", "Connection Capacity");
    map.put("sql_database::number_of_possible_connections", "Connection Capacity");
    map.put("sql_database::page_lookup", "Buffer");
    map.put("sql_database::page_read", "Buffer");
    map.put("sql_database::page_splits", "Buffer");
    map.put("sql_database::page_write", "Buffer");
    map.put("sql_database::partner_database_id", "Geo-Replication");
    map.put("sql_database::partner_servername", "Geo-Replication");
    map.put("sql_database::preconnect", "Process States");
    map.put("sql_database::proc_cache_pages", "Buffer");
    map.put("sql_database::queries_end_in_deadlocks", "Queries");
    map.put("sql_database::read_aheads", "Buffer");
    map.put("sql_database::read_data", "Disk Access");
    map.put("sql_database::read_delay", "Disk Access");
    map.put("sql_database::read_only", "Config");
    map.put("sql_database::read_ops", "Disk Access");
    map.put("sql_database::recovery_model", "General");
    map.put("sql_database::replication_lag_sec", "Geo-Replication");
    map.put("sql_database::replication_state", "Geo-Replication");
    map.put("sql_database::replication_state_desc", "Geo-Replication");
    map.put("sql_database::reserved_space", "Capacity");
    map.put("sql_database::reserved_space_not_used", "Capacity");
    map.put("sql_database::resource_name", "General");
    map.put("sql_database::role", "Geo-Replication");
    map.put("sql_database::role_desc", "Geo-Replication");
    map.put("sql_database::runnable", "Process States");
    map.put("sql_database::runnable_tasks_count", "Tasks");
    map.put("sql_database::running", "Process States");
    map.put("sql_database::secondary_allow_connections", "Geo-Replication");
    map.put("sql_database::secondary_allow_connections_desc", "Geo-Replication");
    map.put("sql_database::servername", "Geo-Replication");
    map.put("sql_database::service_level_objective", "Details");
    map.put("sql_database::service_tier_name", "Details");
    map.put("sql_database::sessions", "Workload");
    map.put("sql_database::single_user_mode", "Config");
    map.put("sql_database::size", "Capacity");
    map.put("sql_database::sleeping", "Process States");
    map.put("sql_database::sql_compilations", "Statements");
    map.put("sql_database::sql_recompilations", "Statements");
    map.put("sql_database::sql_recompilations_ratio", "Statements");
    map.put("sql_database::start_date", "Geo-Replication");
    // As with deadlock, the next put for this key runs later, so "sql_database::status" maps to
    // "Status".
    map.put("sql_database::status", "General");
    map.put("sql_database::status", "Status");
    map.put("sql_database::status_replication_state", "Geo-Replication");
    map.put("sql_database::status_replication_state_desc", "Geo-Replication");
    map.put("sql_database::stolen_server_memory", "Memory");
    map.put("sql_database::storage_in_megabytes", "Utilization");
    map.put("sql_database::successful_connections", "Network");
    map.put("sql_database::suspended", "Process States");
    map.put("sql_database::target_pages", "Buffer");
    map.put("sql_database::target_server_memory", "Memory");
    map.put("sql_database::thread_count", "Threads");
    map.put("sql_database::time_since_creation", "General");
    map.put("sql_database::time_since_last_start", "History");
    map.put("sql_database::total_cpu_time", "Queries");
    map.put("sql_database::total_data", "Disk Access");
    map.put("sql_database::total_exec_count", "Queries");
    map.put("sql_database::tracked_transactions", "Database Performance");
    map.put("sql_database::transactions", "Database Performance");
    map.put("sql_database::user_conn_count", "Connections");
    map.put("sql_database::user_lookups", "Index Performance");
    map.put("sql_database::user_scans", "Index Performance");
    map.put("sql_database::user_seeks", "Index Performance");
    map.put("sql_database::user_updates", "Index Performance");
    map.put("sql_database::value_of_100_for_capacity_calculations", "CPU");
    map.put("sql_database::wait_time", "Wait");
    map.put("sql_database::workers", "Workload");
    map.put("sql_database::write_data", "Disk Access");
    map.put("sql_database::write_delay", "Disk Access");
    map.put("sql_database::write_ops", "Disk Access");
    map.put("sql_database::write_transactions", "Database Performance");
    map.put("sql_database::xtp_storage", "Storage");
    map.put("sql_database::xtp_storage_percent", "Utilization");
    map.put("sql_server::cpu_usage", "CPU");
    map.put("sql_server::data_io", "Storage");
    map.put("sql_server::database_size", "Storage");
    map.put("sql_server::dtu_used", "Workload");
    map.put("sql_server::high_cpu_time", "Queries");
    map.put("sql_server::high_exec_count", "Queries");
    map.put("sql_server::log_io", "Storage");
    map.put("sql_server::microsoft_azure_elastic_pool_child", "Relationships");
    map.put("sql_server::microsoft_azure_resource_group_parent", "Relationships");
    map.put("sql_server::microsoft_azure_sql_data_warehouse_child", "Relationships");
    map.put("sql_server::microsoft_azure_sql_database_child", "Relationships");
    map.put("sql_server::name", "Details");
    map.put("sql_server::queries_end_in_deadlocks", "Queries");
    map.put("sql_server::sessions", "Workload");
    map.put("sql_server::sql_html", "Queries");
    map.put("sql_server::sql_version", "Details");
    map.put("sql_server::total_cpu_time", "Queries");
    map.put("sql_server::total_exec_count", "Queries");
    map.put("sql_server::type", "Details");
    map.put("sql_server::workers", "Workload");
    map.put("sql_server::xtp_storage", "Storage");
    map.put("sql_server::number_of_active_connections", "Connection Capacity");
    // The only subscription entry. Its group and metric appear again, as
    // "Licensing|licensable_resource_count", in LICENSABLE_KINDS_BY_METRIC.
    map.put("subscription::licensable_resource_count", "Licensing");
    map.put("virtual_machine::cpu_usage", "CPU");
    map.put("virtual_machine::disk_read", "Disk");
    map.put("virtual_machine::disk_read_operations", "Disk");
    map.put("virtual_machine::disk_write", "Disk");
    map.put("virtual_machine::disk_write_operations", "Disk");
    map.put("virtual_machine::fqdns", "Network");
    map.put("virtual_machine::ip_addresses", "Network");
    map.put("virtual_machine::location", "Details");
    map.put("virtual_machine::microsoft_azure_resource_group_parent", "Relationships");
    map.put("virtual_machine::network_in", "Network");
    map.put("virtual_machine::network_out", "Network");
    map.put("virtual_machine::os_type", "Details");
    map.put("virtual_machine::os_vhd", "Details");
    map.put("virtual_machine::private_ip_addresses", "Network");
    map.put("virtual_machine::provisioning_state", "Status");
    map.put("virtual_machine::service_tier", "Details");
    map.put("virtual_machine::subnet_prefixes", "Network");
    map.put("virtual_machine::subnets", "Network");
    // This metric key, under sql_database, sql_data_warehouse and virtual_machine, matches the
    // metric that getGeneratedMetrics produces, so each generated value falls in the "CPU" group.
    map.put("virtual_machine::value_of_100_for_capacity_calculations", "CPU");
    map.put("geo_replication_group::primary_database", "Details");
    // Returns the map produced by the custom logic, not necessarily the local map built above.
    return CUSTOM_CONSTANTS.addCustomGroupMaps(map);
  }

  /**
   * Returns a new empty mutable HashMap.
   */
  private static Map<String, String> createTypeMap() {
    Map<String, String> map = new HashMap<>();
    return map;
  }

  /**
   * Returns a new empty mutable HashMap, like createTypeMap.
   */
  private static Map<String, String> createInstanceGroupMap() {
    Map<String, String> map = new HashMap<>();
    return map;
  }

  /**
   * Gives each short kind name a list of custom identifier metric keys. Every list is fixed-size,
   * and all of them are empty except the one for geo_replication_group.
   */
  private static Map<String, List<String>> createCustomIdentifiersMap() {
    Map<String, List<String>> customResourceIdentifiersMap = new HashMap<>();
    customResourceIdentifiersMap.put("subscription", Arrays.asList());
    customResourceIdentifiersMap.put("server", Arrays.asList());
    customResourceIdentifiersMap.put("query", Arrays.asList());
    customResourceIdentifiersMap.put("object", Arrays.asList());
    customResourceIdentifiersMap.put("geo_replication_database", Arrays.asList());
    // The single non-empty entry. database_list is also grouped under "Details" in createGroupMap.
    customResourceIdentifiersMap.put("geo_replication_group", Arrays.asList("database_list"));
    customResourceIdentifiersMap.put("database", Arrays.asList());
    customResourceIdentifiersMap.put("virtual_machine", Arrays.asList());
    customResourceIdentifiersMap.put("sql_server", Arrays.asList());
    customResourceIdentifiersMap.put("sql_database", Arrays.asList());
    customResourceIdentifiersMap.put("sql_data_warehouse", Arrays.asList());
    customResourceIdentifiersMap.put("resource_group", Arrays.asList());
    customResourceIdentifiersMap.put("elastic_pool", Arrays.asList());
    return customResourceIdentifiersMap;
  }

  /**
   * Returns a new empty HashMap, so no external relationships are defined at startup.
   */
  private static Map<String,List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
    return new HashMap<>();
  }

  /**
   * Builds new, mutable lists on each call, so a caller may add to or change the result without
   * touching later results. Keys are short kind names, and each of the three kinds gets a single
   * metric with the fixed value 100 in PERCENT.
   */
  public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult collectionResult) {
    Map<String, List<IMetric>> generatedMetrics = new HashMap<>();
    // Read once, so all three generated metrics carry the same timestamp.
    final Date now = new Date();

    // Copying into an ArrayList lets callers change the list; the list from Arrays.asList alone is
    // fixed-size.
    generatedMetrics.put("sql_database", new ArrayList<>(Arrays.asList(
            new ExUnoMetric("value_of_100_for_capacity_calculations","Value of 100 for Capacity Calculations",100,ExUnoUnit.PERCENT,now)
    )));
    generatedMetrics.put("sql_data_warehouse", new ArrayList<>(Arrays.asList(
            new ExUnoMetric("value_of_100_for_capacity_calculations","Value of 100 for Capacity Calculations",100,ExUnoUnit.PERCENT,now)
    )));
    generatedMetrics.put("virtual_machine", new ArrayList<>(Arrays.asList(
            new ExUnoMetric("value_of_100_for_capacity_calculations","Value of 100 for Capacity Calculations",100,ExUnoUnit.PERCENT,now)
    )));

    // The map holds exactly three keys: sql_database, sql_data_warehouse and virtual_machine.
    return generatedMetrics;
  }

  /**
   * Public, and builds a new empty HashMap on every call.
   */
  public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
    return new HashMap<>();
  }

  /**
   * The key is a full resource kind, unlike GROUP_MAPPING. The value is the group, then "|", then
   * the metric key: "Licensing" is the group that createGroupMap gives to
   * subscription::licensable_resource_count.
   */
  private static Map<String, String> getLicensableKindsByMetric() {
    final Map<String, String> licensableKindsByMetricMap = new HashMap<>();
    // Uses the compile-time constant, so it holds "microsoft_azure_subscription" no matter where
    // the field is declared.
    licensableKindsByMetricMap.put(SUBSCRIPTION_RESOURCE_KIND, "Licensing|licensable_resource_count");
    return licensableKindsByMetricMap;
  }

}
