package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.sap.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomConstantsLogic;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SAPConstants {
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    public static final String ADAPTER_KIND = "SAPAdapter";
    public static final String ADAPTER_FOLDER_NAME = "sap_adapter";

    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "sap.properties";
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    public static final String HOST = "host_name";
    public static final String SEARCH_DOMAIN = "search_domain";
    public static final String SSL_CONFIG = "ssl_config";
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";
    public static final String ORACLE_DATABASE_RELATIONSHIP_MODE = "oracle_database_relationship_mode";

    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(HOST, SSL_CONFIG);
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(SEARCH_DOMAIN, SUPPORT_AUTODISCOVERY, ORACLE_DATABASE_RELATIONSHIP_MODE);
    public static final List<String> IDENTIFIERS = Arrays.asList(HOST, SEARCH_DOMAIN, SSL_CONFIG, SUPPORT_AUTODISCOVERY, ORACLE_DATABASE_RELATIONSHIP_MODE);

    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final List<String> CREDENTIALS = Arrays.asList(USERNAME, PASSWORD);

    public static final Map<String, List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();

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
    public static final String SAP_RELATED_VM_TAG = "sap_related_vm_tag";
    // END - TAG RESOURCE KINDS

    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "sap_adapter_instance"; // Don't change
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(SAP_RELATED_OBJECTS, SAP_RELATED_VM_TAG);
    public static final List<String> RESOURCE_KINDS = Arrays.asList(SAP_ADAPTER_INSTANCE_RESOURCE_KIND, ABAP_CENTRAL_SERVICES_INSTANCE_RESOURCE_KIND, ABAP_INSTANCE_RESOURCE_KIND, DATABASE_RESOURCE_KIND, DUAL_STACK_INSTANCE_RESOURCE_KIND, ENQUEUE_REPLICATION_SERVER_INSTANCE_RESOURCE_KIND, GATEWAY_INSTANCE_RESOURCE_KIND, HDB_INSTANCE_RESOURCE_KIND, HOST_RESOURCE_KIND, JAVA_CENTRAL_SERVICES_INSTANCE_RESOURCE_KIND, JAVA_INSTANCE_RESOURCE_KIND, MASTER_DATA_IMPORT_SERVER_INSTANCE_RESOURCE_KIND, MASTER_DATA_LAYOUT_SERVER_INSTANCE_RESOURCE_KIND, MASTER_DATA_SERVER_INSTANCE_RESOURCE_KIND, MASTER_DATA_SYNDICATION_SERVER_INSTANCE_RESOURCE_KIND, OTHER_INSTANCE_RESOURCE_KIND, SYSTEM_RESOURCE_KIND, TREX_INSTANCE_RESOURCE_KIND, WEB_DISPATCHER_INSTANCE_RESOURCE_KIND, ADAPTER_INSTANCE_RESOURCE_KIND);

    // LICENSING
    public static final List<String> LICENSED_KINDS = Arrays.asList();

    public static final Map<String, String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();
    // END - LICENSING

    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

    public static final Map<String, String> GROUP_MAPPING = createGroupMap();
    public static final Map<String, String> TYPE_MAPPING = createTypeMap();
    public static final Map<String, String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();
    public static final Map<String, List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    // Event Thresholds
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt(); // *DO NOT CHANGE*
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt(); // *DO NOT CHANGE*
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt(); // *DO NOT CHANGE*
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt(); // *DO NOT CHANGE*

    public static final String NOTIFICATION_EVENT_ID = "Notification"; // *DO NOT CHANGE*

    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    public static String getMaxObservedFilePath(int resourceId)
    {
        return SAPConstants.CONF_DIRECTORY + resourceId + "_" + SAPConstants.ADAPTER_KIND + "_max_observations.moar";
    }

    private static Map<String, List<String>> getMetricsToObserve()
    {
        return new HashMap<>();
    }
}
