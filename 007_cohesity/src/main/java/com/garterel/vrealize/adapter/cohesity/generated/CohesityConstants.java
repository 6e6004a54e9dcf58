/*
 * Defines the adapter's fixed names, file paths and lookup tables: setting and credential key
 * names, resource kind names, a metric-to-display-group map, a licensing metric, links to objects
 * from another adapter, and several tables that start out empty. Everything is static and is built
 * once when the class initializes, in the textual order of the field declarations. Because of that
 * order, CUSTOM_CONSTANTS must be set before the fields that call into it. Those fields are
 * GROUP_MAPPING, which passes its map through the custom logic, and
 * EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS, which takes its list from it. The per-kind tables are
 * filled by private factory methods, and the final modifier fixes only the references, not the
 * contents of the maps.
 */
package com.garterel.vrealize.adapter.cohesity.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.cohesity.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, so values are read through the class name rather than through an
 * instance.
 */
public class CohesityConstants
{
    /**
     * Must stay above every field whose initializer uses it, because static fields initialize in
     * textual order. Both createGroupMap (through GROUP_MAPPING) and
     * EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS call into this object. If it were moved below them it
     * would still be null when they run, and the resulting NullPointerException would fail class
     * initialization with ExceptionInInitializerError.
     */
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    /**
     * Also embedded in the file name built by getMaxObservedFilePath, so changing it changes where
     * max-observation files are looked for.
     */
    public static final String ADAPTER_KIND           = "COHESITY_ADAPTER";
    /**
     * Both CONF_DIRECTORY and WORK_DIRECTORY_PATH are derived from this folder name, so renaming
     * it moves both directories.
     */
    public static final String ADAPTER_FOLDER_NAME    = "cohesity_adapter3";
    /**
     * Held as a plain string, so nothing here checks at compile time that the named class exists.
     */
    public static final String DATA_COLLECTOR_CLASS   = "com.garterel.cohesity.storage.CohesityStorageDataCollector";
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * Built by plain concatenation, with no separator added after the adapter home, so the home
     * path has to end with one. With a home of /opt/adapters/ the result is
     * /opt/adapters/cohesity_adapter3/conf/. The trailing File.separator lets callers append a
     * file name directly, as getMaxObservedFilePath does. The value is fixed at class load.
     */
    public static final String CONF_DIRECTORY         = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "cohesity.properties";
    /**
     * Reads CONF_DIRECTORY, which is already initialized because it is declared earlier. The
     * result also ends with a separator.
     */
    public static final String SCRIPTS_PATH          = CONF_DIRECTORY + "scripts" + File.separator;
    /**
     * Built the same way as CONF_DIRECTORY but independently of it; the two paths share the
     * adapter folder and differ only in the last segment.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    /**
     * Key name kept apart from the setting lists below: it is in none of REQUIRED_IDENTIFIERS,
     * OPTIONAL_IDENTIFIERS or IDENTIFIERS.
     */
    public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";
    /**
     * Setting key names; each one appears in IDENTIFIERS and in exactly one of
     * REQUIRED_IDENTIFIERS or OPTIONAL_IDENTIFIERS.
     */
    public static final String CONNECTION_TIMEOUT = "connection_timeout";
    public static final String EVENT_SEVERITY = "event_severity";
    public static final String HOST = "host";
    public static final String MAX_EVENTS = "max_events";
    public static final String PORT = "port";
    public static final String SSL_CONFIG = "ssl_config";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

    /**
     * Arrays.asList returns a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, so these identifier lists cannot grow at runtime.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(
            HOST,
            PORT,
            SSL_CONFIG
    );

    /**
     * Together with REQUIRED_IDENTIFIERS this covers the same seven keys as IDENTIFIERS, with no
     * overlap. A new setting key has to go into IDENTIFIERS and into one of these two lists to
     * keep that true.
     */
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(
            CONNECTION_TIMEOUT,
            EVENT_SEVERITY,
            MAX_EVENTS,
            SUPPORT_AUTODISCOVERY
    );

