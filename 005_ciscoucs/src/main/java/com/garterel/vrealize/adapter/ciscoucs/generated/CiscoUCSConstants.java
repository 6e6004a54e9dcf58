/*
 * Holds the Cisco UCS adapter's static configuration: setting and credential keys, resource kind
 * keys, conf, scripts and work paths built from the adapter home, and lookup tables that other
 * adapter code reads. Each table is built once at class load by a static factory and kept in a
 * public static final field. Initializers run top to bottom, so CUSTOM_CONSTANTS must be set
 * before createGroupMap hands it the group table. Some tables are keyed by short kind names such
 * as "psu", others by "bm_ucs_" prefixed kind values, and GROUP_MAPPING keys join a short kind and
 * a metric with "::".
 */
package com.garterel.vrealize.adapter.ciscoucs.generated;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.ciscoucs.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomConstantsLogic;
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
 * Has only static members, so the first use of a field that isn't a plain string literal runs
 * every initializer below in order, including Constants.getAdapterHome() and the
 * CustomConstantsLogic constructor. An exception in any of them fails class initialization, and
 * every later use of the class fails as well. Under the language rule for constant variables,
 * reading a literal-valued field such as HOST doesn't initialize the class. The maps are writable
 * HashMaps shared by every caller, so a put by one caller is seen by all.
 */
public class CiscoUCSConstants
{
    /**
     * Shared instance whose addCustomGroupMaps receives the finished group table inside
     * createGroupMap. It sits above GROUP_MAPPING because static fields initialize in textual
     * order. Moved below it, this field would still be null when createGroupMap runs, and the
     * resulting NullPointerException would fail class initialization.
     */
    public static final ICustomConstantsLogic CUSTOM_CONSTANTS = new CustomConstantsLogic();

    /** The name of the Cisco UCS Adapter. */
    public static final String ADAPTER_KIND = "CiscoUcsAdapter";

    /** The default working folder name. */
    public static final String ADAPTER_FOLDER_NAME = "cisco_ucs_adapter";

    /** The prefix for tags in the results bag that refer to metric groups belonging to a resource.  This value should
     *  not have to be modified. */
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /** The path of the conf directory. */
    public static final String CONF_DIRECTORY =  Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;

    /** The name of the Cisco UCS Adapter properties file. */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "ciscoucs.properties";

    /** The path of the scripts directory. */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    /** Work directory path for the adapter */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    /**
     * Identifier keys for an adapter instance's settings. REQUIRED_IDENTIFIERS,
     * OPTIONAL_IDENTIFIERS and IDENTIFIERS repeat these values as literals rather than referencing
     * the constants, so a changed value must also be edited in those lists. IDENTIFIERS is the six
     * required keys plus the four optional ones, merged in alphabetical order.
     */
    public static final String COLLECT_EVENTS = "collect_events";
    /**
     * Optional, while COLLECT_EVENTS just above is required; the split is set only by which of the
     * two literal lists names the key.
     */
    public static final String DISCOVER_UNREACHABLE_UCSM = "discover_unreachable_ucsm";
    public static final String ENABLE_PORTS = "enable_ports";
    /**
     * Required, and the only identifier named by any entry of CUSTOM_RESOURCE_IDENTIFIERS: each of
     * the thirteen endpoint-based kinds carries just this key.
     */
    public static final String HOST = "host";
    /**
     * Required key, and a different string from PROPERTY_EVENT_CEILING further down, so the two
     * name separate settings.
     */
    public static final String MAX_EVENTS = "max_events";
    public static final String OBJECT_NAMING_CONVENTION = "object_naming_convention";
    public static final String PORT = "port";
    public static final String PREPEND_RESOURCE_NAME = "prepend_resource_name";
    public static final String SSL = "ssl";
    /**
     * Last of the ten identifier keys; an eleventh would need a constant here, a place in exactly
     * one of the required or optional lists, and a place in IDENTIFIERS.
     */
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

    /**  The list of identifiers that are required for this adapter. */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(
    "collect_events", "enable_ports", "host", "max_events", "prepend_resource_name", "ssl");

    /**  The list of identifiers that are optional for this adapter. */
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(
    "discover_unreachable_ucsm", "object_naming_convention", "port", "support_autodiscovery");

    /**  The list of identifiers that exist for this adapter. */
    public static final List<String> IDENTIFIERS = Arrays.asList(
    "collect_events", "discover_unreachable_ucsm", "enable_ports", "host", "max_events", "object_naming_convention", "port", "prepend_resource_name", "ssl", "support_autodiscovery");

    /**
     * Credential keys; CREDENTIALS lists them as literals, username first and then password, so a
     * renamed value must be changed there too.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";

    /**  The list of adapter credential identifiers. */
    public static final List<String> CREDENTIALS = Arrays.asList(
    "username", "password");

    /**  The map of the identifiers for each custom resource. */
    public static final java.util.Map<String,java.util.List<String>> CUSTOM_RESOURCE_IDENTIFIERS = createCustomIdentifiersMap();
    /**
     * Builds the identifier list for each custom resource. Keys are short kind names, for example
     * "vnic" rather than VNIC_RESOURCE_KIND's "bm_ucs_vnic", with the adapter instance key
     * "bm_cisco_ucs" as the exception. The thirteen endpoint-based kinds each map to a one-element
     * list holding "host", and the four others map to empty lists. An unlisted kind gets null from
     * get, not an empty list. The inner lists come from Arrays.asList, so add or remove on them
     * throws UnsupportedOperationException, while the outer HashMap stays writable.
     */
    private static Map<String, List<String>> createCustomIdentifiersMap()
    {
        Map<String, List<String>> identifierMap = new HashMap<String, List<String>>();

        // ---- Endpoint-based Instance Resources (UCSM) ----
        identifierMap.put("blade", Arrays.asList("host"));
        identifierMap.put("chassis", Arrays.asList("host"));
        identifierMap.put("ethernet_port", Arrays.asList("host"));
        identifierMap.put("fabric_interconnect", Arrays.asList("host"));
        identifierMap.put("fan", Arrays.asList("host"));
        identifierMap.put("fiber_channel_port", Arrays.asList("host"));
        identifierMap.put("io_module", Arrays.asList("host"));
        identifierMap.put("port_channel", Arrays.asList("host"));
        identifierMap.put("psu", Arrays.asList("host"));
        identifierMap.put("rack", Arrays.asList("host"));
        identifierMap.put("ucs_manager", Arrays.asList("host"));
        identifierMap.put("vhba", Arrays.asList("host"));
        identifierMap.put("vnic", Arrays.asList("host"));

        // ---- Endpoint-Independent Resources ----
        identifierMap.put("ucs_central", Arrays.asList());
        // The same string as ADAPTER_INSTANCE_RESOURCE_KIND, while ucs_central above uses the
        // short form; both carry no identifiers.
        identifierMap.put("bm_cisco_ucs", Arrays.asList());

        // ---- Instanced Resources ----
        identifierMap.put("memory_unit", Arrays.asList());
        // memory_unit and processor_unit also appear in INSTANCED_RESOURCE_KINDS, there under
        // their prefixed names "bm_ucs_memory_unit" and "bm_ucs_processor_unit".
        identifierMap.put("processor_unit", Arrays.asList());

        return identifierMap;
    }

