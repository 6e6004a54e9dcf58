/*
 * Holds the fixed names, lists and lookup tables the adapter reads: configuration keys, resource
 * kind names, file paths, and a table that files each "kind::attribute" key under a display group.
 * Every value is static and is built once, top to bottom, when the class is first initialized. The
 * map fields are filled by factory methods, and most of those return an empty HashMap, so a lookup
 * on them gives null for any key. Paths are joined from Constants.getAdapterHome() at class-load
 * time. Callers share the same list and map instances: the Arrays.asList lists are fixed in size,
 * and the HashMaps stay mutable despite the final modifier.
 */
package com.garterel.vrealize.adapter.dellemcisilon.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares only static members and no constructor, so the compiler adds a public no-argument one.
 * The class is used through its static fields, and several of those fields are computed by method
 * calls during initialization.
 */
public class DellEMCIsilonConstants {

    /**
     * Besides naming the adapter kind, this value becomes part of the max-observation file name
     * built by getMaxObservedFilePath.
     */
    public static final String ADAPTER_KIND = "DELLEMCISILON_ADAPTER";

    /**
     * The one folder name under the adapter home that both CONF_DIRECTORY and WORK_DIRECTORY_PATH
     * are built from, so changing it moves both trees together.
     */
    public static final String ADAPTER_FOLDER_NAME = "dellemcisilon_adapter3";

    /**
     * Held as a plain string rather than a class reference, so no compile-time check ties it to an
     * existing class. A misspelling only shows up when something resolves the name.
     */
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.dellemc.isilon.DellEmcIsilonDataCollector";

    public static final String ADAPTER_PROPERTIES_FILE_NAME = "dellemcisilon.properties";
    /**
     * Joined with no separator after the adapter home, so the home value must already end in one.
     * For example, a home of "/opt/a/" gives "/opt/a/dellemcisilon_adapter3/conf/". The trailing
     * separator lets callers append a file name directly.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /**
     * Built from CONF_DIRECTORY, so it always sits inside the conf tree and ends with a separator,
     * e.g. ".../conf/scripts/".
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
    /**
     * Parallel to CONF_DIRECTORY, but ends in "work" instead of "conf"; it is not nested under the
     * conf tree.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    /**
     * Only the key name is defined here. RESOURCES_WITHOUT_GLOBAL_RESOURCE_IDENTIFIER is an empty
     * list, so no resource kind is exempted from it in this class.
     */
    public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";
    public static final String COLLECT_ACCESS_ZONE = "collect_access_zone";
    public static final String COLLECT_CLOUD_POOLS = "collect_cloud_pools";
    public static final String COLLECT_EVENTS = "collect_events";
    public static final String COLLECT_HDFS = "collect_hdfs";
    public static final String COLLECT_NETWORK_INTERFACE = "collect_network_interface";
    public static final String COLLECT_NFS = "collect_nfs";
    public static final String COLLECT_QUOTAS = "collect_quotas";
    public static final String COLLECT_SMB = "collect_smb";
    public static final String COLLECT_STORAGE_POOL = "collect_storage_pool";
    public static final String CONNECTION_TIMEOUT = "connection_timeout";
    public static final String HOST = "host";
    public static final String MAX_CONCURRENT_REQUESTS = "max_concurrent_requests";
    public static final String MAX_EVENTS = "max_events";
    public static final String MAX_RETRIES = "max_retries";
    public static final String PORT = "port";
    public static final String SSL_CONFIG = "ssl_config";

    /**
     * Package-private, unlike its neighbours. It is still listed in OPTIONAL_IDENTIFIERS and
     * IDENTIFIERS, so code outside the package sees this key only through those lists.
     */
    static final String AUTHENTICATION_METHOD = "authentication_method";

    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

