/*
 * Holds the fixed names, paths and lookup tables of the SQL Server adapter as static fields, with
 * no instance state. Static fields are set in the order they are written when the class first
 * loads, and most maps are built once by a private factory method whose result is kept in a final
 * field. CUSTOM_CONSTANTS is set first because the group map and the list of notification alerts
 * are both built by calling into it. Resource kind names are split into resource, tag and excluded
 * lists, while GROUP_MAPPING and EXUNO_TO_CUSTOM_RESOURCE_KINDS tie raw object types and their
 * attributes to groups and resource kinds.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, so nothing here needs an instance; members without public are reachable
 * only from this package, and private keys only through the lists that contain them.
 */
public class MicrosoftSQLServerConstants
{
    /**
     * Must stay above GROUP_MAPPING and EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS: static initializers
     * run top to bottom, so if this line moved below them, createGroupMap and the alert list would
     * read a null field and class initialization would fail on a NullPointerException.
     */
    private static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    /*
     ************************************************************************************************************************************
     * Constants
     ************************************************************************************************************************************
     */
    /**
     * The name used to identify the adapter kind
     */
    static final String  ADAPTER_KIND = "SqlServerAdapter";
    /**
     * The name of the root adapter directory
     */
    static final String ADAPTER_FOLDER_NAME = "sql_server_adapter";
    /**
     * The class that acts as the entry point to collection
     */
    static final String DATA_COLLECTOR_CLASS = "com.garterel.microsoft.sqlserver.MicrosoftSqlServerDataCollector";

    /*
    *************************************************************************************************************************************
    * Adapter Specific Values
    *************************************************************************************************************************************
    */

    /*
     * ID Prefixes
     */
    static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /*
     * The directory location of the configuration files, under the adapter home
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /*
     * The file name of the adapter's properties file
     */
    static final String ADAPTER_PROPERTIES_FILE_NAME = "microsoftsqlserver.properties";
    /*
     * The directory holding the adapter's scripts, inside the configuration directory
     */
    static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    /*
     * The location of the work directory, under the adapter home
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;
    /*
     * The identifier field used to compose the ResourceKey of resources across instances
     */
    static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";
    /**
     * These key strings are compile-time constants, which Java initializes before the other static
     * fields, so the identifier lists below can name them wherever they sit in the file.
     */
    public static final String ACTIVE_QUERY_COUNT = "active_query_count";
    public static final String ACTIVE_WAIT_TIME_COUNT = "active_wait_time_count";
    /**
     * COLLECTION_MODE appears in IDENTIFIERS but in neither REQUIRED_IDENTIFIERS nor
     * OPTIONAL_IDENTIFIERS.
     */
    public static final String COLLECTION_MODE = "collection_mode";
    /**
     * Private keys such as this one leave the class only as entries in OPTIONAL_IDENTIFIERS and
     * IDENTIFIERS, so other code cannot name them directly.
     */
    private static final String CONNECTION_POOL_SIZE = "connection_pool_size";
    private static final String EXCLUDE_EVENTS = "exclude_events";
    private static final String EXCLUDE_LOG_BASED_EVENTS = "exclude_log_based_events";
    /**
     * HOST is public and, together with the private INSTANCE, makes up the two
     * REQUIRED_IDENTIFIERS.
     */
    public static final String HOST = "host";
    private static final String INSTANCE = "instance";
    private static final String PORT = "port";
    public static final String QUERY_COUNT = "query_count";
    /**
     * These three query keys, like COLLECTION_MODE, are listed only in IDENTIFIERS, so the full
     * list holds 20 keys while the required and optional lists together hold 16.
     */
    public static final String QUERY_SQL_HANDLE_PARAMETER = "query_sql_handle";
    public static final String QUERY_STATEMENT_START_OFFSET_PARAMETER = "query_statement_start_offset";
    public static final String QUERY_STATEMENT_END_OFFSET_PARAMETER = "query_statement_end_offset";
    private static final String SSL_CONFIG = "ssl_config";
    /**
     * SUPPORT_AUTODISCOVERY has package visibility rather than public, and it is also one of the
     * fourteen optional identifiers.
     */
    static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    private static final String THREAD_POOL_SIZE = "thread_pool_size";
    private static final String THREAD_TIMEOUT = "thread_timeout";
    private static final String USE_NTLM_V2 = "use_ntlm_v2";
    public static final String WAIT_TIME_COUNT = "wait_time_count";
    public static final String DATABASE_EXCL_PATERN = "database_excl_pattern";
    /**
     * The REQUIRED_IDENTIFIERS is the list of fields that are required identifiers
     */
    static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(HOST, INSTANCE);
    /**
     * The OPTIONAL_IDENTIFIERS is the list of fields that are optional identifiers
     */
    static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(ACTIVE_QUERY_COUNT,ACTIVE_WAIT_TIME_COUNT,CONNECTION_POOL_SIZE,EXCLUDE_EVENTS,EXCLUDE_LOG_BASED_EVENTS,PORT,QUERY_COUNT,SSL_CONFIG,SUPPORT_AUTODISCOVERY,THREAD_POOL_SIZE,THREAD_TIMEOUT,USE_NTLM_V2,WAIT_TIME_COUNT,DATABASE_EXCL_PATERN);
    /**
     * The IDENTIFIERS is the complete set of identifier fields
     */
    static final List<String> IDENTIFIERS = Arrays.asList(ACTIVE_QUERY_COUNT,ACTIVE_WAIT_TIME_COUNT,COLLECTION_MODE,CONNECTION_POOL_SIZE,EXCLUDE_EVENTS,EXCLUDE_LOG_BASED_EVENTS,HOST,INSTANCE,PORT,QUERY_COUNT,QUERY_SQL_HANDLE_PARAMETER,QUERY_STATEMENT_END_OFFSET_PARAMETER,QUERY_STATEMENT_START_OFFSET_PARAMETER,SSL_CONFIG,SUPPORT_AUTODISCOVERY,THREAD_POOL_SIZE,THREAD_TIMEOUT,USE_NTLM_V2,WAIT_TIME_COUNT,DATABASE_EXCL_PATERN);
    /**
     * USERNAME and PASSWORD are private and reach other code only through CREDENTIALS, in that
     * order: username first, password second.
     */
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    /**
     * The CREDENTIALS is the complete set of credential fields
     */
    static final List<String> CREDENTIALS = Arrays.asList(USERNAME,PASSWORD);
    /**
     * The CUSTOM_RESOURCE_IDENTIFIERS is a map of the SDK object type to a list of its identifier fields
     */
    static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