    // CONSTANT: Resource Kind BM_CISCO_UCS
    /**  The key for the BM_CISCO_UCS resource. */
    public static final String BM_CISCO_UCS_RESOURCE_KIND = "bm_cisco_ucs";

    /**
     * Resource kind values add "bm_ucs_" to the short names used as keys in
     * CUSTOM_RESOURCE_IDENTIFIERS, COLLAPSIBLE_PARENTS and GROUP_MAPPING, so moving between the
     * two forms means adding or dropping that prefix, as in "vnic" to "bm_ucs_vnic".
     * ALWAYS_ON_RESOURCES, INSTANCED_RESOURCE_KINDS and EXTERNAL_RELATIONSHIP_MAPPING use the
     * prefixed form.
     */
    public static final String VNIC_RESOURCE_KIND = "bm_ucs_vnic";
    public static final String VHBA_RESOURCE_KIND = "bm_ucs_vhba";
    public static final String UCS_MANAGER_RESOURCE_KIND = "bm_ucs_ucs_manager";
    public static final String UCS_CENTRAL_RESOURCE_KIND = "bm_ucs_ucs_central";
    public static final String RACK_RESOURCE_KIND = "bm_ucs_rack";
    public static final String PSU_RESOURCE_KIND = "bm_ucs_psu";
    /**
     * Processor and memory units are listed in INSTANCED_RESOURCE_KINDS but not in RESOURCE_KINDS.
     */
    public static final String PROCESSOR_UNIT_RESOURCE_KIND = "bm_ucs_processor_unit";
    public static final String PORT_CHANNEL_RESOURCE_KIND = "bm_ucs_port_channel";
    public static final String MEMORY_UNIT_RESOURCE_KIND = "bm_ucs_memory_unit";
    public static final String IO_MODULE_RESOURCE_KIND = "bm_ucs_io_module";
    public static final String FIBER_CHANNEL_PORT_RESOURCE_KIND = "bm_ucs_fiber_channel_port";
    public static final String FAN_RESOURCE_KIND = "bm_ucs_fan";
    public static final String FABRIC_INTERCONNECT_RESOURCE_KIND = "bm_ucs_fabric_interconnect";
    public static final String ETHERNET_PORT_RESOURCE_KIND = "bm_ucs_ethernet_port";
    public static final String CHASSIS_RESOURCE_KIND = "bm_ucs_chassis";
    /**
     * Blade and rack are the only kinds keyed in EXTERNAL_RELATIONSHIP_MAPPING, which pairs them
     * with HostSystem resources.
     */
    public static final String BLADE_RESOURCE_KIND = "bm_ucs_blade";


    /**
     * Tag kinds: these three values make up TAG_RESOURCE_KINDS and are absent from RESOURCE_KINDS.
     */
    public static final String BM_UCS_TAG = "bm_ucs_tag";
    public static final String BM_UCS_TAG_PORT_CHANNEL = "bm_ucs_tag_port_channel";
    public static final String BM_UCS_TAG_VM = "bm_ucs_tag_vm";

    /**
     * The same string as BM_CISCO_UCS_RESOURCE_KIND, and RESOURCE_KINDS names both constants.
     * Iterating that list therefore meets "bm_cisco_ucs" at both its first and its last position,
     * while a contains check gives the same answer either way.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "bm_cisco_ucs";

    // Whether previously rolled up metric groups are retained on a resource
    public static final java.util.Map<String,java.lang.Boolean> RETAIN_INSTANCED_GROUPS_MAP = createRetainInstancedGroupsMap();

    /**
     * Returns an empty writable HashMap, so RETAIN_INSTANCED_GROUPS_MAP.get gives null for every
     * kind unless a caller puts an entry.
     */
    private static Map<String, Boolean> createRetainInstancedGroupsMap()
    {
        Map<String, Boolean> instanceMapMap = new HashMap<String, Boolean>();
        return instanceMapMap;
    }

    // CONSTANT: Resource Kind TAG KINDS
    /**  The list containing the constants for all the resource kinds that are considered tags. */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(
    BM_UCS_TAG,
    BM_UCS_TAG_PORT_CHANNEL,
    BM_UCS_TAG_VM
    );

    // CONSTANT: Resource Kind RESOURCE KINDS
    /**  The list containing the constants for all the resource kinds in the adapter. */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(
    ADAPTER_INSTANCE_RESOURCE_KIND,
    BLADE_RESOURCE_KIND,
    CHASSIS_RESOURCE_KIND,
    ETHERNET_PORT_RESOURCE_KIND,
    FABRIC_INTERCONNECT_RESOURCE_KIND,
    FAN_RESOURCE_KIND,
    FIBER_CHANNEL_PORT_RESOURCE_KIND,
    IO_MODULE_RESOURCE_KIND,
    PORT_CHANNEL_RESOURCE_KIND,
    PSU_RESOURCE_KIND,
    RACK_RESOURCE_KIND,
    UCS_CENTRAL_RESOURCE_KIND,
    UCS_MANAGER_RESOURCE_KIND,
    VHBA_RESOURCE_KIND,
    VNIC_RESOURCE_KIND,
    BM_CISCO_UCS_RESOURCE_KIND
    );

    // CONSTANT: Resource Kind INSTANCED RESOURCE KINDS
    /**  The list containing the constants for all the resource kinds that need to be instanced. */
    public static final List<String> INSTANCED_RESOURCE_KINDS = Arrays.asList(
    MEMORY_UNIT_RESOURCE_KIND,
    PROCESSOR_UNIT_RESOURCE_KIND
    );

    // CONSTANT: Resource Kind TOP_LEVEL_RESOURCES
    /** The list of all resource kinds that can be top level in the model. */
    public static final List<String> TOP_LEVEL_RESOURCES = Arrays.asList (

    "bm_cisco_ucs",
    "ucs_manager",
    "ucs_central",
    "rack",
    "fabric_interconnect",
    "chassis",
    "blade"
    );