    /**
     * The three connection keys: host, port and SSL setting. No key appears both here and in
     * OPTIONAL_IDENTIFIERS.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(
        HOST, PORT, SSL_CONFIG
    );

    /**
     * Fifteen keys: the nine collect_ toggles, four limits, the authentication method and the
     * autodiscovery switch. Together with the three required keys they make up exactly the
     * eighteen in IDENTIFIERS.
     */
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(
        COLLECT_ACCESS_ZONE,
        COLLECT_CLOUD_POOLS,
        COLLECT_EVENTS,
        COLLECT_HDFS,
        COLLECT_NETWORK_INTERFACE,
        COLLECT_NFS,
        COLLECT_QUOTAS,
        COLLECT_SMB,
        COLLECT_STORAGE_POOL,
        CONNECTION_TIMEOUT,
        MAX_CONCURRENT_REQUESTS,
        MAX_EVENTS,
        MAX_RETRIES,
        AUTHENTICATION_METHOD,
        SUPPORT_AUTODISCOVERY
    );

    /**
     * Contains the same eighteen keys as REQUIRED_IDENTIFIERS plus OPTIONAL_IDENTIFIERS, but in a
     * different order. HOST sits at index 10 here and at index 0 in the required list, so
     * positions cannot be carried from one list to another.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(
        COLLECT_ACCESS_ZONE,
        COLLECT_CLOUD_POOLS,
        COLLECT_EVENTS,
        COLLECT_HDFS,
        COLLECT_NETWORK_INTERFACE,
        COLLECT_NFS,
        COLLECT_QUOTAS,
        COLLECT_SMB,
        COLLECT_STORAGE_POOL,
        CONNECTION_TIMEOUT,
        HOST,
        MAX_CONCURRENT_REQUESTS,
        MAX_EVENTS,
        MAX_RETRIES,
        PORT,
        SSL_CONFIG,
        AUTHENTICATION_METHOD,
        SUPPORT_AUTODISCOVERY
    );

    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * A fixed-size list of the two credential keys. Like the other Arrays.asList fields, set works
     * on it but add or remove throws UnsupportedOperationException.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(
        USERNAME,
        PASSWORD
    );

    /**
     * Initialized before the resource-kind strings below it. createCustomIdentifiersMap uses only
     * literals, so this order has no effect on the result.
     */
    public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

    /**
     * Not part of RESOURCE_KINDS, so any code that walks that list never meets this kind.
     */
    public static final String TRUE_VISIBILITY_RESOURCE_KIND = "true_visibility_licensing";
    public static final String STORAGE_POOL_RESOURCE_KIND = "dell_emc_isilon_storage_pool";
    public static final String SMB_RESOURCE_KIND = "dell_emc_isilon_smb";
    public static final String QUOTA_RESOURCE_KIND = "dell_emc_isilon_quota";
    public static final String NODE_RESOURCE_KIND = "dell_emc_isilon_node";
    public static final String NFS_RESOURCE_KIND = "dell_emc_isilon_nfs";
    public static final String NETWORK_INTERFACE_RESOURCE_KIND = "dell_emc_isilon_network_interface";
    public static final String HDFS_RESOURCE_KIND = "dell_emc_isilon_hdfs";
    public static final String CLUSTER_RESOURCE_KIND = "dell_emc_isilon_cluster";
    public static final String CLOUD_POOL_RESOURCE_KIND = "dell_emc_isilon_cloud_pool";
    public static final String ACCESS_ZONE_RESOURCE_KIND = "dell_emc_isilon_access_zone";
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "dell_emc_isilon_adapter_instance";

    /**
     * Built by a factory that returns an empty map, so get on any group name returns null rather
     * than a Boolean. Unboxing that result directly would throw NullPointerException.
     */
    public static final Map<String, Boolean> RETAIN_INSTANCED_GROUPS_MAP = createRetainInstancedGroupsMap();