    /*
     * The ExUno resourceKinds of this adapter
     */
    public static final String  WAIT_TYPE_RESOURCE_KIND = "microsoft_sql_server_wait_time";
    /**
     * Resource kind values follow two naming styles, short names such as SqlQuery and prefixed
     * names such as microsoft_sql_server_job; the lists and maps below hold the exact strings, so
     * both styles must be matched as written.
     */
    public static final String  QUERY_RESOURCE_KIND = "SqlQuery";
    /**
     * Private kinds like this one are used only inside the classification lists below; the
     * program, job step, file and cluster node kinds all sit in EXCLUDED_RESOURCE_KINDS, while the
     * job kind sits in RESOURCE_KINDS.
     */
    private static final String  PROGRAM_RESOURCE_KIND = "microsoft_sql_server_program";
    private static final String  JOB_STEP_RESOURCE_KIND = "microsoft_sql_server_job_step";
    private static final String  JOB_RESOURCE_KIND = "microsoft_sql_server_job";
    /**
     * SqlServer is also the value that the raw type instance maps to in
     * EXUNO_TO_CUSTOM_RESOURCE_KINDS and the prefix of the SqlServer_parent relationship
     * attributes in GROUP_MAPPING.
     */
    public static final String  INSTANCE_RESOURCE_KIND = "SqlServer";
    private static final String  FILE_RESOURCE_KIND = "microsoft_sql_server_file";
    private static final String  DATABASE_RESOURCE_KIND = "SqlDatabase";
    private static final String  CLUSTER_NODE_RESOURCE_KIND = "microsoft_sql_server_cluster_node";
    /**
     * Besides RESOURCE_KINDS, this kind is the single entry of
     * RESOURCES_WITHOUT_GLOBAL_RESOURCE_IDENTIFIER and the value for the raw type
     * availability_group.
     */
    public static final String  AVAILABILITY_GROUP_RESOURCE_KIND = "SqlAvailabilityGroup";
    /**
     * SQLSERVERTAG is private, so other code reaches it only as the first entry of
     * TAG_RESOURCE_KINDS, whereas the traversal tag below it has package visibility and uses the
     * lower-case naming style.
     */
    private static final String SQLSERVERTAG = "SqlServerTag";
    static final String  SQL_SERVER_TRAVERSAL_TAG = "sql_server_traversal_tag";

    /**
     * Heads RESOURCE_KINDS and is the one key in EXUNO_TO_CUSTOM_RESOURCE_KINDS that maps to
     * itself.
     */
    static final String  ADAPTER_INSTANCE_RESOURCE_KIND = "SqlServerAdapterInstance";