    // CONSTANT: Resource Kind LICENSED KINDS
    /**  The list of all the keys for resource kinds that are licensable.  Indicate via
     * a unique metric that is in the same collection as a resource. */
    public static final List<String> LICENSED_KINDS = Arrays.asList (

    );


    /**
     * Maps a kind key to the "group|metric" path of the metric that marks the kind as licensable.
     * LICENSED_KINDS above is empty, so this single entry is the only licensing data in the class.
     */
    public static final java.util.Map<String,java.lang.String> LICENSABLE_KINDS_BY_METRIC = getLicensableKindsByMetric();
    private static Map<String, String> getLicensableKindsByMetric()
    {
        HashMap<String, String> licensableKindsByMetric = new HashMap<String, String>();

        // Derived from GROUP_MAPPING, where "bm_cisco_ucs::totalServers" maps to "system_metrics".
        // Joining the group, "|" and the metric name gives "system_metrics|totalServers". Nothing
        // links the two strings, so renaming that group or metric there needs the same change
        // here.
        licensableKindsByMetric.put("bm_cisco_ucs", "system_metrics|totalServers");
        return licensableKindsByMetric;
    }

    // CONSTANT: Resource Kind EXCLUDED RESOURCE KINDS
    /**  The list of all the keys for resource kinds that are excluded. */

    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays.asList (
    "");


    /**  The map containing each resource and the parents it may be collapsed into. */
    public static final java.util.Map<String,java.util.List<String>> COLLAPSIBLE_PARENTS = createCollapsibleParents();
    /**
     * Maps each short kind name to the short names of the parent kinds it may be collapsed into;
     * an empty list means none. Unlike the private factories this one is public, and each call
     * builds a new map separate from COLLAPSIBLE_PARENTS. It holds eighteen keys, including
     * "blade_port", which has GROUP_MAPPING entries but no CUSTOM_RESOURCE_IDENTIFIERS entry.
     * Every kind named in ALWAYS_ON_RESOURCES has an empty list here.
     */
    public static Map<String, List<String>> createCollapsibleParents()
    {
        Map<String, List<String>> collapsibleMap = new HashMap<String, List<String>>();

        collapsibleMap.put("ucs_central", Arrays.asList());
        collapsibleMap.put("blade", Arrays.asList());
        collapsibleMap.put("blade_port", Arrays.asList());
        collapsibleMap.put("chassis", Arrays.asList());
        // Ethernet ports list port channels and fabric interconnects as collapse targets.
        // GROUP_MAPPING also records blade and io_module parent links for ethernet ports, and
        // those two kinds are not collapse targets.
        collapsibleMap.put("ethernet_port", Arrays.asList("port_channel", "fabric_interconnect"));
        collapsibleMap.put("fabric_interconnect", Arrays.asList());
        collapsibleMap.put("fan", Arrays.asList("chassis", "fabric_interconnect", "rack", "blade"));
        collapsibleMap.put("fiber_channel_port", Arrays.asList("port_channel", "fabric_interconnect"));
        // An I/O module's only collapse target is its chassis, the same kind as its only parent
        // link in GROUP_MAPPING.
        collapsibleMap.put("io_module", Arrays.asList("chassis"));
        collapsibleMap.put("memory_unit", Arrays.asList());
        // Port channels are collapse targets for ethernet and fiber channel ports and, in turn,
        // list three parents of their own.
        collapsibleMap.put("port_channel", Arrays.asList("fabric_interconnect", "io_module", "blade"));
        collapsibleMap.put("processor_unit", Arrays.asList());
        collapsibleMap.put("psu", Arrays.asList("fabric_interconnect", "blade", "rack", "chassis"));
        collapsibleMap.put("rack", Arrays.asList());
        collapsibleMap.put("ucs_manager", Arrays.asList());
        // vHBA and vNIC both list blade and rack, the same two kinds named by their
        // bm_ucs_blade_parent and bm_ucs_rack_parent links in GROUP_MAPPING.
        collapsibleMap.put("vhba", Arrays.asList("blade", "rack"));
        collapsibleMap.put("vnic", Arrays.asList("blade", "rack"));
        collapsibleMap.put("bm_cisco_ucs", Arrays.asList());
        return collapsibleMap;
    }

    /**  The list of resource kinds that should never be collapsed. */
    public static final List<String> ALWAYS_ON_RESOURCES = Arrays.asList(
    "bm_ucs_blade",
    "bm_ucs_chassis",
    "bm_ucs_fabric_interconnect",
    "bm_ucs_rack",
    "bm_ucs_ucs_central",
    "bm_ucs_ucs_manager",
    "bm_cisco_ucs"
    );

    /**  The map containing the group name associated with each metric key. */
    public static final java.util.Map<String,java.lang.String> GROUP_MAPPING = createGroupMap();

