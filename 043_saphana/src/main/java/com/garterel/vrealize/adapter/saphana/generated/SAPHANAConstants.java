/*
 * Holds the fixed names, paths and lookup tables of the SAP HANA adapter as static members of one
 * class, all set when the class is first loaded. String constants name the adapter kind, its
 * configuration and credential parameters and its resource kinds. The configuration and work
 * directories are built from the adapter home returned by Constants.getAdapterHome(). The static
 * maps are filled in declaration order: GROUP_MAPPING is built by createGroupMap and then passed
 * through CUSTOM_CONSTANTS, so that field must be initialised first. The other map builders return
 * empty maps, except for one external relationship entry for host resources.
 */
package com.garterel.vrealize.adapter.saphana.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.saphana.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.saphana.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members and no declared constructor, so an instance would carry no state and
 * every value is read through the class itself.
 */
public class SAPHANAConstants
{
    /* @automation: instance_parameters_start */

    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    /* GENERAL INFORMATION */
    public final static String ADAPTER_KIND = "SAPHANA_ADAPTER";
    public final static String ADAPTER_FOLDER_NAME = "saphana_adapter3";
    /**
     * A fully qualified class name kept as a plain string, so the compiler does not check it;
     * renaming or moving that class needs this literal edited by hand.
     */
    public final static String DATA_COLLECTOR_CLASS = "com.garterel.sap.hana.SapHanaDataCollector";
    public final static String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * Computed once at class load, not a compile-time constant. No separator is inserted between
     * getAdapterHome() and the folder name, so the path is correct only if that value already ends
     * with one. The trailing separator lets callers append a file name directly, as
     * getMaxObservedFilePath does.
     */
    public final static String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /**
     * Only a file name; it is not joined to CONF_DIRECTORY here, so a caller has to build the full
     * path.
     */
    public final static String ADAPTER_PROPERTIES_FILE_NAME = "saphana.properties";
    /**
     * Uses CONF_DIRECTORY by simple name, so it must stay below that field; the compiler rejects
     * the reverse order as an illegal forward reference.
     */
    public final static String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    /**
     * Built from the adapter home directly rather than from CONF_DIRECTORY. The work folder is
     * therefore a sibling of conf under the adapter folder, not a subfolder of it.
     */
    public final static String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";


    /* Configuration Parameters */

    /* PARAMS */
    public static final String FAILOVER_HOSTS = "failover_hosts";
    public static final String HOST = "host";
    public static final String PORT = "port";
    public static final String SSL_CONFIG = "ssl_config";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    /**
     * Collections.singletonList is immutable, so any add, remove or set on this list throws
     * UnsupportedOperationException.
     */
    public final static List<String> REQUIRED_IDENTIFIERS = Collections.singletonList(HOST);
    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public final static List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(FAILOVER_HOSTS, PORT, SSL_CONFIG, SUPPORT_AUTODISCOVERY);
    /**
     * Repeats the required and optional names in alphabetical order instead of being derived from
     * the two lists above. A new parameter must therefore be added here and to exactly one of
     * those lists by hand, or the three will disagree.
     */
    public final static List<String> IDENTIFIERS = Arrays.asList(FAILOVER_HOSTS, HOST, PORT, SSL_CONFIG, SUPPORT_AUTODISCOVERY);

