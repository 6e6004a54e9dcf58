package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.jboss.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TO CHANGE/OVERWRITE LOGIC FOUND IN THIS FILE: SEE THE FOLLOWING FILE FOR METHODS TO OVERWRITE <br>
 * @see CustomConstantsLogic <br>
 */
@SuppressWarnings({"Duplicates", "SpellCheckingInspection", "ConstantConditions"})
public class JBossConstants {

    // Custom logic for adapter (extend from this logic class to replace any methods in generated code)
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    // Unique Adapter Type (Required) there must not be any spaces in this string
    public static final String ADAPTER_KIND = "JBOSS_ADAPTER";

    // Adapter folder name (Required under Constructor) | there must not be any spaces in this string
    public static final String ADAPTER_FOLDER_NAME = "jboss_adapter3";

    // The data collector that will be used to collect data
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.rh.jboss.RhJbossDataCollector";

    // REQUIRED exUno utility field that must be set to the prefix used for metric group container tags. The value should be set to some
    // unique string characters that will not appear in the keys of JSON object in metric observations.
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    // Output location for final max observation metrics (Required)
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;

    // Name of the adapter properties file
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "jboss.properties";

    // Directory containing the adapter scripts
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    // Path to location where exUno will output work files (Required)
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    // --------------------------- IDENTIFIER CONSTANTS -------------------------
    // The identifier the uniquely identifies resources across multiple instances of the target system (Required)
    // Resources with this identifier should NEVER change
    public static final String GLOBAL_RESOURCE_IDENTIFIER = "adapter_instance_id";

    // System identifiers as seen in your exUno bundle or framework (Required)
    public static final String HOST = "jmx_service_url";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

    // Constant string lists used for easier identifier management (Required)
    public static final List<String> REQUIRED_IDENTIFIERS = Collections.singletonList(HOST);
    public static final List<String> OPTIONAL_IDENTIFIERS = Collections.singletonList(SUPPORT_AUTODISCOVERY);
    public static final List<String> IDENTIFIERS = Arrays.asList(HOST, SUPPORT_AUTODISCOVERY);

    // ------------------------- CREDENTIAL CONSTANTS ---------------------------
    // Credential keys as seen in your exUno bundle or framework (Required)
    public static final String JMX_USERNAME = "jmx_username";
    public static final String JMX_PASSWORD = "jmx_password";
    public static final List<String> CREDENTIALS = Arrays.asList(JMX_USERNAME, JMX_PASSWORD);

    // Custom Resource Kind Identifier List. The key is the resource Kind and the Value will be the identifiers that will be used to create a unique identifier for this object. The Identifiers list should contain String that identify a set of required and optional identifiers for a resource kind.
    public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

    // ---------------------------- RESOURCE KINDS ------------------------------
    // Constant string lists used for easier resource kind management
    //  adapter exUno runtime resource kinds
    public static final String TRUE_VISIBILITY_RESOURCE_KIND = "true_visibility_licensing";

    // adapter exUno native resource kinds
    public static final String WEB_RESOURCE_KIND =  "jboss_web";
    public static final String THREADING_RESOURCE_KIND =  "jboss_threading";
    public static final String THREAD_POOL_RESOURCE_KIND =  "jboss_thread_pool";
    public static final String SERVLET_RESOURCE_KIND =  "jboss_servlet";
    public static final String SERVER_RESOURCE_KIND =  "jboss_server";
    public static final String RUNTIME_RESOURCE_KIND =  "jboss_runtime";
    public static final String OPERATING_SYSTEM_RESOURCE_KIND =  "jboss_operating_system";
    public static final String MEMORY_POOL_RESOURCE_KIND =  "jboss_memory_pool";
    public static final String MEMORY_RESOURCE_KIND =  "jboss_memory";
    public static final String HTTP_SOCKET_RESOURCE_KIND =  "jboss_http_socket";
    public static final String GARBAGE_COLLECTOR_RESOURCE_KIND =  "jboss_garbage_collector";
    public static final String DATASOURCE_RESOURCE_KIND =  "jboss_datasource";
    public static final String JBOSS_TAG =  "jboss_tag";
    public static final String JBOSS_VM_TAG =  "jboss_vm_tag";
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND =  "jboss_adapter_instance";