    /**
     * Builds the table from "kind::metric" keys, using the short kind name, to the group each
     * metric is filed under; for example "psu::current" maps to "input_stats". Keys are exact,
     * case-sensitive strings, and a repeated key silently keeps the last value put. Every key of
     * the form "<kind>::bm_ucs_<other>_parent" or "_child" goes to the "relationships" group. The
     * map then passes through CUSTOM_CONSTANTS.addCustomGroupMaps, and GROUP_MAPPING holds
     * whatever that call returns.
     */
    private static Map<String, String> createGroupMap()
    {
        Map<String, String> groupMapping = new HashMap<String, String>();

        // ------------------ ChildPsu ------------------
        // Kind: bm_ucs_psu
        groupMapping.put("psu::ambientTemp", "stats");
        // Each parent or child link of a kind is its own key, one per related kind, all in the
        // relationships group.
        groupMapping.put("psu::bm_ucs_chassis_parent", "relationships");
        groupMapping.put("psu::bm_ucs_fabric_interconnect_parent", "relationships");
        groupMapping.put("psu::bm_ucs_rack_parent", "relationships");
        // PSU electrical readings are split: current, voltage, power and input readings go to
        // input_stats, while output readings and ambient temperature go to stats.
        groupMapping.put("psu::current", "input_stats");
        // Every kind section in this table except the bm_cisco_ucs one has eventCount and name
        // keys, and all of them map to "general".
        groupMapping.put("psu::eventCount", "general");
        groupMapping.put("psu::input210v", "input_stats");
        groupMapping.put("psu::inputPower", "input_stats");
        groupMapping.put("psu::inputStatus", "input_stats");
        groupMapping.put("psu::name", "general");
        // Operational state is filed under a group named after the kind itself, here "psu"; fans,
        // blades and chassis follow the same pattern with "fan", "blade" and "chassis".
        groupMapping.put("psu::operState", "psu");
        groupMapping.put("psu::operability", "psu");
        groupMapping.put("psu::output12v", "stats");
        groupMapping.put("psu::output3v3", "stats");
        groupMapping.put("psu::outputCurrent", "stats");
        groupMapping.put("psu::outputPower", "stats");
        groupMapping.put("psu::power", "input_stats");
        groupMapping.put("psu::powerState", "psu");
        groupMapping.put("psu::poweredOn", "general");
        groupMapping.put("psu::psuFirmwareVersion", "general");
        groupMapping.put("psu::thermal", "psu");
        groupMapping.put("psu::user_defined_name", "general");
        groupMapping.put("psu::usrLbl", "general");
        groupMapping.put("psu::voltage", "input_stats");
        groupMapping.put("psu::voltageState", "psu");

        // ------------------ ChildEthernetPort ------------------
        // Kind: bm_ucs_ethernet_port
        groupMapping.put("ethernet_port::adminSpeed", "general");
        groupMapping.put("ethernet_port::bm_ucs_blade_parent", "relationships");
        groupMapping.put("ethernet_port::bm_ucs_fabric_interconnect_parent", "relationships");
        groupMapping.put("ethernet_port::bm_ucs_io_module_parent", "relationships");
        groupMapping.put("ethernet_port::bm_ucs_port_channel_parent", "relationships");
        // endpoint_name appears for ethernet ports, fiber channel ports, port channels and vNICs,
        // but vHBAs have no such key.
        groupMapping.put("ethernet_port::endpoint_name", "general");
        groupMapping.put("ethernet_port::eventCount", "general");
        groupMapping.put("ethernet_port::fcs", "network");
        groupMapping.put("ethernet_port::name", "general");
        groupMapping.put("ethernet_port::peer_name", "general");
        groupMapping.put("ethernet_port::rcv", "network");
        // Received and sent counters use two separate groups, received_traffic and sent_traffic,
        // and fiber channel ports, vNICs and vHBAs reuse the same two names.
        groupMapping.put("ethernet_port::receivedBits", "received_traffic");
        groupMapping.put("ethernet_port::receivedPackets", "received_traffic");
        groupMapping.put("ethernet_port::sentBits", "sent_traffic");
        groupMapping.put("ethernet_port::sentPackets", "sent_traffic");
        groupMapping.put("ethernet_port::user_defined_name", "general");
        groupMapping.put("ethernet_port::usrLbl", "general");
        // These two keys are snake_case while the other ethernet_port keys are camelCase; lookups
        // compare exact strings, so "ethernet_port::adminState" would not find this entry.
        groupMapping.put("ethernet_port::admin_state", "status");
        groupMapping.put("ethernet_port::operational_state", "status");

        // ------------------ ChildFan ------------------
        // Kind: bm_ucs_fan
        groupMapping.put("fan::bm_ucs_chassis_parent", "relationships");
        groupMapping.put("fan::bm_ucs_fabric_interconnect_parent", "relationships");
        groupMapping.put("fan::bm_ucs_rack_parent", "relationships");
        groupMapping.put("fan::eventCount", "general");
        groupMapping.put("fan::name", "general");
        groupMapping.put("fan::operState", "fan");
        groupMapping.put("fan::operability", "fan");
        groupMapping.put("fan::powerState", "fan");
        groupMapping.put("fan::poweredOn", "general");
        groupMapping.put("fan::speed", "stats");
        groupMapping.put("fan::thermal", "fan");
        groupMapping.put("fan::user_defined_name", "general");
        groupMapping.put("fan::usrLbl", "general");
        groupMapping.put("fan::voltage", "fan");

        // ------------------ ChildBlade ------------------
        // Kind: bm_ucs_blade
        groupMapping.put("blade::adminState", "blade");
        groupMapping.put("blade::assignedToDn", "blade");
        groupMapping.put("blade::availableMemory", "blade");
        // Running firmware of blades and racks goes to a "firmware" group, while the firmware
        // versions of io_module and fabric_interconnect are filed under "general".
        groupMapping.put("blade::biosFirmwareRunning", "firmware");
        groupMapping.put("blade::bm_ucs_chassis_parent", "relationships");
        groupMapping.put("blade::bm_ucs_ethernet_port_child", "relationships");
        groupMapping.put("blade::bm_ucs_fabric_interconnect_parent", "relationships");
        groupMapping.put("blade::bm_ucs_port_channel_child", "relationships");
        groupMapping.put("blade::bm_ucs_vhba_child", "relationships");
        groupMapping.put("blade::bm_ucs_vnic_child", "relationships");
        groupMapping.put("blade::boardControllerFirmwareRunning", "firmware");
        groupMapping.put("blade::cimcControllerFirmwareRunning", "firmware");
        groupMapping.put("blade::cores", "blade");
        groupMapping.put("blade::cpus", "blade");
        groupMapping.put("blade::enabled_cores", "blade");
        groupMapping.put("blade::eventCount", "general");
        groupMapping.put("blade::memorySpeed", "blade");
        groupMapping.put("blade::memoryUsage", "blade");
        groupMapping.put("blade::mfgTime", "general");
        groupMapping.put("blade::model", "general");
        groupMapping.put("blade::name", "general");
        groupMapping.put("blade::operPower", "blade");
        groupMapping.put("blade::operState", "blade");
        groupMapping.put("blade::operability", "blade");
        groupMapping.put("blade::poweredOn", "general");
        groupMapping.put("blade::revision", "general");
        groupMapping.put("blade::scaledMode", "general");
        groupMapping.put("blade::serial", "general");
        groupMapping.put("blade::slot_size", "general");
        groupMapping.put("blade::totalMemory", "blade");
        groupMapping.put("blade::user_defined_name", "general");
        groupMapping.put("blade::usrLbl", "general");
        groupMapping.put("blade::uuid", "general");

        // ------------------ ChildMemoryUnit ------------------
        // Kind: bm_ucs_memory_unit
        groupMapping.put("memory_unit::eventCount", "general");
        groupMapping.put("memory_unit::name", "general");
        // Memory and processor units keep all of their metrics, temperature included, in
        // "general".
        groupMapping.put("memory_unit::temperature", "general");
        groupMapping.put("memory_unit::user_defined_name", "general");
        groupMapping.put("memory_unit::usrLbl", "general");

        // ------------------ ChildFiberChannelPort ------------------
        // Kind: bm_ucs_fiber_channel_port
        groupMapping.put("fiber_channel_port::bitsRx", "received_traffic");
        groupMapping.put("fiber_channel_port::bitsTx", "sent_traffic");
        groupMapping.put("fiber_channel_port::bm_ucs_fabric_interconnect_parent", "relationships");
        groupMapping.put("fiber_channel_port::bm_ucs_port_channel_parent", "relationships");
        groupMapping.put("fiber_channel_port::endpoint_name", "general");
        groupMapping.put("fiber_channel_port::eventCount", "general");
        groupMapping.put("fiber_channel_port::maxSpeed", "general");
        groupMapping.put("fiber_channel_port::name", "general");
        groupMapping.put("fiber_channel_port::packetsRx", "received_traffic");
        groupMapping.put("fiber_channel_port::packetsTx", "sent_traffic");
        groupMapping.put("fiber_channel_port::user_defined_name", "general");
        groupMapping.put("fiber_channel_port::usrLbl", "general");
        // CRC receive errors sit with the received traffic counters rather than in a group of
        // their own.
        groupMapping.put("fiber_channel_port::crcRxErrors", "received_traffic");
        groupMapping.put("fiber_channel_port::wwn", "general");

        // ------------------ ChildIOModule ------------------
        // Kind: bm_ucs_io_module
        groupMapping.put("io_module::ambientTemp", "stats");
        groupMapping.put("io_module::bm_ucs_chassis_parent", "relationships");
        groupMapping.put("io_module::bm_ucs_ethernet_port_child", "relationships");
        groupMapping.put("io_module::bm_ucs_port_channel_child", "relationships");
        // I/O module state metrics go to "equipment_io_card", a group name that doesn't follow the
        // kind name the way psu, fan and blade states do.
        groupMapping.put("io_module::configState", "equipment_io_card");
        groupMapping.put("io_module::eventCount", "general");
        groupMapping.put("io_module::firmwareRunning", "general");
        groupMapping.put("io_module::name", "general");
        groupMapping.put("io_module::operState", "equipment_io_card");
        groupMapping.put("io_module::operability", "equipment_io_card");
        groupMapping.put("io_module::peerCommStatus", "equipment_io_card");
        groupMapping.put("io_module::powerState", "equipment_io_card");
        groupMapping.put("io_module::poweredOn", "general");
        groupMapping.put("io_module::temp", "stats");
        groupMapping.put("io_module::thermal", "equipment_io_card");
        // I/O module throughput totals use the aggregate_*_ethernet_port_traffic group names,
        // which fabric_interconnect's ethernet totals share.
        groupMapping.put("io_module::totalReceivedThroughput", "aggregate_received_ethernet_port_traffic");
        groupMapping.put("io_module::totalSentThroughput", "aggregate_sent_ethernet_port_traffic");
        groupMapping.put("io_module::user_defined_name", "general");
        groupMapping.put("io_module::usrLbl", "general");
        groupMapping.put("io_module::voltage", "equipment_io_card");

        // ------------------ ChildTotals ------------------
        // Kind: bm_cisco_ucs
        groupMapping.put("bm_cisco_ucs::totalServers", "system_metrics");

        // ------------------ ChildPortChannel ------------------
        // Kind: bm_ucs_port_channel
        groupMapping.put("port_channel::adminSpeed", "general");
        // Port channel state fields (admin and operational state, state qualifier, VLAN status and
        // warnings) form a "status" group, the same group name ethernet ports use.
        groupMapping.put("port_channel::adminState", "status");
        groupMapping.put("port_channel::alternate_dns", "general");
        groupMapping.put("port_channel::bandwidth", "general");
        groupMapping.put("port_channel::bm_ucs_blade_parent", "relationships");
        groupMapping.put("port_channel::bm_ucs_ethernet_port_child", "relationships");
        groupMapping.put("port_channel::bm_ucs_fabric_interconnect_parent", "relationships");
        groupMapping.put("port_channel::bm_ucs_fiber_channel_port_child", "relationships");
        groupMapping.put("port_channel::bm_ucs_io_module_parent", "relationships");
        groupMapping.put("port_channel::chassis_id", "general");
        groupMapping.put("port_channel::descr", "general");
        groupMapping.put("port_channel::descriptive_name", "general");
        groupMapping.put("port_channel::endpoint_name", "general");
        groupMapping.put("port_channel::eventCount", "general");
        groupMapping.put("port_channel::flowCtrlPolicy", "general");
        groupMapping.put("port_channel::lacpFastTimer", "general");
        groupMapping.put("port_channel::lacpPolicyName", "general");
        groupMapping.put("port_channel::lacpSuspendIndividual", "general");
        groupMapping.put("port_channel::locale", "general");
        groupMapping.put("port_channel::monTrafDir", "general");
        groupMapping.put("port_channel::name", "general");
        groupMapping.put("port_channel::operLacpPolicyName", "general");
        groupMapping.put("port_channel::operSpeed", "general");
        groupMapping.put("port_channel::operState", "status");
        groupMapping.put("port_channel::overlappingVlans", "general");
        groupMapping.put("port_channel::peerDn", "general");
        groupMapping.put("port_channel::portId", "general");
        groupMapping.put("port_channel::priorityFlowCtrl", "general");
        groupMapping.put("port_channel::recvFlowCtrl", "general");
        groupMapping.put("port_channel::role", "general");
        groupMapping.put("port_channel::stateQual", "status");
        groupMapping.put("port_channel::switchId", "general");
        groupMapping.put("port_channel::totalEtherReceivedBits", "aggregate_received_ethernet_port_traffic");
        groupMapping.put("port_channel::totalEtherReceivedPackets", "aggregate_received_ethernet_port_traffic");
        // Port channel sent ethernet totals go to "aggregate_sent_ethernet_traffic". Its received
        // totals, like those of io_module and fabric_interconnect, use names ending in
        // "_port_traffic". Group strings are matched as written, so these become different groups.
        groupMapping.put("port_channel::totalEtherSentBits", "aggregate_sent_ethernet_traffic");
        groupMapping.put("port_channel::totalEtherSentPackets", "aggregate_sent_ethernet_traffic");
        // Fiber channel totals use the aggregate_*_fiber_channel_traffic names, which
        // fabric_interconnect also uses for its fiber totals.
        groupMapping.put("port_channel::totalFiberReceivedBits", "aggregate_received_fiber_channel_traffic");
        groupMapping.put("port_channel::totalFiberReceivedPackets", "aggregate_received_fiber_channel_traffic");
        groupMapping.put("port_channel::totalFiberSentBits", "aggregate_sent_fiber_channel_traffic");
        groupMapping.put("port_channel::totalFiberSentPackets", "aggregate_sent_fiber_channel_traffic");
        groupMapping.put("port_channel::transport", "general");
        groupMapping.put("port_channel::type", "general");
        groupMapping.put("port_channel::user_defined_name", "general");
        groupMapping.put("port_channel::usrLbl", "general");
        groupMapping.put("port_channel::vlanStatus", "status");
        groupMapping.put("port_channel::warnings", "status");

        // ------------------ ChildVnic ------------------
        // Kind: bm_ucs_vnic
        groupMapping.put("vnic::addr", "general");
        // vNIC and vHBA share most metric names and groups; vHBA adds nodeAddr and
        // maxDataFieldSize and has no endpoint_name.
        groupMapping.put("vnic::bitsRx", "received_traffic");
        groupMapping.put("vnic::bitsTx", "sent_traffic");
        groupMapping.put("vnic::bm_ucs_blade_parent", "relationships");
        groupMapping.put("vnic::bm_ucs_rack_parent", "relationships");
        groupMapping.put("vnic::configState", "general");
        groupMapping.put("vnic::droppedRx", "received_traffic");
        groupMapping.put("vnic::droppedTx", "sent_traffic");
        groupMapping.put("vnic::endpoint_name", "general");
        groupMapping.put("vnic::equipmentDn", "general");
        groupMapping.put("vnic::errorsRx", "received_traffic");
        groupMapping.put("vnic::errorsTx", "sent_traffic");
        groupMapping.put("vnic::eventCount", "general");
        groupMapping.put("vnic::identPoolName", "general");
        groupMapping.put("vnic::mtu", "general");
        groupMapping.put("vnic::name", "general");
        groupMapping.put("vnic::operationalSpeed", "general");
        groupMapping.put("vnic::packetsRx", "received_traffic");
        groupMapping.put("vnic::packetsTx", "sent_traffic");
        groupMapping.put("vnic::type", "general");
        groupMapping.put("vnic::user_defined_name", "general");
        groupMapping.put("vnic::usrLbl", "general");

        // ------------------ ChildVhba ------------------
        // Kind: bm_ucs_vhba
        groupMapping.put("vhba::addr", "general");
        groupMapping.put("vhba::bitsRx", "received_traffic");
        groupMapping.put("vhba::bitsTx", "sent_traffic");
        groupMapping.put("vhba::bm_ucs_blade_parent", "relationships");
        groupMapping.put("vhba::bm_ucs_rack_parent", "relationships");
        groupMapping.put("vhba::configState", "general");
        groupMapping.put("vhba::droppedRx", "received_traffic");
        groupMapping.put("vhba::droppedTx", "sent_traffic");
        groupMapping.put("vhba::equipmentDn", "general");
        groupMapping.put("vhba::errorsRx", "received_traffic");
        groupMapping.put("vhba::errorsTx", "sent_traffic");
        groupMapping.put("vhba::eventCount", "general");
        groupMapping.put("vhba::identPoolName", "general");
        groupMapping.put("vhba::maxDataFieldSize", "general");
        groupMapping.put("vhba::name", "general");
        groupMapping.put("vhba::nodeAddr", "general");
        groupMapping.put("vhba::operationalSpeed", "general");
        groupMapping.put("vhba::packetsRx", "received_traffic");
        groupMapping.put("vhba::packetsTx", "sent_traffic");
        groupMapping.put("vhba::type", "general");
        groupMapping.put("vhba::user_defined_name", "general");
        groupMapping.put("vhba::usrLbl", "general");

        // ------------------ ChildRack ------------------
        // Kind: bm_ucs_rack
        groupMapping.put("rack::ambientTemp", "temperature");
        groupMapping.put("rack::assignedToDn", "general");
        // Rack compute figures go to "compute_rack_unit" and its temperatures to "temperature",
        // while the matching blade figures use "blade".
        groupMapping.put("rack::availableMemory", "compute_rack_unit");
        groupMapping.put("rack::biosFirmwareRunning", "firmware");
        groupMapping.put("rack::bm_ucs_fabric_interconnect_parent", "relationships");
        groupMapping.put("rack::bm_ucs_fan_child", "relationships");
        groupMapping.put("rack::bm_ucs_psu_child", "relationships");
        groupMapping.put("rack::bm_ucs_ucs_manager_parent", "relationships");
        groupMapping.put("rack::bm_ucs_vhba_child", "relationships");
        groupMapping.put("rack::bm_ucs_vnic_child", "relationships");
        groupMapping.put("rack::boardControllerFirmwareRunning", "firmware");
        groupMapping.put("rack::cimcControllerFirmwareRunning", "firmware");
        groupMapping.put("rack::eventCount", "general");
        groupMapping.put("rack::frontTemp", "temperature");
        groupMapping.put("rack::ioh1Temp", "temperature");
        groupMapping.put("rack::ioh2Temp", "temperature");
        groupMapping.put("rack::memoryUsage", "compute_rack_unit");
        groupMapping.put("rack::model", "general");
        groupMapping.put("rack::name", "general");
        groupMapping.put("rack::operPower", "compute_rack_unit");
        groupMapping.put("rack::operState", "compute_rack_unit");
        groupMapping.put("rack::operability", "compute_rack_unit");
        groupMapping.put("rack::poweredOn", "general");
        groupMapping.put("rack::rearTemp", "temperature");
        groupMapping.put("rack::revision", "general");
        groupMapping.put("rack::serial", "general");
        groupMapping.put("rack::totalMemory", "compute_rack_unit");
        groupMapping.put("rack::user_defined_name", "general");
        groupMapping.put("rack::usrLbl", "general");
        groupMapping.put("rack::uuid", "general");

        // ------------------ ChildFabricInterconnect ------------------
        // Kind: bm_ucs_fabric_interconnect
        groupMapping.put("fabric_interconnect::bm_ucs_blade_child", "relationships");
        // Fabric interconnect child links cover blades, ethernet and fiber ports, fans, port
        // channels, PSUs and racks, and its parent link is the UCS manager.
        groupMapping.put("fabric_interconnect::bm_ucs_ethernet_port_child", "relationships");
        groupMapping.put("fabric_interconnect::bm_ucs_fan_child", "relationships");
        groupMapping.put("fabric_interconnect::bm_ucs_fiber_channel_port_child", "relationships");
        groupMapping.put("fabric_interconnect::bm_ucs_port_channel_child", "relationships");
        groupMapping.put("fabric_interconnect::bm_ucs_psu_child", "relationships");
        groupMapping.put("fabric_interconnect::bm_ucs_rack_child", "relationships");
        groupMapping.put("fabric_interconnect::bm_ucs_ucs_manager_parent", "relationships");
        groupMapping.put("fabric_interconnect::eventCount", "general");
        groupMapping.put("fabric_interconnect::kernelFirmwareRunning", "general");
        // The fabric interconnect's load and memory figures form "system_stats", while its
        // operability and thermal state form "network_element".
        groupMapping.put("fabric_interconnect::load", "system_stats");
        groupMapping.put("fabric_interconnect::memAvailable", "system_stats");
        groupMapping.put("fabric_interconnect::memCached", "system_stats");
        groupMapping.put("fabric_interconnect::name", "general");
        groupMapping.put("fabric_interconnect::oobIfIp", "general");
        groupMapping.put("fabric_interconnect::operability", "network_element");
        groupMapping.put("fabric_interconnect::poweredOn", "general");
        groupMapping.put("fabric_interconnect::serial", "general");
        groupMapping.put("fabric_interconnect::softwareFirmwareRunning", "general");
        groupMapping.put("fabric_interconnect::thermal", "network_element");
        groupMapping.put("fabric_interconnect::totalEthernetReceivedPackets", "aggregate_received_ethernet_port_traffic");
        groupMapping.put("fabric_interconnect::totalEthernetReceivedThroughput", "aggregate_received_ethernet_port_traffic");
        groupMapping.put("fabric_interconnect::totalEthernetSentPackets", "aggregate_sent_ethernet_port_traffic");
        groupMapping.put("fabric_interconnect::totalEthernetSentThroughput", "aggregate_sent_ethernet_port_traffic");
        groupMapping.put("fabric_interconnect::totalFiberReceivedBits", "aggregate_received_fiber_channel_traffic");
        groupMapping.put("fabric_interconnect::totalFiberReceivedPackets", "aggregate_received_fiber_channel_traffic");
        groupMapping.put("fabric_interconnect::totalFiberSentBits", "aggregate_sent_fiber_channel_traffic");
        groupMapping.put("fabric_interconnect::totalFiberSentPackets", "aggregate_sent_fiber_channel_traffic");
        groupMapping.put("fabric_interconnect::user_defined_name", "general");
        groupMapping.put("fabric_interconnect::usrLbl", "general");

        // ------------------ ChildUcsManager ------------------
        // Kind: bm_ucs_ucs_manager
        groupMapping.put("ucs_manager::address", "general");
        // The manager's average blade memory usage is filed under "blade", the group name that
        // blade metrics use.
        groupMapping.put("ucs_manager::averageBladeMemoryUsage", "blade");
        groupMapping.put("ucs_manager::averageLoad", "general");
        groupMapping.put("ucs_manager::bm_ucs_chassis_child", "relationships");
        groupMapping.put("ucs_manager::bm_ucs_fabric_interconnect_child", "relationships");
        groupMapping.put("ucs_manager::bm_ucs_rack_child", "relationships");
        // This parent link pairs with ucs_central's bm_ucs_ucs_manager_child key below, so the
        // same relationship is recorded on both kinds.
        groupMapping.put("ucs_manager::bm_ucs_ucs_central_parent", "relationships");
        groupMapping.put("ucs_manager::eventCount", "general");
        groupMapping.put("ucs_manager::name", "general");
        groupMapping.put("ucs_manager::productFamily", "general");

        // ------------------ ChildUcsCentral ------------------
        // Kind: bm_ucs_ucs_central
        groupMapping.put("ucs_central::bm_ucs_ucs_manager_child", "relationships");
        groupMapping.put("ucs_central::eventCount", "general");
        groupMapping.put("ucs_central::name", "general");

        // ------------------ ChildProcessor ------------------
        // Kind: bm_ucs_processor_unit
        groupMapping.put("processor_unit::eventCount", "general");
        groupMapping.put("processor_unit::name", "general");
        groupMapping.put("processor_unit::temperature", "general");
        groupMapping.put("processor_unit::user_defined_name", "general");
        groupMapping.put("processor_unit::usrLbl", "general");
        groupMapping.put("processor_unit::model", "general");

        // ------------------ ParentBlade ------------------
        // Kind: blade
        groupMapping.put("blade_port::eventCount", "general");
        // Keys use "blade_port", a short kind name that has no prefixed resource kind constant in
        // this class and no place in RESOURCE_KINDS.
        groupMapping.put("blade_port::name", "general");
        groupMapping.put("blade_port::user_defined_name", "general");
        groupMapping.put("blade_port::usrLbl", "general");

        // ------------------ ParentChassis ------------------
        // Kind: chassis
        groupMapping.put("chassis::adminState", "chassis");
        groupMapping.put("chassis::bm_ucs_blade_child", "relationships");
        groupMapping.put("chassis::bm_ucs_fan_child", "relationships");
        groupMapping.put("chassis::bm_ucs_io_module_child", "relationships");
        groupMapping.put("chassis::bm_ucs_psu_child", "relationships");
        groupMapping.put("chassis::bm_ucs_ucs_manager_parent", "relationships");
        groupMapping.put("chassis::configState", "chassis");
        groupMapping.put("chassis::eventCount", "general");
        groupMapping.put("chassis::inputPower", "stats");
        groupMapping.put("chassis::licState", "chassis");
        groupMapping.put("chassis::mfgTime", "general");
        groupMapping.put("chassis::model", "general");
        groupMapping.put("chassis::name", "general");
        // numberOfSlots and slotsBeingUsed together form the chassis "capacity" group.
        groupMapping.put("chassis::numberOfSlots", "capacity");
        groupMapping.put("chassis::operState", "chassis");
        groupMapping.put("chassis::operability", "chassis");
        groupMapping.put("chassis::outputPower", "stats");
        groupMapping.put("chassis::powerState", "chassis");
        groupMapping.put("chassis::poweredOn", "general");
        groupMapping.put("chassis::revision", "general");
        groupMapping.put("chassis::serial", "general");
        groupMapping.put("chassis::slotsBeingUsed", "capacity");
        groupMapping.put("chassis::thermalState", "chassis");
        // On the chassis kind, totalOutputCurrent goes to a group named "psu", which is unrelated
        // to the psu kind's own keys prefixed "psu::".
        groupMapping.put("chassis::totalOutputCurrent", "psu");
        groupMapping.put("chassis::user_defined_name", "general");
        groupMapping.put("chassis::usrLbl", "general");

        // GROUP_MAPPING becomes exactly what this call returns, which may add to, replace or
        // differ from the entries put above.
        return CUSTOM_CONSTANTS.addCustomGroupMaps(groupMapping);
    }

