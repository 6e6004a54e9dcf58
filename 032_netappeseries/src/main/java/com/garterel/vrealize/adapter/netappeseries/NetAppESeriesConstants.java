/*
 * Holds the fixed settings of an adapter that reports arrays, controllers, drives, volumes and
 * related kinds. These are directory paths built from the adapter home, the keys of instance
 * settings and credentials, the list of resource kinds, and lookup tables filled once when the
 * class is initialized. Static fields initialize in textual order, so each derived path follows
 * the value it extends, and each table is filled by a factory called from its field initializer.
 * GROUP_MAPPING assigns each kind::metric key to a display group, including the keys that
 * getGeneratedMetrics synthesizes. getGeneratedMetrics returns per-kind capacity metrics and also
 * writes a simplified power state straight into the resources of a collection result.
 */
package com.garterel.vrealize.adapter.netappeseries;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Contains Constants used by the NetAppESeries Integration
 *
 */
public class NetAppESeriesConstants {
    // General
    public static final String ADAPTER_KIND = "NETAPPESERIES_ADAPTER";
    /**
     * Both CONF_DIRECTORY and WORK_DIRECTORY_PATH embed this folder name, so changing it moves the
     * configuration, scripts and work directories together.
     */
    public static final String ADAPTER_FOLDER_NAME = "netappeseries_adapter3";

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, and the same holds for the other Arrays.asList constants
     * below. Neither of these two kind names appears in RESOURCE_KINDS.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList("eseries_vm_tag", "netappeseries_tag");

    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * This calls Constants.getAdapterHome during class initialization, so it is not a compile-time
     * constant and the home is read once per class load. No separator is inserted before the
     * folder name, so the path is only well formed when the home ends in one. With a home of
     * /opt/adapters/ and / as separator, the value is /opt/adapters/netappeseries_adapter3/conf/,
     * trailing separator included.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /**
     * Holds only the file name. CONF_DIRECTORY already ends in a separator, so plain concatenation
     * of the two gives a full path with no extra separator needed.
     */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "netappeseries.properties";

    public static final String CONTAINER_RESOURCE_KIND_KEY = "Container";

    /**
     * This must stay below CONF_DIRECTORY, because static fields initialize in textual order and a
     * forward reference by simple name will not compile. For the home used above the value is
     * /opt/adapters/netappeseries_adapter3/conf/scripts/, again ending in a separator.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    /**
     * Built from the adapter home on its own rather than from CONF_DIRECTORY, giving a work
     * directory beside conf under the same folder. It carries the same precondition that the home
     * ends in a separator.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    // Adapter Instance Identifiers
    public static final String MAX_EVENTS = "max_events";
    public static final String COLLECT_DRIVE_RESOURCES = "collect_drive_resources";
    public static final String PORT = "port";
    public static final String PROTOCOL = "protocol";
    public static final String HOST = "host";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

    /**
     * Gathers the six instance identifier keys in declaration order, MAX_EVENTS first and
     * SUPPORT_AUTODISCOVERY last. A key constant added above is absent from this list unless it is
     * also added here.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(MAX_EVENTS, COLLECT_DRIVE_RESOURCES, PORT, PROTOCOL, HOST, SUPPORT_AUTODISCOVERY);

    // Credential Identifiers
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * Pairs the two credential key names, username then password, in a fixed-size list. Only the
     * key strings are held here, never any credential values.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD);

    // Resource Kinds
    public static final String ARRAY_RESOURCE_KIND = "array";
    public static final String DYNAMIC_DISK_POOL_RESOURCE_KIND = "dynamic_disk_pool";
    public static final String CONTROLLER_RESOURCE_KIND = "controller";
    public static final String VOLUME_GROUP_RESOURCE_KIND = "volume_group";
    public static final String NETWORK_INTERFACE_RESOURCE_KIND = "network_interface";
    public static final String VOLUME_RESOURCE_KIND = "volume";
    public static final String TRAY_RESOURCE_KIND = "tray";
    public static final String DRIVE_RESOURCE_KIND = "drive";
    public static final String HOST_INTERFACE_RESOURCE_KIND = "host_interface";
    public static final String LUN_RESOURCE_KIND = "lun";
    /**
     * Unlike every other kind in RESOURCE_KINDS, this one has no entry in createGroupMap and
     * receives no synthesized metric in getGeneratedMetrics.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "netapp_e-series_adapter_instance";

    /**
     * Lists all eleven kind constants declared above in that order; the two tag kinds are kept
     * separately in TAG_RESOURCE_KINDS. EXTERNAL_RELATIONSHIP_MAPPING covers only the volume kind
     * from this list.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(ARRAY_RESOURCE_KIND, DYNAMIC_DISK_POOL_RESOURCE_KIND, CONTROLLER_RESOURCE_KIND, VOLUME_GROUP_RESOURCE_KIND, NETWORK_INTERFACE_RESOURCE_KIND, VOLUME_RESOURCE_KIND, TRAY_RESOURCE_KIND, DRIVE_RESOURCE_KIND, HOST_INTERFACE_RESOURCE_KIND, LUN_RESOURCE_KIND, ADAPTER_INSTANCE_RESOURCE_KIND);

    // Licensed Resource Kinds
    public static final List<String> LICENSED_KINDS = Arrays.asList(CONTROLLER_RESOURCE_KIND);

    /**
     * Holds a single element, so its size is one rather than zero, and isEmpty on this list
     * returns false.
     */
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");


