/*
 * Holds the fixed names and lookup tables that the rest of the SAP adapter reads: file paths under
 * the adapter home, the keys of the adapter's identifier, credential and property settings, the
 * resource kind strings, event severity thresholds and several per-kind maps. Every member is
 * static, and the maps are built once at class load by the private factory methods further down,
 * in the order their fields are declared. Grouping of metrics is handed to the custom constants
 * logic object, so that field must exist before the group map is built. Most per-kind maps key on
 * a short kind name without the "sap_" prefix that the resource kind constants carry, so
 * "sap_host" becomes "host" in them. getGeneratedMetrics is the one method that makes fresh
 * objects on every call: constant capacity metrics for each kind.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.sap.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No instance is ever needed: every field is a static constant or a static map, filled in textual
 * order when the class is first touched, so a failure in any factory method below makes the whole
 * class fail to load.
 */
public class SAPConstants {
    /**
     * This field must stay above GROUP_MAPPING. Java runs static initializers top to bottom, and
     * createGroupMap reads this field while GROUP_MAPPING is being set. If it were moved below
     * that point it would still be null, the call would throw NullPointerException, and loading
     * the class would fail.
     */
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    /**
     * Goes into the per-resource file name built by getMaxObservedFilePath, so changing it changes
     * where observation files are looked for, for example "42_SAPAdapter_max_observations.moar".
     */
    public static final String ADAPTER_KIND = "SAPAdapter";
    /**
     * Joined into both CONF_DIRECTORY and WORK_DIRECTORY_PATH, so renaming it moves both
     * directories together.
     */
    public static final String ADAPTER_FOLDER_NAME = "sap_adapter";

    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * Joined with no separator after the adapter home string, so the path is only well formed if
     * that string already ends in one. With a home of "/a/" on a Unix separator this gives
     * "/a/sap_adapter/conf/". The trailing separator lets callers append a bare file name. The
     * value is fixed once at class load, so a later change of adapter home is not seen here.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    /**
     * A bare file name with no directory part; this class never joins it to CONF_DIRECTORY itself,
     * so whoever opens the file must add the directory.
     */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "sap.properties";
    /**
     * Built from CONF_DIRECTORY, so it inherits that trailing-separator rule; with the example
     * home above it becomes "/a/sap_adapter/conf/scripts/", again ending in a separator so a
     * script name can be appended.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    /**
     * A sibling of the conf directory under the same adapter folder, built the same way and
     * computed once at class load; with home "/a/" it is "/a/sap_adapter/work/".
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    /**
     * These five strings are setting keys, not values; they are the only members of the three
     * identifier lists below, so renaming one here renames it in every list at once.
     */
    public static final String HOST = "host_name";
    public static final String SEARCH_DOMAIN = "search_domain";
    public static final String SSL_CONFIG = "ssl_config";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    public static final String ORACLE_DATABASE_RELATIONSHIP_MODE = "oracle_database_relationship_mode";

