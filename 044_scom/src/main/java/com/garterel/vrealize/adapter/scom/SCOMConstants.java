/*
 * Gathers the SCOM adapter's fixed values: configuration and credential keys, conf and work paths
 * under the adapter home, resource and tag kind names, and metric keys. Static initializers run
 * from top to bottom, with the two static blocks interleaved in place, all when the class first
 * loads. During that load getExternalRelationships builds the shared relationship definitions. It
 * parses a Windows computer's IP property into addresses and ties the computer to external virtual
 * machines with matching addresses. The identifier and credential maps are filled by the closing
 * static block. Each map is a plain HashMap that any caller can modify.
 */
package com.garterel.vrealize.adapter.scom;

import org.apache.commons.validator.routines.InetAddressValidator;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.ExternalRelationshipCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class SCOMConstants {

  public static final String ADAPTER_KIND = "MS_SCOM_ADAPTER";

  public static final String ADAPTER_FOLDER_NAME = "msscom_adapter3";
  public static final String DATA_COLLECTOR_CLASS = "com.garterel.microsoft.scom.DataCollector";
  /**
   * Resolved once at class load by plain string concatenation, so a change to the adapter home
   * after loading is not seen. The trailing separator lets callers append a bare file name, as
   * SCRIPTS_PATH and getMaxObservedFilePath do.
   */
  public static final String CONF_DIRECTORY =
      Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
  public static final String ADAPTER_PROPERTIES_DEFAULT_FILE_NAME = "scom.properties";
  public static final String DB_QUERY_PROPERITES_FILE_NAME = "sql_db.properties";
  public static final String DW_QUERY_PROPERITES_FILE_NAME = "sql_dw.properties";
  public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;
  /**
   * Built the same way as CONF_DIRECTORY, with a trailing separator, but ends in the work folder
   * instead of conf.
   */
  public static final String WORK_DIRECTORY_PATH =
      Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;
  public static final String HOST = "host";
  public static final String DATABASE = "database_name";
  public static final String DATABASE_DP = "database";
  public static final String INSTANCE = "instance";
  public static final String INSTANCE_DP = "instance_or_port";
  public static final String SSL_CONFIG = "ssl_config";
  public static final String SUPPORT_AUTODISCOVERY = "autodiscovery";
  public static final String MAX_EVENTS = "max_events";
  public static final String RESOURCE_TYPE_GUID_WHITELIST = "resource_type_guid_whitelist";
  public static final String RULE_GUID_WHITELIST = "rule_guid_whitelist";
  /**
   * Filled in the static block at the end of the class. Keys are the names used in this adapter's
   * configuration, and values are the matching names on the other side; for example DATABASE
   * "database_name" maps to DATABASE_DP "database". One value is null, and HashMap allows that, so
   * containsKey and get disagree for that key.
   */
  public static final Map<String, String> IDENTIFIERS = new HashMap<>();
  /**
   * Each key maps to itself, so a lookup returns the same name that was asked for.
   */
  public static final Map<String, String> OPTIONAL_IDENTIFIERS = new HashMap<>();

  static {
    OPTIONAL_IDENTIFIERS.put(RESOURCE_TYPE_GUID_WHITELIST, RESOURCE_TYPE_GUID_WHITELIST);
    OPTIONAL_IDENTIFIERS.put(RULE_GUID_WHITELIST, RULE_GUID_WHITELIST);
  }

  public static final String USERNAME = "user";
  public static final String USERNAME_DP = "username";
  public static final String PASSWORD = "password";

  /**
   * Starts empty and is filled in the closing static block: "user" maps to "username" and
   * "password" maps to itself.
   */
  public static final Map<String, String> CREDENTIALS = new HashMap<>();

  public static final String ROOT_ENTITY_TYPES = "root_entity_types";
  public static final String ENTITY_ID = "EntityId";
  public static final String SCOM_SERVER = "SCOMServer";
  public static final String FULL_NAME = "FullName";

  public static final String ACTIVE_DIRECTORY_OU_WHITELIST = "active_directory_ou_whitelist";
  public static final String ACTIVE_DIRECTORY_SITE_WHITELIST = "active_directory_site_whitelist";
  public static final String COLLECT_COMPUTERS_WITHOUT_AD_INFO =
      "collect_computers_without_ad_info";
  public static final String COLLECT_ENTITIES_WITHOUT_COMPUTERS =
      "collect_entities_without_computers";

  public static final String DATABASE_QUERY_FILE = "database_query_file";
  public static final String DATA_WAREHOUSE_QUERY_FILE = "data_warehouse_query_file";
  public static final String QUERY_ENTITY_ID_BATCH_SIZE = "query_entity_id_batch_size";

  public static final String AD_DOMAIN_SERVICES = "Active Directory Domain Services";
  public static final String DFS_SERVICES = "DFS Services";
  public static final String DHCP_SERVERS = "DHCP Servers";
  public static final String DNS_SERVERS = "DNS Servers";
  public static final String EXCHANGE_SERVERS = "Exchange Servers";
  public static final String HYPERV_HOSTS = "Hyper-V Hosts";
  public static final String SHAREPOINT_SERVERS = "SharePoint Servers";
  public static final String SQL_SERVERS = "SQL Servers";
  public static final String TFS_SERVERS = "TFS Servers";
  public static final String WEB_SERVERS = "Web Servers (IIS)";
  public static final String HYPERV_VM_RESOURCES = "Hyper-V Virtual Machines";

  // TAG HANDLING - BEGIN

  public static final List<String> CATEGORY_TAG_KINDS =
      Arrays.asList(
          "Appliances",
          "Applications",
          "Operating Systems",
          "Servers",
          "Services",
          "Virtualization");
  /**
   * Arrays.asList gives a fixed-size list, so add or remove on this or on the other asList
   * constants throws UnsupportedOperationException.
   */
  public static final List<String> RESOURCE_TAG_KINDS =
      Arrays.asList(
          AD_DOMAIN_SERVICES,
          DFS_SERVICES,
          DHCP_SERVERS,
          DNS_SERVERS,
          EXCHANGE_SERVERS,
          HYPERV_HOSTS,
          SHAREPOINT_SERVERS,
          SQL_SERVERS,
          TFS_SERVERS,
          WEB_SERVERS,
          HYPERV_VM_RESOURCES);
  /**
   * Keeps order: the six category kinds come first, then the eleven resource kinds, for seventeen
   * entries. It must stay below both source lists, because a forward reference to them by simple
   * name in a static initializer does not compile.
   */
  public static final List<String> ALL_TAG_KINDS =
      Stream.concat(CATEGORY_TAG_KINDS.stream(), RESOURCE_TAG_KINDS.stream())
          .collect(Collectors.toList());

  // TAG HANDLING - END

  // RESOURCE HANDLING - BEGIN

  public static final String SCOM_CATEGORIES_RESOURCE_KIND = "MSSCOMCategories";
  public static final String SCOM_RESOURCES_RESOURCE_KIND = "MSSCOMResources";

  public static final String SCOM_WINDOWS_HYPERV_VIRTUALMACHINE_RESOURCE_KIND =
      "Microsoft.Windows.HyperV.VirtualMachine";
  public static final String SCOM_WINDOWS_HYPERV_SERVERROLE_RESOURCE_KIND =
      "Microsoft.Windows.HyperV.ServerRole";
  public static final String SCOM_WINDOWS_COMPUTER_RESOURCE_KIND = "Microsoft.Windows.Computer";

  public static final String SCOM_WINDOWS_CLUSTER_RESOURCE_KIND = "Microsoft.Windows.Cluster";
  public static final String SCOM_SQL_SERVER_CLUSTER_RESOURCE_KIND = "SQLServer.Cluster";
  public static final String SCOM_HYPERV_CLUSTER_RESOURCE_KIND = "Hyper-V.Cluster";

  public static final String SCOM_SQL_SERVER_DBENGINE_RESOURCE_KIND =
      "Microsoft.SQLServer.DBEngine";
  public static final String SCOM_SQL_SERVER_DATABASE_RESOURCE_KIND =
      "Microsoft.SQLServer.Database";

  public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "MS SCOMAdapter Instance";

  /**
   * Holds the two kinds that carry tags, categories and resources, as opposed to the SCOM object
   * kinds.
   */
  public static final List<String> TAG_RESOURCE_KINDS =
      Arrays.asList(SCOM_CATEGORIES_RESOURCE_KIND, SCOM_RESOURCES_RESOURCE_KIND);

  /**
   * Holds nine kinds: the adapter instance, seven SCOM object kinds including the Windows cluster,
   * and the two tag kinds. The SQL Server and Hyper-V cluster kinds declared above are not in this
   * list.
   */
  public static final List<String> ALL_RESOURCE_KINDS =
      Arrays.asList(
          ADAPTER_INSTANCE_RESOURCE_KIND,
          SCOM_SQL_SERVER_DATABASE_RESOURCE_KIND,
          SCOM_SQL_SERVER_DBENGINE_RESOURCE_KIND,
          SCOM_WINDOWS_CLUSTER_RESOURCE_KIND,
          SCOM_WINDOWS_COMPUTER_RESOURCE_KIND,
          SCOM_WINDOWS_HYPERV_SERVERROLE_RESOURCE_KIND,
          SCOM_WINDOWS_HYPERV_VIRTUALMACHINE_RESOURCE_KIND,
          SCOM_CATEGORIES_RESOURCE_KIND,
          SCOM_RESOURCES_RESOURCE_KIND);

  public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList("");

  public static final String CLUSTER_CATEGORY_METRIC = "cluster_type";
  public static final String HYPERV_CLUSTER = "Hyper V";
  public static final String SQLSERVER_CLUSTER = "SQL Server";

  public static final String PROPERTY_EVENT_CEILING =
      "maximum_number_of_events_to_return_per_collection";
  public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";
  public static final String MAX_RELATIONSHIPS_PER_COLLECTION =
      "max_relationships_per_collection";
  public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION =
      "initial_max_scripts_per_execution";
  public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION =
      "subsequent_max_scripts_per_execution";

  // END OF RESOURCE HANDLING

  public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

  // AVAILABILITY

  public static final String STATUS_NOT_AVAILABLE = "Unavailable";
  public static final String STATUS_AVAILABLE = "Available";
  /**
   * The part before the pipe names the metric group and the part after it names the metric; the
   * other keys below follow the same pattern.
   */
  public static final String AVAILABILITY_METRIC_KEY = "Status|Availability";
  public static final String STATE_METRIC_KEY = "state";
  public static final String RESOURCE_REQUESTED_METRIC_KEY = "Details|Resource Requested";

  // MAINTENANCE

  public static final String UNDER_MAINTENANCE_METRIC_KEY = "Status|Under Maintenance";
  public static final String MAINTENANCE_START_METRIC_KEY = "Status|Maintenance Start Time";
  public static final String MAINTENANCE_END_METRIC_KEY = "Status|Maintenance End Time";

  /**
   * Built during class initialization. The strings it reads from this class are compile-time
   * constants, so they are already in place whatever their position in the file.
   */
  public static final ExternalRelationshipCollection EXTERNAL_RELATIONSHIP_DEFINITIONS =
      getExternalRelationships();

  @SuppressWarnings("SameParameterValue")
  private static Collection<String> macAddressesStringToCollection(String addressList) {

    Collection<String> macAddresses = new HashSet<>();

    String[] addresses = addressList.split(",");

    for (String address : addresses) {
      // Format MAC Address to VMware
      address = address.replaceAll("-", ":").trim();

      macAddresses.add(address);
    }

    return macAddresses;
  }

  @SuppressWarnings("SameParameterValue")
  private static Collection<String> ipv4AddressesStringToCollection(String addressList) {

    InetAddressValidator inetAddressValidator = InetAddressValidator.getInstance();

    Set<String> validAddresses =
        Arrays.stream(addressList.split(","))
            .map(String::trim)
            .filter(inetAddressValidator::isValidInet4Address)
            .collect(Collectors.toSet());

    return validAddresses;
  }

  /**
   * Creates the collection and registers the Windows computer's "Details|IP Addresses" property as
   * the local side. Its value is turned into keys by ipv4AddressesStringToCollection, and the
   * computer is declared a child of external virtual machines found by either of two IP keys. The
   * MAC relationship info is created here but passed to nothing.
   */
  private static ExternalRelationshipCollection getExternalRelationships() {

    // MAC Addresses (built but not linked to any external relationship)
    RelationshipInfo localRelationshipInfoMac =
        new RelationshipInfo(
            SCOMConstants.ADAPTER_KIND,
            SCOMConstants.SCOM_WINDOWS_COMPUTER_RESOURCE_KIND,
            "Details|MAC Addresses",
            RelationshipInfo.KEY_TYPE.PROPERTY);

    // IP Addresses
    RelationshipInfo localRelationshipInfoIp =
        new RelationshipInfo(
            SCOMConstants.ADAPTER_KIND,
            SCOMConstants.SCOM_WINDOWS_COMPUTER_RESOURCE_KIND,
            "Details|IP Addresses",
            RelationshipInfo.KEY_TYPE.PROPERTY);

    ExternalRelationshipCollection externalRelationshipDefinitions =
        new ExternalRelationshipCollection();

    // withLocal fixes the local resource kind and property, and apply sets the function that turns
    // that property's text into individual keys. The partial definition it returns is then given
    // the external sides.
    ExternalRelationshipCollection.PartialRelationshipDefinition ipRelationshipDefinition =
        externalRelationshipDefinitions
            .withLocal(localRelationshipInfoIp)
            .apply(SCOMConstants::ipv4AddressesStringToCollection);
    // The first external match uses the shared VM-by-IP definition from the core library.
    ipRelationshipDefinition.childOfExternal(RelationshipConstants.VMWARE_VM_BY_IP, true);
    // The second external match points at the ip_address property in the net:4000 group of VMWARE
    // VirtualMachine resources. Each address from the computer's property can then match a VM
    // through either definition.
    ipRelationshipDefinition.childOfExternal(
        new RelationshipInfo(
            "VMWARE", "VirtualMachine", "net:4000|ip_address", RelationshipInfo.KEY_TYPE.PROPERTY),
        true);

    // The definitions are registered inside this collection through withLocal, so returning it
    // carries the IP relationship with it.
    return externalRelationshipDefinitions;
  }

  /**
   * Builds the per-instance file path from the conf directory, the identifier, an underscore, the
   * adapter kind and a fixed suffix. For example, identifier 7 gives CONF_DIRECTORY +
   * "7_MS_SCOM_ADAPTER_max_observations.moar". A negative identifier keeps its sign, as in
   * "-3_...".
   */
  public static String getMaxObservedFilePath(int identifier) {
    StringBuilder pathBuilder = new StringBuilder();
    pathBuilder.append(SCOMConstants.CONF_DIRECTORY);
    pathBuilder.append(identifier);
    pathBuilder.append("_");
    pathBuilder.append(SCOMConstants.ADAPTER_KIND);
    pathBuilder.append("_max_observations.moar");

    return pathBuilder.toString();
  }

  private static Map<String, List<String>> getMetricsToObserve() {

    Map<String, List<String>> metricToObserverMap = new HashMap<>();

    return metricToObserverMap;
  }

  private static Map<String, String> createGroupMap() {

    Map<String, String> groupMap = new HashMap<>();
    groupMap.put("microsoft_sql_server_database::availability", "Status");
    groupMap.put("microsoft_sql_server_database::entity_full_name", "Details");
    groupMap.put("microsoft_sql_server_database::health_state", "Status");
    groupMap.put("microsoft_sql_server_database::under_maintenance", "Status");
    groupMap.put("microsoft_sql_server_dbengine::availability", "Status");
    groupMap.put("microsoft_sql_server_dbengine::entity_full_name", "Details");
    groupMap.put("microsoft_sql_server_dbengine::health_state", "Status");
    groupMap.put("microsoft_sql_server_dbengine::under_maintenance", "Status");
    groupMap.put("microsoft_windows_cluster::availability", "Status");
    groupMap.put("microsoft_windows_cluster::cluster_type", "Details");
    groupMap.put("microsoft_windows_cluster::entity_full_name", "Details");
    groupMap.put("microsoft_windows_cluster::health_state", "Status");
    groupMap.put("microsoft_windows_cluster::under_maintenance", "Status");
    groupMap.put("microsoft_windows_computer::availability", "Status");
    groupMap.put("microsoft_windows_computer::entity_full_name", "Details");
    groupMap.put("microsoft_windows_computer::health_state", "Status");
    groupMap.put("microsoft_windows_computer::under_maintenance", "Status");
    groupMap.put("microsoft_windows_hyperv_serverrole::availability", "Status");
    groupMap.put("microsoft_windows_hyperv_serverrole::entity_full_name", "Details");
    groupMap.put("microsoft_windows_hyperv_serverrole::health_state", "Status");
    groupMap.put("microsoft_windows_hyperv_serverrole::under_maintenance", "Status");
    groupMap.put("microsoft_windows_hyperv_virtualmachine::availability", "Status");
    groupMap.put("microsoft_windows_hyperv_virtualmachine::entity_full_name", "Details");
    groupMap.put("microsoft_windows_hyperv_virtualmachine::health_state", "Status");
    groupMap.put("microsoft_windows_hyperv_virtualmachine::under_maintenance", "Status");
    return groupMap;
  }

  static {
    // Runs after every field above it has been initialized, so both maps already exist here. HOST
    // and SSL_CONFIG map to themselves, while DATABASE and INSTANCE map to their _DP names.
    IDENTIFIERS.put(HOST, SCOMConstants.HOST);
    IDENTIFIERS.put(DATABASE, DATABASE_DP);
    IDENTIFIERS.put(INSTANCE, INSTANCE_DP);
    IDENTIFIERS.put(SSL_CONFIG, SSL_CONFIG);
    // Stored with a null value, so a caller must check for null before using the mapped name.
    IDENTIFIERS.put(SUPPORT_AUTODISCOVERY, null);
    IDENTIFIERS.put(MAX_EVENTS, MAX_EVENTS);

    // Fills CREDENTIALS. USERNAME maps to a different name, while PASSWORD maps to itself.
    CREDENTIALS.put(USERNAME, USERNAME_DP);
    CREDENTIALS.put(PASSWORD, PASSWORD);
  }
}