    /**
     * Union of the required and optional keys, ordered alphabetically by value rather than split
     * by requirement.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(
            CONNECTION_TIMEOUT,
            EVENT_SEVERITY,
            HOST,
            MAX_EVENTS,
            PORT,
            SSL_CONFIG,
            SUPPORT_AUTODISCOVERY
    );

    /**
     * Key names for the credential fields, gathered in CREDENTIALS below in the order domain,
     * username, password.
     */
    public static final String DOMAIN = "domain";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";

    public static final List<String> CREDENTIALS = Arrays.asList(
            DOMAIN,
            USERNAME,
            PASSWORD
    );

    /**
     * Initialized before the resource kind constants, which does no harm because
     * createCustomIdentifiersMap reads no static field.
     */
    public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

    /**
     * Defined here but placed in neither RESOURCE_KINDS nor TAG_RESOURCE_KINDS.
     */
    public static final String TRUE_VISIBILITY_RESOURCE_KIND = "true_visibility_licensing";
    /**
     * Full kind names carry the cohesity_ prefix, and the per-kind tables below differ in which
     * form they key on. GROUP_MAPPING and CUSTOM_RESOURCE_IDENTIFIERS use the short form without
     * the prefix, such as view_box. EXTERNAL_RELATIONSHIP_MAPPING and LICENSABLE_KINDS_BY_METRIC
     * use the full form, such as cohesity_view_box.
     */
    public static final String VIEW_BOX_RESOURCE_KIND = "cohesity_view_box";
    public static final String VIEW_RESOURCE_KIND = "cohesity_view";
    public static final String RESTORE_TASK_RESOURCE_KIND = "cohesity_restore_task";
    public static final String REMOTE_CLUSTER_RESOURCE_KIND = "cohesity_remote_cluster";
    public static final String PROTECTION_SOURCE_RESOURCE_KIND = "cohesity_protection_source";
    public static final String PROTECTION_POLICY_RESOURCE_KIND = "cohesity_protection_policy";
    public static final String PROTECTION_JOB_RESOURCE_KIND = "cohesity_protection_job";
    public static final String PARTITION_RESOURCE_KIND = "cohesity_partition";
    public static final String EXTERNAL_TARGET_RESOURCE_KIND = "cohesity_external_target";
    public static final String CLUSTER_RESOURCE_KIND = "cohesity_cluster";


    /**
     * These two tag kinds are listed apart from RESOURCE_KINDS, in TAG_RESOURCE_KINDS.
     */
    public static final String COHESITY_VCENTER_PROTECTION_SOURCE_TAG = "cohesity_vcenter_protection_source_tag";
    public static final String COHESITY_VM_TAG = "cohesity_vm_tag";
    /**
     * This kind is in RESOURCE_KINDS but has no short-form key in CUSTOM_RESOURCE_IDENTIFIERS or
     * GROUP_MAPPING, although every other kind's group entries name it as
     * cohesity_adapter_instance_parent.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "cohesity_adapter_instance";

    public static final Map<String, Boolean> RETAIN_INSTANCED_GROUPS_MAP = createRetainInstancedGroupsMap();

    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(
            COHESITY_VCENTER_PROTECTION_SOURCE_TAG,
            COHESITY_VM_TAG
    );
    /**
     * Eleven kinds: the adapter instance plus the ten Cohesity object kinds. It excludes
     * TRUE_VISIBILITY_RESOURCE_KIND and the two tag kinds.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(
            ADAPTER_INSTANCE_RESOURCE_KIND,
            CLUSTER_RESOURCE_KIND,
            EXTERNAL_TARGET_RESOURCE_KIND,
            PARTITION_RESOURCE_KIND,
            PROTECTION_JOB_RESOURCE_KIND,
            PROTECTION_POLICY_RESOURCE_KIND,
            PROTECTION_SOURCE_RESOURCE_KIND,
            REMOTE_CLUSTER_RESOURCE_KIND,
            RESTORE_TASK_RESOURCE_KIND,
            VIEW_RESOURCE_KIND,
            VIEW_BOX_RESOURCE_KIND
    );

    /**
     * Arrays.asList with no arguments gives a fixed-size empty list, so contains returns false for
     * every kind.
     */
    public static final List<String> LICENSED_KINDS = Arrays.asList(
    );

