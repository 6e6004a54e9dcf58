/*
 * Gathers the adapter's fixed names and lookup tables: identifiers, instance-property keys, the
 * oem.properties keys that GlobalProperties reads, and file paths built from the adapter home
 * directory. Private factory methods build three tables once, during class initialization:
 * relationship names mapped to direction labels, grouping names mapped to sets of resource kinds,
 * and a list of words with fixed capitalization. Both maps are wrapped as unmodifiable, and the
 * list has a fixed size.
 */
package com.garterel.vrealize.adapter.oem;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class OEMConstants {
	//Basic
	public static final String ADAPTER_KIND_KEY					= "OEM_ADAPTER";
	public static final String OEM_ADAPTER_FOLDER_NAME				= "oem_adapter3";

	//File system
	public static final String AUX_FOLDER							= getAdapterHome() + File.separator + OEM_ADAPTER_FOLDER_NAME + File.separator;
	public static final String WORK_FOLDER							= AUX_FOLDER + "work" + File.separator;
	public static final String CONF_FOLDER							= AUX_FOLDER + "conf" + File.separator;
	public static final String CONFIG_FILE							= CONF_FOLDER + "oem.properties";
	public static final String DESCRIBE_XML							= CONF_FOLDER + "describe.xml";

	//Resource Kind Keys
	public static final String CONTAINER_RESOURCE_KIND				= "OEM Entity Status";
	public static final String HOST_RESOURCE_KIND					= "host";
	public static final String ALL_VMWARE_HOSTS_UNDER_OEM			= "VMWare VMs hosting: OEM Monitored Hosts";

	//Adapter (instance) Properties
	public static final String TARGET_IDENTIFIER                   = "TARGET_NAME";
	public static final String TARGET_IDENTIFIER_NAME              = "Target Name";
	public static final String MONITORED_BY_IDENTIFIER             = "MONITORED_BY";
	public static final String MONITORED_BY_IDENTIFIER_NAME        = "Monitored By";
	public static final String JDBC_URL							= "URL";
	public static final String ALLOWED_RESOURCE_KIND_GROUPING		= "RESOURCE_KINDS";
	/**
	 * ALL_GROUPING's text is also a key of RESOURCE_KIND_GROUPS, while CUSTOM_GROUPING's text is
	 * not a key there.
	 */
	public static final String CUSTOM_GROUPING						= "Use oem.properties";
	public static final String ALL_GROUPING							= "All resource kinds";
	public static final String TIMEZONE								= "TIMEZONE";
	public static final String NO_TIMEZONE							= "Do not use time zone";
	public static final String SUPPORT_LIFECYCLE_MP					= "SUPPORT_LIFECYCLE_MP";
	public static final String SUPPORT_AUTODISCOVERY				= "SUPPORT_AUTODISCOVERY";
	public static final String COLLECT_INCIDENTS					= "COLLECT_INCIDENTS";
	public static final String OEM_TARGET_GROUPS_FOR_COLLECTION 	= "OEM_TARGET_GROUPS";
	public static final String USERNAME								= "USER";
	public static final String UI_HOSTNAME                          = "UI_HOSTNAME";
	public static final String PASSWORD								= "PASSWORD";
	public static final String API_USERNAME							= "api_username";
	public static final String API_PASSWORD							= "api_password";
	public static final String ASSOCIATION_BLACK_LIST               = "ASSOCIATION_BLACK_LIST";

	public static final String ORACLE_DRIVER						= "oracle.jdbc.driver.OracleDriver";

	//Property names
	public static final String PROPERTY_ALLOWED_RESOURCE_KINDS 		= "allowedResourceKinds";
	public static final String PROPERTY_RESOURCE_UP_STATUSES 		= "resourceUpStatuses";
	public static final String PROPERTY_SCHEMA						= "schema";

	public static final String PROPERTY_DISCOVER_BY_HOSTS			= "discoverByHosts";


	//OEM Related Constants
	public static final Integer maxConnectionNum = 5;
	public static final Integer maxWaitForConnection = 5;

	//Set limit for metric values
	public static final int COLLECTED_DATAPOINTS_THRESHOLD = 50000;



	/**
	 * Calling put or remove on either map throws UnsupportedOperationException.
	 */
	public static final Map<String, String> ASSOCIATION_TYPES= createAssociationsMap();
	public static final Map<String, Set<String>> RESOURCE_KIND_GROUPS = createResourceKindGroups();

	public static final List<String> WORDS_WITH_NONSTANDARD_CAPITALIZATION = createWordsWithNonstandardCapitalizationList();

	public static final String ALLOWED_RESOURCE_GROUPS_FILE = "resourceGroups.conf";
	public static final String WHITELIST_COLUMN_SEPARATOR = "|";
	/**
	 * The separator escaped for regular expressions: passing a bare "|" to String.split would be
	 * an empty alternation and split between every character.
	 */
	public static final String ESCAPED_WHITELIST_COLUMN_SEPARATOR = "\\|";
	public static final String WHITELIST_ROW_SELECTION = "X";
	public static final String WHITELIST_COMMENT_CHAR = "#";

	/**
	 * Allowed values of updateOEMHostToVMRelationships; GlobalProperties compares them ignoring
	 * case and falls back to ON_FIRST_COLLECTION for any other text.
	 */
	public static final String ALWAYS = "always";
	public static final String NEVER = "never";
	public static final String ON_FIRST_COLLECTION = "onFirstCollection";

	/**
	 * Uses the ADAPTER_HOME system property first, derives COLLECTOR_HOME plus "adapters" only
	 * when it is absent, and returns null when both are missing.
	 */
	private static String getAdapterHome(){
		String adapterHome = System.getProperty("ADAPTER_HOME");
		if (adapterHome == null) {
			String collectorHome = System.getProperty("COLLECTOR_HOME");
			if (collectorHome != null) {
				adapterHome = collectorHome+File.separator+"adapters";
			}
		}
		return adapterHome;
	}

	private static List<String> createWordsWithNonstandardCapitalizationList()
	{
		// Arrays.asList gives a fixed-size list in the listed order, so add or remove throws
		// UnsupportedOperationException.
		return Arrays.asList("VM", "TM", "CPU", "JDK", "SSL", "KPI", "JSP", "JDBC", "JTA", "EJB", "OEM", "KB", "MB", "KBPS", "MS", "JMS", "vCenter", "WebLogic", "OS", "DB", "vRealize", "CIM", "EM", "SGA", "PGA", "OMR", "I/O", "GMT");
	}

	private static Map<String, String> createAssociationsMap()
	{
		// Most keys come in name-and-inverse pairs with opposite labels; for example, hosted_by
		// maps to child_to_parent and host_for to parent_to_child. Pairs mapped to an empty string
		// carry no label, and remotely_monitored_by alone maps to none.
		Map<String, String> aMap = new HashMap<String, String>();

		aMap.put("application_contains", "");
		aMap.put("member_of_application", "");

		aMap.put("app_composite_contains", "parent_to_child");
		aMap.put("member_of_composite_app", "child_to_parent");

		aMap.put("authenticated_by", "");
		aMap.put("authenticates", "");

		aMap.put("composite_contains", "");
		aMap.put("member_of_composite", "");

		aMap.put("cluster_contains", "parent_to_child");
		aMap.put("member_of_cluster", "child_to_parent");

		aMap.put("connects_through", "");
		aMap.put("connects", "");

		aMap.put("depends_on", "");
		aMap.put("depended_on_by", "");

		aMap.put("deployed_on", "child_to_parent");
		aMap.put("deploys", "parent_to_child");

		aMap.put("exposes", "child_to_parent");
		aMap.put("exposed_by", "parent_to_child");

		aMap.put("hosted_by", "child_to_parent");
		aMap.put("host_for", "parent_to_child");

		aMap.put("installed_at", "child_to_parent");
		aMap.put("install_home_for", "parent_to_child");

		aMap.put("managed_by", "parent_to_child");
		aMap.put("manages", "child_to_parent");

		aMap.put("monitored_by", "parent_to_child");
		aMap.put("monitors", "child_to_parent");

		aMap.put("provided_by", "child_to_parent");
		aMap.put("provides", "parent_to_child");

		aMap.put("runs_on", "");
		aMap.put("runs", "");

		aMap.put("stores_on", "parent_to_child");
		aMap.put("stores", "child_to_parent");

		aMap.put("stores_on_db", "child_to_parent");
		aMap.put("data_repository_for", "parent_to_child");

		aMap.put("uses", "");
		aMap.put("used_by", "");

		aMap.put("cluster_asm_instance", "parent_to_child");
		aMap.put("cluster_instance", "child_to_parent");

		// Not every adjacent pair has opposite labels: cluster_member and runs_on_cluster both map
		// to child_to_parent, and rac_instance and relies_on_key_component both map to
		// parent_to_child.
		aMap.put("cluster_member", "child_to_parent");
		aMap.put("runs_on_cluster", "child_to_parent");

		aMap.put("rac_instance", "parent_to_child");
		aMap.put("relies_on_key_component", "parent_to_child");

		aMap.put("farm", "child_to_parent");
		aMap.put("managedServer", "parent_to_child");
		aMap.put("managedBy", "parent_to_child");

		aMap.put("remotely_monitored_by", "none");

		return Collections.unmodifiableMap(aMap);
	}

	private static Map<String, Set<String>> createResourceKindGroups()
	{
		// Each combined group is a new HashSet filled from the family sets, so the groups share no
		// set objects with one another.
		Map<String, Set<String>> aMap = new HashMap<String, Set<String>>();

		// The 7 base kinds, which every group except the empty one contains.
		Set<String> oracle_pure = new TreeSet<String>();
		oracle_pure.add("host");
		oracle_pure.add("oracle_database");
		oracle_pure.add("oracle_listener");
		oracle_pure.add("oracle_emd");
		oracle_pure.add("oracle_oms");
		oracle_pure.add("oracle_oms_console");
		oracle_pure.add("oracle_oms_pbs");

		Set<String> oracle_vm_sets = new TreeSet<String>();
		oracle_vm_sets.add("oracle_vm_guest");
		oracle_vm_sets.add("oracle_vm_server");
		oracle_vm_sets.add("oracle_vm_server_pool");
		oracle_vm_sets.add("oracle_vm_cloud");
		oracle_vm_sets.add("oracle_vm_manager");

		Set<String> weblogic_sets = new TreeSet<String>();
		weblogic_sets.add("weblogic_cluster");
		weblogic_sets.add("weblogic_domain");
		weblogic_sets.add("weblogic_domain_group");
		weblogic_sets.add("weblogic_j2eeserver");

		Set<String> rac_sets = new TreeSet<String>();
		rac_sets.add("rac_database");

		Set<String> siebel_sets = new TreeSet<String>();
		siebel_sets.add("siebel_component");
		siebel_sets.add("siebel_component_group");
		siebel_sets.add("siebel_dbstore");
		siebel_sets.add("siebel_enterprise");
		siebel_sets.add("siebel_gateway");
		siebel_sets.add("siebel_server");

		Set<String> osmEtx_sets = new TreeSet<String>();
		osmEtx_sets.add("osm_cluster");
		osmEtx_sets.add("osm_instance");
		osmEtx_sets.add("osm_ioserver");
		osmEtx_sets.add("osm_proxy");

		// The families are disjoint, so the group sizes are simple sums: 7 + 4 WebLogic = 11 here,
		// 7 + 4 OSM + 1 RAC = 12, 7 + 6 Siebel = 13 and 7 + 5 Oracle VM = 12.
		Set<String> oracle_wls = new HashSet<String>();
		oracle_wls.addAll(oracle_pure);
		oracle_wls.addAll(weblogic_sets);

		Set<String> oracle_rac = new HashSet<String>();
		oracle_rac.addAll(oracle_pure);
		oracle_rac.addAll(osmEtx_sets);
		oracle_rac.addAll(rac_sets);

		Set<String> oracle_sbl = new HashSet<String>();
		oracle_sbl.addAll(oracle_pure);
		oracle_sbl.addAll(siebel_sets);

		Set<String> oracle_vm = new HashSet<String>();
		oracle_vm.addAll(oracle_pure);
		oracle_vm.addAll(oracle_vm_sets);

		// 7 + 4 + 1 + 6 + 4 = 22 kinds, covering every family except Oracle VM, so this group and
		// "Default + Oracle VM" each hold kinds the other lacks.
		Set<String> oracle_all = new HashSet<String>();
		oracle_all.addAll(oracle_pure);
		oracle_all.addAll(weblogic_sets);
		oracle_all.addAll(rac_sets);
		oracle_all.addAll(siebel_sets);
		oracle_all.addAll(osmEtx_sets);

		// Its key, "All resource kinds", matches ALL_GROUPING and maps to an empty set rather than
		// a list of kinds.
		TreeSet<String> allowedEmptySet = new TreeSet<String>();

		aMap.put("Database, Host, Listener (Default)", oracle_pure);
		aMap.put("Default + WebLogic Related", oracle_wls);
		aMap.put("Default + RAC, ASM Related", oracle_rac);
		aMap.put("Default + Siebel Related", oracle_sbl);
		aMap.put("Default + WebLogic, RAC, ASM, Siebel Related", oracle_all);
		aMap.put("Default + Oracle VM", oracle_vm);
		aMap.put("All resource kinds", allowedEmptySet);
		// Only the outer map is unmodifiable: the sets inside are ordinary TreeSet and HashSet
		// objects that can still be changed through get(), and unlike the sets in GlobalProperties
		// they compare kinds case-sensitively.
		return Collections.unmodifiableMap(aMap);
	}
}
