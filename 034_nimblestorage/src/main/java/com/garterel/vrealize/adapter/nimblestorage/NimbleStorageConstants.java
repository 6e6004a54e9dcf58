/*
 * Gathers the fixed strings, lists and maps that the Nimble Storage adapter shares: configuration
 * and credential keys, run-mode names, resource kind names, install paths, event severity levels
 * and a metric-to-group map. Most resource kinds are built from the "nimble_" prefix. The
 * discoverer filters collected resources by putting that prefix in front of each resource's
 * reported type and looking the result up in RESOURCE_KINDS. Every field is static and set once
 * when the class loads, including paths read from Constants.getAdapterHome() and severity numbers
 * read from IResourceEvent.Severity. Lists made with Arrays.asList are fixed-size, while
 * GROUP_MAPPING, METRICS_TO_EXCLUDE_FROM_COUNTER and EVENTS_WITH_RECOMMENDATIONS are ordinary
 * mutable collections shared by every user of the class.
 */
package com.garterel.vrealize.adapter.nimblestorage;

import com.garterel.exuno.result.IResourceEvent;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds custom constants for the Nimble Storage Adapter
 *
 */
public class NimbleStorageConstants
{
    /**
     * Identity of the adapter: its kind key, its folder name under the adapter home (used to build
     * the directory paths below), and the fully qualified name of a data collector class, held
     * only as a string.
     */
    public static final String ADAPTER_KIND = "NIMBLESTORAGE_ADAPTER";
    public static final String ADAPTER_FOLDER_NAME = "nimblestorage_adapter3";
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.nimble.storage.DataCollector";

    /**
     * Keys for values stored in the adapter instance's identifier and credential properties. The
     * string value, not the constant's name, must match the stored key; PORT, for example, is
     * stored as "rest_port".
     */
    public static final String COMMUNITY_STRING = "community_string";
    public static final String SNMP_VERSION = "snmp_version";
    public static final String HOSTNAME = "hostname";
    public static final String PORT = "rest_port";
    public static final String SNMP_TIMEOUT = "snmp_timeout";
    public static final String SNMP_RETRIES = "snmp_retries";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    /**
     * The discoverer reads this key as a boolean identifier that defaults to false. Unless it is
     * true, resources of the user kind are removed before discovery results are built.
     */
    public static final String ENABLE_USER_METRICS = "enable_users";
    public static final String MAX_EVENT_COUNT = "number_events";
    public static final String ALERT_CANCEL_HOURS = "alert_cancel_hours";
    public static final String LAST_EVENT_TIMESTAMP = "last_event_timestamp";
    public static final String DISABLE_EVENTS = "disable_events";

    /**
     * Adapter Instance identifiers.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(HOSTNAME, PORT, SNMP_RETRIES, SNMP_TIMEOUT);

    /**
     * These two keys sit with the community string in CREDENTIALS. Like every Arrays.asList list
     * here, that list is fixed-size: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final String USERNAME_KEY = "username";
    public static final String PASSWORD_KEY = "password";
    /**
     * Adapter Instance credential keys.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(COMMUNITY_STRING, USERNAME_KEY, PASSWORD_KEY);


    /**
     * Mode names passed to ExUnoUtils.getDataProvider; the discoverer passes DISCOVERY_MODE.
     */
    public static final String DISCOVERY_MODE = "Discovery";
    public static final String COLLECTION_MODE = "Collection";
    public static final String TEST_MODE = "Test";