    /*
     * The RETAIN_INSTANCED_GROUPS_MAP contains metric group names as keys and boolean values, which
     * define whether the metric group will use its instanced name in lookups into the group map.
     */
    static final Map<String, Boolean> RETAIN_INSTANCED_GROUPS_MAP = createRetainInstancedGroupsMap();
    /*
     * List of the ExUno resourceKinds that will be represented as tags
     */
    static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(
            SQLSERVERTAG
            , SQL_SERVER_TRAVERSAL_TAG
    );

    /*
     * The RESOURCE_KINDS List is the set of resourceKinds handled as resources
     */
    static final List<String> RESOURCE_KINDS = Arrays.asList(
            ADAPTER_INSTANCE_RESOURCE_KIND,
            AVAILABILITY_GROUP_RESOURCE_KIND,
            DATABASE_RESOURCE_KIND,
            INSTANCE_RESOURCE_KIND,
            JOB_RESOURCE_KIND,
            QUERY_RESOURCE_KIND,
            WAIT_TYPE_RESOURCE_KIND
    );

    /*
     * The resourceKinds that are excluded from the resources
     */
    static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList(
            CLUSTER_NODE_RESOURCE_KIND,
            FILE_RESOURCE_KIND,
            JOB_STEP_RESOURCE_KIND,
            PROGRAM_RESOURCE_KIND
    );

    /**
     * Holds exactly one kind, the availability group; Collections.singletonList returns an
     * immutable list, so adding a kind means changing this initializer, not adding to the list at
     * runtime.
     */
    static final List<String> RESOURCES_WITHOUT_GLOBAL_RESOURCE_IDENTIFIER = Collections.singletonList(AVAILABILITY_GROUP_RESOURCE_KIND);

    /*
     * The GROUP_MAPPING map contains qualified attribute names ("objectType::attribute") as keys and the metric group they belong to as values
     */
    static final Map<String, String> GROUP_MAPPING = createGroupMap();
    /*
     * The TYPE_MAPPING map contains group names as keys and the corresponding classification of the group
     */
    static final Map<String, String> TYPE_MAPPING = createTypeMap();
    /*
     * The PROPERTIES_MAPPING map contains resourceKinds as keys and the corresponding metric groups
     */
    static final Map<String, Set<String>> PROPERTIES_MAPPING = createPropertyMap();
    /*
     * The INSTANCE_GROUP_MAPPING map contains the names of instanced groups as keys
     * The value is the group name as it is used in the GROUP_MAPPING.
     */
    static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();
    /*
     * The EXTERNAL_RELATIONSHIP_MAPPING is for relationships between a resource and additional resources that aren't listed in a traversal spec.
     */
    static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    /*
     * The CONDITIONAL_REPLACEMENT_METRICS is a list of resourceKind names to a List of ConditionalMappings that contain the old metrics, their values, and their new value and key.
     */
    static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();
    /*
     * The EXUNO_TO_CUSTOM_RESOURCE_KINDS is a map from ExUno resource kind to the actual resource kind
     */
    static final Map<String, String> EXUNO_TO_CUSTOM_RESOURCE_KINDS = getCustomResourceKinds();
    /*
     * The thresholds are the integer values of the event severity levels.
     */
    static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    /**
     * Because toInt() is a method call, these thresholds are not compile-time constants: each is
     * read once from its Severity constant at class load and is not inlined into other classes.
     */
    static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
    /*
     * The ExUno events to be raised as notification alerts
     */
    static final List<String> EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS = CUSTOM_CONSTANTS.getExUnoNotificationAlerts();
    /*
     * The adapter property for maximum number of events to return per collection
     */
    static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    /**
     * Like PROPERTY_EVENT_CEILING, these are only the key strings of adapter settings; no default
     * values are held in this class.
     */
    static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";
    static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";
    static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";
    /**
     * Built by getMetricsToObserve, so it is an empty immutable map and names no metric to watch
     * for a maximum.
     */
    static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