    /* CREDENTIAL PARAMS */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * Kept apart from IDENTIFIERS, so code that walks IDENTIFIERS never sees the credential names;
     * the order is username, then password.
     */
    public final static List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD);

    /* ====================
     * Define Resource Kinds
     * ==================== */
    public final static String VOLUME_RESOURCE_KIND = "sap_hana_volume";
    public final static String SYSTEM_RESOURCE_KIND = "sap_hana_system";
    public final static String SERVICE_SHARED_MEMORY_RESOURCE_KIND = "sap_hana_service_shared_memory";
    public final static String SERVICE_RESOURCE_KIND = "sap_hana_service";
    public final static String HOST_RESOURCE_KIND = "sap_hana_host";
    public final static String DISK_RESOURCE_KIND = "sap_hana_disk";
    public final static String SAP_HANA_TAG = "sap_hana_tag";
    public final static String ADAPTER_INSTANCE_RESOURCE_KIND = "sap_hana_adapter_instance";
    /**
     * Contains only the tag kind, which is why SAP_HANA_TAG is left out of RESOURCE_KINDS below.
     */
    public final static List<String> TAG_RESOURCE_KINDS = Arrays.asList(SAP_HANA_TAG);

    /**
     * Lists six kinds. Neither SERVICE_SHARED_MEMORY_RESOURCE_KIND nor SAP_HANA_TAG is in it, so
     * code that iterates this list does not reach either of them.
     */
    public final static List<String> RESOURCE_KINDS = Arrays.asList(VOLUME_RESOURCE_KIND, SYSTEM_RESOURCE_KIND, SERVICE_RESOURCE_KIND, HOST_RESOURCE_KIND, DISK_RESOURCE_KIND, ADAPTER_INSTANCE_RESOURCE_KIND);

    public final static List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

    /**
     * These three maps are filled during class initialisation in the order written, and each
     * builder runs exactly once per class load.
     */
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    /* @automation: instance_parameters_end */

    /* SEVERITY THRESHOLDS */
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();

    /* NOTIFICATION EVENT */
    public static final  String NOTIFICATION_EVENT_ID = "sap_hana_alert_";

    /* MOAR CONSTANTS */

    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

    /**
     * Builds the file name from the caller's hash code, the adapter kind and a fixed suffix,
     * placed inside CONF_DIRECTORY. For hashCode 42 the result is CONF_DIRECTORY +
     * "42_SAPHANA_ADAPTER_max_observations.moar". A negative code keeps its minus sign, so -42
     * gives "-42_SAPHANA_ADAPTER_max_observations.moar". Two callers passing the same number share
     * one file.
     */
    public static String getMaxObservedFilePath(int hashCode)
    {
        return CONF_DIRECTORY + hashCode + "_" + ADAPTER_KIND + "_max_observations" + ".moar";
    }

    /**
     * A single mutable HashMap, empty at class load and shared by every user of this class, so
     * entries put into it are seen by all of them.
     */
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    private static Map<String, List<String>> getMetricsToObserve()
    {
        return new HashMap<>();
    }

    /* GENERATED REGION */

    private static Map<String, String> createGroupMap()
    {
        // Keys have the form "<short kind>::<metric>" with the prefixes disk, host, service,
        // system and volume, not the sap_hana_* resource kind strings above. A lookup must
        // therefore build that short form. In a HashMap a second put with the same key replaces
        // the earlier group, so the last entry for a key wins. Entries ending in _parent or _child
        // are all placed in the "Relationships" group.
        Map<String, String> groupMappings = new HashMap<>();

        groupMappings.put("disk::HOST", "Details");
        groupMappings.put("disk::DEVICE_NAME", "Details");
        groupMappings.put("disk::DISK_IDS", "Details");
        groupMappings.put("disk::TOTAL_READS", "I/O");
        groupMappings.put("disk::TOTAL_READ_SIZE", "I/O");
        groupMappings.put("disk::TOTAL_WRITES", "I/O");
        groupMappings.put("disk::TOTAL_WRITE_SIZE", "I/O");
        groupMappings.put("disk::TOTAL_SIZE", "Capacity");
        groupMappings.put("disk::USED_SIZE", "Capacity");
        groupMappings.put("disk::DISK_UTILIZATION", "Capacity");
        groupMappings.put("disk::sap_hana_system_parent", "Relationships");

        // The same metric name can belong to different groups per kind. For example,
        // ABORTING_TRANSACTION_COUNT goes to "Transactions" under host but to "Workload" under
        // service, so the kind prefix is what decides the group.
        groupMappings.put("host::TOTAL_DATA_RECEIVED", "Network");
        groupMappings.put("host::TOTAL_DATA_SENT", "Network");
        groupMappings.put("host::TOTAL_DATA_TRANFERRED", "Network");
        groupMappings.put("host::ABORTING_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::ACTIVE_PREPARE_COMMIT_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::ACTIVE_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::ALL_TIME_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::AVG_CURRENT_TRANSACTION_RUN_TIME_SECONDS", "Transactions");
        groupMappings.put("host::CURRENT_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::DDL_VERSION_GARBAGE_COLLECTION_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::EXTERNAL_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::INACTIVE_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::INTERNAL_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::MAX_CURRENT_TRANSACTION_RUN_TIME_SECONDS", "Transactions");
        groupMappings.put("host::PARTIAL_ABORTING_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::PRECOMMITTED_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::USER_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::VERSION_GARBAGE_COLLECTION_TRANSACTION_COUNT", "Transactions");
        groupMappings.put("host::ACTIVE_THREAD_COUNT", "Workload");
        groupMappings.put("host::BLOCKED_TRANSACTIONS_COUNT", "Workload");
        groupMappings.put("host::EXPENSIVE_STATEMENTS_COUNT", "Workload");
        groupMappings.put("host::IDLE_CONNECTIONS_COUNT", "Workload");
        groupMappings.put("host::INACTIVE_THREAD_COUNT", "Workload");
        groupMappings.put("host::JOB_COUNT", "Workload");
        groupMappings.put("host::RUNNING_CONNECTION_COUNT", "Workload");
        groupMappings.put("host::AVERAGE_RESPONSE_TIME", "Workload");
        groupMappings.put("host::CONNECTIONS", "Workload");
        groupMappings.put("host::EXPENSIVE_STATEMENTS_DURATION", "Workload");
        groupMappings.put("host::REQUEST_RATE", "Workload");
        groupMappings.put("host::TOTAL_SELECT_EXECUTIONS", "Workload");
        groupMappings.put("host::TOTAL_UPDATE_EXECUTIONS", "Workload");
        groupMappings.put("host::ALLOCATION_LIMIT", "Memory");
        groupMappings.put("host::DATABASE_RESIDENT_MEMORY", "Memory");
        groupMappings.put("host::PHYSICAL_MEMORY_UTILIZATION", "Memory");
        groupMappings.put("host::TOTAL_PHYSICAL_MEMORY", "Memory");
        groupMappings.put("host::TOTAL_RESIDENT_MEMORY", "Memory");
        groupMappings.put("host::USED_PHYSICAL_MEMORY", "Memory");
        groupMappings.put("host::DATABASE_MEMORY_USED", "Memory");
        groupMappings.put("host::DATABASE_MEMORY_UTILIZATION", "Memory");
        groupMappings.put("host::CACHE_CAPACITY", "Cache");
        groupMappings.put("host::CACHE_COUNT", "Cache");
        groupMappings.put("host::CACHE_ENTRY_COUNT", "Cache");
        groupMappings.put("host::CACHE_HIT_COUNT", "Cache");
        groupMappings.put("host::CACHE_INSERT_COUNT", "Cache");
        groupMappings.put("host::CACHE_INVALIDATE_COUNT", "Cache");
        groupMappings.put("host::CACHE_MISS_COUNT", "Cache");
        groupMappings.put("host::CACHE_USED_SIZE", "Cache");
        groupMappings.put("host::DATABASE_CPU_TIME", "CPU");
        groupMappings.put("host::TOTAL_CPU", "CPU");
        groupMappings.put("host::USED_CPU", "CPU");
        groupMappings.put("host::CPU_UTILIZATION", "CPU");
        groupMappings.put("host::FAILOVER_GROUP", "Details");
        groupMappings.put("host::IP_ADDRESSES", "Details");
        groupMappings.put("host::MAX_SERVICE_START_TIME", "Details");
        groupMappings.put("host::STORAGE_PARTITION", "Details");
        groupMappings.put("host::FAILOVER_STATUS", "Status");
        groupMappings.put("host::HOST_ACTIVE", "Status");
        groupMappings.put("host::HOST_STATUS", "Status");
        groupMappings.put("host::RECORD_LOCK_COUNT", "Status");
        groupMappings.put("host::UPTIME", "Status");
        groupMappings.put("host::INDEXSERVER_ACTUAL_ROLE", "Roles");
        groupMappings.put("host::INDEXSERVER_CONFIG_ROLE", "Roles");
        groupMappings.put("host::NAMESERVER_ACTUAL_ROLE", "Roles");
        groupMappings.put("host::NAMESERVER_CONFIG_ROLE", "Roles");
        groupMappings.put("host::SWAP_SPACE_UTILIZATION", "Swap");
        groupMappings.put("host::TOTAL_SWAP_SPACE", "Swap");
        groupMappings.put("host::USED_SWAP_SPACE", "Swap");
        groupMappings.put("host::sap_hana_service_child", "Relationships");
        groupMappings.put("host::sap_hana_system_parent", "Relationships");

        groupMappings.put("service::ABORTING_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::ACTIVE_PREPARE_COMMIT_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::ACTIVE_THREAD_COUNT", "Workload");
        groupMappings.put("service::ACTIVE_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::AVG_CURRENT_TRANSACTION_RUN_TIME_SECONDS", "Workload");
        groupMappings.put("service::BLOCKED_TRANSACTIONS_COUNT", "Workload");
        groupMappings.put("service::CURRENT_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::DDL_VERSION_GARBAGE_COLLECTION_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::EXPENSIVE_STATEMENTS_COUNT", "Workload");
        groupMappings.put("service::EXTERNAL_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::IDLE_CONNECTIONS_COUNT", "Workload");
        groupMappings.put("service::INACTIVE_THREAD_COUNT", "Workload");
        groupMappings.put("service::INACTIVE_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::INTERNAL_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::JOB_COUNT", "Workload");
        groupMappings.put("service::MAX_CURRENT_TRANSACTION_RUN_TIME_SECONDS", "Workload");
        groupMappings.put("service::OPEN_FILE_COUNT", "Workload");
        groupMappings.put("service::PARTIAL_ABORTING_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::PENDING_REQUEST_COUNT", "Workload");
        groupMappings.put("service::PRECOMMITTED_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::REQUESTS_PER_SEC", "Workload");
        groupMappings.put("service::RESPONSE_TIME", "Workload");
        groupMappings.put("service::RUNNING_CONNECTION_COUNT", "Workload");
        groupMappings.put("service::TOTAL_EXPENSIVE_STATEMENT_DURATION_MICROSEC", "Workload");
        groupMappings.put("service::USER_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::VERSION_GARBAGE_COLLECTION_TRANSACTION_COUNT", "Workload");
        groupMappings.put("service::ACTIVE_STATUS", "Status");
        groupMappings.put("service::RECORD_LOCK_COUNT", "Status");
        groupMappings.put("service::CACHE_CAPACITY", "Cache");
        groupMappings.put("service::CACHE_COUNT", "Cache");
        groupMappings.put("service::CACHE_ENTRY_COUNT", "Cache");
        groupMappings.put("service::CACHE_HIT_COUNT", "Cache");
        groupMappings.put("service::CACHE_INSERT_COUNT", "Cache");
        groupMappings.put("service::CACHE_INVALIDATE_COUNT", "Cache");
        groupMappings.put("service::CACHE_MISS_COUNT", "Cache");
        groupMappings.put("service::CACHE_USED_SIZE", "Cache");
        groupMappings.put("service::DETAIL", "Details");
        groupMappings.put("service::PORT", "Details");
        groupMappings.put("service::PROCESS_ID", "Details");
        groupMappings.put("service::SQL_PORT", "Details");
        groupMappings.put("service::START_TIME", "Details");
        groupMappings.put("service::UPTIME", "Details");
        groupMappings.put("service::EFFECTIVE_ALLOCATION_LIMIT", "Memory");
        groupMappings.put("service::MEMORY_UTILIZATION", "Memory");
        groupMappings.put("service::TOTAL_MEMORY_USED_SIZE", "Memory");
        groupMappings.put("service::GC_ENTERS", "Garbage Collection");
        groupMappings.put("service::GC_HISTORY_COUNT", "Garbage Collection");
        groupMappings.put("service::GC_PROCESSED_JOBS", "Garbage Collection");
        groupMappings.put("service::GC_QUEUE_EMPTY_COUNT", "Garbage Collection");
        groupMappings.put("service::GC_QUEUE_LOADS", "Garbage Collection");
        groupMappings.put("service::GC_QUEUE_LOADS_NONEMPTY", "Garbage Collection");
        groupMappings.put("service::GC_SAVEPOINTS", "Garbage Collection");
        groupMappings.put("service::GC_STARTED_JOBS", "Garbage Collection");
        groupMappings.put("service::GC_WAITER_COUNT", "Garbage Collection");
        groupMappings.put("service::CPU_UTILIZATION", "CPU");
        groupMappings.put("service::sap_hana_host_parent", "Relationships");
        groupMappings.put("service::sap_hana_volume_child", "Relationships");

        // Some system keys contain spaces or lower case, such as "All Started" and "cpu_cores".
        // HashMap keys match exactly by case and spacing, so callers must use these spellings
        // unchanged.
        groupMappings.put("system::Alerts", "Status");
        groupMappings.put("system::All Started", "Status");
        groupMappings.put("system::CPU", "Status");
        groupMappings.put("system::Data", "Status");
        groupMappings.put("system::Log", "Status");
        groupMappings.put("system::Memory", "Status");
        groupMappings.put("system::Trace", "Status");
        groupMappings.put("system::LAST_UPDATE", "Status");
        groupMappings.put("system::DATA_BACKUP_CAPACITY", "Disk");
        groupMappings.put("system::DATA_BACKUP_USED", "Disk");
        groupMappings.put("system::DATA_BACKUP_UTILIZATION", "Disk");
        groupMappings.put("system::DATA_CAPACITY", "Disk");
        groupMappings.put("system::DATA_USED", "Disk");
        groupMappings.put("system::DATA_UTILIZATION", "Disk");
        groupMappings.put("system::LOG_BACKUP_CAPACITY", "Disk");
        groupMappings.put("system::LOG_BACKUP_USED", "Disk");
        groupMappings.put("system::LOG_BACKUP_UTILIZATION", "Disk");
        groupMappings.put("system::LOG_CAPACITY", "Disk");
        groupMappings.put("system::LOG_USED", "Disk");
        groupMappings.put("system::LOG_UTILIZATION", "Disk");
        groupMappings.put("system::TRACE_CAPACITY", "Disk");
        groupMappings.put("system::TRACE_USED", "Disk");
        groupMappings.put("system::TRACE_UTILIZATION", "Disk");
        groupMappings.put("system::DAYS_UNTIL_EXPIRATION", "License");
        groupMappings.put("system::ENFORCED", "License");
        groupMappings.put("system::EXPIRATION_DATE", "License");
        groupMappings.put("system::HARDWARE_KEY", "License");
        groupMappings.put("system::INSTALL_NO", "License");
        groupMappings.put("system::LOCKED_DOWN", "License");
        groupMappings.put("system::PERMANENT", "License");
        groupMappings.put("system::PRODUCT_LIMIT", "License");
        groupMappings.put("system::PRODUCT_NAME", "License");
        groupMappings.put("system::PRODUCT_USAGE", "License");
        groupMappings.put("system::SYSTEM_ID", "License");
        groupMappings.put("system::SYSTEM_NO", "License");
        groupMappings.put("system::VALID", "License");
        groupMappings.put("system::PRODUCT_UTILIZATION", "License");
        groupMappings.put("system::AVERAGE_RESPONSE_TIME", "Workload");
        groupMappings.put("system::BLOCKED_TRANSACTIONS_COUNT", "Workload");
        groupMappings.put("system::EXPENSIVE_STATEMENTS_COUNT", "Workload");
        groupMappings.put("system::EXPENSIVE_STATEMENTS_DURATION", "Workload");
        groupMappings.put("system::IDLE_CONNECTIONS", "Workload");
        groupMappings.put("system::JOB_COUNT", "Workload");
        groupMappings.put("system::REQUEST_RATE", "Workload");
        groupMappings.put("system::RUNNING_CONNECTIONS", "Workload");
        groupMappings.put("system::RUNNING_HOSTS", "Workload");
        groupMappings.put("system::INACTIVE_HOSTS", "Workload");
        groupMappings.put("system::IDLE_TIME", "CPU");
        groupMappings.put("system::SYSTEM_TIME", "CPU");
        groupMappings.put("system::USER_TIME", "CPU");
        groupMappings.put("system::WIO_TIME", "CPU");
        groupMappings.put("system::AVERAGE_CORE_UTILIZATION", "CPU");
        // These lower-case system keys are grouped under "Host Information", separate from the
        // upper-case memory and CPU metrics that follow.
        groupMappings.put("system::cpu_cores", "Host Information");
        groupMappings.put("system::cpu_model", "Host Information");
        groupMappings.put("system::mem_phys", "Host Information");
        groupMappings.put("system::mem_swap", "Host Information");
        groupMappings.put("system::net_hostnames", "Host Information");
        groupMappings.put("system::net_ip_addresses", "Host Information");
        groupMappings.put("system::net_publicname", "Host Information");
        groupMappings.put("system::os_name", "Host Information");
        groupMappings.put("system::PHYSICAL_MEMORY_TOTAL", "Memory");
        groupMappings.put("system::PHYSICAL_MEMORY_USED", "Memory");
        groupMappings.put("system::PHYSICAL_MEMORY_UTILIZATION", "Memory");
        groupMappings.put("system::TOTAL_VIRTUAL_MEMORY", "Memory");
        groupMappings.put("system::VIRTUAL_MEMORY_USED", "Memory");
        groupMappings.put("system::VIRUTAL_MEMORY_UTILIZATION", "Memory");
        groupMappings.put("system::GLOBAL_ALLOCATION_LIMIT", "Memory");
        groupMappings.put("system::Version", "Details");
        groupMappings.put("system::TOTAL_HOSTS", "Details");
        groupMappings.put("system::sap_hana_host_child", "Relationships");
        groupMappings.put("system::sap_hana_disk_child", "Relationships");

        groupMappings.put("volume::CLOSE_CALL_COUNT", "Calls");
        groupMappings.put("volume::EXISTS_CALL_COUNT", "Calls");
        groupMappings.put("volume::GETDEVICEID_CALL_COUNT", "Calls");
        groupMappings.put("volume::GETMODIFICATIONTIME_CALL_COUNT", "Calls");
        groupMappings.put("volume::GETSIZE_CALL_COUNT", "Calls");
        groupMappings.put("volume::OPEN_CALL_COUNT", "Calls");
        groupMappings.put("volume::REMOVE_CALL_COUNT", "Calls");
        groupMappings.put("volume::RESIZE_CALL_COUNT", "Calls");
        groupMappings.put("volume::SYNC_CALL_COUNT", "Calls");
        groupMappings.put("volume::DATA_SIZE", "Capacity");
        groupMappings.put("volume::LOG_SIZE", "Capacity");
        groupMappings.put("volume::EOF_READS", "I/O");
        groupMappings.put("volume::TOTAL_APPENDS", "I/O");
        groupMappings.put("volume::TOTAL_ASYNC_READS", "I/O");
        groupMappings.put("volume::TOTAL_ASYNC_WRITES", "I/O");
        groupMappings.put("volume::TOTAL_FAILED_READS", "I/O");
        groupMappings.put("volume::TOTAL_FAILED_WRITES", "I/O");
        groupMappings.put("volume::TOTAL_FULL_RETRY_READS", "I/O");
        groupMappings.put("volume::TOTAL_FULL_RETRY_WRITES", "I/O");
        groupMappings.put("volume::TOTAL_IO_TIME", "I/O");
        groupMappings.put("volume::TOTAL_READS", "I/O");
        groupMappings.put("volume::TOTAL_READ_SIZE", "I/O");
        groupMappings.put("volume::TOTAL_READ_TIME", "I/O");
        groupMappings.put("volume::TOTAL_SHORT_READS", "I/O");
        groupMappings.put("volume::TOTAL_SHORT_WRITES", "I/O");
        groupMappings.put("volume::TOTAL_SYNC_READS", "I/O");
        groupMappings.put("volume::TOTAL_SYNC_WRITES", "I/O");
        groupMappings.put("volume::TOTAL_TRIGGER_ASYNC_READS", "I/O");
        groupMappings.put("volume::TOTAL_TRIGGER_ASYNC_WRITES", "I/O");
        groupMappings.put("volume::TOTAL_WRITES", "I/O");
        groupMappings.put("volume::TOTAL_WRITE_SIZE", "I/O");
        groupMappings.put("volume::TOTAL_WRITE_TIME", "I/O");
        groupMappings.put("volume::HOST", "Details");
        groupMappings.put("volume::PORT", "Details");
        groupMappings.put("volume::SERVICE_NAME", "Details");
        groupMappings.put("volume::SUBPATH", "Details");
        groupMappings.put("volume::DISK_IDS", "Details");
        groupMappings.put("volume::sap_hana_service_parent", "Relationships");

        // GROUP_MAPPING holds whatever addCustomGroupMaps returns, which need not be the
        // groupMappings instance built above. Entries added or replaced there take effect over the
        // generated ones.
        return CUSTOM_CONSTANTS.addCustomGroupMaps(groupMappings);
    }

    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships()
    {
        // Keyed by the full resource kind string "sap_hana_host", unlike the short "host::" prefix
        // used in the group map, so lookups here need the full kind name.
        Map<String, List<ExUnoUtils.ExternalRelationship>> externalRelationshipMappings = new HashMap<>();

        // The list is copied into an ArrayList so more relationships can be appended for this kind
        // later; the list from Arrays.asList alone would be fixed-size. The "Details|IP_ADDRESSES"
        // argument joins, with a pipe, the group and metric name of the host::IP_ADDRESSES entry
        // in createGroupMap. The two are separate literals, so editing one does not update the
        // other.
        externalRelationshipMappings.put("sap_hana_host",
                new ArrayList<>(Arrays.asList(new ExUnoUtils.ExternalRelationship("sap_hana_host", "", false, "", "", true, false, "Details|IP_ADDRESSES", false,
                        "Host", true, false))));

        return externalRelationshipMappings;
    }

    /**
     * Returns a new, empty HashMap on every call, so the caller receives no generated metrics. A
     * caller may fill the map it gets without affecting any other call.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult collectionResult)
    {
        Map<String, List<IMetric>> metrics = new HashMap<>();

        Date currentDate = new Date();

        return metrics;
    }

    /**
     * Returns a new, empty map on every call. CONDITIONAL_REPLACEMENT_METRICS keeps the instance
     * made at class load, so calling this method again yields a different map, and changes to one
     * do not show in the other.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics()
    {
        Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> conditionalReplacementMetrics = new HashMap<>();


        return conditionalReplacementMetrics;
    }
}