    /**
     * Kinds built from this prefix read, for example, "nimble_volume". The discoverer matches
     * "nimble_" plus the type a collected resource reports, so a resource of type "volume" maps to
     * VOLUME_RESOURCE_KIND.
     */
    public static final String RESOURCE_KIND_KEY_PREFIX = "nimble_";
    public static final String VOLUME_COLLECTION_RESOURCE_KIND = RESOURCE_KIND_KEY_PREFIX + "volume_collection";
    public static final String VOLUME_RESOURCE_KIND = RESOURCE_KIND_KEY_PREFIX + "volume";
    public static final String USER_RESOURCE_KIND = RESOURCE_KIND_KEY_PREFIX + "user";
    /**
     * The protection schedule, performance policy and replication kinds carry no prefix and are
     * absent from RESOURCE_KINDS. A resource reporting one of these types becomes, for example,
     * "nimble_replication", finds no match, and is dropped by the discoverer.
     */
    public static final String PROTECTION_SCHEDULE_RESOURCE_KIND = "protection_schedule";
    public static final String POOL_RESOURCE_KIND =  RESOURCE_KIND_KEY_PREFIX + "pool";
    public static final String PERFORMANCE_POLICY_RESOURCE_KIND = "performance_policy";
    public static final String REPLICATION_RESOURCE_KIND = "replication";
    public static final String GROUP_RESOURCE_KIND =  RESOURCE_KIND_KEY_PREFIX + "group";
    public static final String FOLDER_RESOURCE_KIND =  RESOURCE_KIND_KEY_PREFIX + "folder";
    public static final String ARRAY_RESOURCE_KIND =  RESOURCE_KIND_KEY_PREFIX + "array";
    public static final String TAG_RESOURCE_KIND =  RESOURCE_KIND_KEY_PREFIX + "tag";
    /**
     * The value is "nimble_volume_tag". It is not listed in RESOURCE_KINDS, so resources of type
     * "volume_tag" do not pass the discoverer's filter.
     */
    public static final String VM_TAG_RESOURCE_KIND =  RESOURCE_KIND_KEY_PREFIX + "volume_tag";
    /**
     * This value does not begin with "nimble_", so "nimble_" plus any reported type can never
     * equal it, and no resource passes the discoverer's filter through this entry.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "nimblestorage_adapter_instance";

    /**
     * Kinds the discoverer accepts. Membership is tested with List.contains on exact strings, so
     * order does not matter but case and prefix do.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(
            VOLUME_COLLECTION_RESOURCE_KIND,
            VOLUME_RESOURCE_KIND,
            USER_RESOURCE_KIND,
            POOL_RESOURCE_KIND,
            GROUP_RESOURCE_KIND,
            ARRAY_RESOURCE_KIND,
            ADAPTER_INSTANCE_RESOURCE_KIND,
            TAG_RESOURCE_KIND,
            FOLDER_RESOURCE_KIND
    );

    /**
     * Only the array kind is listed as licensed.
     */
    public static final List<String> LICENSED_KINDS = Arrays.asList(
            ARRAY_RESOURCE_KIND
    );
    
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");
    
    /**
     * Each path is fixed when the class loads. On a Unix-like system, SCRIPTS_DIRECTORY_PATH is
     * the adapter home followed directly by "nimblestorage_adapter3/conf/scripts". File.separator
     * gives the platform's separator, and nothing is inserted between the adapter home and the
     * folder name.
     */
    public static final String ADAPTER_DIRECTORY = ADAPTER_FOLDER_NAME + File.separator;
    public static final String SCRIPTS_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_DIRECTORY + "conf" + File.separator + "scripts";
    public static final String WORK_DIRECTORY = Constants.getAdapterHome() + ADAPTER_DIRECTORY + "work";
    /**
     * Starts empty and is a mutable ArrayList, so anything added is seen by every user of the
     * class.
     */
    public static final List<String> METRICS_TO_EXCLUDE_FROM_COUNTER = new ArrayList<>();


    /**
     * Integer levels taken from the event library's Severity enum when the class loads, so they
     * follow whatever toInt returns. The "immediate" level is taken from FATAL.
     */
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
    public static final int EX_UNO_IMMEDIATE_THRESHOLD = IResourceEvent.Severity.FATAL.toInt();

    // VMWARE
    public static final String VMWARE_ADAPTER_KIND_KEY = "VMWARE";
    /**
     * Key strings for resources owned by other adapters: the VMware adapter kind with a Datastore
     * kind here, and the EP Ops adapter kind with the operating-system kinds below.
     */
    public static final String DATASTORE_RESOURCE_KIND = "Datastore";

