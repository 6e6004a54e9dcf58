/*
 * Defines the fixed names, directory paths, key lists, resource kinds, severity thresholds and
 * lookup maps for an adapter that monitors an Apache Hadoop cluster. Every value is a static field
 * that is set once, in declaration order, when the class is first initialized. The maps are built
 * by helper methods called from those field initializers, so those helpers run during class
 * initialization. The metric-to-group table is the largest piece: it is filled here, passed
 * through the custom constants object, and the result is published as GROUP_MAPPING. File
 * locations are derived from the adapter home returned by the platform Constants class, so they
 * stay fixed for the life of the JVM.
 */
package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.apachehadoop.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.apachehadoop.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state and declares no constructor, so all use goes through its static members.
 * If any static initializer below throws, class initialization fails with
 * ExceptionInInitializerError, and every later access to the class fails with
 * NoClassDefFoundError.
 */
public class ApacheHadoopConstants{

    /**
     * Must stay above GROUP_MAPPING because createGroupMap calls it during class initialization.
     * Static fields are assigned in textual order, and a method call can read a field before its
     * own initializer runs. If this line moved below GROUP_MAPPING, the field would still be null
     * when createGroupMap reads it, and class initialization would fail with a
     * NullPointerException.
     */
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    /**
     * Also embedded in every observation file name built by getMaxObservedFilePath, so changing
     * this value changes which files those paths point to.
     */
    public static final String ADAPTER_KIND = "APACHEHADOOP_ADAPTER";
    /**
     * Forms the middle segment of both CONF_DIRECTORY and WORK_DIRECTORY_PATH, so renaming it
     * moves both directories together.
     */
    public static final String ADAPTER_FOLDER_NAME = "apachehadoop_adapter3";
    /**
     * Kept as a plain string rather than a class literal, so renaming or moving that class is not
     * caught at compile time.
     */
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.apache.hadoop.DataCollector";

    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * Evaluated once at class initialization from Constants.getAdapterHome(). No separator is
     * inserted after the home value, so the folder name is appended directly to whatever that call
     * returns. For example, a home of H on a system using "/" gives H +
     * "apachehadoop_adapter3/conf/". The trailing separator lets callers append a file name
     * without adding one.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /**
     * Holds only the file name, with no directory part.
     */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "apachehadoop.properties";
    /**
     * Reads CONF_DIRECTORY by simple name, so it must stay below that field. A forward reference
     * to a non-constant static field in an initializer does not compile. The result also ends with
     * a separator, ready for a file name to be appended.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    /**
     * Built the same way as CONF_DIRECTORY, so "work" sits beside "conf" under the same adapter
     * folder and is fixed at class initialization.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;


    public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";

    public static final String COLLECTION_MODE = "collection_mode";
    public static final String SSL_CONFIG = "ssl_config";
    public static final String AUTHENTICATION_TYPE = "authentication_type";
    public static final String DEAD_NODE_DELETE_AGE = "dead_node_delete_age";
    public static final String MAX_THREADS = "max_threads";
    public static final String NAME_NODE_HOST = "name_node_host";
    public static final String NAME_NODE_PORT = "name_node_port";
    public static final String RESOURCE_MANAGER_HOST = "resource_manager_host";
    public static final String RESOURCE_MANAGER_PORT = "resource_manager_port";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    public static final String TIMEOUT = "timeout";
    /**
     * Together with OPTIONAL_IDENTIFIERS, this list covers the same eleven names as IDENTIFIERS,
     * and no name appears in both. Any new identifier has to go into IDENTIFIERS and into exactly
     * one of these two lists to keep that split. Arrays.asList returns a fixed-size list, so add
     * or remove calls throw UnsupportedOperationException, while set still replaces elements in
     * place.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(NAME_NODE_HOST, RESOURCE_MANAGER_HOST);
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(COLLECTION_MODE, SSL_CONFIG, AUTHENTICATION_TYPE, DEAD_NODE_DELETE_AGE, MAX_THREADS, NAME_NODE_PORT, RESOURCE_MANAGER_PORT, SUPPORT_AUTODISCOVERY, TIMEOUT);
    /**
     * Lists all eleven identifier names, with each host key placed just before its port key.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(COLLECTION_MODE, SSL_CONFIG, AUTHENTICATION_TYPE, DEAD_NODE_DELETE_AGE, MAX_THREADS, NAME_NODE_HOST, NAME_NODE_PORT, RESOURCE_MANAGER_HOST, RESOURCE_MANAGER_PORT, SUPPORT_AUTODISCOVERY, TIMEOUT);

    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String KERBEROS_REALM = "kerberos_realm";
    public static final String KERBEROS_KDC = "kerberos_kdc";
    public static final String NO_AUTH = "no_auth";
    /**
     * Holds five field names, and no_auth counts as one of them alongside the username, password
     * and Kerberos names. Like the other Arrays.asList lists, it is fixed-size.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD, KERBEROS_REALM, KERBEROS_KDC, NO_AUTH);

    /**
     * Resource kind values carry the "apache_hadoop_" prefix. The keys in GROUP_MAPPING use the
     * same names without that prefix, so "apache_hadoop_data_node" corresponds to keys starting
     * "data_node::".
     */
    public static final String RESOURCE_MANAGER_RESOURCE_KIND = "apache_hadoop_resource_manager";
    public static final String NODE_MANAGER_RESOURCE_KIND = "apache_hadoop_node_manager";
    public static final String NAME_NODE_RESOURCE_KIND = "apache_hadoop_name_node";
    public static final String DATA_NODE_RESOURCE_KIND = "apache_hadoop_data_node";
    public static final String CLUSTER_RESOURCE_KIND = "apache_hadoop_cluster";
    /**
     * Tag kind names are kept apart from the node and cluster kinds and are gathered into
     * TAG_RESOURCE_KINDS below, not into RESOURCE_KINDS.
     */
    public static final String HADOOP_TAG = "hadoop_tag";
    public static final String HADOOP_RELATED_KVM_VM_TAG = "hadoop_related_kvm_vm_tag";
    public static final String HADOOP_RELATED_NUTANIX_VM_TAG = "hadoop_related_nutanix_vm_tag";
    public static final String HADOOP_RELATED_VM_TAG = "hadoop_related_vm_tag";
    public static final String HADOOP_EXTERNAL_RESOURCE_TAG = "hadoop_external_resource_tag";