    // Property/Metric Grouping
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();

    /**
     * Builds the kind::metric to group table once, when GROUP_MAPPING is initialized. Each key
     * joins a resource kind constant and a metric key with a double colon, so a lookup must build
     * the identical string; array::bootVersion, for example, gives Properties. Keys are compared
     * exactly, so case and each kind's own camelCase or snake_case spelling matter. A repeated key
     * would silently replace the earlier group, because HashMap.put overwrites.
     */
    private static Map<String, String> createGroupMap() {
        // No initial capacity is given, so the map grows from the default size and resizes several
        // times while the several hundred entries below are added.
        Map<String, String> groupMapping = new HashMap<>();
        // Array metrics fall into Properties, Total Drive Statistics, Total Volume Statistics,
        // Average Drive Statistics, Average Volume Statistics, Statistics and Capacity. Keys for
        // this kind are mostly camelCase; world_wide_name and storage_array_label are among the
        // snake_case exceptions.
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "world_wide_name", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "bootVersion", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "chassisSerialNumber", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "nvsramVersion", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "appVersion", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "firmwarePrefix", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "firmwareVersion", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "storage_array_label", "Properties");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "bootTime", "Properties");
        // The nine totalDrive keys of the array all go to Total Drive Statistics, covering read,
        // write and combined latency, throughput and IOps.
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveCombinedLatency", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveReadThroughput", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveWriteIOps", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveCombinedThroughput", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveReadLatency", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveWriteLatency", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveWriteThroughput", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveReadIOps", "Total Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDriveCombinedIOps", "Total Drive Statistics");
        // Total Volume Statistics for the array. totalVolumeIOPS is spelled with a capital IOPS
        // while its neighbours end in IOps, and a lookup must use each spelling as written.
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeFlashCacheReadHitOps", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeReadThroughput", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeReadIOps", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeWriteIOps", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeReadHitBytes", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeWriteHitOps", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeLatency", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeWriteLatency", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeFlashCacheReadHitBytes", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeReadHitOps", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeThroughput", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeWritePhysicalIOps", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeIOPS", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeReadPhysicalIOps", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeFlashCacheReadResponseTime", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeWriteThroughput", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeReadLatency", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeWriteHitBytes", "Total Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeFlashCacheReadThroughput", "Total Volume Statistics");
        // Average Drive Statistics holds the same nine read, write and combined measures as the
        // total drive group, with an average prefix in place of total.
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveCombinedIOps", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveCombinedLatency", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveReadThroughput", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveWriteLatency", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveReadLatency", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveReadIOps", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveCombinedThroughput", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveWriteThroughput", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageDriveWriteIOps", "Average Drive Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeWriteHitBytes", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeReadPhysicalIOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeWriteIOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeIOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeWritePhysicalIOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeFlashCacheReadResponseTime", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeFlashCacheReadHitBytes", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeReadIOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeReadLatency", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeReadHitBytes", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeWriteCacheUtilization", "Average Volume Statistics");
        // This key and avgVolumeReadHitOps use the avg prefix rather than average, yet still map
        // to Average Volume Statistics. A metric reported with the longer prefix would not find
        // these entries.
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "avgVolumeWriteHitOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeFlashCacheHitPct", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeReadCacheUtilization", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeWriteLatency", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeLatency", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeReadThroughput", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeFlashCacheReadHitOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeFlashCacheReadThroughput", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeWriteThroughput", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "avgVolumeReadHitOps", "Average Volume Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "averageVolumeThroughput", "Average Volume Statistics");
        // The array's counts, space figures and utilization values sit under the plain Statistics
        // group.
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "volumeCount", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "driveCount", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "total_used_space", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "needsAttention", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "total_provisioned_space", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "array_max_iops", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "fixing", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "iops_utilization", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalDiskPoolUsedSpace", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "total_disk_pool_capacity", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeGroupUsedSpace", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "totalVolumeGroupCapacity", "Statistics");
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "used_space_utilization", "Statistics");
        // This Capacity entry pairs with the constant metric that getGeneratedMetrics returns for
        // the array kind. The same key is also mapped for dynamic_disk_pool and volume_group, the
        // other two kinds that receive that metric.
        groupMapping.put(ARRAY_RESOURCE_KIND + "::" + "value_of_100_for_capacity_calculations", "Capacity");
        // Controller keys are snake_case. Descriptive fields go to Properties, while counts,
        // optimal percentages and state go to Statistics.
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "product_id", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "cache_backup_device_capacity", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "app_version", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "cache_backup_device_type", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "model_name", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "slot", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "physical_cache_memory_size", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "boot_version", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "product_rev_level", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "flash_cache_memory_size", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "label", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "board_id", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "serial_number", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "processor_memory_size", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "tray_reference", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "cache_memory_size", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "manufacturer", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "cache_backup_device_slot", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "boot_time", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "manufacturer_date", "Properties");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "optimal_host_board_percentage", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "optimal_drive_channel_percentage", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "optimal_cache_backup_percentage", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "network_interface_count", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "host_interface_count", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "optimal_cache_memory_percentage", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "drive_interface_count", "Statistics");
        // status is the controller metric that getGeneratedMetrics reads to derive
        // simplified_power_state, whose entry follows two lines down in the same group.
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "status", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "active", "Statistics");
        groupMapping.put(CONTROLLER_RESOURCE_KIND + "::" + "simplified_power_state", "Statistics");
        // Drive keys split into Properties, Latency, Throughput, IOps, Operations and Statistics.
        // A metric name can repeat across kinds, as slot and label do for controllers and drives,
        // because the kind prefix keeps the keys apart.
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "product_id", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "physical_drive_type", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "block_size_physical", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "maximum_speed", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "firmware_version", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "interface_type", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "software_version", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "slot", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "block_size", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "drive_media_type", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "spindle_speed", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "label", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "serial_number", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "tray_reference", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "current_volume_group_ref", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "usable_capacity", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "manufacturer_date", "Properties");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "write_response_time", "Latency");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "combined_response_time", "Latency");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "read_response_time", "Latency");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "combined_throughput", "Throughput");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "write_throughput", "Throughput");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "read_throughput", "Throughput");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "read_physical_iops", "IOps");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "write_physical_iops", "IOps");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "other_iops", "IOps");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "combined_iops", "IOps");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "write_iops", "IOps");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "read_iops", "IOps");
        // iops_utilization is grouped under IOps for drives but under Statistics for the array,
        // disk pool and volume group, so the group is decided per kind and not per metric name.
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "iops_utilization", "IOps");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "maximum_iops", "IOps");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "average_write_op_size", "Operations");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "average_read_op_size", "Operations");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "cause", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "spare_blocks_remaining_percent", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "offline", "Statistics");
        // This is the drive status that getGeneratedMetrics reads. The simplified_power_state
        // derived from it is placed in the same Statistics group a few entries down.
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "status", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "observed_time_in_ms", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "available", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "average_erase_count_percent", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "ref_temp", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "current_temp", "Statistics");
        groupMapping.put(DRIVE_RESOURCE_KIND + "::" + "simplified_power_state", "Statistics");
        // Dynamic disk pool keys are snake_case throughout, unlike the camelCase array keys for
        // similar totals. For example, total_drive_read_iops here corresponds to
        // totalDriveReadIOps on the array, so the two kinds cannot share key strings.
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "label", "Properties");
        // raid_penalty sits in Properties for the disk pool but in Statistics for the volume
        // group.
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "raid_penalty", "Properties");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "state", "Properties");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "raid_level", "Properties");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_combined_throughput", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_write_latency", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_read_iops", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_read_latency", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_read_throughput", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_write_throughput", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_combined_iops", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_write_iops", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_drive_combined_latency", "Total Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_throughput", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_read_hit_ops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_read_physical_iops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_read_iops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_latency", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_write_physical_iops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_read_hit_bytes", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_write_hit_ops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_read_throughput", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_latency", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_write_latency", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_throughput", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_write_throughput", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_write_iops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_hit_bytes", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_hit_ops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_write_hit_bytes", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_iops", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_volume_read_latency", "Total Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_read_iops", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_read_latency", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_write_throughput", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_write_latency", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_combined_iops", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_write_iops", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_combined_throughput", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_read_throughput", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_drive_combined_latency", "Average Drive Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_write_hit_bytes", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_write_throughput", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_write_physical_iops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_hit_ops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_throughput", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_flash_cache_hit_pct", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_write_hit_ops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_read_iops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_read_latency", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_read_physical_iops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_write_cache_utilization", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_read_throughput", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_latency", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_latency", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_hit_bytes", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_write_iops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_read_cache_utilization", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_read_hit_bytes", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_iops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_write_latency", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_read_hit_ops", "Average Volume Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_throughput", "Average Volume Statistics");
        // The pool's space figures and ratios go to Statistics. The two ratio keys,
        // provisioned_to_total_space_ratio and allocated_to_provisioned_space_ratio, appear for no
        // other kind.
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "provisioned_space", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "used_space", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "allocated_space", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "free_space", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "provisioned_to_total_space_ratio", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "group_max_iops", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "raid_status", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "allocated_to_provisioned_space_ratio", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "iops_utilization", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "total_raided_space", "Statistics");
        groupMapping.put(DYNAMIC_DISK_POOL_RESOURCE_KIND + "::" + "value_of_100_for_capacity_calculations", "Capacity");
        // For host interfaces, link_status_up is the metric that getGeneratedMetrics compares
        // against the words up and down. The simplified_power_state derived from it lands in
        // Statistics.
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "controller_slot", "Properties");
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "port", "Properties");
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "logical_interface_type", "Properties");
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "label", "Properties");
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "maximum_interface_speed", "Properties");
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "link_status_up", "Statistics");
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "current_interface_speed", "Statistics");
        groupMapping.put(HOST_INTERFACE_RESOURCE_KIND + "::" + "simplified_power_state", "Statistics");
        // Every LUN key maps to Properties, and getGeneratedMetrics adds nothing for this kind.
        groupMapping.put(LUN_RESOURCE_KIND + "::" + "volumeRef", "Properties");
        groupMapping.put(LUN_RESOURCE_KIND + "::" + "lun", "Properties");
        groupMapping.put(LUN_RESOURCE_KIND + "::" + "ssid", "Properties");
        groupMapping.put(LUN_RESOURCE_KIND + "::" + "label", "Properties");
        groupMapping.put(LUN_RESOURCE_KIND + "::" + "type", "Properties");
        // Network interface keys mix snake_case and camelCase, with controller_slot next to
        // ipv6LocalAddress for example, so each one has to be copied exactly.
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "channel", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "controller_slot", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "controller_reference", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "ipv6LocalAddress", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "currentSpeed", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "ipv4GatewayAddress", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "ipv4AddressConfigMethod", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "subnetMask", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "interface_name", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "macAddress", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "fullDuplex", "Properties");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "ipv4Address", "Properties");
        // Only this kind uses the PowerState group. It holds linkStatus, which getGeneratedMetrics
        // reads as the text true or false, and the simplified_power_state derived from it; every
        // other kind keeps simplified_power_state in Statistics.
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "linkStatus", "PowerState");
        groupMapping.put(NETWORK_INTERFACE_RESOURCE_KIND + "::" + "simplified_power_state", "PowerState");
        // Tray keys are almost all Properties. Only the five optimal percentage keys at the end go
        // to Statistics, and the tray gets no simplified_power_state entry.
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "pata_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "max_speed", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "num_controller_slots", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "num_drive_compartments", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "part_number", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "all_drive_technologies_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "fibre_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "type", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "front_end_interface_technology", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "num_drawers", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "num_drive_slots_per_compartment", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "drive_technologies_list", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "unknown_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "slot", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "vendor_name", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "sas4k_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "orientation", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "scsi_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "num_drive_slots", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "label", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "sata_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "tray_id", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "serial_number", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "sas_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "fibre520b_drive_technology_enabled", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "manufacturer_date", "Properties");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "optimal_controller_percentage", "Statistics");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "optimal_fan_percentage", "Statistics");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "optimal_battery_percentage", "Statistics");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "optimal_power_supply_percentage", "Statistics");
        groupMapping.put(TRAY_RESOURCE_KIND + "::" + "optimal_thermal_sensor_percentage", "Statistics");
        // Volume keys are mostly camelCase. The snake_case ones are world_wide_name,
        // group_iops_utilization, parent_iops_capacity, read_percentage and
        // simplified_power_state. Keep world_wide_name in Properties in step with the
        // Properties|world_wide_name pair that EXTERNAL_RELATIONSHIP_MAPPING names for the volume
        // kind.
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "enterpriseCacheDump", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "raidLevel", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "thinProvisioned", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "provisionedCapacityQuota", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "dssMaxSegmentSize", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "mirrorActive", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readAheadMultiplier", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "protectionInformationCapable", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "reconPriority", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "preReadRedundancyCheckEnabled", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "maxVirtualCapacity", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "expansionPolicy", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "segmentSize", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "growthAlertThreshold", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "blkSize", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "extremeProtection", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "dssPreallocEnabled", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "cwob", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeCacheActive", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "name", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "capacity", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "mirrorEnable", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readCacheActive", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "protectionType", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "volumeGroupRef", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "volumeFull", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "volumeUse", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readCacheEnable", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeCacheEnable", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "cacheFlushModifier", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "world_wide_name", "Properties");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readLatency", "Latency");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "flashCacheReadLatency", "Latency");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeLatency", "Latency");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "combinedLatency", "Latency");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readThroughput", "Throughput");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "combinedThroughput", "Throughput");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "flashCacheReadThroughput", "Throughput");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeThroughput", "Throughput");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "otherIOps", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "combinedIOps", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readIOps", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeIOps", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readPhysicalIOps", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writePhysicalIOps", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "group_iops_utilization", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "parent_iops_capacity", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "read_percentage", "IOps");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeHitOps", "Operations");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readHitOps", "Operations");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "averageWriteOpSize", "Operations");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "averageReadOpSize", "Operations");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "observedTimeInMS", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readHitBytes", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "flashCacheReadHitBytes", "Statistics");
        // This is the volume status that getGeneratedMetrics maps to On or Off. The result is
        // stored as simplified_power_state in this same Statistics group.
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "status", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeHitBytes", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "readCacheUtilization", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "flashCacheReadHitOps", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "offline", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "flashCacheHitPct", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "writeCacheUtilization", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "currentProvisionedCapacity", "Statistics");
        groupMapping.put(VOLUME_RESOURCE_KIND + "::" + "simplified_power_state", "Statistics");
        // Volume group entries follow the disk pool's snake_case keys without the pool's
        // provisioned, allocated and free space keys and ratios, and they add offline.
        // raid_penalty moves to Statistics for this kind.
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "label", "Properties");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "state", "Properties");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "raid_level", "Properties");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_write_iops", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_combined_latency", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_combined_throughput", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_write_latency", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_read_iops", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_read_latency", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_read_throughput", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_write_throughput", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_drive_combined_iops", "Total Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_throughput", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_read_iops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_read_hit_bytes", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_write_physical_iops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_latency", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_write_latency", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_iops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_read_latency", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_write_hit_ops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_throughput", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_read_throughput", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_write_throughput", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_read_hit_ops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_read_physical_iops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_latency", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_write_iops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_hit_bytes", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_flash_cache_read_hit_ops", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_volume_write_hit_bytes", "Total Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_read_iops", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_write_throughput", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_combined_iops", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_write_latency", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_write_iops", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_combined_throughput", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_read_throughput", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_combined_latency", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_drive_read_latency", "Average Drive Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_write_hit_bytes", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_write_throughput", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_hit_ops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_throughput", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_flash_cache_hit_pct", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_write_physical_iops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_write_hit_ops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_read_iops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_read_latency", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_read_physical_iops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_write_cache_utilization", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_read_throughput", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_latency", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_latency", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_hit_bytes", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_write_iops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_read_cache_utilization", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_read_hit_bytes", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_iops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_write_latency", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_flash_cache_read_throughput", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "average_volume_read_hit_ops", "Average Volume Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "used_space", "Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "total_raided_space", "Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "raid_status", "Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "offline", "Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "raid_penalty", "Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "group_max_iops", "Statistics");
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "iops_utilization", "Statistics");
        // This is the last Capacity entry, for the third kind that getGeneratedMetrics gives the
        // constant 100 percent metric.
        groupMapping.put(VOLUME_GROUP_RESOURCE_KIND + "::" + "value_of_100_for_capacity_calculations", "Capacity");
        // The map is returned as built, not wrapped in an unmodifiable view. The final field fixes
        // only the reference, so code holding GROUP_MAPPING can still add or remove entries.
        return groupMapping;
    }


    // External Relationships
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();

    /**
     * Builds the table stored in EXTERNAL_RELATIONSHIP_MAPPING, keyed by resource kind with a list
     * per kind so that a kind can carry several relationships. Only the volume kind gets an entry,
     * so get for any other kind returns null.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        Map<String, List<ExUnoUtils.ExternalRelationship>> externalRelationships = new HashMap<>();

        // The volume kind is passed both as the map key and as the first constructor argument. The
        // second argument joins a group and a metric key with a vertical bar, matching the
        // Properties group that createGroupMap gives volume::world_wide_name, so keep the two in
        // step when renaming. The ArrayList copy, unlike Arrays.asList, can grow.
        externalRelationships.put(VOLUME_RESOURCE_KIND,
                new ArrayList<>(Arrays.asList(new ExUnoUtils.ExternalRelationship(VOLUME_RESOURCE_KIND,
                        "Properties|world_wide_name",
                        false,
                        "Datastore",
                        "DataStrorePath",
                        false,
                        false,
                        "",
                        false,
                        "",
                        false,
                        true)))
        );

        // The map comes back mutable, and its single value is an ArrayList, so callers can append
        // further relationships for the volume kind.
        return externalRelationships;
    }


    // Synthetic Metrics
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult collectionResult) {
        // Builds one constant capacity metric each for the array, dynamic disk pool and volume
        // group kinds and returns them keyed by kind. As a side effect, it writes a
        // simplified_power_state metric into the controller, drive, host interface, network
        // interface and volume resources of collectionResult. Those power state metrics are not in
        // the returned map. A second call builds fresh capacity metrics and calls addMetric again
        // on every matching resource.
        Map<String, List<IMetric>> generatedResources = new HashMap<>();
        // A single timestamp, taken at the start, is shared by every metric built in this call, so
        // all of them carry the same time however long the loops take.
        final Date now = new Date();

        // The value is the fixed number 100 in PERCENT, tagged capacity, and its key matches the
        // Capacity entries of createGroupMap for these three kinds. Each kind gets its own metric
        // object and list, so changing one kind's list leaves the others alone.
        generatedResources.put(ARRAY_RESOURCE_KIND, new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("value_of_100_for_capacity_calculations", "Value of 100 for Capacity Calculations", 100, ExUnoUnit.PERCENT, now, new HashSet<String>(Arrays.asList("capacity"))))));
        generatedResources.put(DYNAMIC_DISK_POOL_RESOURCE_KIND, new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("value_of_100_for_capacity_calculations", "Value of 100 for Capacity Calculations", 100, ExUnoUnit.PERCENT, now, new HashSet<String>(Arrays.asList("capacity"))))));
        generatedResources.put(VOLUME_GROUP_RESOURCE_KIND, new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("value_of_100_for_capacity_calculations", "Value of 100 for Capacity Calculations", 100, ExUnoUnit.PERCENT, now, new HashSet<String>(Arrays.asList("capacity"))))));

        Collection<IResource> resources;
        // These variables are declared once and reassigned before each loop, so a list set for one
        // kind never carries into the next. suspendedStatuses is read only by the controller loop.
        List<String> onStatuses, offStatuses, suspendedStatuses;
        String currentStatus, simplifiedStatus;

        // Controller status strings are sorted into three lists. Matching uses List.contains,
        // which compares with String.equals, so case must match exactly; Optimal, for example,
        // matches none of them.
        onStatuses = new ArrayList<>(Arrays.asList("optimal", "degraded"));
        offStatuses = new ArrayList<>(Arrays.asList("failed", "unknown", "removed", "rpaParErr", "serviceMode", "__UNDEFINED"));
        suspendedStatuses = new ArrayList<>(Collections.singletonList("suspended"));
        // Iterates the controllers in collectionResult, and an empty collection skips the loop.
        // The cast to ExUnoResource before addMetric requires each resource to be that class; any
        // other IResource implementation throws ClassCastException.
        for (IResource resource : resources = collectionResult.getResourcesOfType(CONTROLLER_RESOURCE_KIND)) {
            // The status comes back as text, and the check below treats null the same as an empty
            // string.
            currentStatus = resource.getMetricStringValue("status");
            // A missing or empty status leaves the resource without a power state rather than
            // raising an error.
            if (currentStatus == null || currentStatus.isEmpty()) continue;

            // Traced through the lists, degraded gives On, serviceMode gives Off and suspended
            // gives Suspended. A status in no list, such as offline, reaches the continue below
            // and gets no metric.
            if (onStatuses.contains(currentStatus)) {
                simplifiedStatus = "On";
            } else if (offStatuses.contains(currentStatus)) {
                simplifiedStatus = "Off";
            } else if (suspendedStatuses.contains(currentStatus)) {
                // Controllers are the only kind here with a Suspended outcome; the later loops map
                // only to On or Off.
                simplifiedStatus = "Suspended";
            } else {
                // An unrecognized status is skipped rather than treated as Off, so a new status
                // value produces no simplified_power_state until it is added to one of the lists.
                continue;
            }

            ((ExUnoResource) resource).addMetric(new ExUnoMetric("simplified_power_state", "Simplified Power State", simplifiedStatus, ExUnoUnit.UNITLESS, now, new HashSet<String>()));
        }


        // For drives only optimal counts as On. A degraded drive, which the controller loop would
        // call On, therefore matches neither list and gets no metric.
        onStatuses = new ArrayList<>(Collections.singletonList("optimal"));
        // Off covers failure, replacement and relocation states alike; preFailCopy and
        // dataRelocation, for example, are treated the same as failed.
        offStatuses = new ArrayList<>(Arrays.asList("failed", "__UNDEFINED", "replaced", "bypassed", "unresponsive", "removed",
                "incompatible", "dataRelocation", "preFailCopy", "preFailCopyPending"));
        // Same shape as the controller loop, with the same cast, null and empty checks, but with
        // only two outcomes.
        for (IResource resource : resources = collectionResult.getResourcesOfType(DRIVE_RESOURCE_KIND)) {
            currentStatus = resource.getMetricStringValue("status");
            if (currentStatus == null || currentStatus.isEmpty()) continue;

            if (onStatuses.contains(currentStatus)) {
                simplifiedStatus = "On";
            } else if (offStatuses.contains(currentStatus)) {
                simplifiedStatus = "Off";
            } else {
                continue;
            }

            ((ExUnoResource) resource).addMetric(new ExUnoMetric("simplified_power_state", "Simplified Power State", simplifiedStatus, ExUnoUnit.UNITLESS, now, new HashSet<String>()));
        }


        // Host interfaces are judged by the link_status_up metric rather than status. up gives On,
        // and down, none, failed or __UNDEFINED give Off.
        onStatuses = new ArrayList<>(Collections.singletonList("up"));
        offStatuses = new ArrayList<>(Arrays.asList("down", "none", "failed", "__UNDEFINED"));
        for (IResource resource : resources = collectionResult.getResourcesOfType(HOST_INTERFACE_RESOURCE_KIND)) {
            // The metric is read as text and compared with words. A value of true, as the network
            // interface loop expects, would match neither list here and would get no metric.
            currentStatus = resource.getMetricStringValue("link_status_up");
            if (currentStatus == null || currentStatus.isEmpty()) continue;

            if (onStatuses.contains(currentStatus)) {
                simplifiedStatus = "On";
            } else if (offStatuses.contains(currentStatus)) {
                simplifiedStatus = "Off";
            } else {
                continue;
            }

            ((ExUnoResource) resource).addMetric(new ExUnoMetric("simplified_power_state", "Simplified Power State", simplifiedStatus, ExUnoUnit.UNITLESS, now, new HashSet<String>()));
        }


        // Network interfaces hold their link state as the text true or false, so these lists
        // contain those strings. Any other text, including TRUE, gets no metric.
        onStatuses = new ArrayList<>(Collections.singletonList("true"));
        offStatuses = new ArrayList<>(Collections.singletonList("false"));
        for (IResource resource : resources = collectionResult.getResourcesOfType(NETWORK_INTERFACE_RESOURCE_KIND)) {
            // Reads linkStatus, a camelCase key, unlike the link_status_up key used for host
            // interfaces.
            currentStatus = resource.getMetricStringValue("linkStatus");
            if (currentStatus == null || currentStatus.isEmpty()) continue;

            if (onStatuses.contains(currentStatus)) {
                simplifiedStatus = "On";
            } else if (offStatuses.contains(currentStatus)) {
                simplifiedStatus = "Off";
            } else {
                continue;
            }

            ((ExUnoResource) resource).addMetric(new ExUnoMetric("simplified_power_state", "Simplified Power State", simplifiedStatus, ExUnoUnit.UNITLESS, now, new HashSet<String>()));
        }


        // For volumes, degraded and impaired still count as On. The transitional states creating
        // and deleting count as Off alongside failed.
        onStatuses = new ArrayList<>(Arrays.asList("optimal", "degraded", "impaired"));
        offStatuses = new ArrayList<>(Arrays.asList("failed", "creating", "deleting", "__UNDEFINED"));
        for (IResource resource : resources = collectionResult.getResourcesOfType(VOLUME_RESOURCE_KIND)) {
            // Volumes are judged by their status metric, the same key the controller and drive
            // loops read.
            currentStatus = resource.getMetricStringValue("status");
            if (currentStatus == null || currentStatus.isEmpty()) continue;

            if (onStatuses.contains(currentStatus)) {
                simplifiedStatus = "On";
            } else if (offStatuses.contains(currentStatus)) {
                simplifiedStatus = "Off";
            } else {
                continue;
            }

            ((ExUnoResource) resource).addMetric(new ExUnoMetric("simplified_power_state", "Simplified Power State", simplifiedStatus, ExUnoUnit.UNITLESS, now, new HashSet<String>()));
        }

        // Only the three capacity entries come back, each list an ArrayList copy that the caller
        // may extend.
        return generatedResources;
    }


    // Conditional Replacement Metrics
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    /**
     * Returns a new empty HashMap on each call, so CONDITIONAL_REPLACEMENT_METRICS holds no kinds
     * and any get on it returns null. Because each call builds a distinct map, an entry added to
     * one result never appears in the field or in another result.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> crMetrics = new HashMap<>();

        return crMetrics;
    }


    // Health Color Thresholds
    public static final int EX_UNO_INFO_THRESHOLD = 20;
    /**
     * With the info threshold of 20 above, the four values rise as 20, 40, 80 and 100, so the
     * immediate threshold is the highest.
     */
    public static final int EX_UNO_WARNING_THRESHOLD = 40;
    public static final int EX_UNO_CRITICAL_THRESHOLD = 80;
    public static final int EX_UNO_IMMEDIATE_THRESHOLD = 100;

    /**
     * A key name distinct from MAX_EVENTS in IDENTIFIERS. The two are separate strings, so a value
     * stored under one is not found under the other.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    public static final String EVENT_CUTOFF_TIME = "event_cutoff_time";
}