    /**  The map containing the metric key and the type. */
    public static final java.util.Map<String,java.lang.String> TYPE_MAPPING = createTypeMap();

    /**
     * Returns an empty writable map, so TYPE_MAPPING gives null for every metric key.
     */
    private static Map<String, String> createTypeMap()
    {
        Map<String, String> typeMap = new HashMap<String, String>();
        return typeMap;
    }

    /**  The map containing a set of property keys for each key. */
    public static final java.util.Map<String,java.util.Set<String>> PROPERTIES_MAPPING = createPropertyMap();

    /**
     * Returns an empty writable map, so PROPERTIES_MAPPING has no property set for any key and get
     * returns null.
     */
    private static Map<String, Set<String>> createPropertyMap()
    {
        Map<String, Set<String>> propertiesMap = new HashMap<String, Set<String>>();

        return propertiesMap;
    }

    /**  The map containing the instance group for each metric key. */
    public static final java.util.Map<String,java.lang.String> INSTANCE_GROUP_MAPPING = createInstanceGroupMap();

    /**
     * Returns an empty writable map, so INSTANCE_GROUP_MAPPING gives null for every metric key.
     */
    private static Map<String, String> createInstanceGroupMap()
    {
        Map<String, String> instanceGroupMap = new HashMap<String, String>();
        return instanceGroupMap;
    }