    /**
     * Arrays.asList gives fixed-size lists: set works, but add or remove throws
     * UnsupportedOperationException, so these lists cannot be extended at run time.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(HOST, SSL_CONFIG);
    /**
     * Together with REQUIRED_IDENTIFIERS this list covers the same five keys as IDENTIFIERS, with
     * no key in both lists.
     */
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(SEARCH_DOMAIN, SUPPORT_AUTODISCOVERY, ORACLE_DATABASE_RELATIONSHIP_MODE);
    /**
     * The union of the required and optional lists is kept by hand in its own order, so a new
     * identifier key has to be added here as well as to one of the two lists above, or the lists
     * stop agreeing.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(HOST, SEARCH_DOMAIN, SSL_CONFIG, SUPPORT_AUTODISCOVERY, ORACLE_DATABASE_RELATIONSHIP_MODE);

    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    /**
     * Like the identifier lists, this one is fixed size; the two keys are the only credential
     * fields listed here.
     */
    public static final List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD);

    /**
     * Built from string literals only, so it does not depend on any static field being set first,
     * unlike GROUP_MAPPING.
     */
    public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

    /**
     * Every kind string from here down carries the "sap_" prefix, while TYPE_MAPPING,
     * INSTANCE_GROUP_MAPPING, CUSTOM_RESOURCE_IDENTIFIERS and getGeneratedMetrics key on the name
     * without it. So the kind "sap_abap_instance" is found in those maps as "abap_instance". The
     * adapter instance kind is the exception, because the custom identifier map keeps its prefix.
     */
    public static final String SAP_ADAPTER_INSTANCE_RESOURCE_KIND = "sap_adapter_instance";
    public static final String WEB_DISPATCHER_INSTANCE_RESOURCE_KIND = "sap_web_dispatcher_instance";
    public static final String TREX_INSTANCE_RESOURCE_KIND = "sap_trex_instance";
    public static final String SYSTEM_RESOURCE_KIND = "sap_system";
    public static final String OTHER_INSTANCE_RESOURCE_KIND = "sap_other_instance";
    public static final String MASTER_DATA_SYNDICATION_SERVER_INSTANCE_RESOURCE_KIND = "sap_master_data_syndication_server_instance";
    public static final String MASTER_DATA_SERVER_INSTANCE_RESOURCE_KIND = "sap_master_data_server_instance";
    public static final String MASTER_DATA_LAYOUT_SERVER_INSTANCE_RESOURCE_KIND = "sap_master_data_layout_server_instance";
    public static final String MASTER_DATA_IMPORT_SERVER_INSTANCE_RESOURCE_KIND = "sap_master_data_import_server_instance";
    public static final String JAVA_INSTANCE_RESOURCE_KIND = "sap_java_instance";
    public static final String JAVA_CENTRAL_SERVICES_INSTANCE_RESOURCE_KIND = "sap_java_central_services_instance";
    /**
     * These three host sub-kinds, and DATABASE_COMPONENT below, are the four kinds left out of
     * RESOURCE_KINDS. Their short names are exactly the four keys of INSTANCE_GROUP_MAPPING.
     */
    public static final String HOST_OS_PROCESS_RESOURCE_KIND = "sap_host_os_process";
    public static final String HOST_NETWORK_PORT_RESOURCE_KIND = "sap_host_network_port";
    public static final String HOST_FILE_SYSTEM_RESOURCE_KIND = "sap_host_file_system";
    public static final String HOST_RESOURCE_KIND = "sap_host";
    public static final String HDB_INSTANCE_RESOURCE_KIND = "sap_hdb_instance";
    public static final String GATEWAY_INSTANCE_RESOURCE_KIND = "sap_gateway_instance";
    public static final String ENQUEUE_REPLICATION_SERVER_INSTANCE_RESOURCE_KIND = "sap_enqueue_replication_server_instance";
    public static final String DUAL_STACK_INSTANCE_RESOURCE_KIND = "sap_dual_stack_instance";
    public static final String DATABASE_COMPONENT_RESOURCE_KIND = "sap_database_component";
    public static final String DATABASE_RESOURCE_KIND = "sap_database";
    public static final String ABAP_INSTANCE_RESOURCE_KIND = "sap_abap_instance";
    public static final String ABAP_CENTRAL_SERVICES_INSTANCE_RESOURCE_KIND = "sap_abap_central_services_instance";

    // TAG RESOURCE KINDS
    public static final String SAP_RELATED_OBJECTS = "sap_related_objects";
    /**
     * The two tag kinds are kept in TAG_RESOURCE_KINDS and are not part of RESOURCE_KINDS.
     */
    public static final String SAP_RELATED_VM_TAG = "sap_related_vm_tag";
    // END - TAG RESOURCE KINDS

    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "sap_adapter_instance"; // Don't change
    /**
     * A fixed-size list apart from RESOURCE_KINDS, so code that needs both sets must read both
     * lists.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(SAP_RELATED_OBJECTS, SAP_RELATED_VM_TAG);
    /**
     * Holds twenty entries but nineteen distinct strings, because
     * SAP_ADAPTER_INSTANCE_RESOURCE_KIND and ADAPTER_INSTANCE_RESOURCE_KIND are both
     * "sap_adapter_instance". A contains check is not affected, but iterating or counting sees
     * that kind twice. The host sub-kinds, the database component and the tag kinds are not in
     * this list.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(SAP_ADAPTER_INSTANCE_RESOURCE_KIND, ABAP_CENTRAL_SERVICES_INSTANCE_RESOURCE_KIND, ABAP_INSTANCE_RESOURCE_KIND, DATABASE_RESOURCE_KIND, DUAL_STACK_INSTANCE_RESOURCE_KIND, ENQUEUE_REPLICATION_SERVER_INSTANCE_RESOURCE_KIND, GATEWAY_INSTANCE_RESOURCE_KIND, HDB_INSTANCE_RESOURCE_KIND, HOST_RESOURCE_KIND, JAVA_CENTRAL_SERVICES_INSTANCE_RESOURCE_KIND, JAVA_INSTANCE_RESOURCE_KIND, MASTER_DATA_IMPORT_SERVER_INSTANCE_RESOURCE_KIND, MASTER_DATA_LAYOUT_SERVER_INSTANCE_RESOURCE_KIND, MASTER_DATA_SERVER_INSTANCE_RESOURCE_KIND, MASTER_DATA_SYNDICATION_SERVER_INSTANCE_RESOURCE_KIND, OTHER_INSTANCE_RESOURCE_KIND, SYSTEM_RESOURCE_KIND, TREX_INSTANCE_RESOURCE_KIND, WEB_DISPATCHER_INSTANCE_RESOURCE_KIND, ADAPTER_INSTANCE_RESOURCE_KIND);

    // LICENSING
    public static final List<String> LICENSED_KINDS = Arrays.asList();

    /**
     * Holds a single entry keyed by the resource kind "sap_adapter_instance", whose value is a
     * two-part metric key joined by "|". The kind is the key and the metric is the value.
     */
    public static final Map<String, String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();
    // END - LICENSING

    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

    /**
     * Filled by CUSTOM_CONSTANTS, which is why that field has to be initialized before this one;
     * createGroupMap puts no entries of its own.
     */
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    /**
     * Set once from createTypeMap. final fixes only the reference: the map is a plain HashMap, so
     * any caller can still put or remove entries, and every reader sees the change.
     */
    public static final Map<String, String> TYPE_MAPPING = createTypeMap();
    /**
     * Covers only the four kinds that are missing from RESOURCE_KINDS; lookups for any other short
     * kind return null.
     */
    public static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();
    /**
     * Starts as an empty, changeable HashMap; no entries are added anywhere in this class.
     */
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    /**
     * Holds the one map made when the class loaded. getConditionalReplacementMetrics is public and
     * makes a new empty map on each call, so an entry put into this field is not seen through a
     * later call to that method, and an entry put into its result is not seen here.
     */
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    // Event Thresholds
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt(); // *DO NOT CHANGE*
    /**
     * Like the INFO threshold above, these get their values from a method call, so they are not
     * compile-time constants. They are read at run time from the severity enum rather than copied
     * into the classes that use them.
     */
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt(); // *DO NOT CHANGE*
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt(); // *DO NOT CHANGE*
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt(); // *DO NOT CHANGE*

    /**
     * As a static final String set from a literal, this is a compile-time constant, so Java copies
     * it into every class that references it; after a change those classes must be recompiled too,
     * or they keep the old text.
     */
    public static final String NOTIFICATION_EVENT_ID = "Notification"; // *DO NOT CHANGE*

    /**
     * This and the next two fields are setting names, not values, so they are looked up in the
     * adapter's settings by this exact text.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    /**
     * A setting key only; the unit and default of the interval are not set here.
     */
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    /**
     * A setting key only; nothing in this class bounds or checks the value stored under it.
     */
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

    /**
     * An empty, changeable HashMap from getMetricsToObserve, shared by every reader of this field.
     */
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    /**
     * The id is added in decimal and then an underscore and ADAPTER_KIND: for id 42 this gives
     * CONF_DIRECTORY + "42_SAPAdapter_max_observations.moar". The file goes in the conf directory,
     * not WORK_DIRECTORY_PATH. A negative id keeps its minus sign, giving "-5_SAPAdapter_...".
     */
    public static String getMaxObservedFilePath(int resourceId)
    {
        return SAPConstants.CONF_DIRECTORY + resourceId + "_" + SAPConstants.ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * Makes a new empty HashMap on every call; here it is only called once, by the
     * METRICS_TO_OBSERVE initializer.
     */
    private static Map<String, List<String>> getMetricsToObserve()
    {
        return new HashMap<>();
    }

    // no group is mapped by resource and metric type: each metric's group is its first "mg_" tag
    private static Map<String, String> createGroupMap(){
        return CUSTOM_CONSTANTS.addCustomGroupMaps(new HashMap<String, String>());
    }

    /**
     * Keys are "<short kind>::<metric name>", and each value is the type name reported for that
     * metric. Lookups are exact and case sensitive, so "abap_instance::SYSTEM Free Space" gives
     * "Free space", while a key differing only in spacing or capitals gives null. Many keys share
     * one value, so the type alone does not say which metric it came from.
     */
    private static Map<String, String> createTypeMap(){
        // A raw Map and HashMap are used, so the compiler does not check what is put in; returning
        // the map as Map<String, String> is an unchecked conversion, and only the string literals
        // below keep the declared types true.
        Map map = new HashMap();
        // For the central services instance the instance-level names drop the "Instance " or "OS
        // Collector " wording, so "Instance Status" maps to the type "Status".
        map.put("abap_central_services_instance::Instance Availability", "Availability");
        map.put("abap_central_services_instance::Instance Description", "Description");
        map.put("abap_central_services_instance::Instance Heartbeat", "Heartbeat");
        map.put("abap_central_services_instance::Instance Log", "Log");
        map.put("abap_central_services_instance::Instance Status", "Status");
        map.put("abap_central_services_instance::OS Collector Operating System", "Operating System");
        map.put("abap_central_services_instance::OS Collector State", "State");
        // The four host-usage entries repeat for fifteen instance kinds, from this one down to the
        // web dispatcher, each turning a readable name into a snake_case type; a new instance kind
        // needs all four added under its own short name.
        map.put("abap_central_services_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("abap_central_services_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("abap_central_services_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("abap_central_services_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        // The Host and System virtualization entries map to the same two types, so only the key
        // tells a host value from a system value.
        map.put("abap_central_services_instance::Virtualization Host Memory Overhead", "Memory Overhead");
        map.put("abap_central_services_instance::Virtualization Host Memory Swapped Out", "Memory Swapped Out");
        map.put("abap_central_services_instance::Virtualization System Memory Overhead", "Memory Overhead");
        map.put("abap_central_services_instance::Virtualization System Memory Swapped Out", "Memory Swapped Out");
        // The four "Objects Missing in the Database" checks map to the same four types as the
        // inconsistent-object and other-check entries below, so on this kind the check is only
        // told apart by its key.
        map.put("abap_instance::Primary Indexes for Objects Missing in the Database", "Primary indexes");
        map.put("abap_instance::Secondary Indexes for Objects Missing in the Database", "Secondary indexes");
        map.put("abap_instance::Tables for Objects Missing in the Database", "Tables");
        map.put("abap_instance::Views for Objects Missing in the Database", "Views");
        // The type name differs from the metric name: a lookup of this work process count gives
        // "Total Number of Work Processes as String".
        map.put("abap_instance::Total Number of Work Processes", "Total Number of Work Processes as String");
        map.put("abap_instance::Instance Availability", "Availability");
        map.put("abap_instance::Instance Description", "Description");
        map.put("abap_instance::Instance Heartbeat", "Heartbeat");
        map.put("abap_instance::Instance Log", "Log");
        map.put("abap_instance::Instance Status", "Status");
        map.put("abap_instance::OS Collector Operating System", "Operating System");
        map.put("abap_instance::OS Collector State", "State");
        map.put("abap_instance::Primary Indexes for Inconsistent Objects", "Primary indexes");
        map.put("abap_instance::Primary Indexes for Other Checks", "Primary indexes");
        // Each of seven tablespaces (PSAPSR3740, PSAPSR3USR, PSAPSR3, PSAPTEMP, PSAPUNDO, SYSAUX,
        // SYSTEM) has a Free Space, Status and Used Space entry, which makes twenty-one entries.
        // The dual-stack kind repeats the same set, so a new tablespace needs three entries under
        // each of the two kinds.
        map.put("abap_instance::PSAPSR3740 Free Space", "Free space");
        map.put("abap_instance::PSAPSR3740 Status", "Status");
        map.put("abap_instance::PSAPSR3740 Used Space", "Used space");
        map.put("abap_instance::PSAPSR3USR Free Space", "Free space");
        map.put("abap_instance::PSAPSR3USR Status", "Status");
        map.put("abap_instance::PSAPSR3USR Used Space", "Used space");
        map.put("abap_instance::PSAPSR3 Free Space", "Free space");
        map.put("abap_instance::PSAPSR3 Status", "Status");
        map.put("abap_instance::PSAPSR3 Used Space", "Used space");
        map.put("abap_instance::PSAPTEMP Free Space", "Free space");
        map.put("abap_instance::PSAPTEMP Status", "Status");
        map.put("abap_instance::PSAPTEMP Used Space", "Used space");
        map.put("abap_instance::PSAPUNDO Free Space", "Free space");
        map.put("abap_instance::PSAPUNDO Status", "Status");
        map.put("abap_instance::PSAPUNDO Used Space", "Used space");
        map.put("abap_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("abap_instance::Secondary Indexes for Inconsistent Objects", "Secondary indexes");
        map.put("abap_instance::Secondary Indexes for Other Checks", "Secondary indexes");
        map.put("abap_instance::SYSAUX Free Space", "Free space");
        map.put("abap_instance::SYSAUX Status", "Status");
        map.put("abap_instance::SYSAUX Used Space", "Used space");
        map.put("abap_instance::SYSTEM Free Space", "Free space");
        map.put("abap_instance::SYSTEM Status", "Status");
        map.put("abap_instance::SYSTEM Used Space", "Used space");
        map.put("abap_instance::Tables Inconsistent Objects", "Tables");
        map.put("abap_instance::Tables for Other Checks", "Tables");
        map.put("abap_instance::Views for Inconsistent Objects", "Views");
        map.put("abap_instance::Views for Other Checks", "Views");
        map.put("abap_instance::Virtualization Host Memory Overhead", "Memory Overhead");
        map.put("abap_instance::Virtualization Host Memory Swapped Out", "Memory Swapped Out");
        map.put("abap_instance::Virtualization System Memory Overhead", "Memory Overhead");
        map.put("abap_instance::Virtualization System Memory Swapped Out", "Memory Swapped Out");
        // Each buffer has four entries (Directory Used, Hit Ratio, Space Used, Swap) that map to
        // the same four types. This kind lists thirteen buffers, fifty-two entries; the dual-stack
        // kind lists the same thirteen plus Generic Key.
        map.put("abap_instance::CUA Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::CUA Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::CUA Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::CUA Buffer Swap", "Swap");
        map.put("abap_instance::Calendar Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Calendar Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Calendar Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Calendar Buffer Swap", "Swap");
        map.put("abap_instance::Exp./ Imp. SHM Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Exp./ Imp. SHM Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Exp./ Imp. SHM Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Exp./ Imp. SHM Buffer Swap", "Swap");
        map.put("abap_instance::Export/import Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Export/import Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Export/import Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Export/import Buffer Swap", "Swap");
        map.put("abap_instance::Field Description Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Field Description Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Field Description Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Field Description Buffer Swap", "Swap");
        map.put("abap_instance::Initial Records Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Initial Records Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Initial Records Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Initial Records Buffer Swap", "Swap");
        map.put("abap_instance::OTR Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::OTR Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::OTR Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::OTR Buffer Swap", "Swap");
        map.put("abap_instance::Program Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Program Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Program Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Program Buffer Swap", "Swap");
        map.put("abap_instance::Screen Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Screen Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Screen Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Screen Buffer Swap", "Swap");
        map.put("abap_instance::Short Name TAB Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Short Name TAB Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Short Name TAB Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Short Name TAB Buffer Swap", "Swap");
        map.put("abap_instance::SingleRecord Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::SingleRecord Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::SingleRecord Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::SingleRecord Buffer Swap", "Swap");
        map.put("abap_instance::TableBuffer Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::TableBuffer Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::TableBuffer Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::TableBuffer Buffer Swap", "Swap");
        map.put("abap_instance::Table Definition Buffer Directory Used", "DirectoryUsed");
        map.put("abap_instance::Table Definition Buffer Hit Ratio", "HitRatio");
        map.put("abap_instance::Table Definition Buffer Space Used", "SpaceUsed");
        map.put("abap_instance::Table Definition Buffer Swap", "Swap");
        map.put("abap_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("abap_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("abap_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        // The service entries map to short types written as the map stores them, including the
        // spelling "Utilisation", so a consumer that compares type names has to use that exact
        // text.
        map.put("abap_instance::Background Service Utilization", "Utilisation");
        map.put("abap_instance::Dialog Service Queue Length", "QueueLength");
        map.put("abap_instance::Dialog Service Queue Time", "QueueTime");
        map.put("abap_instance::Dialog Service Response Time", "ResponseTime");
        map.put("abap_instance::Dialog Service Utilization", "Utilisation");
        map.put("abap_instance::Enqueue Service Description", "Description");
        map.put("abap_instance::Enqueue Service Status", "Status");
        // Spool group Adm has three entries, while the other seven groups (Dsk, Fro, Pro, Reg,
        // Snm, Tst, Vol) each have five, adding Group Jobs and GroupPages. The GroupPages keys
        // have no space before "Pages", so a lookup with "Group Pages" returns null.
        map.put("abap_instance::Spool Processing Group Adm Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Adm Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Adm Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Processing Group Dsk Group Jobs", "GroupJobs");
        map.put("abap_instance::Spool Processing Group Dsk Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Dsk Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Dsk GroupPages", "GroupPages");
        map.put("abap_instance::Spool Processing Group Dsk Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Processing Group Fro Group Jobs", "GroupJobs");
        map.put("abap_instance::Spool Processing Group Fro Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Fro Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Fro GroupPages", "GroupPages");
        map.put("abap_instance::Spool Processing Group Fro Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Processing Group Pro Group Jobs", "GroupJobs");
        map.put("abap_instance::Spool Processing Group Pro Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Pro Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Pro GroupPages", "GroupPages");
        map.put("abap_instance::Spool Processing Group Pro Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Processing Group Reg Group Jobs", "GroupJobs");
        map.put("abap_instance::Spool Processing Group Reg Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Reg Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Reg GroupPages", "GroupPages");
        map.put("abap_instance::Spool Processing Group Reg Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Processing Group Snm Group Jobs", "GroupJobs");
        map.put("abap_instance::Spool Processing Group Snm Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Snm Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Snm GroupPages", "GroupPages");
        map.put("abap_instance::Spool Processing Group Snm Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Processing Group Tst Group Jobs", "GroupJobs");
        map.put("abap_instance::Spool Processing Group Tst Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Tst Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Tst GroupPages", "GroupPages");
        map.put("abap_instance::Spool Processing Group Tst Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Processing Group Vol Group Jobs", "GroupJobs");
        map.put("abap_instance::Spool Processing Group Vol Max Work Processes", "GroupMaxWPs");
        map.put("abap_instance::Spool Processing Group Vol Minimum Work Processes", "GroupMinWPs");
        map.put("abap_instance::Spool Processing Group Vol GroupPages", "GroupPages");
        map.put("abap_instance::Spool Processing Group Vol Work Processes", "GroupWPs");
        map.put("abap_instance::Spool Service Queue Length", "QueueLength");
        map.put("abap_instance::Spool Service Utilization", "Utilisation");
        map.put("abap_instance::Update Service 1 Queue Time", "QueueTime");
        map.put("abap_instance::Update Service 1 Response Time", "ResponseTime");
        map.put("abap_instance::Update Service 1 Utilization", "Utilisation");
        map.put("abap_instance::Update Service 2 Queue Time", "QueueTime");
        map.put("abap_instance::Update Service 2 Response Time", "ResponseTime");
        map.put("abap_instance::Update Service 2 Utilization", "Utilisation");
        // Server Operating System shares the "Operating System" type with the OS Collector entry
        // above, so both keys resolve to one type name.
        map.put("abap_instance::Server Operating System", "Operating System");
        map.put("abap_instance::VM Container Status", "Status");
        // The dual-stack section starts with the Java thread pool entries, whose types here are
        // joined words such as "ActiveThreadsCount" and "WaitingTasksQueueOverflow".
        map.put("dual_stack_instance::Application Threads Pool Active Thread Count", "ActiveThreadsCount");
        map.put("dual_stack_instance::Application Threads Pool Thread Pool Usage Rate", "Thread Pool Usage Rate");
        map.put("dual_stack_instance::Application Threads Pool Usage Rate", "Usage Rate");
        map.put("dual_stack_instance::Application Threads Pool Waiting Tasks Usage Rate", "Waiting Tasks Usage Rate");
        map.put("dual_stack_instance::Application Threads Pool Waiting Tasks Count", "WaitingTasksCount");
        map.put("dual_stack_instance::Application Threads Pool Waiting Tasks Queue Overflow", "WaitingTasksQueueOverflow");
        map.put("dual_stack_instance::Application Threads Pool Waiting Tasks Queue Size", "WaitingTasksQueueSize");
        // The seven session-queue protocols all map to "CurrentSessionQueueSize", so the protocol
        // survives only in the key.
        map.put("dual_stack_instance::Current HTTP Session Queue Size", "CurrentSessionQueueSize");
        map.put("dual_stack_instance::Current IIOP Session Queue Size", "CurrentSessionQueueSize");
        map.put("dual_stack_instance::Current Internal Session Queue Size", "CurrentSessionQueueSize");
        map.put("dual_stack_instance::Current JMS Provider Session Queue Size", "CurrentSessionQueueSize");
        map.put("dual_stack_instance::Current P4 Session Queue Size", "CurrentSessionQueueSize");
        map.put("dual_stack_instance::Current Telnet Session Queue Size", "CurrentSessionQueueSize");
        map.put("dual_stack_instance::Current Web Services Session Queue Size", "CurrentSessionQueueSize");
        // This kind carries both plain "Instance" entries and "Java Instance" entries that map
        // onto the same set of type names, so a value's side is known only from its key.
        map.put("dual_stack_instance::Instance Availability", "Availability");
        map.put("dual_stack_instance::Instance Description", "Description");
        map.put("dual_stack_instance::Instance Heartbeat", "Heartbeat");
        map.put("dual_stack_instance::Instance Log", "Log");
        map.put("dual_stack_instance::Instance Status", "Status");
        map.put("dual_stack_instance::Java Instance Availability", "Availability");
        map.put("dual_stack_instance::Java Instance Description", "Description");
        map.put("dual_stack_instance::Java Instance Heartbeat", "Heartbeat");
        map.put("dual_stack_instance::Java Instance Log", "Status");
        map.put("dual_stack_instance::OS Collector Operating System", "Operating System");
        map.put("dual_stack_instance::OS Collector State", "State");
        map.put("dual_stack_instance::Primary Indexes for Inconsistent Objects", "Primary indexes");
        map.put("dual_stack_instance::Primary Indexes for Objects Missing in the Database", "Primary indexes");
        map.put("dual_stack_instance::Primary Indexes for Other Checks", "Primary indexes");
        map.put("dual_stack_instance::PSAPSR3740 Free Space", "Free space");
        map.put("dual_stack_instance::PSAPSR3740 Status", "Status");
        map.put("dual_stack_instance::PSAPSR3740 Used Space", "Used space");
        map.put("dual_stack_instance::PSAPSR3USR Free Space", "Free space");
        map.put("dual_stack_instance::PSAPSR3USR Status", "Status");
        map.put("dual_stack_instance::PSAPSR3USR Used Space", "Used space");
        map.put("dual_stack_instance::PSAPSR3 Free Space", "Free space");
        map.put("dual_stack_instance::PSAPSR3 Status", "Status");
        map.put("dual_stack_instance::PSAPSR3 Used Space", "Used space");
        map.put("dual_stack_instance::PSAPTEMP Free Space", "Free space");
        map.put("dual_stack_instance::PSAPTEMP Status", "Status");
        map.put("dual_stack_instance::PSAPTEMP Used Space", "Used space");
        map.put("dual_stack_instance::PSAPUNDO Free Space", "Free space");
        map.put("dual_stack_instance::PSAPUNDO Status", "Status");
        map.put("dual_stack_instance::PSAPUNDO Used Space", "Used space");
        map.put("dual_stack_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("dual_stack_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("dual_stack_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("dual_stack_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("dual_stack_instance::Secondary Indexes for Inconsistent Objects", "Secondary indexes");
        map.put("dual_stack_instance::Secondary Indexes for Objects Missing in the Database", "Secondary indexes");
        map.put("dual_stack_instance::Secondary Indexes for Other Checks", "Secondary indexes");
        map.put("dual_stack_instance::SYSAUX Free Space", "Free space");
        map.put("dual_stack_instance::SYSAUX Status", "Status");
        map.put("dual_stack_instance::SYSAUX Used Space", "Used space");
        map.put("dual_stack_instance::SYSTEM Free Space", "Free space");
        map.put("dual_stack_instance::SYSTEM Status", "Status");
        map.put("dual_stack_instance::SYSTEM Used Space", "Used space");
        // The key here is "ActiveThreadsCount" with no spaces, while the application pool key
        // above is "Active Thread Count"; both resolve to the same type, but each only under its
        // own exact spelling.
        map.put("dual_stack_instance::System Threads Pool ActiveThreadsCount", "ActiveThreadsCount");
        map.put("dual_stack_instance::System Threads Pool Thread Pool Usage Rate", "Thread Pool Usage Rate");
        map.put("dual_stack_instance::System Threads Pool Usage Rate", "Usage Rate");
        map.put("dual_stack_instance::System Threads Pool Waiting Tasks Usage Rate", "Waiting Tasks Usage Rate");
        map.put("dual_stack_instance::System Threads Pool Waiting Tasks Count", "WaitingTasksCount");
        map.put("dual_stack_instance::System Threads Pool Waiting Tasks Queue Overflow", "WaitingTasksQueueOverflow");
        map.put("dual_stack_instance::System Threads Pool Waiting Tasks Queue Size", "WaitingTasksQueueSize");
        map.put("dual_stack_instance::Tables Inconsistent Objects", "Tables");
        map.put("dual_stack_instance::Tables for Objects Missing in the Database", "Tables");
        map.put("dual_stack_instance::Tables for Other Checks", "Tables");
        map.put("dual_stack_instance::Views for Inconsistent Objects", "Views");
        map.put("dual_stack_instance::Views for Objects Missing in the Database", "Views");
        map.put("dual_stack_instance::Views for Other Checks", "Views");
        map.put("dual_stack_instance::Virtualization Host Memory Overhead", "Memory Overhead");
        map.put("dual_stack_instance::Virtualization Host Memory Swapped Out", "Memory Swapped Out");
        map.put("dual_stack_instance::Virtualization System Memory Overhead", "Memory Overhead");
        map.put("dual_stack_instance::Virtualization System Memory Swapped Out", "Memory Swapped Out");
        map.put("dual_stack_instance::CUA Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::CUA Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::CUA Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::CUA Buffer Swap", "Swap");
        map.put("dual_stack_instance::Calendar Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Calendar Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Calendar Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Calendar Buffer Swap", "Swap");
        map.put("dual_stack_instance::Exp./ Imp. SHM Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Exp./ Imp. SHM Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Exp./ Imp. SHM Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Exp./ Imp. SHM Buffer Swap", "Swap");
        map.put("dual_stack_instance::Export/import Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Export/import Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Export/import Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Export/import Buffer Swap", "Swap");
        map.put("dual_stack_instance::Field Description Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Field Description Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Field Description Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Field Description Buffer Swap", "Swap");
        map.put("dual_stack_instance::Initial Records Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Initial Records Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Initial Records Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Initial Records Buffer Swap", "Swap");
        map.put("dual_stack_instance::OTR Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::OTR Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::OTR Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::OTR Buffer Swap", "Swap");
        map.put("dual_stack_instance::Program Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Program Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Program Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Program Buffer Swap", "Swap");
        map.put("dual_stack_instance::Screen Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Screen Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Screen Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Screen Buffer Swap", "Swap");
        map.put("dual_stack_instance::Short Name TAB Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Short Name TAB Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Short Name TAB Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Short Name TAB Buffer Swap", "Swap");
        map.put("dual_stack_instance::SingleRecord Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::SingleRecord Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::SingleRecord Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::SingleRecord Buffer Swap", "Swap");
        map.put("dual_stack_instance::TableBuffer Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::TableBuffer Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::TableBuffer Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::TableBuffer Buffer Swap", "Swap");
        map.put("dual_stack_instance::Generic Key Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Generic Key Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Generic Key Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Generic Key Buffer Swap", "Swap");
        map.put("dual_stack_instance::Table Definition Buffer Directory Used", "DirectoryUsed");
        map.put("dual_stack_instance::Table Definition Buffer Hit Ratio", "HitRatio");
        map.put("dual_stack_instance::Table Definition Buffer Space Used", "SpaceUsed");
        map.put("dual_stack_instance::Table Definition Buffer Swap", "Swap");
        map.put("dual_stack_instance::Background Service Utilization", "Utilisation");
        map.put("dual_stack_instance::Dialog Service Queue Length", "QueueLength");
        map.put("dual_stack_instance::Dialog Service Queue Time", "QueueTime");
        map.put("dual_stack_instance::Dialog Service Response Time", "ResponseTime");
        map.put("dual_stack_instance::Dialog Service Utilization", "Utilisation");
        map.put("dual_stack_instance::Enqueue Service Description", "Description");
        map.put("dual_stack_instance::Enqueue Service Status", "Status");
        map.put("dual_stack_instance::Spool Processing Group Adm Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Adm Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Adm Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Processing Group Dsk Group Jobs", "GroupJobs");
        map.put("dual_stack_instance::Spool Processing Group Dsk Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Dsk Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Dsk GroupPages", "GroupPages");
        map.put("dual_stack_instance::Spool Processing Group Dsk Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Processing Group Fro Group Jobs", "GroupJobs");
        map.put("dual_stack_instance::Spool Processing Group Fro Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Fro Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Fro GroupPages", "GroupPages");
        map.put("dual_stack_instance::Spool Processing Group Fro Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Processing Group Pro Group Jobs", "GroupJobs");
        map.put("dual_stack_instance::Spool Processing Group Pro Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Pro Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Pro GroupPages", "GroupPages");
        map.put("dual_stack_instance::Spool Processing Group Pro Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Processing Group Reg Group Jobs", "GroupJobs");
        map.put("dual_stack_instance::Spool Processing Group Reg Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Reg Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Reg GroupPages", "GroupPages");
        map.put("dual_stack_instance::Spool Processing Group Reg Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Processing Group Snm Group Jobs", "GroupJobs");
        map.put("dual_stack_instance::Spool Processing Group Snm Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Snm Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Snm GroupPages", "GroupPages");
        map.put("dual_stack_instance::Spool Processing Group Snm Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Processing Group Tst Group Jobs", "GroupJobs");
        map.put("dual_stack_instance::Spool Processing Group Tst Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Tst Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Tst GroupPages", "GroupPages");
        map.put("dual_stack_instance::Spool Processing Group Tst Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Processing Group Vol Group Jobs", "GroupJobs");
        map.put("dual_stack_instance::Spool Processing Group Vol Max Work Processes", "GroupMaxWPs");
        map.put("dual_stack_instance::Spool Processing Group Vol Minimum Work Processes", "GroupMinWPs");
        map.put("dual_stack_instance::Spool Processing Group Vol GroupPages", "GroupPages");
        map.put("dual_stack_instance::Spool Processing Group Vol Work Processes", "GroupWPs");
        map.put("dual_stack_instance::Spool Service Queue Length", "QueueLength");
        map.put("dual_stack_instance::Spool Service Utilization", "Utilisation");
        map.put("dual_stack_instance::Update Service 1 Queue Time", "QueueTime");
        map.put("dual_stack_instance::Update Service 1 Response Time", "ResponseTime");
        map.put("dual_stack_instance::Update Service 1 Utilization", "Utilisation");
        map.put("dual_stack_instance::Update Service 2 Queue Time", "QueueTime");
        map.put("dual_stack_instance::Update Service 2 Response Time", "ResponseTime");
        map.put("dual_stack_instance::Update Service 2 Utilization", "Utilisation");
        map.put("dual_stack_instance::Server Operating System", "Operating System");
        // The seven HTTP status code entries all resolve to "ResponsesCount", so the status code
        // lives only in the key: both "...200 Response Count" and "...404 Response Count" give the
        // same type.
        map.put("dual_stack_instance::HTTP Provider Request Count", "AllRequestsCount");
        map.put("dual_stack_instance::HTTP Provider 200 Response Count", "ResponsesCount");
        map.put("dual_stack_instance::HTTP Provider 302 Response Count", "ResponsesCount");
        map.put("dual_stack_instance::HTTP Provider 401 Response Count", "ResponsesCount");
        map.put("dual_stack_instance::HTTP Provider 403 Response Count", "ResponsesCount");
        map.put("dual_stack_instance::HTTP Provider 404 Response Count", "ResponsesCount");
        map.put("dual_stack_instance::HTTP Provider 500 Response Count", "ResponsesCount");
        map.put("dual_stack_instance::HTTP Provider 503 Response Count", "ResponsesCount");
        // The Memory Info Service and Memory Service entries share type names, and only Memory
        // Service has the two rate entries.
        map.put("dual_stack_instance::Memory Info Service Allocated Memory", "AllocatedMemory");
        map.put("dual_stack_instance::Memory Info Service Available Memory", "AvailableMemory");
        map.put("dual_stack_instance::Memory Info Service Used Memory", "UsedMemory");
        map.put("dual_stack_instance::Memory Service Allocated Memory", "AllocatedMemory");
        map.put("dual_stack_instance::Memory Service Allocated Memory Rate", "AllocatedMemoryRate");
        map.put("dual_stack_instance::Memory Service Available Memory", "AvailableMemory");
        map.put("dual_stack_instance::Memory Service Used Memory", "UsedMemory");
        map.put("dual_stack_instance::Memory Service Used Memory Rate", "UsedMemoryRate");
        map.put("dual_stack_instance::Aggregated Data Security Service Unsuccessful Logon Attempts Count", "UnsuccessfulLogonAttemptsCount");
        map.put("dual_stack_instance::Web Container Service Request Count", "AllRequestsCount");
        map.put("dual_stack_instance::VM Container Status", "Status");
        // From here on, the enqueue replication, gateway and HANA instance kinds carry only the
        // four host-usage entries.
        map.put("enqueue_replication_server_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("enqueue_replication_server_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("enqueue_replication_server_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("enqueue_replication_server_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("gateway_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("gateway_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("gateway_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("gateway_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("hdb_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("hdb_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("hdb_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("hdb_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        // The Java central services kind has the OS collector, host-usage and virtualization
        // entries, but no plain "Instance" entries like its ABAP counterpart.
        map.put("java_central_services_instance::OS Collector Operating System", "Operating System");
        map.put("java_central_services_instance::OS Collector State", "State");
        map.put("java_central_services_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("java_central_services_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("java_central_services_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("java_central_services_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("java_central_services_instance::Virtualization Host Memory Overhead", "Memory Overhead");
        map.put("java_central_services_instance::Virtualization Host Memory Swapped Out", "Memory Swapped Out");
        map.put("java_central_services_instance::Virtualization System Memory Overhead", "Memory Overhead");
        map.put("java_central_services_instance::Virtualization System Memory Swapped Out", "Memory Swapped Out");
        // The thread pool types for this kind are spaced, such as "Waiting Tasks Queue Overflow",
        // while the dual-stack kind gives "WaitingTasksQueueOverflow", so the same pool value gets
        // a different type string depending on the kind.
        map.put("java_instance::Memory Info Service Allocated Memory", "AllocatedMemory");
        map.put("java_instance::Memory Info Service Available Memory", "AvailableMemory");
        map.put("java_instance::Memory Info Service Used Memory", "UsedMemory");
        map.put("java_instance::Memory Service Allocated Memory", "AllocatedMemory");
        map.put("java_instance::Memory Service Allocated Memory Rate", "AllocatedMemoryRate");
        map.put("java_instance::Memory Service Available Memory", "AvailableMemory");
        map.put("java_instance::Memory Service Used Memory", "UsedMemory");
        map.put("java_instance::Memory Service Used Memory Rate", "UsedMemoryRate");
        map.put("java_instance::System Threads Pool Thread Pool Usage Rate", "Thread Pool Usage Rate");
        map.put("java_instance::System Threads Pool Usage Rate", "Usage Rate");
        map.put("java_instance::System Threads Pool Waiting Tasks Usage Rate", "Waiting Tasks Usage Rate");
        map.put("java_instance::System Threads Pool Waiting Tasks Queue Overflow", "Waiting Tasks Queue Overflow");
        // Five connection pools (ConnectionFactory, DataSource, QueueConnectionFactory, SA Pack,
        // XAConnectionFactory) each map four metrics to shared types. Further down,
        // "RequestsPerSecond" keys sit beside the "per Second" keys, so either spelling resolves
        // to "TimedOutConnectionRequestsPerSecond".
        map.put("java_instance::ConnectionFactory Managed Connections Usage Rate", "ManagedConnectionsUsageRate");
        map.put("java_instance::ConnectionFactory Timed Out Connection Requests", "TimedOutConnectionRequests");
        map.put("java_instance::ConnectionFactory Timed Out Connection Requests per Second", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::ConnectionFactory Waiting for Managed Connection Count", "WaitingForManagedConnectionCount");
        map.put("java_instance::DataSource Managed Connections Usage Rate", "ManagedConnectionsUsageRate");
        map.put("java_instance::DataSource Timed Out Connection Requests", "TimedOutConnectionRequests");
        map.put("java_instance::DataSource Timed Out Connection Requests per Second", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::DataSource Waiting for Managed Connection Count", "WaitingForManagedConnectionCount");
        map.put("java_instance::Java Instance Availability", "Availability");
        map.put("java_instance::Java Instance Description", "Description");
        map.put("java_instance::Java Instance Heartbeat", "Heartbeat");
        map.put("java_instance::Java Instance Log", "Status");
        map.put("java_instance::QueueConnectionFactory Managed Connections Usage Rate", "ManagedConnectionsUsageRate");
        map.put("java_instance::QueueConnectionFactory Timed Out Connection Requests", "TimedOutConnectionRequests");
        map.put("java_instance::QueueConnectionFactory Timed Out Connection Requests per Second", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::QueueConnectionFactory Waiting for Managed Connection Count", "WaitingForManagedConnectionCount");
        map.put("java_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("java_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("java_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("java_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("java_instance::SA Pack Managed Connections Usage Rate", "ManagedConnectionsUsageRate");
        map.put("java_instance::SA Pack Timed Out Connection Requests", "TimedOutConnectionRequests");
        map.put("java_instance::SA Pack Timed Out Connection Requests Per Second", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::SA Pack Waiting for Managed Connection Count", "WaitingForManagedConnectionCount");
        map.put("java_instance::ConnectionFactory Timed Out Connection RequestsPerSecond", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::XAConnectionFactory Timed Out Connection RequestsPerSecond", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::SA Pack Timed Out Connection RequestsPerSecond", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::QueueConnectionFactory Timed Out Connection RequestsPerSecond", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::DataSource Timed Out Connection RequestsPerSecond", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::XAConnectionFactory Managed Connections Usage Rate", "ManagedConnectionsUsageRate");
        map.put("java_instance::XAConnectionFactory Timed Out Connection Requests", "TimedOutConnectionRequests");
        map.put("java_instance::XAConnectionFactory Timed Out Connection Requests per Second", "TimedOutConnectionRequestsPerSecond");
        map.put("java_instance::XAConnectionFactory Waiting for Managed Connection Count", "WaitingForManagedConnectionCount");
        map.put("java_instance::HTTP Provider Request Count", "AllRequestsCount");
        map.put("java_instance::Aggregated Data Security Service Unsuccessful Logon Attempts Count", "UnsuccessfulLogonAttemptsCount");
        map.put("java_instance::Data per Application Service Unsuccessful Logon Attempts Count", "UnsuccessfulLogonAttemptsCount");
        map.put("java_instance::Application Threads Pool Thread Pool Usage Rate", "Thread Pool Usage Rate");
        map.put("java_instance::Application Threads Pool Usage Rate", "Usage Rate");
        map.put("java_instance::Application Threads Pool Waiting Tasks Queue Overflow", "Waiting Tasks Queue Overflow");
        map.put("java_instance::Application Threads Pool Waiting Tasks Usage Rate", "Waiting Tasks Usage Rate");
        // The four master data kinds, and the other, TREX and web dispatcher kinds after them,
        // carry only the host-usage entries, so any other metric on those kinds gets null from
        // this map.
        map.put("master_data_server_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("master_data_server_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("master_data_server_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("master_data_server_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("master_data_import_server_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("master_data_import_server_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("master_data_import_server_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("master_data_import_server_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("master_data_layout_server_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("master_data_layout_server_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("master_data_layout_server_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("master_data_layout_server_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("master_data_syndication_server_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("master_data_syndication_server_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("master_data_syndication_server_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("master_data_syndication_server_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("other_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("other_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("other_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("other_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("trex_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("trex_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("trex_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("trex_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        map.put("web_dispatcher_instance::resident_memory_usage_of_host", "resident_size_used_percentage");
        map.put("web_dispatcher_instance::cpu_usage_of_host", "cpu_util_total");
        map.put("web_dispatcher_instance::total_private_page_memory_usage_on_host", "private_pages_total_kb");
        map.put("web_dispatcher_instance::total_resident_memory_usage_on_host", "resident_size_total_kb");
        
        // Returns the raw map through an unchecked conversion; the caller gets this exact HashMap,
        // not a copy, and it stays changeable.
        return map;
    }


    /**
     * Maps the four sub-kinds left out of RESOURCE_KINDS to their group names by short kind name;
     * "host_os_process" gives "ITSAMOSProcess", and any other kind gets null.
     */
    private static Map<String, String> createInstanceGroupMap() {
        Map<String, String> instanceGroupMap = new HashMap<String, String>();
        instanceGroupMap.put("database_component", "components");
        instanceGroupMap.put("host_file_system", "ITSAMFileSystem");
        instanceGroupMap.put("host_network_port", "ITSAMNetworkPort");
        instanceGroupMap.put("host_os_process", "ITSAMOSProcess");
        return instanceGroupMap;
    }

    /**
     * Gives each of twenty-three short kind names an empty identifier list, so a get for a listed
     * kind returns an empty list, while an unlisted kind returns null from HashMap.get.
     * Arrays.asList(new String[]{}) makes a fixed-size list, so add on any value throws
     * UnsupportedOperationException.
     */
    private static Map<String, List<String>> createCustomIdentifiersMap() {
        Map<String, List<String>> customIdentifiersMap = new HashMap<String, List<String>>();
        // Unlike the other keys here, this one keeps the "sap_" prefix, matching
        // SAP_ADAPTER_INSTANCE_RESOURCE_KIND rather than a short name.
        customIdentifiersMap.put("sap_adapter_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("web_dispatcher_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("trex_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("system", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("other_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_syndication_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_layout_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_import_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("java_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("java_central_services_instance", Arrays.asList(new String[]{}));
        // The three host sub-kinds and the database component have entries here even though
        // RESOURCE_KINDS leaves them out.
        customIdentifiersMap.put("host_os_process", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("host_network_port", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("host_file_system", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("host", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("hdb_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("gateway_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("enqueue_replication_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("dual_stack_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("database_component", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("database", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("abap_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("abap_central_services_instance", Arrays.asList(new String[]{}));
        return customIdentifiersMap;
    }

    /**
     * Returns a new empty HashMap, so EXTERNAL_RELATIONSHIP_MAPPING starts with no entries;
     * nothing in this class fills it.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        return new HashMap<String, List<ExUnoUtils.ExternalRelationship>>();
    }

    /**
     * Builds a new map on every call: seventeen short kind names, each with a list of constant 100
     * percent capacity metrics. Fifteen instance kinds get instance CPU and memory capacity, host
     * gets CPU only, and system gets its own system CPU and memory names. Every metric in one call
     * shares one timestamp.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(final ICollectionResult collectionResult) {
        Map<String, List<IMetric>> generatedMetrics = new HashMap<String, List<IMetric>>();
        // Taken once so that all metrics made by a single call carry the same time; two calls give
        // two different timestamps.
        Date timestamp = new Date();
        // Each list is copied into an ArrayList, so unlike the Arrays.asList lists above a caller
        // can add to or remove from it, and each call makes new metric objects, so a change stays
        // within that call's result.
        generatedMetrics.put("abap_central_services_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("abap_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("dual_stack_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("enqueue_replication_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("gateway_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("hdb_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        // The host kind gets a single metric named "host_cpu_capacity" and no memory capacity
        // entry.
        generatedMetrics.put("host", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("host_cpu_capacity", "Host CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("java_central_services_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("java_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_import_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_layout_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_syndication_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        // The system kind uses "system_cpu_capacity" and "system_memory_capacity" rather than the
        // "instance_" names, so code that searches by metric name has to check for both.
        generatedMetrics.put("system", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("system_cpu_capacity", "CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("system_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("other_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("trex_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("web_dispatcher_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        // The result is owned by the caller; nothing keeps it here, and the next call builds it
        // again from scratch.
        return generatedMetrics;
    }

    /**
     * Public, and builds a new empty map on each call; only the first call, made while the field
     * was being set, is held in CONDITIONAL_REPLACEMENT_METRICS.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return new HashMap<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>>();
    }

    /**
     * Builds the licensing map with one entry; because the field is set at class load, entries
     * added to it later stay in that shared HashMap for as long as the class is loaded.
     */
    private static Map<String, String> getLicensableKindsByMetric() {
        Map<String, String> licensableKindByMetricMap = new HashMap<String, String>();
        // The key is the full prefixed adapter instance kind, not the short name used by the other
        // per-kind maps, and the value is a "|"-joined metric key for that kind.
        licensableKindByMetricMap.put("sap_adapter_instance", "resource_information|licensed_instance_count");
        return licensableKindByMetricMap;
    }

}