    /**
     * Builds the path from CONF_DIRECTORY, the id, an underscore and ADAPTER_KIND; for parallelId
     * 2 the result is CONF_DIRECTORY followed by 2_SqlServerAdapter_max_observations.moar. Any int
     * is used unchanged, so -1 gives -1_SqlServerAdapter_max_observations.moar, and distinct ids
     * always yield distinct file names.
     */
    static String getMaxObservedFilePath(int parallelId) {
        return CONF_DIRECTORY + parallelId + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * The MetricsToObserve Map holds metric names that should be observed for their maximum value seen during collections.
     * @return map of metrics to observe for maximums
     */
    private static Map<String, List<String>> getMetricsToObserve(){
        // Collections.emptyMap returns a shared immutable map, so any attempt to put entries into
        // METRICS_TO_OBSERVE throws UnsupportedOperationException.
        return Collections.emptyMap();
    }

    /**
     * Keys are "objectType::attribute" with the raw object type as prefix, and values are group
     * names; for example "database::iops" maps to disk_access. Group names are case-sensitive
     * strings, so "General" used for disk, job and object is a different value from "general" used
     * for database and instance.
     */
    private static Map<String, String> createGroupMap() {
        // A plain HashMap is used so entries can be put one by one; a second put with the same key
        // would silently replace the first, so keys must differ for both to be kept.
        Map<String, String> groupMap = new HashMap<>();

        // Attributes named after another resource kind with a _child or _parent suffix all go to
        // the relationships group; here availability_group is tied to SqlDatabase children and a
        // VirtualMachine parent.
        groupMap.put("availability_group::SqlDatabase_child", "relationships");
        groupMap.put("availability_group::VirtualMachine_parent", "relationships");
        groupMap.put("availability_group::automated_backup_preference", "general");
        groupMap.put("availability_group::group_id", "general");
        groupMap.put("availability_group::primary_recovery_health_desc", "status");
        groupMap.put("availability_group::primary_replica", "status");
        groupMap.put("availability_group::replica_id", "general");
        groupMap.put("availability_group::replicas", "general");
        groupMap.put("availability_group::resource_name", "general");
        groupMap.put("availability_group::secondary_recovery_health_desc", "status");
        groupMap.put("availability_group::synchronization_health", "status");
        groupMap.put("availability_group::synchronization_health_desc_property", "status");
        // Cluster node attributes use the capitalised group State, which is a different string
        // from the lower-case status used for availability groups and jobs.
        groupMap.put("cluster_node::SqlServer_parent", "relationships");
        groupMap.put("cluster_node::VirtualMachine_parent", "relationships");
        groupMap.put("cluster_node::is_current_owner", "State");
        groupMap.put("cluster_node::status_text", "State");
        groupMap.put("cluster_node::status_value", "State");
        groupMap.put("database::SqlAvailabilityGroup_parent", "relationships");
        groupMap.put("database::SqlServer_parent", "relationships");
        // The same attribute name can sit in different groups for different types:
        // database::log_file_size is in performance, while instance::log_file_size is in
        // database_performance.
        groupMap.put("database::active_connections", "active_processes");
        groupMap.put("database::active_transactions", "active_processes");
        groupMap.put("database::auto_close", "config");
        groupMap.put("database::auto_close_enabled", "config");
        groupMap.put("database::auto_create_stat", "config");
        groupMap.put("database::auto_shrink", "config");
        groupMap.put("database::auto_shrink_enabled", "config");
        groupMap.put("database::auto_update_stat", "config");
        groupMap.put("database::availability_group_name", "general");
        groupMap.put("database::buffer_pool_size", "memory");
        groupMap.put("database::creation_date", "general");
        groupMap.put("database::data_file_size", "performance");
        groupMap.put("database::data_space_usage", "capacity");
        groupMap.put("database::db_buffer", "memory");
        groupMap.put("database::db_buffer_pages", "memory");
        // backup_size is the only attribute placed in the backup group.
        groupMap.put("database::backup_size", "backup");
        groupMap.put("database::db_log_size", "size");
        groupMap.put("database::db_row_size", "size");
        groupMap.put("database::db_total_size", "size");
        groupMap.put("database::disk_space_available", "capacity");
        groupMap.put("database::effective_buffer", "memory");
        groupMap.put("database::effective_free_space", "capacity");
        groupMap.put("database::fixed_growth_increment", "growth");
        groupMap.put("database::index_space_usage", "capacity");
        groupMap.put("database::iops", "disk_access");
        groupMap.put("database::log_cache_hit_ratio", "performance");
        groupMap.put("database::log_cache_hit_ratio_base", "performance");
        groupMap.put("database::log_cache_read", "performance");
        groupMap.put("database::log_file_size", "performance");
        groupMap.put("database::log_file_used_percent", "performance");
        groupMap.put("database::log_file_used_size", "performance");
        groupMap.put("database::log_pool_cache_miss", "performance");
        groupMap.put("database::log_pool_disk_read", "performance");
        groupMap.put("database::log_pool_request", "performance");
        groupMap.put("database::log_size", "capacity");
        groupMap.put("database::microsoft_sql_server_file_child", "relationships");
        groupMap.put("database::percent_growth_increment", "growth");
        groupMap.put("database::read_bytes", "disk_access");
        groupMap.put("database::read_delay", "disk_access");
        groupMap.put("database::read_only", "config");
        groupMap.put("database::read_ops", "disk_access");
        groupMap.put("database::recovery_model", "general");
        groupMap.put("database::reserved_space", "capacity");
        groupMap.put("database::reserved_space_not_used", "capacity");
        groupMap.put("database::resource_name", "general");
        groupMap.put("database::single_user_mode", "config");
        groupMap.put("database::size", "capacity");
        groupMap.put("database::space_available_percentage", "capacity");
        groupMap.put("database::space_used_percent", "capacity");
        groupMap.put("database::status", "general");
        groupMap.put("database::suspended", "database_availability_states");
        groupMap.put("database::suspended_reason", "database_availability_states");
        groupMap.put("database::synchronization_health", "database_availability_states");
        groupMap.put("database::synchronization_state", "database_availability_states");
        groupMap.put("database::time_since_creation", "general");
        groupMap.put("database::total_bytes", "disk_access");
        groupMap.put("database::total_space", "capacity");
        groupMap.put("database::tracked_transactions", "performance");
        groupMap.put("database::transactions", "performance");
        groupMap.put("database::user_lookups", "index_pref");
        groupMap.put("database::user_scans", "index_pref");
        groupMap.put("database::user_seeks", "index_pref");
        groupMap.put("database::user_updates", "index_pref");
        groupMap.put("database::write_bytes", "disk_access");
        groupMap.put("database::write_delay", "disk_access");
        groupMap.put("database::write_ops", "disk_access");
        groupMap.put("database::write_transactions", "performance");
        // disk has a SqlServer parent and three attributes in General, yet disk has no key in
        // EXUNO_TO_CUSTOM_RESOURCE_KINDS.
        groupMap.put("disk::SqlServer_parent", "relationships");
        groupMap.put("disk::disk_size", "General");
        groupMap.put("disk::free_space", "General");
        groupMap.put("disk::resource_name", "General");
        groupMap.put("file::SqlDatabase_parent", "relationships");
        // Every file attribute except its relationship goes to Uncategorized.
        groupMap.put("file::allocated_free_space", "Uncategorized");
        groupMap.put("file::autogrow_amount", "Uncategorized");
        groupMap.put("file::autogrow_fixed", "Uncategorized");
        groupMap.put("file::autogrow_percent", "Uncategorized");
        groupMap.put("file::autogrow_type", "Uncategorized");
        groupMap.put("file::free_space", "Uncategorized");
        groupMap.put("file::max_size", "Uncategorized");
        groupMap.put("file::name", "Uncategorized");
        groupMap.put("file::percent_used", "Uncategorized");
        groupMap.put("file::physical_name", "Uncategorized");
        groupMap.put("file::size", "Uncategorized");
        groupMap.put("file::state_desc", "Uncategorized");
        groupMap.put("file::type_desc", "Uncategorized");
        groupMap.put("file::used_space", "Uncategorized");
        // Instance entries form the largest block; total_disk_space and used_disk_space go to the
        // capitalised Disk group, apart from the lower-case disk_access group used by the read,
        // write and IOPS counters.
        groupMap.put("instance::SqlDatabase_child", "relationships");
        groupMap.put("instance::SqlQuery_child", "relationships");
        groupMap.put("instance::VirtualMachine_parent", "relationships");
        groupMap.put("instance::agent_running", "mac_addrs");
        groupMap.put("instance::available_physical_memory", "memory");
        groupMap.put("instance::average_wait_time", "locks");
        groupMap.put("instance::average_wait_time_base", "locks");
        groupMap.put("instance::avg_cpu_time_ms", "queries");
        groupMap.put("instance::avg_exec_count", "queries");
        groupMap.put("instance::awe_enabled", "general");
        groupMap.put("instance::background", "sysprocesses_states");
        groupMap.put("instance::batch_compilation_ratio", "statements");
        groupMap.put("instance::batch_requests", "statements");
        groupMap.put("instance::blocked", "sysprocesses_states");
        groupMap.put("instance::buffer_cache_hit_ratio", "buffer");
        groupMap.put("instance::buffer_ideal_page_life_expectancy", "buffer");
        groupMap.put("instance::buffer_page_life_expectancy", "buffer");
        groupMap.put("instance::buffer_pool_hit_ratio", "buffer");
        groupMap.put("instance::buffer_pool_size", "buffer");
        groupMap.put("instance::checkpoint_page", "buffer");
        groupMap.put("instance::cluster_status", "cluster_state");
        groupMap.put("instance::connection_memory", "memory");
        groupMap.put("instance::connection_reset", "connections");
        groupMap.put("instance::cpu_count", "general");
        groupMap.put("instance::cpu_usage", "cpu");
        groupMap.put("instance::creation_date", "history");
        groupMap.put("instance::current_owner", "general");
        groupMap.put("instance::data_file_size", "database_performance");
        groupMap.put("instance::database_cache_memory", "memory");
        groupMap.put("instance::database_pages", "buffer");
        groupMap.put("instance::deadlock", "locks");
        groupMap.put("instance::dormant", "sysprocesses_states");
        groupMap.put("instance::effective_total_memory", "memory");
        groupMap.put("instance::forced_parameterizations", "statements");
        groupMap.put("instance::free_list_stall", "buffer");
        groupMap.put("instance::free_memory", "memory");
        groupMap.put("instance::full_version", "general");
        groupMap.put("instance::granted_workspace_memory", "memory");
        groupMap.put("instance::high_cpu_time", "queries");
        groupMap.put("instance::high_exec_count", "queries");
        groupMap.put("instance::iops", "disk_access");
        groupMap.put("instance::is_current_owner", "cluster_state");
        groupMap.put("instance::last_start", "history");
        groupMap.put("instance::lazy_writes", "buffer");
        groupMap.put("instance::lock_memory", "memory");
        groupMap.put("instance::lock_request", "locks");
        groupMap.put("instance::lock_timeout", "locks");
        groupMap.put("instance::lock_wait", "locks");
        groupMap.put("instance::lock_wait_time", "locks");
        groupMap.put("instance::log_cache_hit_ratio", "database_performance");
        groupMap.put("instance::log_cache_hit_ratio_base", "database_performance");
        groupMap.put("instance::log_cache_read", "database_performance");
        groupMap.put("instance::log_file_size", "database_performance");
        groupMap.put("instance::log_file_used_percent", "database_performance");
        groupMap.put("instance::log_file_used_size", "database_performance");
        groupMap.put("instance::log_pool_cache_miss", "database_performance");
        groupMap.put("instance::log_pool_disk_read", "database_performance");
        groupMap.put("instance::log_pool_memory", "memory");
        groupMap.put("instance::log_pool_request", "database_performance");
        groupMap.put("instance::logins", "connections");
        groupMap.put("instance::logouts", "connections");
        groupMap.put("instance::mac_addr", "mac_addrs");
        groupMap.put("instance::max_cpu_percent", "cpu");
        groupMap.put("instance::max_server_memory", "memory");
        groupMap.put("instance::max_thread_count", "general");
        groupMap.put("instance::maximum_workspace_memory", "memory");
        groupMap.put("instance::memory_usage", "memory");
        groupMap.put("instance::microsoft_sql_server_cluster_node_child", "relationships");
        groupMap.put("instance::microsoft_sql_server_job_child", "relationships");
        groupMap.put("instance::microsoft_sql_server_wait_time_child", "relationships");
        groupMap.put("instance::mssql_architecture_type", "general");
        groupMap.put("instance::number_of_active_connections", "connection_capacity");
        groupMap.put("instance::number_of_connections", "connection_capacity");
        groupMap.put("instance::number_of_failed_jobs", "jobs");
        groupMap.put("instance::number_of_healthy_nodes", "cluster_state");
        groupMap.put("instance::number_of_possible_connections", "connection_capacity");
        groupMap.put("instance::number_of_successful_jobs", "jobs");
        groupMap.put("instance::number_of_unhealthy_nodes", "cluster_state");
        groupMap.put("instance::optimizer_memory", "memory");
        groupMap.put("instance::os_architecture_type", "general");
        groupMap.put("instance::os_memory", "general");
        groupMap.put("instance::owner_status", "cluster_state");
        groupMap.put("instance::page_lookup", "buffer");
        groupMap.put("instance::page_read", "buffer");
        groupMap.put("instance::page_splits", "buffer");
        groupMap.put("instance::page_write", "buffer");
        groupMap.put("instance::physical_memory_in_use", "memory");
        groupMap.put("instance::physical_memory_max_limit", "memory");
        groupMap.put("instance::physical_recommended_memory", "memory");
        groupMap.put("instance::preconnect", "sysprocesses_states");
        groupMap.put("instance::proc_cache_pages", "buffer");
        groupMap.put("instance::product_version", "general");
        groupMap.put("instance::queries_end_in_deadlocks", "queries");
        groupMap.put("instance::read_aheads", "buffer");
        groupMap.put("instance::read_bytes", "disk_access");
        groupMap.put("instance::read_ops", "disk_access");
        groupMap.put("instance::reserved_server_memory", "memory");
        groupMap.put("instance::resource_name", "general");
        groupMap.put("instance::runnable", "sysprocesses_states");
        groupMap.put("instance::runnable_tasks_count", "tasks");
        groupMap.put("instance::running", "sysprocesses_states");
        groupMap.put("instance::servername", "general");
        groupMap.put("instance::servicename", "general");
        groupMap.put("instance::sleeping", "sysprocesses_states");
        groupMap.put("instance::sql_cache_memory", "memory");
        groupMap.put("instance::sql_compilations", "statements");
        groupMap.put("instance::sql_recompilations", "statements");
        groupMap.put("instance::sql_recompilations_ratio", "statements");
        groupMap.put("instance::sql_version", "general");
        groupMap.put("instance::status_text", "cluster_state");
        groupMap.put("instance::status_value", "cluster_state");
        groupMap.put("instance::stolen_server_memory", "memory");
        groupMap.put("instance::suspended", "sysprocesses_states");
        groupMap.put("instance::target_pages", "buffer");
        groupMap.put("instance::thread_count", "thread_monitor");
        groupMap.put("instance::thread_size", "general");
        groupMap.put("instance::time_since_creation", "history");
        groupMap.put("instance::time_since_last_start", "history");
        groupMap.put("instance::total_bytes", "disk_access");
        groupMap.put("instance::total_cpu_time", "queries");
        groupMap.put("instance::total_disk_space", "Disk");
        groupMap.put("instance::total_exec_count", "queries");
        groupMap.put("instance::total_physical_memory", "memory");
        groupMap.put("instance::total_server_memory", "memory");
        groupMap.put("instance::tracked_transactions", "database_performance");
        groupMap.put("instance::transaction_summary", "database_performance");
        groupMap.put("instance::transactions", "database_performance");
        groupMap.put("instance::type", "general");
        groupMap.put("instance::used_disk_space", "Disk");
        groupMap.put("instance::user_conn_count", "connections");
        groupMap.put("instance::wait_time", "locks");
        groupMap.put("instance::windows_version", "general");
        groupMap.put("instance::write_bytes", "disk_access");
        groupMap.put("instance::write_ops", "disk_access");
        groupMap.put("instance::write_transactions", "database_performance");
        // Job attributes split between General and the lower-case status group, besides the
        // SqlServer relationship.
        groupMap.put("job::SqlServer_parent", "relationships");
        groupMap.put("job::description", "General");
        groupMap.put("job::name", "General");
        groupMap.put("job::steps", "General");
        groupMap.put("job::enabled", "status");
        groupMap.put("job::last_run_status", "status");
        // Object entries relate to a SqlDatabase parent and place all six lock statistics in
        // General.
        groupMap.put("object::SqlDatabase_parent", "relationships");
        groupMap.put("object::avg_page_lock_wait", "General");
        groupMap.put("object::avg_row_lock_wait", "General");
        groupMap.put("object::page_lock_count", "General");
        groupMap.put("object::page_lock_wait_count", "General");
        groupMap.put("object::row_lock_count", "General");
        groupMap.put("object::row_lock_wait_count", "General");
        // Program entries have no relationships entry, and all seven go to Uncategorized.
        groupMap.put("program::cpu_time", "Uncategorized");
        groupMap.put("program::logical_reads", "Uncategorized");
        groupMap.put("program::max_elapsed_time", "Uncategorized");
        groupMap.put("program::memory_usage", "Uncategorized");
        groupMap.put("program::open_sessions", "Uncategorized");
        groupMap.put("program::reads", "Uncategorized");
        groupMap.put("program::writes", "Uncategorized");
        // Every query attribute besides the SqlServer relationship lands in general.
        groupMap.put("query::SqlServer_parent", "relationships");
        groupMap.put("query::avg_execution_time", "general");
        groupMap.put("query::execution_count", "general");
        groupMap.put("query::execution_count_counter", "general");
        groupMap.put("query::execution_delta", "general");
        groupMap.put("query::execution_time", "general");
        groupMap.put("query::last_execution", "general");
        groupMap.put("query::last_update", "general");
        groupMap.put("query::query_html", "general");
        groupMap.put("query::query_name", "general");
        groupMap.put("query::query_text", "general");
        groupMap.put("query::total_elapsed_time", "general");
        groupMap.put("query::total_logical_reads", "general");
        groupMap.put("query::total_logical_writes", "general");
        groupMap.put("query::total_physical_reads", "general");
        groupMap.put("query::total_worker_time", "general");
        groupMap.put("query::unique_plans", "general");
        // wait_type likewise has a SqlServer parent and three attributes in general.
        groupMap.put("wait_type::SqlServer_parent", "relationships");
        groupMap.put("wait_type::last_update", "general");
        groupMap.put("wait_type::wait_time", "general");
        groupMap.put("wait_type::waiting_tasks_count", "general");
        // The finished table is handed to CUSTOM_CONSTANTS, and whatever map addCustomGroupMaps
        // returns becomes GROUP_MAPPING, so that call decides the final entries.
        return CUSTOM_CONSTANTS.addCustomGroupMaps(groupMap);
    }

    /**
     * Returns a shared immutable empty map, so PROPERTIES_MAPPING holds no resource kinds and any
     * put on it throws UnsupportedOperationException.
     */
    private static Map<String, Set<String>> createPropertyMap() {
        return Collections.emptyMap();
    }

    /**
     * TYPE_MAPPING is likewise empty and immutable, so a lookup of any group name returns null.
     */
    private static Map<String, String> createTypeMap() {
        return Collections.emptyMap();
    }

    /**
     * A lookup of hadr_replica yields hadr_replicas; any other group name yields null, and
     * Collections.singletonMap makes the map immutable.
     */
    private static Map<String, String> createInstanceGroupMap() {
        return Collections.singletonMap("hadr_replica", "hadr_replicas");
    }

    /**
     * Registers thirteen object types, each with an empty identifier list, so a lookup of a listed
     * type returns an empty list while an unlisted type returns null. The outer HashMap can
     * change, but each Collections.emptyList value is immutable, so identifiers cannot be added to
     * a type's list in place.
     */
    private static Map<String, List<String>> createCustomIdentifiersMap() {
        Map<String, List<String>> customIDs = new HashMap<>();
        customIDs.put("wait_type" , Collections.emptyList());
        customIDs.put("query" , Collections.emptyList());
        customIDs.put("program" , Collections.emptyList());
        customIDs.put("object" , Collections.emptyList());
        customIDs.put("job_step" , Collections.emptyList());
        customIDs.put("job" , Collections.emptyList());
        customIDs.put("instance" , Collections.emptyList());
        // hadr_replica and job_step are registered here but have no "::" entries among those put
        // by createGroupMap.
        customIDs.put("hadr_replica" , Collections.emptyList());
        customIDs.put("file" , Collections.emptyList());
        customIDs.put("disk" , Collections.emptyList());
        customIDs.put("database" , Collections.emptyList());
        customIDs.put("cluster_node" , Collections.emptyList());
        customIDs.put("availability_group" , Collections.emptyList());
        return customIDs;
    }

    /**
     * Empty and immutable, so EXTERNAL_RELATIONSHIP_MAPPING holds no relationship for any
     * resource.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        return Collections.emptyMap();
    }

    /**
     * Unlike the other tables, this one is not kept in a field; each call returns
     * Collections.emptyMap, the same shared immutable instance.
     */
    static Map<String, List<IMetric>> getGeneratedMetrics() {
        return Collections.emptyMap();
    }


    /**
     * Empty and immutable, so CONDITIONAL_REPLACEMENT_METRICS has no entry for any resource kind.
     */
    private static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return Collections.emptyMap();
    }

    /**
     * Empty and immutable, so RETAIN_INSTANCED_GROUPS_MAP lists no group; a lookup returns a null
     * Boolean rather than false, and unboxing that result directly would throw a
     * NullPointerException.
     */
    private static Map<String, Boolean> createRetainInstancedGroupsMap() {
        return Collections.emptyMap();
    }

    /**
     * Maps each raw object type to its resource kind, e.g. "database" to SqlDatabase and
     * "wait_type" to microsoft_sql_server_wait_time. The values cover six of the seven
     * RESOURCE_KINDS, with no key yielding the job kind, and types such as file or program return
     * null.
     */
    private static Map<String, String> getCustomResourceKinds() {
        HashMap<String, String> customResourceKinds = new HashMap<>();
        // This key is already a resource kind name, so it maps to itself.
        customResourceKinds.put("SqlServerAdapterInstance", "SqlServerAdapterInstance");
        customResourceKinds.put("availability_group", "SqlAvailabilityGroup");
        customResourceKinds.put("database", "SqlDatabase");
        customResourceKinds.put("instance", "SqlServer");
        customResourceKinds.put("query", "SqlQuery");
        customResourceKinds.put("wait_type", "microsoft_sql_server_wait_time");
        return customResourceKinds;

    }

}