    // EP OPS
    public static final String EPOPS_ADAPTER_KIND_KEY = "EP Ops Adapter";
    /**
     * Fixed-size list of five operating-system resource kind names.
     */
    public static final List<String> EPOPS_RESOURCE_KINDS = Arrays.asList("AIX", "HPUX", "Linux", "Solaris", "Windows");

	/**
	 * Keys take the form "<kind>::<metric>", with the kind written without the "nimble_" prefix;
	 * each value names the group the metric belongs to, so "volume::read_iops" gives
	 * "performance". Double-brace initialisation creates an anonymous HashMap subclass. If a key
	 * were repeated in the put calls, only its last value would be kept, and get returns null for
	 * a metric with no entry.
	 */
	public static final Map<String, String> GROUP_MAPPING = new HashMap<String,String>() {{
		put("volume_collection::app_sync", "application");
		put("volume_collection::app_server", "application");
		put("volume_collection::app_id", "application");
		put("volume_collection::app_cluster_name", "application");
		put("volume_collection::app_service_name", "application");
		put("volume_collection::snapcoll_count", "snapshots");
		put("volume_collection::pol_owner_name", "general");
		put("volume_collection::creation_time", "general");
		put("volume_collection::description", "general");
		put("volume_collection::last_modified_time", "general");
		put("volume_collection::name", "general");
		put("volume::num_iscsi_connections", "connections");
		put("volume::warn_level", "capacity");
		put("volume::vol_usage_uncompressed", "capacity");
		put("volume::vol_usage_compressed", "capacity");
		put("volume::usage_valid", "general");
		put("volume::limit", "capacity");
		put("volume::thinly_provisioned", "general");
		put("volume::name", "general");
		put("volume::target_name", "general");
		put("volume::vol_state", "general");
		put("volume::snap_reserve", "snapshots");
		put("volume::snap_usage_uncompressed", "snapshots");
		put("volume::snap_warn_level", "snapshots");
		put("volume::snap_usage_compressed", "snapshots");
		put("volume::total_space", "capacity");
		put("volume::serial_number", "general");
		put("volume::reserve", "capacity");
		put("volume::read_only", "general");
		put("volume::projected_num_snaps", "snapshots");
		put("volume::online", "general");
		put("volume::num_snaps", "snapshots");
		put("volume::multi_initiator", "general");
		put("volume::last_modified", "general");
		put("volume::owned_by_group", "general");
		put("volume::num_fc_connections", "connections");
		put("volume::encryption_cipher", "general");
		put("volume::creation_time", "general");
		put("volume::num_connections", "connections");
		put("volume::clone", "general");
		put("volume::block_size", "general");
		put("volume::snap_backup_data", "snapshots");
		put("volume::base_snap_name", "snapshots");
		put("volume::base_snap_id", "snapshots");
		put("volume::agent_type", "general");
		put("volume::force", "general");
		put("volume::offline_reason", "general");
		put("volume::online_snaps", "snapshots");
		put("volume::offline_snaps", "snapshots");
		put("volume::snap_compression_ratio", "snapshots");
		put("volume::compression_ratio", "capacity");
		put("volume::usable_space", "capacity");
		put("volume::used_space", "capacity");
		put("volume::free_space", "capacity");
		put("volume::description", "general");
		put("volume::caching_enabled", "cache");
		put("volume::cache_pinned", "cache");
		put("volume::cache_needed_for_pin", "cache");
		put("volume::cache_policy", "cache");
		put("volume::pinned_cache_size", "cache");
		put("volume::upstream_cache_pinned", "cache");
		// Volume read, write and combined IOPS, throughput and latency all share the "performance"
		// group. The group kind further down splits similar metrics into "disk_io" and "latency"
		// instead.
		put("volume::read_iops", "performance");
		put("volume::read_throughput", "performance");
		put("volume::read_latency", "performance");
		put("volume::write_iops", "performance");
		put("volume::write_throughput", "performance");
		put("volume::write_latency", "performance");
		put("volume::combined_iops", "performance");
		put("volume::combined_throughput", "performance");
		put("volume::combined_latency", "performance");
		put("user::role_id", "general");
		put("user::email_addr", "general");
		put("user::role", "general");
		put("user::logged_in", "login");
		put("user::last_modified", "general");
		put("user::last_logout", "login");
		put("user::last_login", "login");
		put("user::inactivity_timeout", "general");
		put("user::disabled", "general");
		put("user::description", "general");
		put("user::creation_time", "general");
		put("user::name", "general");
		put("pool::vol_count", "counts");
		put("pool::used_space", "capacity");
		put("pool::usage_valid", "general");
		put("pool::unused_reserve", "capacity");
		put("pool::total_space", "capacity");
		put("pool::snap_count", "counts");
		put("pool::snapcoll_count", "counts");
		put("pool::pinned_cache_capacity", "cache");
		put("pool::pinnable_cache_capacity", "cache");
		put("pool::last_modified", "general");
		put("pool::free_space", "capacity");
		put("pool::description", "general");
		put("pool::creation_time", "general");
		put("pool::cache_capacity", "cache");
		put("pool::array_count", "counts");
		put("pool::force", "general");
		put("pool::all_flash", "general");
		put("pool::name", "general");
		// Array metrics about volume usage go in a group named "volume", the same group name that
		// group-kind volume disk usage uses below.
		put("array::vol_usage", "volume");
		put("array::vol_saved", "volume");
		put("array::vol_compression", "volume");
		put("array::version", "general");
		put("array::usable_space", "capacity");
		put("array::snap_usage", "snapshots");
		put("array::snap_saved", "snapshots");
		put("array::snap_space_reduction", "snapshots");
		put("array::snap_compression", "snapshots");
		put("array::serial", "general");
		put("array::raw_capacity", "capacity");
		put("array::pending_delete", "capacity");
		put("array::model", "general");
		put("array::last_modified", "general");
		put("array::creation_time", "general");
		put("array::description", "general");
		put("array::free_space", "capacity");
		put("array::used_space", "capacity");
		put("array::name", "general");
		put("group::reads", "disk_io");
		put("group::sequential_reads", "disk_io");
		put("group::writes", "disk_io");
		put("group::sequential_writes", "disk_io");
		put("group::read_latency", "latency");
		put("group::read_time", "latency");
		put("group::write_latency", "latency");
		put("group::write_time", "latency");
		put("group::reads_throughput", "disk_io");
		put("group::sequential_read_throughput", "disk_io");
		put("group::write_throughput", "disk_io");
		put("group::sequential_write_throughput", "disk_io");
		put("group::non_sequential_read_hits", "disk_io");
		put("group::vol_disk_used_space", "volume");
		put("group::snap_disk_used_space", "snapshots");
		put("group::usage_valid", "general");
		put("group::api_version", "general");
		put("group::free_space", "capacity");
		put("group::usable_space", "capacity");
		put("group::used_space", "capacity");
		put("group::unused_reserve_space", "capacity");
		put("group::compression_ratio", "capacity");
		put("group::name", "general");
		put("group::cache_hit", "disk_io");
		put("folder::description", "general");
		put("folder::creation_time", "general");
		put("folder::encryption_enabled", "general");
		put("folder::last_modified", "general");
		put("folder::usage_valid", "general");
		put("folder::free_space", "capacity");
		put("folder::space_limit", "capacity");
		put("folder::used_space", "capacity");
		put("folder::unused_reserve_space", "capacity");
		put("folder::compression_ratio", "capacity");
		put("folder::num_snaps", "snapshots");
		put("folder::num_snapcolls", "snapshots");
		put("folder::snap_usage_compressed", "snapshots");
		put("folder::snap_usage_uncompressed", "snapshots");
		put("folder::snap_compression_ratio", "snapshots");
		// Folder volume usage metrics use the group name "volume_usage", not the "volume" used by
		// the array and group kinds.
		put("folder::vol_usage_compressed", "volume_usage");
		put("folder::vol_usage_uncompressed", "volume_usage");
		put("folder::vol_compression_ratio", "volume_usage");
		put("folder::name", "general");
	}};