    // Map containing the [Resource kind to retain on, the aggregate setting for instanced groups] (Required: internal map can be empty)
    // Groups of type Relationship should NOT be included in this map
    public static final Map<String, Boolean> RETAIN_INSTANCED_GROUPS_MAP = createRetainInstancedGroupsMap();

    // A list of resource kinds that hold conainer tags of the system (Required: list can be empty)
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(JBOSS_TAG, JBOSS_VM_TAG);

    // List of resource kinds the adapter instance will create, in order of what is expected to be created first. This ordering is important to ensure certain types
    // Note: All resources that define external relationships must be included in this set and listed before their parent type
    // such as switch ports and blades must be created before their parent
    // However resources extended on identifiers of other exUno resources do not need to be listed
    // switch port relies on switch, but uses newSwitch.id as an identifier.
    // Listing order should usually follow from base entities to end points. There may be cases that doesn't hold true such as containers
    public static final List<String> RESOURCE_KINDS = Arrays.asList(ADAPTER_INSTANCE_RESOURCE_KIND, DATASOURCE_RESOURCE_KIND, SERVER_RESOURCE_KIND, SERVLET_RESOURCE_KIND);

    // Adapter kind and resource(version) licence requirement
    public static final List<String> LICENSED_KINDS = Arrays.asList(SERVER_RESOURCE_KIND);

    // A list of metrics by resource that are reported as licensable by a value of -1
    // These values will be used to access the license reporting object of the resource kind passed in below (Required: can be empty)
    // <"metric string name", "resource_kind this metric was created on">
    public static final Map<String, String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();

    // A list of excluded resource kinds
    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList(MEMORY_RESOURCE_KIND, OPERATING_SYSTEM_RESOURCE_KIND, RUNTIME_RESOURCE_KIND, THREADING_RESOURCE_KIND);

    // --------------------------- PROPERTY MAPPINGS -----------------------------
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    public static final Map<String, String> TYPE_MAPPING = createTypeMap();
    public static final Map<String, Set<String>> PROPERTIES_MAPPING = createPropertyMap();
    public static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    // Threshold and notification settings
    // Minimum severity of exUno events to convert to vR notifications
    // Minimum severity of host and event mapping to alter resource metrics in vR
    // Note: the value assigned is the minimum for inclusion in the threshold
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();

    // Converting exUno Events to Notification Events (and back)
    // Set this mapping to a list of valid exUno alerts (i.e. "memory_hogging_process_high") that will result in a Notifications event instead of the normal generated Alert
    // The events in this mapping will still be available on the object but a new NOTIFICATION alert will also be generated
    public static final List<String> EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS = CUSTOM_CONSTANTS.getExUnoNotificationAlerts();

    // Adapter property to read max events per collection (Required)
    // (this sets the ICollectionResult EventConstraints max event count)
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

    // Adapter properties considered global that are required for the adapter to function (Required)
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

    // Script execution tuning
    public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";
    public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";

    // List of metrics that should only be observed by the MOAR algorithm WITHOUT ever being emitted (Required)
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