    /**
     * An empty fixed-size list; no resource kind is marked for tags here.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList();

    /**
     * Eleven kinds with the adapter-instance kind first. The remaining ten match, in full
     * "dell_emc_isilon_" form, the short names used as keys in CUSTOM_RESOURCE_IDENTIFIERS and as
     * prefixes in GROUP_MAPPING.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(
        ADAPTER_INSTANCE_RESOURCE_KIND,
        ACCESS_ZONE_RESOURCE_KIND,
        CLOUD_POOL_RESOURCE_KIND,
        CLUSTER_RESOURCE_KIND,
        HDFS_RESOURCE_KIND,
        NETWORK_INTERFACE_RESOURCE_KIND,
        NFS_RESOURCE_KIND,
        NODE_RESOURCE_KIND,
        QUOTA_RESOURCE_KIND,
        SMB_RESOURCE_KIND,
        STORAGE_POOL_RESOURCE_KIND
    );

    /**
     * The node kind is the only licensed kind. LICENSABLE_KINDS_BY_METRIC is empty, so no
     * metric-to-kind entry accompanies it.
     */
    public static final List<String> LICENSED_KINDS = Arrays.asList(NODE_RESOURCE_KIND);
    public static final Map<String, String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();

    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");
    public static final List<String> RESOURCES_WITHOUT_GLOBAL_RESOURCE_IDENTIFIER = Arrays.asList();

    /**
     * The prefix string for metric-group tags. It is not applied anywhere in this class.
     */
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";
    /**
     * Keys take the form "<short kind>::<attribute>" and map to a group name. For example,
     * "cluster::cpu_usage" gives "CPU", while a key absent from the table gives null.
     */
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    /**
     * Empty, as is PROPERTIES_MAPPING and INSTANCE_GROUP_MAPPING below; each lookup returns null.
     */
    public static final Map<String, String> TYPE_MAPPING = createTypeMap();
    public static final Map<String, Set<String>> PROPERTIES_MAPPING = createPropertyMap();
    public static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();

    /**
     * An empty map: no external relationship is defined for any kind.
     */
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

    /**
     * The field holds one map built at load time. Calling the public
     * getConditionalReplacementMetrics later returns a different, new instance, so entries added
     * to one are not seen in the other.
     */
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    public static final Map<String, String> EXUNO_TO_CUSTOM_RESOURCE_KINDS = getCustomResourceKinds();

    /**
     * Each threshold is taken from the IResourceEvent severity's toInt value once, at class
     * initialization, so these ints follow that enum rather than numbers written here.
     */
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
    /**
     * Collections.emptyList is immutable, so any attempt to add event names to this field throws.
     */
    public static final List<String> EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS = Collections.emptyList();

    /**
     * Like the keys below it, this is only a property name; no default value or limit is defined
     * in this class.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

    /**
     * The initial and subsequent key names let a setting for the first execution differ from the
     * one used on later executions.
     */
    public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";
    public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";

    // Max metric recording begin
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

    /**
     * Joins the collector number, an underscore, ADAPTER_KIND and a fixed suffix inside the conf
     * directory. For example, number 3 gives CONF_DIRECTORY +
     * "3_DELLEMCISILON_ADAPTER_max_observations.moar", and a negative number keeps its minus sign
     * in the name.
     */
    public static String getMaxObservedFilePath(int dataCollectorNumber) {
        return CONF_DIRECTORY + dataCollectorNumber + "_" + ADAPTER_KIND + "_max_observations.moar";
    }
    // Max metric recording end