    /**  The map of relationships to resources outside this adapter, keyed by resource kind. Blades and
     * racks are linked to HostSystem resources by their UUID. */
    public static final java.util.Map<String,java.util.List<ExUnoUtils.ExternalRelationship>> EXTERNAL_RELATIONSHIP_MAPPING = getExternalRelationships();
    /**
     * Keys are the prefixed kinds "bm_ucs_blade" and "bm_ucs_rack", unlike the short names in
     * GROUP_MAPPING. Each value holds one relationship pairing the kind's "general|uuid" metric
     * with the "summary|hostuuid" of a HostSystem resource. The path follows from GROUP_MAPPING:
     * "blade::uuid" and "rack::uuid" both map to "general", so the group "general", "|" and the
     * metric "uuid" join to "general|uuid". Nothing ties these strings together, so a renamed
     * group or metric must be copied here.
     */
    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships()
    {
        HashMap<String, List<ExUnoUtils.ExternalRelationship>> externalRelationships = new
            HashMap<String, List<ExUnoUtils.ExternalRelationship>>();
        // Copying the Arrays.asList result into an ArrayList makes the list growable, so more
        // relationships for the kind can be appended later.
        externalRelationships.put("bm_ucs_blade", new ArrayList<ExUnoUtils.ExternalRelationship>(Arrays.asList(
            new ExUnoUtils.ExternalRelationship(
                "bm_ucs_blade",
                "general|uuid",
                true,
                "HostSystem",
                "summary|hostuuid",
                false,
                false,
                "",
                false,
                "",
                false,
                false)
            )));
        // The rack entry is identical to the blade entry apart from the kind name.
        externalRelationships.put("bm_ucs_rack", new ArrayList<ExUnoUtils.ExternalRelationship>(Arrays.asList(
            new ExUnoUtils.ExternalRelationship(
                "bm_ucs_rack",
                "general|uuid",
                true,
                "HostSystem",
                "summary|hostuuid",
                false,
                false,
                "",
                false,
                "",
                false,
                false)
            )));
        
        return externalRelationships;
    }