    /**
     * Each entry is a numeric code written as ": <code>:". Because the leading space and both
     * colons are part of the string, a substring search for ": 2014:" would not match ": 12014:"
     * or ": 20145:". Like the map, this is an anonymous, mutable ArrayList subclass.
     */
    public static final ArrayList<String> EVENTS_WITH_RECOMMENDATIONS = new ArrayList<String>(){{
        add(": 10256:"); 
        add(": 10257:"); 
        add(": 12508:"); 
        add(": 12740:"); 
        add(": 12731:"); 
        add(": 12712:"); 
        add(": 12736:"); 
        add(": 12735:"); 
        add(": 2014:");  
        add(": 2001:");  
        add(": 2013:");  
        add(": 6021:");  
        add(": 6022:");  
        add(": 14009:"); 
        add(": 14003:"); 
        add(": 2017:");  
        add(": 14001:"); 
        add(": 13701:"); 
        add(": 13702:"); 
        add(": 6020:");  
        add(": 6023:");  
        add(": 12100:"); 
        add(": 12101:"); 
        add(": 12112:"); 
        add(": 12121:"); 
        add(": 12102:"); 
        add(": 12113:"); 
        add(": 12200:"); 
        // Codes are stored as text, so leading zeros are kept, and ": 0101:" and ": 101:" count as
        // different entries.
        add(": 0101:");  
        add(": 0103:");  
        add(": 0107:");  
        add(": 0111:");  
        add(": 0112:");  
        add(": 10012:"); 
        add(": 12901:"); 
        add(": 12223:"); 
        add(": 12609:"); 
        add(": 12612:"); 
        add(": 12307:"); 
        add(": 12613:"); 
        add(": 12606:"); 
        add(": 12607:"); 
        add(": 12120:"); 
        add(": 10260:"); 
        add(": 10419:"); 
        add(": 10417:"); 
        add(": 10423:"); 
        add(": 10416:"); 
        add(": 10424:"); 
        add(": 10411:"); 
        add(": 12320:"); 
        add(": 12333:"); 
        add(": 12346:"); 
        add(": 12321:"); 
        add(": 12334:"); 
        add(": 12347:"); 
        add(": 12413:"); 
        add(": 12405:"); 
        add(": 12412:"); 
        add(": 12404:"); 
        add(": 12411:"); 
        add(": 12403:"); 
        add(": 11002:"); 
        add(": 11016:"); 
        add(": 12721:"); 
        add(": 12707:"); 
        add(": 12732:"); 
        add(": 12720:"); 
        add(": 12706:"); 
        add(": 12730:"); 
        add(": 12734:"); 
        add(": 12738:"); 
        add(": 12717:"); 
        add(": 12711:"); 
        add(": 12710:"); 
        add(": 10403:"); 
        add(": 12106:"); 
        add(": 12117:"); 
        add(": 11004:"); 
        add(": 2004:");  
        add(": 2011:");  
        add(": 2012:");  
        add(": 2015:");  
        add(": 2016:");  
        add(": 12326:"); 
        add(": 12313:"); 
        add(": 12339:"); 
        add(": 12221:"); 
        add(": 10212:"); 
        add(": 10216:"); 
        add(": 10214:"); 
        add(": 10218:"); 
        add(": 10262:"); 
        add(": 10264:"); 
        add(": 10263:"); 
        add(": 10261:"); 
        add(": 10279:"); 
        add(": 10278:"); 
        add(": 14012:"); 
        add(": 14015:"); 
        add(": 14007:"); 
        add(": 12319:"); 
        add(": 12332:"); 
        add(": 12345:"); 
        add(": 12105:"); 
        add(": 12116:"); 
        add(": 12124:"); 
        add(": 14801:"); 
        add(": 14807:"); 
        add(": 5002:");  
        add(": 5005:");  
        add(": 5006:");
    }};
}