    private static Map<String, List<String>> getMetricsToObserve() {
        // Returns an empty map, so METRICS_TO_OBSERVE lists no metrics for any kind.
        Map<String, List<String>> ret = new HashMap<>();
        return ret;
    }

    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        Map<String, List<ExUnoUtils.ExternalRelationship>> map = new HashMap<>();
            return map;
        }

    /**
     * Returns a new, empty map on every call and never reads exUnoResponse, so a null argument is
     * also accepted. Each caller gets its own instance.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult exUnoResponse) {
        Map<String, List<IMetric>> map = new HashMap<>();

        Date date = new Date();

        return map;
    }

    /**
     * Public, and builds a fresh empty map on each call rather than returning the
     * CONDITIONAL_REPLACEMENT_METRICS field.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return new HashMap<>();
    }

    /**
     * Returns an empty map, so LICENSABLE_KINDS_BY_METRIC finds no kind for any metric.
     */
    private static Map<String, String> getLicensableKindsByMetric() {
        Map<String, String> ret = new HashMap<String, String>();
        return ret;
    }

    /**
     * Returns an empty map, so EXUNO_TO_CUSTOM_RESOURCE_KINDS translates no kind names.
     */
    private static Map<String, String> getCustomResourceKinds () {
        Map<String, String> ret = new HashMap<>();
        return ret;
    }

    private static Map<String, Boolean> createRetainInstancedGroupsMap() {
        Map<String, Boolean> map = new HashMap<>();
        return map;
    }

    /**
     * One of only two factories here that return a non-empty map. It has ten entries, one per
     * short kind name, and each holds an empty list, so containsKey is true for those kinds while
     * the list adds no identifier.
     */
    private static Map<String, List<String>> createCustomIdentifiersMap() {
        Map<String, List<String>> map = new HashMap<>();
        // Keys use the short kind name without the "dell_emc_isilon_" prefix. The adapter-instance
        // kind has no entry, so get on it returns null instead of an empty list.
        map.put("storage_pool", Arrays.asList());
        map.put("smb", Arrays.asList());
        map.put("quota", Arrays.asList());
        map.put("node", Arrays.asList());
        map.put("nfs", Arrays.asList());
        map.put("network_interface", Arrays.asList());
        map.put("hdfs", Arrays.asList());
        map.put("cluster", Arrays.asList());
        map.put("cloud_pool", Arrays.asList());
        map.put("access_zone", Arrays.asList());
        return map;
    }

    /**
     * Returns an empty map, so TYPE_MAPPING gives no type for any attribute.
     */
    private static Map<String, String> createTypeMap() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    /**
     * Returns an empty map of sets, so PROPERTIES_MAPPING marks no attribute as a property.
     */
    private static Map<String, Set<String>> createPropertyMap() {

        Map<String, Set<String>> map = new HashMap<>();
        return map;
    }

    /**
     * Returns an empty map, so INSTANCE_GROUP_MAPPING assigns no instance group.
     */
    private static Map<String, String> createInstanceGroupMap() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    /**
     * Builds the only large table in the class. Each key is a short kind, "::", then an attribute
     * name. Values come from the groups Details, CPU, Disk, Network, Memory, Status, Performance
     * and relationships. Lookup is exact and case-sensitive.
     */
    private static Map<String, String> createGroupMap() {
        Map<String, String> map = new HashMap<>();
        // Relationship keys end in "_parent" or "_child" after a full resource kind name. All of
        // them map to lowercase "relationships", unlike the capitalized groups, and an exact-match
        // lookup keeps that distinction.
        map.put("access_zone::dell_emc_isilon_cluster_parent","relationships");
        map.put("access_zone::dell_emc_isilon_hdfs_child","relationships");
        map.put("access_zone::dell_emc_isilon_nfs_child","relationships");
        map.put("access_zone::dell_emc_isilon_smb_child","relationships");
        map.put("access_zone::groupnet","Details");
        map.put("access_zone::name","Details");
        map.put("access_zone::path","Details");
        map.put("access_zone::system","Details");
        map.put("cloud_pool::dell_emc_isilon_cluster_parent","relationships");
        map.put("cloud_pool::description","Details");
        map.put("cloud_pool::name","Details");
        map.put("cloud_pool::state","Details");
        map.put("cloud_pool::type","Details");
        map.put("cloud_pool::vendor","Details");
        // Upper-case "NAME" here and for network_interface, while other kinds use "name". A lookup
        // of "cluster::name" finds no entry and returns null.
        map.put("cluster::NAME","Details");
        map.put("cluster::compliance_enabled","Details");
        // Average and maximum CPU attributes share the "CPU" group with cpu_usage, so all seven
        // cluster CPU keys appear together in one group.
        map.put("cluster::cpu_nice_avg","CPU");
        map.put("cluster::cpu_nice_max","CPU");
        map.put("cluster::cpu_sys_avg","CPU");
        map.put("cluster::cpu_sys_max","CPU");
        map.put("cluster::cpu_usage","CPU");
        map.put("cluster::cpu_user_avg","CPU");
        map.put("cluster::cpu_user_max","CPU");
        map.put("cluster::dedupe_estimated_deduplicated","Disk");
        map.put("cluster::dedupe_logical_deduplicated","Disk");
        map.put("cluster::dedupe_total_used","Disk");
        map.put("cluster::dell_emc_isilon_access_zone_child","relationships");
        map.put("cluster::dell_emc_isilon_cloud_pool_child","relationships");
        map.put("cluster::dell_emc_isilon_hdfs_child","relationships");
        map.put("cluster::dell_emc_isilon_nfs_child","relationships");
        map.put("cluster::dell_emc_isilon_node_child","relationships");
        map.put("cluster::dell_emc_isilon_quota_child","relationships");
        map.put("cluster::dell_emc_isilon_smb_child","relationships");
        map.put("cluster::dell_emc_isilon_storage_pool_child","relationships");
        map.put("cluster::description","Details");
        map.put("cluster::disk_busy","Disk");
        map.put("cluster::disk_in","Disk");
        map.put("cluster::disk_out","Disk");
        map.put("cluster::external_ips","Details");
        map.put("cluster::ftp_throughput","Network");
        map.put("cluster::hdfs_throughput","Network");
        map.put("cluster::http_throughput","Network");
        map.put("cluster::ifs_avail","Disk");
        map.put("cluster::ifs_free","Disk");
        map.put("cluster::ifs_in_rate","Disk");
        map.put("cluster::ifs_in_rate_max","Disk");
        map.put("cluster::ifs_ops_in_rate","Disk");
        map.put("cluster::ifs_ops_out_rate","Disk");
        map.put("cluster::ifs_out_rate","Disk");
        map.put("cluster::ifs_out_rate_max","Disk");
        map.put("cluster::ifs_percent_avail","Disk");
        map.put("cluster::ifs_percent_free","Disk");
        map.put("cluster::ifs_percent_used","Disk");
        map.put("cluster::ifs_reserved_drive","Disk");
        map.put("cluster::ifs_reserved_snapshots","Disk");
        map.put("cluster::ifs_ssd_free","Disk");
        map.put("cluster::ifs_ssd_percent_free","Disk");
        map.put("cluster::ifs_ssd_percent_used","Disk");
        map.put("cluster::ifs_ssd_total","Disk");
        map.put("cluster::ifs_ssd_used","Disk");
        map.put("cluster::ifs_total","Disk");
        map.put("cluster::ifs_used","Disk");
        map.put("cluster::is_virtual","Details");
        map.put("cluster::local_serial","Details");
        map.put("cluster::net_ext_in_rate","Network");
        map.put("cluster::net_ext_out_rate","Network");
        map.put("cluster::net_in","Network");
        map.put("cluster::net_out","Network");
        map.put("cluster::nfs_throughput","Network");
        map.put("cluster::node_count","Details");
        // Only the two cluster node-count up and down keys use "Status"; node_count itself stays
        // under "Details".
        map.put("cluster::node_count_down","Status");
        map.put("cluster::node_count_up","Status");
        map.put("cluster::path","Details");
        map.put("cluster::release","Details");
        map.put("cluster::revision","Details");
        map.put("cluster::smb_throughput","Network");
        map.put("cluster::total_protocol_throughput","Network");
        map.put("cluster::type","Details");
        map.put("hdfs::dell_emc_isilon_access_zone_parent","relationships");
        map.put("hdfs::dell_emc_isilon_cluster_parent","relationships");
        map.put("hdfs::ip_pools","Details");
        map.put("hdfs::name","Details");
        map.put("network_interface::NAME","Details");
        map.put("network_interface::dell_emc_isilon_node_parent","relationships");
        // "Performance" is used only by the two network-interface throughput keys. The cluster and
        // node throughput keys are filed under "Network" instead.
        map.put("network_interface::inbound_throughput","Performance");
        map.put("network_interface::ip_addresses","Details");
        map.put("network_interface::lnn","Details");
        map.put("network_interface::nic_name","Details");
        map.put("network_interface::outbound_throughput","Performance");
        map.put("network_interface::status","Details");
        map.put("network_interface::type","Details");
        // Points at a "Datastore" kind that is not in RESOURCE_KINDS, so this relationship names a
        // kind this class does not define.
        map.put("nfs::Datastore_parent","relationships");
        map.put("nfs::block_size","Disk");
        map.put("nfs::dell_emc_isilon_access_zone_parent","relationships");
        map.put("nfs::dell_emc_isilon_cluster_parent","relationships");
        map.put("nfs::description","Details");
        map.put("nfs::paths","Details");
        map.put("nfs::read_only","Details");
        map.put("nfs::zone","Details");
        // Node has the most keys, mixing Details, CPU, Disk, Network, Memory and relationships.
        map.put("node::chassis","Details");
        map.put("node::class","Details");
        map.put("node::clientstats_connected_ftp","Details");
        map.put("node::clientstats_connected_hdfs","Details");
        map.put("node::clientstats_connected_http","Details");
        map.put("node::clientstats_connected_ndmp","Details");
        map.put("node::clientstats_connected_nfs","Details");
        map.put("node::clientstats_connected_smb","Details");
        map.put("node::code_name","Details");
        map.put("node::cpu_model","Details");
        map.put("node::cpu_nice_avg","CPU");
        map.put("node::cpu_nice_max","CPU");
        map.put("node::cpu_sys_avg","CPU");
        map.put("node::cpu_sys_max","CPU");
        map.put("node::cpu_usage","CPU");
        map.put("node::cpu_user_avg","CPU");
        map.put("node::cpu_user_max","CPU");
        map.put("node::dell_emc_isilon_cluster_parent","relationships");
        map.put("node::dell_emc_isilon_network_interface_child","relationships");
        map.put("node::disk_busy_avg","Disk");
        map.put("node::disk_in","Disk");
        map.put("node::disk_in_rate_avg","Disk");
        map.put("node::disk_out","Disk");
        map.put("node::disk_out_rate_avg","Disk");
        map.put("node::disk_xfers_rate_avg","Disk");
        map.put("node::drive_bays","Disk");
        map.put("node::ftp_throughput","Network");
        map.put("node::hdfs_throughput","Network");
        map.put("node::http_throughput","Network");
        map.put("node::hwgen","Details");
        map.put("node::ifs_free","Disk");
        map.put("node::ifs_percent_free","Disk");
        map.put("node::ifs_percent_used","Disk");
        map.put("node::ifs_ssd_free","Disk");
        map.put("node::ifs_ssd_percent_free","Disk");
        map.put("node::ifs_ssd_percent_used","Disk");
        map.put("node::ifs_ssd_total","Disk");
        map.put("node::ifs_ssd_used","Disk");
        map.put("node::ifs_total","Disk");
        map.put("node::ifs_used","Disk");
        map.put("node::is_read_only","Details");
        map.put("node::is_up","Details");
        // "Memory" appears only for node keys, including total_ram at the end of the node block.
        map.put("node::memory_cache","Memory");
        map.put("node::memory_free","Memory");
        map.put("node::memory_free_percent","Memory");
        map.put("node::memory_used","Memory");
        map.put("node::memory_used_percent","Memory");
        map.put("node::model","Details");
        map.put("node::net_in","Network");
        map.put("node::net_out","Network");
        map.put("node::nfs_throughput","Network");
        map.put("node::product","Details");
        map.put("node::release_version","Details");
        map.put("node::serial_number","Details");
        map.put("node::series","Details");
        map.put("node::smb_throughput","Network");
        map.put("node::storage_class","Details");
        map.put("node::tier","Details");
        map.put("node::total_clients","Details");
        map.put("node::total_protocol_throughput","Network");
        map.put("node::total_ram","Memory");
        map.put("quota::advisory_threshold","Details");
        map.put("quota::advisory_threshold_exceeded","Details");
        map.put("quota::dell_emc_isilon_cluster_parent","relationships");
        map.put("quota::enforced","Details");
        map.put("quota::hard_threshold","Details");
        map.put("quota::hard_threshold_exceeded","Details");
        map.put("quota::include_snapshots","Details");
        // Logical used space is filed under "Details", while physical_used_space below goes under
        // "Disk", so the two quota space values land in different groups.
        map.put("quota::logical_used_space","Details");
        map.put("quota::path","Details");
        map.put("quota::persona_id","Details");
        map.put("quota::physical_used_space","Disk");
        map.put("quota::soft_threshold","Details");
        map.put("quota::soft_threshold_exceeded","Details");
        map.put("quota::thresholds_include_overhead","Details");
        map.put("quota::type","Details");
        map.put("quota::up_to_date","Details");
        map.put("quota::usage_percent","Details");
        map.put("smb::access_zone_id","Details");
        map.put("smb::dell_emc_isilon_access_zone_parent","relationships");
        map.put("smb::dell_emc_isilon_cluster_parent","relationships");
        map.put("smb::description","Details");
        map.put("smb::name","Details");
        map.put("smb::path","Details");
        // Storage-pool capacity and ratio keys go under "Disk", while flags such as balanced and
        // the l3 settings go under "Details".
        map.put("storage_pool::avail_ssd","Disk");
        map.put("storage_pool::available_hdd_space","Disk");
        map.put("storage_pool::available_space","Disk");
        map.put("storage_pool::balanced","Details");
        map.put("storage_pool::can_disable_l3","Details");
        map.put("storage_pool::can_enable_l3","Details");
        map.put("storage_pool::dell_emc_isilon_cluster_parent","relationships");
        map.put("storage_pool::free_hdd","Disk");
        map.put("storage_pool::free_space","Disk");
        map.put("storage_pool::free_ssd_space","Disk");
        map.put("storage_pool::l3_status","Details");
        map.put("storage_pool::lnns","Details");
        map.put("storage_pool::manually_managed","Details");
        map.put("storage_pool::name","Details");
        map.put("storage_pool::total_hdd_space","Disk");
        map.put("storage_pool::total_space","Disk");
        map.put("storage_pool::total_ssd_space","Disk");
        map.put("storage_pool::total_used_ratio","Disk");
        map.put("storage_pool::total_used_space","Disk");
        map.put("storage_pool::type","Details");
        map.put("storage_pool::usable_hdd_space","Disk");
        map.put("storage_pool::usable_space","Disk");
        map.put("storage_pool::usable_ssd","Disk");
        map.put("storage_pool::used_hdd_ratio","Disk");
        map.put("storage_pool::used_hdd_space","Disk");
        map.put("storage_pool::used_ssd_ratio","Disk");
        map.put("storage_pool::used_ssd_space","Disk");
        map.put("storage_pool::virtual_hot_spare_space","Disk");

        // Each key is put once. A repeated put would silently replace the earlier group, because
        // HashMap keeps only the last value for a key.
        return map;
    }
}