    /**
     * Maps a full kind name to the metric path used for licensing; see getLicensableKindsByMetric
     * for the path format.
     */
    public static final Map<String, String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();

    /**
     * Holds one element, so isEmpty returns false on this list.
     */
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList(
            ""
    );
    /**
     * TYPE_MAPPING, PROPERTIES_MAPPING and INSTANCE_GROUP_MAPPING come from new HashMap instances
     * and stay mutable. A put by any caller is therefore seen by every later reader in the same
     * JVM. GROUP_MAPPING is whatever object the custom logic returns.
     */
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    public static final Map<String, String> TYPE_MAPPING = createTypeMap();
    public static final Map<String, Set<String>> PROPERTIES_MAPPING = createPropertyMap();
    public static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();
    /**
     * Keyed by full kind name; only cohesity_protection_source has entries.
     */
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    /**
     * Holds the one map built at class load. getConditionalReplacementMetrics is public and
     * returns a new empty map on every call, so changes to one map are not seen through the other.
     */
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    /**
     * Builds a path inside CONF_DIRECTORY with one file per count: for 5 the name is
     * 5_COHESITY_ADAPTER_max_observations.moar. No check is made on the argument, so 0 or a
     * negative count also yields a name, such as -1_COHESITY_ADAPTER_max_observations.moar.
     */
    public static String getMaxObservedFilePath(int maxObservationsCount)
    {
        return CONF_DIRECTORY + maxObservationsCount + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * Numeric severity levels copied from the Severity enum's toInt results at class load, so they
     * follow whatever values that enum defines.
     */
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
    /**
     * Fixed at class initialization to whatever getExUnoNotificationAlerts returned then; later
     * changes in the custom logic do not update this field.
     */
    public static final List<String> EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS = CUSTOM_CONSTANTS.getExUnoNotificationAlerts();

    /**
     * Key names for collection tuning settings; this class defines the keys but does not read
     * their values.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";
    public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";
    public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";

    /**
     * Its position after getMaxObservedFilePath does not matter: initialization order follows
     * field declarations only, and methods placed between them have no effect on it.
     */
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

    /**
     * Builds a new mutable map on every call; METRICS_TO_OBSERVE keeps the only instance made at
     * class load.
     */
    private static Map<String, List<String>> getMetricsToObserve()
    {
        // Metrics per resource kind whose maximum observations are tracked; none are defined.
        final Map<String, List<String>> metricsToObserve = new HashMap<>();
        return metricsToObserve;
    }

    //GENERATED CODE FLAG: Start of generated ---------------------------------------------------------

    private static Map<String, String> createGroupMap() {
        // Keys take the form shortKind::name and values name the display group. Entries ending in
        // _parent or _child map to relationships and record a link to another kind. For example,
        // cluster::cohesity_partition_child and partition::cohesity_cluster_parent describe one
        // link from both ends. A repeated key would silently keep only the last group put for it.
        Map<String, String> map = new HashMap<>();
        map.put("cluster::NAME", "Details");
        map.put("cluster::allDataRead", "Performance");
        map.put("cluster::allDataWritten", "Performance");
        map.put("cluster::allPhysicalDiskCapacity", "Disk");
        map.put("cluster::allReadIos", "Performance");
        map.put("cluster::allReadLatency", "Performance");
        map.put("cluster::allSystemDiskCapacity", "Disk");
        map.put("cluster::allSystemDiskUsage", "Disk");
        map.put("cluster::allTotalPhysicalDiskUsage", "Disk");
        map.put("cluster::allWriteIos", "Performance");
        map.put("cluster::allWriteLatency", "Performance");
        map.put("cluster::bondingMode", "Details");
        map.put("cluster::calculatedAllDiskUsage", "Disk");
        map.put("cluster::calculatedLocalDiskUsage", "Disk");
        map.put("cluster::canceledRuns", "Status");
        map.put("cluster::canceledRunsLastDay", "Status");
        map.put("cluster::cohesity_adapter_instance_parent", "relationships");
        map.put("cluster::cohesity_external_target_child", "relationships");
        map.put("cluster::cohesity_partition_child", "relationships");
        map.put("cluster::cohesity_protection_policy_child", "relationships");
        map.put("cluster::cohesity_protection_source_child", "relationships");
        map.put("cluster::cohesity_remote_cluster_parent", "relationships");
        map.put("cluster::createdTime", "Details");
        map.put("cluster::currentOperation", "Details");
        map.put("cluster::dataReductionRatio", "Disk");
        map.put("cluster::dnsServerIps", "Details");
        map.put("cluster::domainNames", "Details");
        map.put("cluster::encryptionEnabled", "Details");
        map.put("cluster::exists", "Status");
        map.put("cluster::failedRuns", "Status");
        map.put("cluster::failedRunsLastDay", "Status");
        map.put("cluster::jobsRunning", "Status");
        map.put("cluster::jobsRunningLastDay", "Status");
        map.put("cluster::localDataRead", "Performance");
        map.put("cluster::localDataWritten", "Performance");
        map.put("cluster::localPhysicalDiskCapacity", "Disk");
        map.put("cluster::localReadIos", "Performance");
        map.put("cluster::localReadLatency", "Performance");
        map.put("cluster::localSystemDiskCapacity", "Disk");
        map.put("cluster::localSystemDiskUsage", "Disk");
        map.put("cluster::localTotalPhysicalDiskUsage", "Disk");
        map.put("cluster::localWriteIos", "Performance");
        map.put("cluster::localWriteLatency", "Performance");
        map.put("cluster::logicalDataRead", "Performance");
        map.put("cluster::logicalDataWritten", "Performance");
        map.put("cluster::logicalReadIos", "Performance");
        map.put("cluster::logicalReadLatency", "Performance");
        map.put("cluster::logicalWriteIos", "Performance");
        map.put("cluster::logicalWriteLatency", "Performance");
        map.put("cluster::models", "Details");
        map.put("cluster::nodeCount", "Details");
        map.put("cluster::slaViolations", "Status");
        map.put("cluster::slaViolationsLastDay", "Status");
        map.put("cluster::softwareVersion", "Details");
        map.put("cluster::successfulRuns", "Status");
        map.put("cluster::successfulRunsLastDay", "Status");
        map.put("cluster::totalLogicalDiskUsage", "Disk");
        map.put("cluster::totalRuns", "Status");
        map.put("cluster::totalRunsLastDay", "Status");
        map.put("external_target::NAME", "Details");
        map.put("external_target::cohesity_adapter_instance_parent", "relationships");
        map.put("external_target::cohesity_cluster_parent", "relationships");
        map.put("external_target::compressionPolicy", "Details");
        map.put("external_target::customerManagedKeys", "Details");
        map.put("external_target::dedupEnabled", "Details");
        map.put("external_target::description", "Details");
        map.put("external_target::encryptionPolicy", "Details");
        map.put("external_target::exists", "Status");
        map.put("external_target::fullArchiveInterval", "Details");
        map.put("external_target::incrementalArchives", "Details");
        map.put("external_target::keyFileDownloadTime", "Details");
        map.put("external_target::keyFileDownloadUser", "Details");
        map.put("external_target::type", "Details");
        map.put("external_target::usageType", "Details");
        map.put("partition::NAME", "Details");
        map.put("partition::cohesity_adapter_instance_parent", "relationships");
        map.put("partition::cohesity_cluster_parent", "relationships");
        map.put("partition::cohesity_view_box_child", "relationships");
        map.put("partition::exists", "Status");
        map.put("partition::hostname", "Details");
        map.put("partition::nodeIds", "Details");
        map.put("partition::vips", "Details");
        map.put("partition::vlanIps", "Details");
        map.put("protection_job::NAME", "Details");
        map.put("protection_job::VirtualMachine_parent", "relationships");
        map.put("protection_job::abortInBlackoutPeriod", "Details");
        map.put("protection_job::canceledRunsLastDay", "Status");
        map.put("protection_job::cohesity_adapter_instance_parent", "relationships");
        map.put("protection_job::cohesity_protection_policy_parent", "relationships");
        map.put("protection_job::cohesity_protection_source_parent", "relationships");
        map.put("protection_job::cohesity_view_box_parent", "relationships");
        map.put("protection_job::currentLogicalBackupSize", "Latest Run");
        map.put("protection_job::currentPhysicalBackupSize", "Latest Run");
        map.put("protection_job::currentRunDuration", "Latest Run");
        map.put("protection_job::currentRunErrorMessage", "Latest Run");
        map.put("protection_job::currentRunSlaViolated", "Latest Run");
        map.put("protection_job::currentRunStartTime", "Latest Run");
        map.put("protection_job::currentRunStatus", "Latest Run");
        map.put("protection_job::currentSizeReadFromSource", "Latest Run");
        map.put("protection_job::currentSourceSize", "Latest Run");
        map.put("protection_job::description", "Details");
        map.put("protection_job::environment", "Details");
        map.put("protection_job::exists", "Status");
        map.put("protection_job::failedRunsLastDay", "Status");
        map.put("protection_job::fullProtectionStartHour", "Details");
        map.put("protection_job::fullProtectionStartMinute", "Details");
        map.put("protection_job::isActive", "Details");
        map.put("protection_job::isDeleted", "Details");
        map.put("protection_job::isPaused", "Details");
        map.put("protection_job::jobsRunningLastDay", "Status");
        map.put("protection_job::latestRunDuration", "Latest Run");
        map.put("protection_job::latestRunErrorMessage", "Latest Run");
        map.put("protection_job::latestRunSlaViolated", "Latest Run");
        map.put("protection_job::latestRunStartTime", "Latest Run");
        map.put("protection_job::latestRunStatus", "Latest Run");
        map.put("protection_job::modificationTime", "Details");
        map.put("protection_job::parentSourceId", "Details");
        map.put("protection_job::policyId", "Details");
        map.put("protection_job::priority", "Details");
        map.put("protection_job::slaViolationsLastDay", "Status");
        map.put("protection_job::excludeSourceIds", "Details");
        map.put("protection_job::sourceIds", "Details");
        map.put("protection_job::vmTagIds", "Details");
        map.put("protection_job::excludeVmTagIds", "Details");
        map.put("protection_job::successfulRunsLastDay", "Status");
        map.put("protection_job::totalRunsLastDay", "Status");
        map.put("protection_job::viewBoxId", "Details");
        map.put("protection_job::viewName", "Details");
        map.put("protection_job::vmObjectIds", "Details");
        map.put("protection_policy::NAME", "Details");
        map.put("protection_policy::cohesity_adapter_instance_parent", "relationships");
        map.put("protection_policy::cohesity_cluster_parent", "relationships");
        map.put("protection_policy::cohesity_protection_job_child", "relationships");
        map.put("protection_policy::continuousBackupInterval", "Details");
        map.put("protection_policy::dailyDays", "Details");
        map.put("protection_policy::description", "Details");
        map.put("protection_policy::environment", "Details");
        map.put("protection_policy::exists", "Status");
        map.put("protection_policy::lastModifiedTime", "Details");
        map.put("protection_policy::monthlyDayCount", "Details");
        map.put("protection_policy::monthlyDays", "Details");
        map.put("protection_policy::periodicity", "Details");
        map.put("protection_policy::retries", "Details");
        map.put("protection_policy::retryInterval", "Details");
        map.put("protection_policy::skipInterval", "Details");
        map.put("protection_policy::snapshotRetention", "Details");
        map.put("protection_source::NAME", "Details");
        map.put("protection_source::cohesity_adapter_instance_parent", "relationships");
        map.put("protection_source::cohesity_cluster_parent", "relationships");
        map.put("protection_source::cohesity_protection_job_child", "relationships");
        map.put("protection_source::cohesity_restore_task_child", "relationships");
        map.put("protection_source::databaseInstanceName", "Details");
        map.put("protection_source::databaseName", "Details");
        map.put("protection_source::databaseObjectType", "Details");
        map.put("protection_source::databaseOwnerId", "Details");
        map.put("protection_source::environment", "Details");
        map.put("protection_source::exists", "Status");
        map.put("protection_source::lastRefreshTime", "Details");
        map.put("protection_source::nasName", "Details");
        map.put("protection_source::nasProtocol", "Details");
        map.put("protection_source::nasType", "Details");
        map.put("protection_source::netappName", "Details");
        map.put("protection_source::netappType", "Details");
        map.put("protection_source::netappUuid", "Details");
        map.put("protection_source::physicalAgentId", "Details");
        map.put("protection_source::physicalAgentStatus", "Status");
        map.put("protection_source::physicalAgentUpgradability", "Status");
        map.put("protection_source::physicalAgentVersion", "Details");
        map.put("protection_source::physicalHostType", "Details");
        map.put("protection_source::physicalId", "Details");
        map.put("protection_source::registrationTime", "Details");
        map.put("protection_source::throttlingEnabled", "Details");
        map.put("protection_source::throttlingExistingThresholds", "Details");
        map.put("protection_source::throttlingNewThresholds", "Details");
        map.put("protection_source::vmwareConnectionState", "Status");
        map.put("protection_source::vmwareHostType", "Details");
        map.put("protection_source::vmwareObjectId", "Details");
        map.put("protection_source::vmwareObjectUuid", "Details");
        map.put("protection_source::vmwareSourceType", "Details");
        map.put("remote_cluster::NAME", "Details");
        map.put("remote_cluster::bandwidthLimit", "Details");
        map.put("remote_cluster::cohesity_adapter_instance_parent", "relationships");
        map.put("remote_cluster::cohesity_cluster_child", "relationships");
        map.put("remote_cluster::encryptionKey", "Details");
        map.put("remote_cluster::exists", "Status");
        map.put("remote_cluster::networkInterfaceGroup", "Details");
        map.put("remote_cluster::remoteIps", "Details");
        map.put("remote_cluster::timezone", "Details");
        map.put("remote_cluster::username", "Details");
        map.put("remote_cluster::vlanId", "Details");
        map.put("restore_task::NAME", "Details");
        map.put("restore_task::bringDisksOnline", "Details");
        map.put("restore_task::cohesity_adapter_instance_parent", "relationships");
        map.put("restore_task::cohesity_protection_source_parent", "relationships");
        map.put("restore_task::completionTime", "Details");
        map.put("restore_task::continueOnError", "Details");
        map.put("restore_task::datastoreId", "Details");
        map.put("restore_task::errorCode", "Status");
        map.put("restore_task::errorMessage", "Status");
        map.put("restore_task::exists", "Status");
        map.put("restore_task::nonMountVolumeError", "Status");
        map.put("restore_task::poweredOn", "Details");
        map.put("restore_task::protectionSourceIds", "Details");
        map.put("restore_task::resourcePoolId", "Details");
        map.put("restore_task::startTime", "Details");
        map.put("restore_task::status", "Status");
        map.put("restore_task::type", "Details");
        map.put("restore_task::username", "Details");
        map.put("view::NAME", "Details");
        map.put("view::alertLimit", "Disk");
        map.put("view::basicMountPath", "Details");
        map.put("view::cohesity_adapter_instance_parent", "relationships");
        map.put("view::cohesity_view_box_parent", "relationships");
        map.put("view::creationTime", "Details");
        map.put("view::description", "Details");
        map.put("view::exists", "Status");
        map.put("view::hardLimit", "Disk");
        map.put("view::inactive", "Details");
        map.put("view::logicalUsage", "Disk");
        map.put("view::smbOwnerSid", "User Configuration");
        map.put("view::supportedProtocols", "Details");
        map.put("view::viewBoxId", "Details");
        map.put("view::viewBoxName", "Details");
        map.put("view_box::NAME", "Details");
        map.put("view_box::alertLimit", "Disk");
        map.put("view_box::allDataRead", "Performance");
        map.put("view_box::allDataWritten", "Performance");
        map.put("view_box::allPhysicalCapacity", "Disk");
        map.put("view_box::allReadIos", "Performance");
        map.put("view_box::allReadLatency", "Performance");
        map.put("view_box::allSystemCapacity", "Disk");
        map.put("view_box::allSystemUsage", "Disk");
        map.put("view_box::allTotalPhysicalRawUsage", "Disk");
        map.put("view_box::allTotalPhysicalUsage", "Disk");
        map.put("view_box::allWriteIos", "Performance");
        map.put("view_box::allWriteLatency", "Performance");
        map.put("view_box::clusterPartitionId", "Details");
        map.put("view_box::cohesity_adapter_instance_parent", "relationships");
        map.put("view_box::cohesity_partition_parent", "relationships");
        map.put("view_box::cohesity_protection_job_child", "relationships");
        map.put("view_box::cohesity_view_child", "relationships");
        map.put("view_box::compressionPolicy", "Details");
        map.put("view_box::dataReductionRatio", "Disk");
        map.put("view_box::deduplicationEnabled", "User Configuration");
        map.put("view_box::encryptionPolicy", "Details");
        map.put("view_box::exists", "Status");
        map.put("view_box::hardLimit", "Disk");
        map.put("view_box::inlineCompression", "Details");
        map.put("view_box::inlineDeduplicate", "Details");
        map.put("view_box::localDataRead", "Performance");
        map.put("view_box::localDataWritten", "Performance");
        map.put("view_box::localPhysicalCapacity", "Disk");
        map.put("view_box::localReadIos", "Performance");
        map.put("view_box::localReadLatency", "Performance");
        map.put("view_box::localSystemCapacity", "Disk");
        map.put("view_box::localSystemUsage", "Disk");
        map.put("view_box::localTotalPhysicalRawUsage", "Disk");
        map.put("view_box::localTotalPhysicalUsage", "Disk");
        map.put("view_box::localWriteIos", "Performance");
        map.put("view_box::localWriteLatency", "Performance");
        map.put("view_box::logicalDataRead", "Performance");
        map.put("view_box::logicalDataWritten", "Performance");
        map.put("view_box::logicalReadIos", "Performance");
        map.put("view_box::logicalReadLatency", "Performance");
        map.put("view_box::logicalWriteIos", "Performance");
        map.put("view_box::logicalWriteLatency", "Performance");
        map.put("view_box::removalState", "Details");
        map.put("view_box::replicaCount", "Details");
        map.put("view_box::totalLogicalDiskUsage", "Disk");
        // The value returned by addCustomGroupMaps becomes GROUP_MAPPING, not the local map. The
        // custom logic can therefore add, change or replace entries, and lookups see exactly what
        // it returns.
        return CUSTOM_CONSTANTS.addCustomGroupMaps(map);
    }

    /**
     * PROPERTIES_MAPPING starts with no entries, so get on it returns null for every kind.
     */
    private static Map<String, Set<String>> createPropertyMap() {
        Map<String, Set<String>> map = new HashMap<>();
        return map;
    }

    /**
     * TYPE_MAPPING and INSTANCE_GROUP_MAPPING also start empty, so get returns null for every key
     * until something puts into them.
     */
    private static Map<String, String> createTypeMap() {
        return new HashMap<>();
    }

    private static Map<String, String> createInstanceGroupMap() {
        return new HashMap<>();
    }

    /**
     * Lists the ten Cohesity object kinds in short form, each with a fixed-size empty list. For
     * these kinds get returns an empty list, meaning no extra identifiers. For any other key,
     * including cohesity_adapter_instance, get returns null.
     */
    private static Map<String, List<String>> createCustomIdentifiersMap() {
        Map<String, List<String>> map = new HashMap<>();
        map.put("view_box", Arrays.asList());
        map.put("view", Arrays.asList());
        map.put("restore_task", Arrays.asList());
        map.put("remote_cluster", Arrays.asList());
        map.put("protection_source", Arrays.asList());
        map.put("protection_policy", Arrays.asList());
        map.put("protection_job", Arrays.asList());
        map.put("partition", Arrays.asList());
        map.put("external_target", Arrays.asList());
        map.put("cluster", Arrays.asList());
        return map;
    }

    /**
     * Each entry links a protection source to an object reported by another adapter. The source's
     * Details|vmwareObjectUuid value is paired with summary|vcuuid on a VMwareAdapter Instance,
     * and also with summary|hostuuid on a HostSystem.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        HashMap<String, List<ExUnoUtils.ExternalRelationship>> map = new HashMap<>();
        // The two relationships are copied into an ArrayList, so unlike the Arrays.asList lists
        // above, this list can grow or shrink.
        map.put("cohesity_protection_source", new ArrayList<>(Arrays.asList(new ExUnoUtils.ExternalRelationship("cohesity_protection_source", "Details|vmwareObjectUuid", false, "VMwareAdapter Instance", "summary|vcuuid", false, false, "", false, "", false, false),
                new ExUnoUtils.ExternalRelationship("cohesity_protection_source", "Details|vmwareObjectUuid", false, "HostSystem", "summary|hostuuid", false, false, "", false, "", false, false))));
        return map;
    }
    
    /**
     * Builds and returns a new empty map on each call, and nothing from collectionResult is added
     * to it.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(final ICollectionResult collectionResult) {
        final Map<String, List<IMetric>> generatedMetrics = new HashMap<>();
        
        final Date now = new Date();

        return generatedMetrics;
    }

    /**
     * Each call yields a separate empty map, so the result is not the instance stored in
     * CONDITIONAL_REPLACEMENT_METRICS.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return new HashMap<>();
    }

    private static Map<String, String> getLicensableKindsByMetric() {
        HashMap<String, String> licensableMetricsMap = new HashMap<>();
        // The value is a group|metric path. Details is the group that GROUP_MAPPING assigns to
        // cluster::nodeCount, joined to the metric name with a bar. The key uses the full kind
        // name cohesity_cluster rather than the short form cluster.
        licensableMetricsMap.put("cohesity_cluster", "Details|nodeCount");
        return licensableMetricsMap;
    }

    /**
     * The map starts empty, so get returns null, not false, for every kind. Unboxing that null to
     * boolean throws NullPointerException.
     */
    private static Map<String, Boolean> createRetainInstancedGroupsMap() {
        Map<String, Boolean> retainInstancedGroupsMap = new HashMap<>();
        return retainInstancedGroupsMap;
    }
    //GENERATED CODE FLAG: End of generated --------------------------------------------------
}