    /**  The map containing the conditional metric replacements. These allow for the replace of an alternate name/key for a metric
     *   based on the value of another metric.
     *   The general structure of this map is as follows:
     *   "BASE_METRIC_KEY"
     *               "CONDITIONAL_METRIC_KEY"
     *                       ConditionalReplacementMetricObject
     *               "CONDITIONAL_METRIC_KEY"
     *                       ConditionalReplacementMetricObject
     *
     *   "BASE_METRIC_KEY" -- the key of the metric that may have a conditional name
     *   "CONDITIONAL_METRIC_KEY" - the key of the metric that will be checked to determine the name change
     *   ConditionalReplacementMetric -- a class that has the conditional name changes
     */
    public static final java.util.Map<String,java.util.Map<String,java.util.List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();
    /**
     * Public, and returns a new empty nested map on each call. CONDITIONAL_REPLACEMENT_METRICS
     * holds the one built at class load, so the shown tables give no metric a conditional
     * replacement.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics()
    {
        return new HashMap<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>>();
    }

    // The threshold set at when an event is considered info
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();

    // The threshold set at when an event is considered warning
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();

    // The threshold set at when an event is considered serious
    public static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();

    // The threshold set at when an event is considered critical
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();

    // The id of notification events
    public static final String NOTIFICATION_EVENT_ID = "Notification";

    // The key for the event ceiling property
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

    // The key for the relationship sync interval
    public static final String RELATIONSHIP_SYNC_INTERVAL = "relationship_sync_interval";

    // The key for the maximum number of relationships per collection
    public static final String MAX_RELATIONSHIPS_PER_COLLECTION = "max_relationships_per_collection";

    // The key for the initial maximum number of scripts per execution
    public static final String INITIAL_MAX_SCRIPTS_PER_EXECUTION = "initial_max_scripts_per_execution";

    // The key for the maximum number of subsequent scripts per execution
    public static final String SUBSEQUENT_MAX_SCRIPTS_PER_EXECUTION = "subsequent_max_scripts_per_execution";

    // The map containing the resources (by key) and the necessary metrics for that resource to be observed
    public static final java.util.Map<String,List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();
    /**
     * Returns an empty map, so METRICS_TO_OBSERVE names no required metrics, and get returns null
     * for any resource key.
     */
    private static Map<String, List<String>> getMetricsToObserve()
    {
        Map<String, List<String>> metricsToObserve = new HashMap<String, List<String>>();

        return metricsToObserve;
    }

    /**  The path of the file holding the maximum observations for an adapter instance. */
    public static String getMaxObservedFilePath(final int adapterInstanceId)
    {
        // Puts the file in CONF_DIRECTORY and builds its name from the id, "_", ADAPTER_KIND and a
        // fixed suffix. For example, id 42 gives "42_CiscoUcsAdapter_max_observations.moar", so
        // each adapter instance id has its own file. A negative id keeps its minus sign in the
        // name.
        return CONF_DIRECTORY + adapterInstanceId + "_" + ADAPTER_KIND + "_max_observations" + ".moar";
    }

    /**  Returns the generated metrics; none are defined for this adapter. */
    public static Map<String,List<IMetric>> getGeneratedMetrics(final ICollectionResult collectionResult)
    {

        // Builds a new empty map on each call and never reads collectionResult, so the result is
        // empty whatever was collected, and a caller may add to it without affecting later calls.
        HashMap<String, List<IMetric>> map = new HashMap<String, List<IMetric>>();

        new Date();

        return map;
    }
}