    // Current file path where you want max observation metrics to be stored
    public static String getMaxObservedFilePath(int adapterId) {
        return CONF_DIRECTORY + adapterId + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    //----------------------------------- HELPER METHODS -------------------------------------------


    /**
     * Creation of the group mapping from metric keys to metric group names, extended by the custom group maps.
     * @return The group mapping
     */
    private static Map<String, String> createGroupMap() {
        Map<String, String> map = new HashMap<>();
        map.put("datasource::active_connection_count", "Network");
        map.put("datasource::available_connection_count", "Network");
        map.put("datasource::average_blocking_time", "Details");
        map.put("datasource::average_creation_time", "Details");
        map.put("datasource::created_count", "Network");
        map.put("datasource::destroyed_count", "Network");
        map.put("datasource::idle_connection_count", "Network");
        map.put("datasource::in_use_count", "Network");
        map.put("datasource::jboss_server_parent", "relationships");
        map.put("datasource::max_creation_time", "Details");
        map.put("datasource::max_used_count", "Network");
        map.put("datasource::max_wait_count", "Network");
        map.put("datasource::max_wait_time", "Details");
        map.put("datasource::name", "Details");
        map.put("datasource::percent_in_use", "Network");
        map.put("datasource::timed_out_count", "Network");
        map.put("datasource::total_blocking_time", "Details");
        map.put("datasource::total_creation_time", "Details");
        map.put("datasource::wait_count", "Network");
        map.put("garbage_collector::collection_count_since_last", "Details");
        map.put("garbage_collector::collection_time_since_last", "Details");
        map.put("garbage_collector::is_valid", "Details");
        map.put("garbage_collector::jboss_server_parent", "relationships");
        map.put("garbage_collector::mem_pool_names", "Memory");
        map.put("garbage_collector::name", "Details");
        map.put("http_socket::bound", "Network");
        map.put("http_socket::bound_address", "Network");
        map.put("http_socket::bound_port", "Network");
        map.put("http_socket::client_mappings", "Network");
        map.put("http_socket::fixed_port", "Network");
        map.put("http_socket::jboss_server_parent", "relationships");
        map.put("http_socket::name", "Details");
        map.put("http_socket::port", "Network");
        map.put("http_socket::protocol", "Network");
        map.put("memory::jboss_server_parent", "relationships");
        map.put("memory::jvm_committed", "Memory");
        map.put("memory::jvm_initial_allocation", "Memory");
        map.put("memory::jvm_max", "Memory");
        map.put("memory::jvm_usage", "Memory");
        map.put("memory::object_pending_finalization_count", "Memory");
        map.put("memory_pool::committed_mem_pool", "Memory");
        map.put("memory_pool::current_mem_pool", "Memory");
        map.put("memory_pool::init_mem_pool", "Memory");
        map.put("memory_pool::jboss_server_parent", "relationships");
        map.put("memory_pool::max_mem_pool", "Memory");
        map.put("memory_pool::name", "Details");
        map.put("memory_pool::type", "Memory");
        map.put("operating_system::arch", "Details");
        map.put("operating_system::available_processors", "CPU");
        map.put("operating_system::free_physical_mem_size", "Memory");
        map.put("operating_system::jboss_server_parent", "relationships");
        map.put("operating_system::name", "Details");
        map.put("operating_system::process_cpu_time_since_last", "CPU");
        map.put("operating_system::system_load_average", "CPU");
        map.put("operating_system::version", "Details");
        map.put("runtime::boot_class_path", "Details");
        map.put("runtime::boot_class_path_supported", "Details");
        map.put("runtime::class_path", "Details");
        map.put("runtime::input_arguments", "Details");
        map.put("runtime::jboss_server_parent", "relationships");
        map.put("runtime::library_path", "Details");
        map.put("runtime::management_spec_version", "Details");
        map.put("runtime::name", "Details");
        map.put("runtime::spec_name", "Details");
        map.put("runtime::spec_vendor", "Details");
        map.put("runtime::spec_version", "Details");
        map.put("runtime::start_time", "Details");
        map.put("runtime::uptime", "Details");
        map.put("runtime::uptime_delta", "Details");
        map.put("runtime::uptime_interval", "Details");
        map.put("runtime::vm_name", "Details");
        map.put("runtime::vm_vendor", "Details");
        map.put("runtime::vm_version", "Details");
        map.put("server::build_id", "Details");
        map.put("server::collection_count_since_last", "garbage_collector");
        map.put("server::collection_time_since_last", "garbage_collector");
        map.put("server::host", "Details");
        map.put("server::jboss_datasource_child", "relationships");
        map.put("server::jboss_memory_child", "relationships");
        map.put("server::jboss_operating_system_child", "relationships");
        map.put("server::jboss_runtime_child", "relationships");
        map.put("server::jboss_servlet_child", "relationships");
        map.put("server::jboss_threading_child", "relationships");
        map.put("server::launch_type", "Details");
        map.put("server::management_major_version", "Details");
        map.put("server::management_micro_version", "Details");
        map.put("server::management_minor_version", "Details");
        map.put("server::memory_jvm_committed", "memory");
        map.put("server::memory_jvm_initial_allocation", "memory");
        map.put("server::memory_jvm_max", "memory");
        map.put("server::memory_jvm_usage", "memory");
        map.put("server::memory_object_name", "memory");
        map.put("server::memory_object_pending_finalization_count", "memory");
        map.put("server::name", "Details");
        map.put("server::namespaces", "Details");
        map.put("server::operating_system_arch", "operating_system");
        map.put("server::operating_system_available_processors", "operating_system");
        map.put("server::operating_system_free_physical_mem_size", "operating_system");
        map.put("server::operating_system_name", "operating_system");
        map.put("server::operating_system_object_name", "operating_system");
        map.put("server::operating_system_process_cpu_time", "operating_system");
        map.put("server::operating_system_process_cpu_time_since_last", "operating_system");
        map.put("server::operating_system_system_load_average", "operating_system");
        map.put("server::operating_system_version", "operating_system");
        map.put("server::process_type", "Details");
        map.put("server::product_name", "Details");
        map.put("server::product_version", "Details");
        map.put("server::product_version_number", "Details");
        map.put("server::profile_name", "Details");
        map.put("server::release_code_name", "Details");
        map.put("server::release_version", "Details");
        map.put("server::running_mode", "Details");
        map.put("server::runtime_boot_class_path", "runtime");
        map.put("server::runtime_boot_class_path_supported", "runtime");
        map.put("server::runtime_class_path", "runtime");
        map.put("server::runtime_input_arguments", "runtime");
        map.put("server::runtime_library_path", "runtime");
        map.put("server::runtime_management_spec_version", "runtime");
        map.put("server::runtime_name", "runtime");
        map.put("server::runtime_object_name", "runtime");
        map.put("server::runtime_spec_name", "runtime");
        map.put("server::runtime_spec_vendor", "runtime");
        map.put("server::runtime_spec_version", "runtime");
        map.put("server::runtime_start_time", "runtime");
        map.put("server::runtime_uptime", "runtime");
        map.put("server::runtime_uptime_delta", "runtime");
        map.put("server::runtime_uptime_interval", "runtime");
        map.put("server::runtime_vm_name", "runtime");
        map.put("server::runtime_vm_vendor", "runtime");
        map.put("server::runtime_vm_version", "runtime");
        map.put("server::schema_locations", "Details");
        map.put("server::server_state", "Details");
        map.put("server::started", "Details");
        map.put("server::threading_current_thread_cpu_time_since_last", "threading");
        map.put("server::threading_current_thread_user_time_since_last", "threading");
        map.put("server::threading_daemon_thread_count", "threading");
        map.put("server::threading_object_name", "threading");
        map.put("server::threading_peak_thread_count", "threading");
        map.put("server::threading_started_thread_rate_since_last", "threading");
        map.put("server::threading_thread_count", "threading");
        map.put("server::threading_total_started_thread_count", "threading");
        map.put("servlet::average_response_time", "Details");
        map.put("servlet::deployment_name", "Details");
        map.put("servlet::jboss_server_parent", "relationships");
        map.put("servlet::load_time", "Details");
        map.put("servlet::max_time", "Details");
        map.put("servlet::min_time", "Details");
        map.put("servlet::name", "Details");
        map.put("servlet::processing_time_since_last", "Details");
        map.put("servlet::request_count", "Details");
        map.put("thread_pool::active_count", "CPU");
        map.put("thread_pool::completed_task_count", "CPU");
        map.put("thread_pool::current_thread_count", "CPU");
        map.put("thread_pool::jboss_server_parent", "relationships");
        map.put("thread_pool::keep_alive_time", "CPU");
        map.put("thread_pool::largest_thread_count", "CPU");
        map.put("thread_pool::max_threads", "CPU");
        map.put("thread_pool::name", "Details");
        map.put("thread_pool::queue_size", "CPU");
        map.put("thread_pool::rejected_count", "CPU");
        map.put("thread_pool::task_count", "CPU");
        map.put("thread_pool::thread_factory", "CPU");
        map.put("threading::current_thread_cpu_time", "CPU");
        map.put("threading::current_thread_user_time", "CPU");
        map.put("threading::daemon_thread_count", "CPU");
        map.put("threading::jboss_server_parent", "relationships");
        map.put("threading::peak_thread_count", "CPU");
        map.put("threading::started_thread_rate", "CPU");
        map.put("threading::thread_count", "CPU");
        map.put("threading::total_started_thread_count", "CPU");
        map.put("web::active_sessions", "Network");
        map.put("web::context_root", "Network");
        map.put("web::duplicated_session_ids", "Network");
        map.put("web::expired_sessions", "Network");
        map.put("web::jboss_server_parent", "relationships");
        map.put("web::max_active_sessions", "Network");
        map.put("web::name", "Details");
        map.put("web::rejected_sessions", "Network");
        map.put("web::session_avg_alive_time", "Network");
        map.put("web::session_max_alive_time", "Network");
        map.put("web::sessions_created", "Network");
        map.put("web::virtual_host", "Network");
        return CUSTOM_CONSTANTS.addCustomGroupMaps(map);
    }

    /**
     * Creation of the property mapping from one string identifier to a set of new identifiers that should be included in it's tag representation
     * @return The property mapping
     */
    private static Map<String, Set<String>> createPropertyMap() {
        return new HashMap<>();
    }

    /**
     * Creation of the property type mapping from one string identifier to a different type. The key is the metric name and the value is the data type of the metric such as [String or Float] etc.
     * @return The type mapping
     */
    private static Map<String, String> createTypeMap() {
        return new HashMap<>();
    }

    /**
     * Creation of the instance host system identifiers required to generator a relationship between a parent and child through these instance identifier for the parent
     * @return The instance host mapping
     */
    private static Map<String, String> createInstanceGroupMap() {
        return new HashMap<>();
    }

    /**
     * Create custom identifier map that maps a resource kind to a list of custom identifiers. i.e. (key) adapter instance to (value) [name, os_version]
     * @return map of key, value where key = resource kind and value is a list of custom identifiers
     */
    private static Map<String, List<String>> createCustomIdentifiersMap() {
        Map<String, List<String>> map = new HashMap<>();
        map.put("web", Arrays.<String>asList());
        map.put("threading", Arrays.<String>asList());
        map.put("thread_pool", Arrays.<String>asList());
        map.put("servlet", Arrays.<String>asList());
        map.put("server", Arrays.<String>asList());
        map.put("runtime", Arrays.<String>asList());
        map.put("operating_system", Arrays.<String>asList());
        map.put("memory_pool", Arrays.<String>asList());
        map.put("memory", Arrays.<String>asList());
        map.put("http_socket", Arrays.<String>asList());
        map.put("garbage_collector", Arrays.<String>asList());
        map.put("datasource", Arrays.<String>asList());
        return map;
    }

    /**
     * Creates a map that will help us defined a resources relationship where `parent`.childKey -> `targetKind`.childKey
     * @return Map of key = resource kind, value = the list of external relationships for that kind
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        Map<String, List<ExUnoUtils.ExternalRelationship>> map = new HashMap<>();
        map.put(SERVER_RESOURCE_KIND, new ArrayList<>(Arrays.asList(
          new ExUnoUtils.ExternalRelationship(SERVER_RESOURCE_KIND,
                  "",
                  false,
                  "",
                  "",
                  true,
                  false,
                  "Details|host",
                  false,
                  "Details|host",
                  false,
                  false))));
        return map;
    }

    /**
     * Return the map of all metrics [key] generated on a given resource and the list of generated metrics.
     * @return The generated metrics by key (currently empty)
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(ICollectionResult results) {
        Map<String, List<IMetric>> map = new HashMap<>();
        final Date now = new Date();
        return map;
    }

    /**
     * Method that returns a map of a "metricKey : conditional replacement metric definition" that let us define alternative metric groups based on a certain condition relative to the default metricKey.
     * @return Map of a "metricKey : conditional replacement metric definition"
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return new HashMap<>();
    }

    /**
     * Method that returns a map of  VR Licensable objects with the metric string values and the key of the resource that they were created from. This avoid the reading in of a metric value that was not reported as a actual value but as a place holder to let the user know that a license was required
     * @return Map of LICENSABLE VR Objects to flag and the metric string values
     */
    private static Map<String, String> getLicensableKindsByMetric() {
        return new HashMap<>();
    }

    /**
     * Creation of the retain instanced groups map
     * @return The retain instanced groups map
     */
    private static Map<String, Boolean> createRetainInstancedGroupsMap() {
        Map<String, Boolean> map = new HashMap<>();
        map.put("garbage_collector", true);
        map.put("http_socket", true);
        map.put("memory_pool", true);
        map.put("thread_pool", true);
        map.put("web", true);
        return map;
    }

    /**
     * A map containing metrics that will tune some of the metric settings during collection. Allows for enabling / disabling the logging of a given metric and enabling
     * or disabling MOAR's observe ability for a metric.
     *
     * @return A map of metrics to tune
     */
    private static Map<String, List<String>> getMetricsToObserve() {
        Map<String, List<String>> map = new HashMap<>();
        return map;
    }
}