    /**
     * Has the same string value as CLUSTER_RESOURCE_KIND, so the adapter instance and the cluster
     * resource share one kind. Changing either value without the other would give them different
     * kinds.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "apache_hadoop_cluster";
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(HADOOP_TAG, HADOOP_RELATED_KVM_VM_TAG, HADOOP_RELATED_NUTANIX_VM_TAG, HADOOP_RELATED_VM_TAG, HADOOP_EXTERNAL_RESOURCE_TAG);
    /**
     * Holds the node and cluster kind constants declared above. The tag kinds live only in
     * TAG_RESOURCE_KINDS.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(RESOURCE_MANAGER_RESOURCE_KIND, NODE_MANAGER_RESOURCE_KIND, NAME_NODE_RESOURCE_KIND, DATA_NODE_RESOURCE_KIND, CLUSTER_RESOURCE_KIND, CLUSTER_RESOURCE_KIND);

    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

    /**
     * Filled once by createGroupMap during class initialization. The field is final, but the map
     * it holds is whatever addCustomGroupMaps returns, so its mutability depends on that object.
     */
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    /**
     * Keyed by resource kind string, with entries only for the four node kinds. A lookup for the
     * cluster kind finds no entry, so HashMap.get returns null for it rather than an empty list.
     */
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    /**
     * Built by one call to the public getConditionalReplacementMetrics. Each later call to that
     * method builds a separate map, so changes made to one map are not seen in the other.
     */
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    /**
     * These four severity integers are read from the event API's enum at class initialization
     * instead of being written as literals, so they always match whatever toInt returns for each
     * level.
     */
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();

    public static final String NOTIFICATION_EVENT_ID = "Notification";

    /**
     * Holds the property key name, not the ceiling value itself.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

    /**
     * Like PROPERTY_EVENT_CEILING, these two hold key names rather than the interval or limit
     * values.
     */
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";


    /**
     * Builds the path at call time from CONF_DIRECTORY, the index and ADAPTER_KIND, with no range
     * check on the index. For example, an index of 3 gives CONF_DIRECTORY +
     * "3_APACHEHADOOP_ADAPTER_max_observations.moar". A negative index simply puts a minus sign
     * into the name, and distinct indexes always give distinct file names.
     */
    public static String getMaxObservedFilePath(int observationIndex){
        return CONF_DIRECTORY + observationIndex + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * Initialized after the threshold and key constants above because static fields run in textual
     * order. It holds a mutable HashMap, and final only fixes the reference, not the contents.
     */
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

    /**
     * Returns a new, empty HashMap on each call. The single call made at class initialization
     * therefore leaves METRICS_TO_OBSERVE with no entries until something adds to it.
     */
    private static Map<String, List<String>> getMetricsToObserve(){
        return new HashMap<>();
    }

    /**
     * Maps "<kind>::<metric>" keys to a display group name; for example, "data_node::blocks_read"
     * maps to "Disk". The group names used are Details, Relationships, Disk, Memory,
     * Uncategorized, CPU, Status and User Configuration. A HashMap keeps one value per key, so if
     * the same key is put twice, the later put decides that key's group. Order of insertion does
     * not survive in the map.
     */
    private static Map<String,String> createGroupMap(){
        Map<String,String> map = new HashMap<>();

        // Cluster entries use only the Details and Relationships groups. The node manager counts
        // here, such as node_managers_active, sit under Details, while the same metric names under
        // resource_manager are placed in Status. The kind prefix is part of the key, so each kind
        // can group the same metric differently.
        map.put("cluster::unique_child_hostnames", "Details");
        map.put("cluster::node_manager_descendants_containers_completed_sum", "Details");
        map.put("cluster::node_manager_descendants_containers_failed_sum", "Details");
        map.put("cluster::node_manager_descendants_containers_initializing_sum", "Details");
        map.put("cluster::node_manager_descendants_containers_killed_sum", "Details");
        map.put("cluster::node_manager_descendants_containers_launched_sum", "Details");
        map.put("cluster::node_manager_descendants_containers_running_sum", "Details");
        map.put("cluster::node_managers_active", "Details");
        map.put("cluster::node_managers_decommissioned", "Details");
        map.put("cluster::node_managers_lost", "Details");
        map.put("cluster::node_managers_rebooted", "Details");
        map.put("cluster::node_managers_unhealthy", "Details");
        map.put("cluster::resource_manager_descendants_users_active_sum", "Details");
        // Taken together across kinds, the Relationships entries describe a two-branch tree. The
        // cluster has name node and resource manager children. A name node has data node children
        // and a cluster parent, and a resource manager has node manager children and a cluster
        // parent. Each leaf kind names only its parent.
        map.put("cluster::apache_hadoop_name_node_child", "Relationships");
        map.put("cluster::apache_hadoop_resource_manager_child", "Relationships");
        // Data node entries start here and run through the relationship and status keys before the
        // name node block begins. Disk holds the block, cache, capacity and volume metrics, along
        // with the *_diff counters.
        map.put("data_node::blocks_read", "Disk");
        map.put("data_node::blocks_removed", "Disk");
        map.put("data_node::blocks_replicated", "Disk");
        map.put("data_node::blocks_written", "Disk");
        map.put("data_node::cache_capacity", "Disk");
        map.put("data_node::cache_used", "Disk");
        map.put("data_node::cached", "Disk");
        map.put("data_node::capacity_lost_total", "Disk");
        map.put("data_node::capacity_used", "Disk");
        map.put("data_node::capacity_used_ratio", "Disk");
        map.put("data_node::data_read", "Disk");
        map.put("data_node::data_written", "Disk");
        map.put("data_node::dfs_used", "Disk");
        map.put("data_node::disk_capacity", "Disk");
        map.put("data_node::disk_remaining", "Disk");
        map.put("data_node::failed_to_cache", "Disk");
        map.put("data_node::failed_to_uncache", "Disk");
        map.put("data_node::failed_volumes", "Disk");
        map.put("data_node::last_volume_failure_date", "Disk");
        map.put("data_node::storage_info", "Disk");
        map.put("data_node::reads_diff", "Disk");
        map.put("data_node::writes_diff", "Disk");
        map.put("data_node::read_blocks_diff", "Disk");
        map.put("data_node::write_blocks_diff", "Disk");
        map.put("data_node::replicated_diff", "Disk");
        map.put("data_node::removed_diff", "Disk");
        // The Memory, Uncategorized, Details and CPU sets for data nodes use the same metric names
        // that reappear under each of the other three node kinds.
        map.put("data_node::free_physical_memory", "Memory");
        map.put("data_node::garbage_collection_count", "Memory");
        map.put("data_node::garbage_collection_count_mark_sweep_compact", "Memory");
        map.put("data_node::garbage_collection_time", "Memory");
        map.put("data_node::garbage_collection_time_mark_sweep_compact", "Memory");
        map.put("data_node::memory_heap_committed", "Memory");
        map.put("data_node::memory_heap_maximum", "Memory");
        map.put("data_node::memory_heap_used", "Memory");
        map.put("data_node::memory_maximum", "Memory");
        map.put("data_node::memory_non_heap_committed", "Memory");
        map.put("data_node::memory_non_heap_maximum", "Memory");
        map.put("data_node::memory_non_heap_used", "Memory");
        map.put("data_node::physical_memory_used_percentage", "Memory");
        map.put("data_node::total_physical_memory", "Memory");
        map.put("data_node::used_physical_memory", "Memory");
        map.put("data_node::group_resolution_average_time", "Uncategorized");
        map.put("data_node::group_resolutions", "Uncategorized");
        map.put("data_node::kerberos_login_failure_average_time", "Uncategorized");
        map.put("data_node::kerberos_login_failures", "Uncategorized");
        map.put("data_node::kerberos_login_success_average_time", "Uncategorized");
        map.put("data_node::kerberos_login_successes", "Uncategorized");
        map.put("data_node::publish_average_time", "Uncategorized");
        map.put("data_node::publish_operations", "Uncategorized");
        map.put("data_node::publishes_dropped", "Uncategorized");
        map.put("data_node::sinks_total", "Uncategorized");
        map.put("data_node::snapshot_average_time", "Uncategorized");
        map.put("data_node::snapshot_operations", "Uncategorized");
        map.put("data_node::sources_active", "Uncategorized");
        map.put("data_node::sources_total", "Uncategorized");
        map.put("data_node::jvm_version", "Details");
        map.put("data_node::log_error", "Details");
        map.put("data_node::log_fatal", "Details");
        map.put("data_node::log_info", "Details");
        map.put("data_node::log_warn", "Details");
        map.put("data_node::metric_endpoint", "Details");
        map.put("data_node::os_name", "Details");
        map.put("data_node::os_version", "Details");
        map.put("data_node::tag_hostname", "Details");
        map.put("data_node::version", "Details");
        map.put("data_node::process_cpu_load", "CPU");
        map.put("data_node::system_cpu_load", "CPU");
        map.put("data_node::threads_blocked", "CPU");
        map.put("data_node::threads_new", "CPU");
        map.put("data_node::threads_runnable", "CPU");
        map.put("data_node::threads_terminated", "CPU");
        map.put("data_node::threads_timed_waiting", "CPU");
        map.put("data_node::threads_waiting", "CPU");
        // A data node names only its name node parent; it has no child relationship entry.
        map.put("data_node::apache_hadoop_name_node_parent", "Relationships");
        map.put("data_node::node_status", "Status");
        map.put("data_node::power_state", "Status");
        // Name node entries are the largest block. Most file system, block and capacity metrics go
        // under Disk, while edit log, startup phase and transaction figures go under Details.
        map.put("name_node::add_block_operations", "Disk");
        map.put("name_node::block_capacity", "Disk");
        map.put("name_node::block_deletion_start_time", "Disk");
        map.put("name_node::block_operations_batched", "Disk");
        map.put("name_node::block_operations_queued", "Disk");
        map.put("name_node::block_pool_used_percent", "Disk");
        map.put("name_node::block_pool_used_space", "Disk");
        map.put("name_node::block_received_and_deleted_operations", "Disk");
        map.put("name_node::block_report_average_time", "Disk");
        map.put("name_node::block_report_operations", "Disk");
        map.put("name_node::cache_capacity", "Disk");
        map.put("name_node::cache_report_average_time", "Disk");
        map.put("name_node::cache_report_operations", "Disk");
        map.put("name_node::cache_used", "Disk");
        map.put("name_node::capacity_remaining", "Disk");
        map.put("name_node::capacity_total", "Disk");
        map.put("name_node::capacity_used", "Disk");
        map.put("name_node::capacity_used_non_distributed_file_system", "Disk");
        map.put("name_node::capacity_used_ratio", "Disk");
        map.put("name_node::corrupt", "Disk");
        map.put("name_node::create_file_operations", "Disk");
        map.put("name_node::create_snapshot_operations", "Disk");
        map.put("name_node::create_symlink_operations", "Disk");
        map.put("name_node::data_nodes_dead", "Disk");
        map.put("name_node::data_nodes_stale", "Disk");
        map.put("name_node::delete_file_operations", "Disk");
        map.put("name_node::delete_snapshot_operations", "Disk");
        map.put("name_node::disallow_snapshot_operations", "Disk");
        map.put("name_node::estimated_capacity_lost_total", "Disk");
        map.put("name_node::excess", "Disk");
        map.put("name_node::expired_heartbeats", "Disk");
        map.put("name_node::file_info_operations", "Disk");
        map.put("name_node::file_system_image_load_time", "Disk");
        map.put("name_node::file_system_state", "Disk");
        map.put("name_node::files_appended", "Disk");
        map.put("name_node::files_created", "Disk");
        map.put("name_node::files_deleted", "Disk");
        map.put("name_node::files_in_get_listing_operations", "Disk");
        map.put("name_node::files_renamed", "Disk");
        map.put("name_node::files_total", "Disk");
        map.put("name_node::files_truncated", "Disk");
        map.put("name_node::get_additional_datanode_operations", "Disk");
        map.put("name_node::get_block_locations", "Disk");
        map.put("name_node::last_checkpoint_time", "Disk");
        map.put("name_node::missing", "Disk");
        map.put("name_node::missing_with_replication_factor_one", "Disk");
        map.put("name_node::non_distributed_file_system_used_space", "Disk");
        map.put("name_node::number_of_missing_blocks", "Disk");
        map.put("name_node::number_of_missing_blocks_with_replication_factor_one", "Disk");
        map.put("name_node::pending_deletion", "Disk");
        map.put("name_node::pending_replication", "Disk");
        map.put("name_node::postponed_misreplicated", "Disk");
        map.put("name_node::scheduled_replication", "Disk");
        map.put("name_node::snapshots", "Disk");
        map.put("name_node::snapshottable_directories", "Disk");
        map.put("name_node::space_free", "Disk");
        map.put("name_node::space_free_percent", "Disk");
        map.put("name_node::space_total", "Disk");
        map.put("name_node::space_used", "Disk");
        map.put("name_node::space_used_percent", "Disk");
        map.put("name_node::startup_loading_file_system_image_completion", "Disk");
        map.put("name_node::startup_loading_file_system_image_count", "Disk");
        map.put("name_node::startup_loading_file_system_image_elapsed_time", "Disk");
        map.put("name_node::startup_loading_file_system_image_total", "Disk");
        map.put("name_node::total_blocks", "Disk");
        map.put("name_node::total_file_operations", "Disk");
        map.put("name_node::total_files", "Disk");
        map.put("name_node::under_replicated", "Disk");
        // Only name node keys use the User Configuration group; no other kind puts a key in it.
        map.put("name_node::allow_snapshot_operations", "User Configuration");
        map.put("name_node::security_enabled", "User Configuration");
        map.put("name_node::free_physical_memory", "Memory");
        map.put("name_node::garbage_collection_count", "Memory");
        map.put("name_node::garbage_collection_count_mark_sweep_compact", "Memory");
        map.put("name_node::garbage_collection_time", "Memory");
        map.put("name_node::garbage_collection_time_mark_sweep_compact", "Memory");
        map.put("name_node::memory_heap_committed", "Memory");
        map.put("name_node::memory_heap_maximum", "Memory");
        map.put("name_node::memory_heap_used", "Memory");
        map.put("name_node::memory_maximum", "Memory");
        map.put("name_node::memory_non_heap_committed", "Memory");
        map.put("name_node::memory_non_heap_maximum", "Memory");
        map.put("name_node::memory_non_heap_used", "Memory");
        map.put("name_node::physical_memory_used_percentage", "Memory");
        map.put("name_node::total_physical_memory", "Memory");
        map.put("name_node::used_physical_memory", "Memory");
        map.put("name_node::retry_cache_clears", "Memory");
        map.put("name_node::retry_cache_hits", "Memory");
        map.put("name_node::retry_cache_updates", "Memory");
        map.put("name_node::active_nodes", "Details");
        map.put("name_node::connections", "Details");
        map.put("name_node::dead_nodes", "Details");
        map.put("name_node::decom_nodes", "Details");
        map.put("name_node::distinct_version_count", "Details");
        map.put("name_node::get_edit_average_time", "Details");
        map.put("name_node::get_edit_operations", "Details");
        map.put("name_node::get_image_average_time", "Details");
        map.put("name_node::get_image_operations", "Details");
        map.put("name_node::get_link_target_operations", "Details");
        map.put("name_node::get_listing_operations", "Details");
        map.put("name_node::hadoop_version", "Details");
        map.put("name_node::hadoop_version_detailed", "Details");
        map.put("name_node::jvm_version", "Details");
        map.put("name_node::last_written_transaction_id", "Details");
        map.put("name_node::list_snapshottable_directory_operations", "Details");
        map.put("name_node::log_error", "Details");
        map.put("name_node::log_fatal", "Details");
        map.put("name_node::log_info", "Details");
        map.put("name_node::log_warn", "Details");
        map.put("name_node::maximum_objects", "Details");
        map.put("name_node::metric_endpoint", "Details");
        map.put("name_node::os_name", "Details");
        map.put("name_node::os_version", "Details");
        map.put("name_node::pending_data_node_messages", "Details");
        map.put("name_node::put_image_average_time", "Details");
        map.put("name_node::put_image_operations", "Details");
        map.put("name_node::rename_snapshot_operations", "Details");
        map.put("name_node::safe_mode", "Details");
        map.put("name_node::safe_mode_time", "Details");
        map.put("name_node::snapshot_diff_report_operations", "Details");
        map.put("name_node::stale_storages", "Details");
        map.put("name_node::startup_completion", "Details");
        map.put("name_node::startup_elapsed_time", "Details");
        map.put("name_node::startup_loading_edits_completion", "Details");
        map.put("name_node::startup_loading_edits_count", "Details");
        map.put("name_node::startup_loading_edits_elapsed_time", "Details");
        map.put("name_node::startup_loading_edits_total", "Details");
        map.put("name_node::startup_safe_mode_completion", "Details");
        map.put("name_node::startup_safe_mode_count", "Details");
        map.put("name_node::startup_safe_mode_elapsed_time", "Details");
        map.put("name_node::startup_safe_mode_total", "Details");
        map.put("name_node::startup_saving_checkpoint_completion", "Details");
        map.put("name_node::startup_saving_checkpoint_count", "Details");
        map.put("name_node::startup_saving_checkpoint_elapsed_time", "Details");
        map.put("name_node::startup_saving_checkpoint_total", "Details");
        map.put("name_node::storage_block_report_operations", "Details");
        map.put("name_node::syncs_average_time", "Details");
        map.put("name_node::syncs_operations", "Details");
        map.put("name_node::tag_hostname", "Details");
        map.put("name_node::time_since_last_loaded_edits", "Details");
        map.put("name_node::transactions_average_time", "Details");
        map.put("name_node::transactions_batched_in_sync", "Details");
        map.put("name_node::transactions_operations", "Details");
        map.put("name_node::transactions_since_last_checkpoint", "Details");
        map.put("name_node::transactions_since_last_log_roll", "Details");
        map.put("name_node::volume_failures_total", "Details");
        map.put("name_node::active_nodes", "Details");
        // Name node Status covers data node liveness counts, high availability state and
        // transition time, upgrade state and failover, in addition to node_status and power_state.
        map.put("name_node::data_nodes_decommissioned_dead", "Status");
        map.put("name_node::data_nodes_decommissioned_live", "Status");
        map.put("name_node::data_nodes_decommissioning", "Status");
        map.put("name_node::data_nodes_live", "Status");
        map.put("name_node::high_availability_state", "Status");
        map.put("name_node::last_high_availability_transition_time", "Status");
        map.put("name_node::node_status", "Status");
        map.put("name_node::power_state", "Status");
        map.put("name_node::state", "Status");
        map.put("name_node::upgrade_finalized", "Status");
        map.put("name_node::ha_failover_occurred", "Status");
        map.put("name_node::node_status", "Status");
        map.put("name_node::group_resolution_average_time", "Uncategorized");
        map.put("name_node::group_resolutions", "Uncategorized");
        map.put("name_node::kerberos_login_failure_average_time", "Uncategorized");
        map.put("name_node::kerberos_login_failures", "Uncategorized");
        map.put("name_node::kerberos_login_success_average_time", "Uncategorized");
        map.put("name_node::kerberos_login_successes", "Uncategorized");
        map.put("name_node::publish_average_time", "Uncategorized");
        map.put("name_node::publish_operations", "Uncategorized");
        map.put("name_node::publishes_dropped", "Uncategorized");
        map.put("name_node::sinks_total", "Uncategorized");
        map.put("name_node::snapshot_average_time", "Uncategorized");
        map.put("name_node::snapshot_operations", "Uncategorized");
        map.put("name_node::sources_active", "Uncategorized");
        map.put("name_node::sources_total", "Uncategorized");
        map.put("name_node::process_cpu_load", "CPU");
        map.put("name_node::system_cpu_load", "CPU");
        map.put("name_node::threads_blocked", "CPU");
        map.put("name_node::threads_new", "CPU");
        map.put("name_node::threads_runnable", "CPU");
        map.put("name_node::threads_terminated", "CPU");
        map.put("name_node::threads_timed_waiting", "CPU");
        map.put("name_node::threads_waiting", "CPU");
        // A name node links down to data nodes and up to the cluster, matching the cluster's name
        // node child entry above.
        map.put("name_node::apache_hadoop_data_node_child", "Relationships");
        map.put("name_node::apache_hadoop_cluster_parent", "Relationships");
        // Node manager entries put container counts and their *_diff counters under Details.
        // Container allocation memory and ratios are grouped under Memory.
        map.put("node_manager::container_launch_duration_average_time", "Details");
        map.put("node_manager::container_launch_duration_operations", "Details");
        map.put("node_manager::containers_allocated", "Details");
        map.put("node_manager::containers_completed", "Details");
        map.put("node_manager::containers_failed", "Details");
        map.put("node_manager::containers_initializing", "Details");
        map.put("node_manager::containers_killed", "Details");
        map.put("node_manager::containers_launched", "Details");
        map.put("node_manager::containers_running", "Details");
        map.put("node_manager::jvm_version", "Details");
        map.put("node_manager::log_error", "Details");
        map.put("node_manager::log_fatal", "Details");
        map.put("node_manager::log_info", "Details");
        map.put("node_manager::log_warn", "Details");
        map.put("node_manager::metric_endpoint", "Details");
        map.put("node_manager::os_name", "Details");
        map.put("node_manager::os_version", "Details");
        map.put("node_manager::tag_hostname", "Details");
        map.put("node_manager::containers_launched_diff", "Details");
        map.put("node_manager::containers_completed_diff", "Details");
        map.put("node_manager::containers_killed_diff", "Details");
        map.put("node_manager::containers_failed_diff", "Details");
        map.put("node_manager::free_physical_memory", "Memory");
        map.put("node_manager::garbage_collection_count", "Memory");
        map.put("node_manager::garbage_collection_count_mark_sweep_compact", "Memory");
        map.put("node_manager::garbage_collection_time", "Memory");
        map.put("node_manager::garbage_collection_time_mark_sweep_compact", "Memory");
        map.put("node_manager::memory_allocated", "Memory");
        map.put("node_manager::memory_allocated_ratio", "Memory");
        map.put("node_manager::memory_available", "Memory");
        map.put("node_manager::memory_heap_committed", "Memory");
        map.put("node_manager::memory_heap_maximum", "Memory");
        map.put("node_manager::memory_heap_used", "Memory");
        map.put("node_manager::memory_maximum", "Memory");
        map.put("node_manager::memory_non_heap_committed", "Memory");
        map.put("node_manager::memory_non_heap_maximum", "Memory");
        map.put("node_manager::memory_non_heap_used", "Memory");
        map.put("node_manager::physical_memory_used_percentage", "Memory");
        map.put("node_manager::total_physical_memory", "Memory");
        map.put("node_manager::used_physical_memory", "Memory");
        map.put("node_manager::group_resolution_average_time", "Uncategorized");
        map.put("node_manager::group_resolutions", "Uncategorized");
        map.put("node_manager::kerberos_login_failure_average_time", "Uncategorized");
        map.put("node_manager::kerberos_login_failures", "Uncategorized");
        map.put("node_manager::kerberos_login_success_average_time", "Uncategorized");
        map.put("node_manager::kerberos_login_successes", "Uncategorized");
        map.put("node_manager::publish_average_time", "Uncategorized");
        map.put("node_manager::publish_operations", "Uncategorized");
        map.put("node_manager::publishes_dropped", "Uncategorized");
        map.put("node_manager::sinks_total", "Uncategorized");
        map.put("node_manager::snapshot_average_time", "Uncategorized");
        map.put("node_manager::snapshot_operations", "Uncategorized");
        map.put("node_manager::sources_active", "Uncategorized");
        map.put("node_manager::sources_total", "Uncategorized");
        map.put("node_manager::process_cpu_load", "CPU");
        map.put("node_manager::system_cpu_load", "CPU");
        map.put("node_manager::threads_blocked", "CPU");
        map.put("node_manager::threads_new", "CPU");
        map.put("node_manager::threads_runnable", "CPU");
        map.put("node_manager::threads_terminated", "CPU");
        map.put("node_manager::threads_timed_waiting", "CPU");
        map.put("node_manager::threads_waiting", "CPU");
        // Virtual core allocation metrics appear only for node managers, grouped under CPU.
        map.put("node_manager::virtual_cores_allocated", "CPU");
        map.put("node_manager::virtual_cores_allocated_ratio", "CPU");
        map.put("node_manager::virtual_cores_available", "CPU");
        map.put("node_manager::virtual_cores_total", "CPU");
        // A node manager names only its resource manager parent, mirroring the data node's single
        // parent entry.
        map.put("node_manager::apache_hadoop_resource_manager_parent", "Relationships");
        map.put("node_manager::node_status", "Status");
        map.put("node_manager::power_state", "Status");
        // Resource manager entries put application counts, their *_diff counters and launch delay
        // figures under Details. Queue memory is grouped under Memory.
        map.put("resource_manager::active_nodes", "Details");
        map.put("resource_manager::application_master_launch_delay_average_time", "Details");
        map.put("resource_manager::application_master_launch_delay_operations", "Details");
        map.put("resource_manager::application_master_register_delay_average_time", "Details");
        map.put("resource_manager::application_master_register_delay_operations", "Details");
        map.put("resource_manager::apps_active", "Details");
        map.put("resource_manager::apps_completed", "Details");
        map.put("resource_manager::apps_failed", "Details");
        map.put("resource_manager::apps_killed", "Details");
        map.put("resource_manager::apps_pending", "Details");
        map.put("resource_manager::apps_running", "Details");
        map.put("resource_manager::apps_submitted", "Details");
        map.put("resource_manager::jvm_version", "Details");
        map.put("resource_manager::log_error", "Details");
        map.put("resource_manager::log_fatal", "Details");
        map.put("resource_manager::log_info", "Details");
        map.put("resource_manager::log_warn", "Details");
        map.put("resource_manager::metric_endpoint", "Details");
        map.put("resource_manager::os_name", "Details");
        map.put("resource_manager::os_version", "Details");
        map.put("resource_manager::tag_hostname", "Details");
        map.put("resource_manager::users_active", "Details");
        map.put("resource_manager::apps_completed_diff", "Details");
        map.put("resource_manager::apps_failed_diff", "Details");
        map.put("resource_manager::apps_killed_diff", "Details");
        map.put("resource_manager::active_nodes", "Details");
        map.put("resource_manager::free_physical_memory", "Memory");
        map.put("resource_manager::garbage_collection_count", "Memory");
        map.put("resource_manager::garbage_collection_count_mark_sweep_compact", "Memory");
        map.put("resource_manager::garbage_collection_time", "Memory");
        map.put("resource_manager::garbage_collection_time_mark_sweep_compact", "Memory");
        map.put("resource_manager::memory_heap_committed", "Memory");
        map.put("resource_manager::memory_heap_maximum", "Memory");
        map.put("resource_manager::memory_heap_used", "Memory");
        map.put("resource_manager::memory_maximum", "Memory");
        map.put("resource_manager::memory_non_heap_committed", "Memory");
        map.put("resource_manager::memory_non_heap_maximum", "Memory");
        map.put("resource_manager::memory_non_heap_used", "Memory");
        map.put("resource_manager::physical_memory_used_percentage", "Memory");
        map.put("resource_manager::queue_memory_allocated", "Memory");
        map.put("resource_manager::queue_memory_available", "Memory");
        map.put("resource_manager::total_physical_memory", "Memory");
        map.put("resource_manager::used_physical_memory", "Memory");
        map.put("resource_manager::group_resolution_average_time", "Uncategorized");
        map.put("resource_manager::group_resolutions", "Uncategorized");
        map.put("resource_manager::kerberos_login_failure_average_time", "Uncategorized");
        map.put("resource_manager::kerberos_login_failures", "Uncategorized");
        map.put("resource_manager::kerberos_login_success_average_time", "Uncategorized");
        map.put("resource_manager::kerberos_login_successes", "Uncategorized");
        map.put("resource_manager::publish_average_time", "Uncategorized");
        map.put("resource_manager::publish_operations", "Uncategorized");
        map.put("resource_manager::publishes_dropped", "Uncategorized");
        map.put("resource_manager::sinks_total", "Uncategorized");
        map.put("resource_manager::snapshot_average_time", "Uncategorized");
        map.put("resource_manager::snapshot_operations", "Uncategorized");
        map.put("resource_manager::sources_active", "Uncategorized");
        map.put("resource_manager::sources_total", "Uncategorized");
        // For resource managers, the node manager counts and high availability fields go under
        // Status, unlike the same count names under the cluster kind.
        map.put("resource_manager::node_managers_active", "Status");
        map.put("resource_manager::node_managers_decommissioned", "Status");
        map.put("resource_manager::node_managers_lost", "Status");
        map.put("resource_manager::node_managers_rebooted", "Status");
        map.put("resource_manager::node_managers_unhealthy", "Status");
        map.put("resource_manager::ha_failover_occurred", "Status");
        map.put("resource_manager::node_status", "Status");
        map.put("resource_manager::power_state", "Status");
        map.put("resource_manager::high_availability_state", "Status");
        map.put("resource_manager::process_cpu_load", "CPU");
        map.put("resource_manager::system_cpu_load", "CPU");
        map.put("resource_manager::threads_blocked", "CPU");
        map.put("resource_manager::threads_new", "CPU");
        map.put("resource_manager::threads_runnable", "CPU");
        map.put("resource_manager::threads_terminated", "CPU");
        map.put("resource_manager::threads_timed_waiting", "CPU");
        map.put("resource_manager::threads_waiting", "CPU");
        // A resource manager links down to node managers and up to the cluster, matching the
        // cluster's resource manager child entry.
        map.put("resource_manager::apache_hadoop_node_manager_child", "Relationships");
        map.put("resource_manager::apache_hadoop_cluster_parent", "Relationships");

        // The finished table is passed to the custom constants object, and its return value
        // becomes GROUP_MAPPING. Any entries that call adds, drops or changes therefore take
        // precedence over the ones written above.
        return CUSTOM_CONSTANTS.addCustomGroupMaps(map);
    }

    /**
     * Gives each of the four node kinds its own empty list. Wrapping Arrays.asList() in new
     * ArrayList makes each list growable, unlike the fixed-size lists above. A shared empty list
     * would let an addition for one kind show up under the others, and separate lists avoid that.
     */
    private static Map<String,List<ExUnoUtils.ExternalRelationship>> getExternalRelationships(){
        Map<String,List<ExUnoUtils.ExternalRelationship>> map = new HashMap<>();



        map.put("apache_hadoop_name_node", new ArrayList<>(Arrays.asList()));
        map.put("apache_hadoop_data_node", new ArrayList<>(Arrays.asList()));
        map.put("apache_hadoop_resource_manager", new ArrayList<>(Arrays.asList()));
        map.put("apache_hadoop_node_manager", new ArrayList<>(Arrays.asList()));

        return map;
    }

    /**
     * Builds and returns a new, empty HashMap on every call. Each caller gets its own map and can
     * add to it without affecting other callers.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult collectionResult) {
        Map<String, List<IMetric>> map = new HashMap<>();

        Date timestamp = new Date();



        return map;
    }

    /**
     * Public, so it can be called again after class initialization. Each call returns a fresh,
     * empty, mutable map that is independent of CONDITIONAL_REPLACEMENT_METRICS.
     */
    public static Map<String,Map<String,List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics(){
        Map<String,Map<String,List<ExUnoUtils.ConditionalReplacementMetric>>> map = new HashMap<>();





        return map;
    }


}
