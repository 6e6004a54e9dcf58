/*
 * Gathers the adapter's fixed configuration into static fields that the JVM fills once, in textual
 * order, when the class is first initialized. These fields hold file paths under the adapter home,
 * configuration and credential key names, and resource kind names. They also hold a map from
 * "kind::metric" keys to metric group names, the per-kind metrics whose maximum observed values
 * are tracked, and a collection of relationship chains to other adapters' resources. Three string
 * helpers (propertyListToCollection, virualNicIdToMACAddress and ipAddressToHostnames) are handed
 * to those chains as method references, so they are not called while the chains are built. The
 * compiler rejects a direct forward reference in an initializer, but a read made inside a called
 * method compiles and sees null if the field is declared later; createGroupMap reading
 * KNOWN_DOMAIN_TYPES is such a read, so declaration order matters.
 */
package com.garterel.vrealize.adapter.nutanix;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.nutanix.relationships.ExternalRelationshipCollection;
import com.garterel.vrealize.adapter.nutanix.relationships.RelationshipConstants;
import com.garterel.vrealize.adapter.nutanix.relationships.RelationshipInfo;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.text.WordUtils;
import org.apache.http.conn.util.InetAddressUtils;

/**
 * <p>
 * All constants used for the nutanix adapter.
 */
public class NutanixConstants {

    /**
     * Domain types that createGroupMap pairs with every entry of KNOWN_COMPONENT_TYPES to build
     * the cluster fault-tolerance keys: three names times eight component types give 24 keys. It
     * must stay declared above GROUP_MAPPING, because createGroupMap reads it through a method
     * call. A later declaration would leave it null there, and the loop would throw
     * NullPointerException during class initialization. As a HashSet its iteration order is
     * unspecified, which does no harm because each pair is stored under its own key.
     */
    static final Set<String> KNOWN_DOMAIN_TYPES = new HashSet<>(Arrays.asList(new String[] { "DISK", "NODE", "RACKABLE_UNIT" }));

    // Combined with each domain type to build the fault tolerance metric keys
    static final Set<String> KNOWN_COMPONENT_TYPES = new HashSet<>(Arrays.asList(new String[] { "ERASURE_CODE_STRIP_SIZE", "EXTENT_GROUPS", "FREE_SPACE", "METADATA", "OPLOG", "STARGATE_HEALTH", "STATIC_CONFIGURATION", "ZOOKEEPER" }));

    /**
     * Creates the relationship chains once for EXTERNAL_RELATIONSHIP_DEFINITIONS. Local
     * descriptors pass "NUTANIX_ADAPTER", the same text as ADAPTER_KIND, with resource kinds and
     * "Configuration|metric" keys that match GROUP_MAPPING entries; external descriptors name
     * other adapter kinds. Each chain starts with withLocal on the shared collection, may route
     * values through one or two apply converters given as method references, and ends with
     * childOfExternal on an external descriptor or a RelationshipConstants target. The vm ip
     * address descriptor feeds two chains and the host management server descriptor feeds four.
     * Chain results are not kept; the collection itself is returned.
     */
    private static ExternalRelationshipCollection getExternalRelationships() {
        // ***      F5BigIpAdapter (BIG-IP)    ***
        final RelationshipInfo bigIPAdapterHostName = new RelationshipInfo("F5BigIpAdapter",
                "big_ip_system", "device|hostname",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // External PROPERTY descriptor keyed "mg_general|address" on the "node" kind. Its chain
        // starts from the vm ip address descriptor and runs propertyListToCollection first, so the
        // list is split and cleaned before this target is named. The same input also goes to
        // RelationshipConstants.VMWARE_EPOPS_BY_IP. The key begins with the same "mg_" text held
        // in METRIC_GROUP_TAG_PREFIX, but it is written as a literal and does not follow that
        // field.
        final RelationshipInfo bigipAdapterNodeAddress = new RelationshipInfo("F5BigIpAdapter",
                "node", "mg_general|address",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // ***      End BIG-IP       ***

        // ***      Dell Compute Adapter (vSphere)     ***
        final RelationshipInfo vSphereFQDN = new RelationshipInfo("DellComputeAdapter",
                "dell_system", "system_fqdn",
                RelationshipInfo.KEY_TYPE.IDENTIFIER);
        final RelationshipInfo vSphereMgmtIP = new RelationshipInfo("DellComputeAdapter",
                "dell_system", "management_ip",
                RelationshipInfo.KEY_TYPE.IDENTIFIER);
        // ***      End Dell Compute           ***

        // ***      Dell PowerEdge (Server)    ***
        final RelationshipInfo epopsBlade = new RelationshipInfo("DellPowerEdgeAdapter",
                "blade_server", "fqdn",
                RelationshipInfo.KEY_TYPE.IDENTIFIER);
        final RelationshipInfo epopsBladeMac = new RelationshipInfo("DellPowerEdgeAdapter",
                "blade_server", "general|mac_addresses",
                RelationshipInfo.KEY_TYPE.METRIC);
        // Target of the third chain that starts from the host management server descriptor. Like
        // the "blade_server" descriptor above it, it uses the identifier key "fqdn". The chain
        // hands it what ipAddressToHostnames produces: for each resolved name, both the full name
        // and its first label.
        final RelationshipInfo epopsRack = new RelationshipInfo("DellPowerEdgeAdapter",
                "rack_server", "fqdn",
                RelationshipInfo.KEY_TYPE.IDENTIFIER);
        final RelationshipInfo epopsRackMac = new RelationshipInfo("DellPowerEdgeAdapter",
                "rack_server", "general|mac_addresses",
                RelationshipInfo.KEY_TYPE.METRIC);
        // ***      End Dell PowerEdge    ***

        // ***      Lenovo Compute Adapter  ***
        final RelationshipInfo lenovoMgmtIP = new RelationshipInfo("LenovoComputeAdapter",
                "lenovo_compute_device", "management_ip",
                RelationshipInfo.KEY_TYPE.IDENTIFIER);
        // ***      End Lenovo Compute      ***

        // ***      Nutanix (Privately-defined)    ***
        final RelationshipInfo nutanixNonNdfsDetailsIpAddresses = new RelationshipInfo("NUTANIX_ADAPTER",
                "vm", "Configuration|ip_addresses",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // Local "vm" descriptor for the "Configuration|virtual_nic_ids" property. Its chain runs
        // propertyListToCollection and then virualNicIdToMACAddress before pointing at
        // RelationshipConstants.VMWARE_VM_BY_MAC_ADDRESS. The "Configuration" prefix is the group
        // GROUP_MAPPING gives "vm::virtual_nic_ids", so renaming that group in one place but not
        // the other makes the two disagree.
        final RelationshipInfo nutanixNonNdfsDetailsVifIds = new RelationshipInfo("NUTANIX_ADAPTER",
                "vm", "Configuration|virtual_nic_ids",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // Local "vm" descriptor for "Configuration|vm_name", linked to the "device|hostname"
        // property descriptor. Its chain still runs propertyListToCollection, so a name with
        // commas is cut into several entries, brackets are stripped, and anything from a slash
        // onward is dropped. For example, "web/a" reaches the target as "web".
        final RelationshipInfo nutanixVmName = new RelationshipInfo("NUTANIX_ADAPTER",
                "vm", "Configuration|vm_name",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // Same key as the vm NIC id descriptor but for resource kind "cvm". A separate descriptor
        // is needed because the resource kind is fixed in each RelationshipInfo. Both chains take
        // the same two converter steps and end at the same
        // RelationshipConstants.VMWARE_VM_BY_MAC_ADDRESS target, so a change to one usually
        // belongs in both.
        final RelationshipInfo nutanixCvmVifId = new RelationshipInfo("NUTANIX_ADAPTER",
                "cvm", "Configuration|virtual_nic_ids",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // The key text is the compile-time constant "Configuration|management_server_name", folded
        // from three literals. This host property starts four chains. Three run
        // ipAddressToHostnames and end at the "system_fqdn", "blade_server" fqdn and "rack_server"
        // fqdn identifier descriptors. The fourth has no converter and ends at the "management_ip"
        // identifier descriptor, so the raw value is related there. None of the four splits the
        // value with propertyListToCollection, so the whole string goes to the name lookup as one
        // host.
        final RelationshipInfo nutanixHostMgmtSvrUid= new RelationshipInfo("NUTANIX_ADAPTER",
                "host", "Configuration" + "|" + "management_server_name",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // Local "container" descriptor for "Configuration|name". Its chain has no apply step, so
        // the container name goes unchanged to RelationshipConstants.VMWARE_DATASTORE_BY_NAME. It
        // is the last chain built before the collection is returned.
        final RelationshipInfo nutanixContainerName = new RelationshipInfo("NUTANIX_ADAPTER",
                "container", "Configuration|name",
                RelationshipInfo.KEY_TYPE.PROPERTY);
        // ***      End Nutanix (Privately-defined)    ***

        final ExternalRelationshipCollection externalRelationships = new ExternalRelationshipCollection();

        // ***      Beginning Nutanix (Privately-defined)   ***
        // VMWARE_VM_BY_MAC_ADDRESS
        externalRelationships.withLocal(nutanixNonNdfsDetailsVifIds)
                .apply(NutanixConstants::propertyListToCollection)
                .apply(NutanixConstants::virualNicIdToMACAddress)
                .childOfExternal(RelationshipConstants.VMWARE_VM_BY_MAC_ADDRESS);

        // VMWARE_EPOPS_BY_IP
        externalRelationships.withLocal(nutanixNonNdfsDetailsIpAddresses)
                .apply(NutanixConstants::propertyListToCollection)
                .childOfExternal(RelationshipConstants.VMWARE_EPOPS_BY_IP);

        // F5_NODE_BY_IP
        externalRelationships.withLocal(nutanixNonNdfsDetailsIpAddresses)
                .apply(NutanixConstants::propertyListToCollection)
                .childOfExternal(bigipAdapterNodeAddress);

        // F5_BIGIP_BY_HOSTNAME
        externalRelationships.withLocal(nutanixVmName)
                .apply(NutanixConstants::propertyListToCollection)
                .childOfExternal(bigIPAdapterHostName);

        // VMWARE_VM_BY_MAC_ADDRESS
        externalRelationships.withLocal(nutanixCvmVifId)
                .apply(NutanixConstants::propertyListToCollection)
                .apply(NutanixConstants::virualNicIdToMACAddress)
                .childOfExternal(RelationshipConstants.VMWARE_VM_BY_MAC_ADDRESS);

        // DELL_VSPHERE_BY_IP
        externalRelationships.withLocal(nutanixHostMgmtSvrUid)
                .apply(NutanixConstants::ipAddressToHostnames)
                .childOfExternal(vSphereFQDN);

        // DELL_FQDN
        externalRelationships.withLocal(nutanixHostMgmtSvrUid)
                .apply(NutanixConstants::ipAddressToHostnames)
                .childOfExternal(epopsBlade);

        // DELL_FQDN
        externalRelationships.withLocal(nutanixHostMgmtSvrUid)
                .apply(NutanixConstants::ipAddressToHostnames)
                .childOfExternal(epopsRack);

        // LENOVO_BY_IP
        externalRelationships.withLocal(nutanixHostMgmtSvrUid)
                .childOfExternal(lenovoMgmtIP);
        // end FQDN relationship

        // VMWARE_DATASTORE_BY_NAME
        externalRelationships.withLocal(nutanixContainerName)
                .childOfExternal(RelationshipConstants.VMWARE_DATASTORE_BY_NAME);
        // End VMWare relationships
        // ***      End Nutanix (Privately-defined)   ***

        return externalRelationships;
    }

    /**
     * Turns one property string into a set of cleaned entries. It splits on every comma, then in
     * each piece removes all "[" and "]" characters, cuts everything from the first "/" to the
     * end, and trims whitespace. Example: "[alpha/8, beta]" splits into "[alpha/8" and " beta]",
     * which become "alpha" and "beta". The result is a HashSet, so repeated entries collapse and
     * order is lost. An empty input or "[]" yields a set holding one empty string, and a null
     * input throws NullPointerException at split.
     */
    private static Collection<String> propertyListToCollection(final String propertyList) {

        // Duplicate entries such as "a, a" are stored once, and callers cannot rely on any order
        // of the returned entries.
        final Collection<String> outputList = new HashSet<>();

        // String.split with a regex drops trailing empty strings, so "a,b," gives two pieces. A
        // leading comma, as in ",a", keeps an empty first piece, which survives as "" in the set.
        final String[] ipAddresses = propertyList.split(",");
        // Each piece is cleaned on its own, so a slash in one entry never removes text from the
        // entries after it.
        for(final String ipAddress : ipAddresses) {
            // The slash suffix is cut before trim, so " alpha /8" first becomes " alpha " and is
            // then trimmed to "alpha". "[" is escaped because replaceAll reads its first argument
            // as a regex, while a lone "]" needs no escape. Brackets are removed anywhere in the
            // piece, not only at its ends.
            outputList.add(ipAddress.replaceAll("\\[", "").replaceAll("]","").replaceAll("/.*","").trim());
        }

        return outputList;
    }

    /**
     * Maps one virtual NIC id to a one-element set holding its characters from index 75 to the
     * end. In both chains it runs after propertyListToCollection, so it receives ids already split
     * and stripped of brackets and slash suffixes. An id of exactly 75 characters yields a set
     * holding an empty string. A shorter id makes substring throw StringIndexOutOfBoundsException,
     * and nothing in this method catches it.
     */
    private static Collection<String> virualNicIdToMACAddress(final String virtualNicId) {
        // A mutable HashSet, unlike the immutable singleton returned by vcUuidFromLenovoHostUuid.
        final Collection<String> outputList = new HashSet<>();

        // The MAC address starts at a fixed offset within the virtual NIC id
        outputList.add(virtualNicId.substring(75));

        return outputList;
    }

    /**
     * Resolves one management server value to host names. InetAddress.getAllByName parses a
     * literal address without a lookup, or resolves a name to all of its addresses. For each
     * address, getCanonicalHostName does a reverse lookup and returns the address text when it
     * cannot produce a name. Only results that are not IPv4 or IPv6 literals are kept, each stored
     * twice: the full name and the part before its first dot. Example: a canonical name
     * "srv.lab.corp" adds "srv.lab.corp" and "srv". These calls can block on the network each time
     * a chain runs.
     */
    private static Collection<String> ipAddressToHostnames(final String ipAddress) {
        // Set semantics mean that a name with no dot, which equals its own first label, is stored
        // once. Addresses that reverse-resolve to the same name add nothing new.
        final Collection<String> hostnames = new HashSet<>();

        try
        {
            // Throws UnknownHostException when the value cannot be resolved. The throw happens
            // before the loop, so the catch below ends the method with an empty set instead of
            // propagating a failure.
            final InetAddress[] hosts = InetAddress.getAllByName(ipAddress);
            for (InetAddress host : hosts) {
                // One reverse lookup per address. A name that resolves to several addresses can
                // add several different canonical names.
                final String currHost = host.getCanonicalHostName();
                // When the canonical name is still an address literal, no reverse name was found.
                // Such values are skipped rather than returned as host names.
                if (!(InetAddressUtils.isIPv4Address(currHost) || InetAddressUtils.isIPv6Address(currHost))) {
                    hostnames.add(currHost);
                    // split takes a regex, so the dot is escaped. For a name with no dot, element
                    // 0 is the whole name, and this add repeats the previous one, which the set
                    // ignores.
                    hostnames.add(currHost.split("\\.")[0]);
                }
            }
        }
        catch(UnknownHostException e)
        {}

        return hostnames;
    }

    /**
     * Rewrites a 32-character identifier into the 8-4-4-4-12 hyphenated form with the first three
     * groups byte-swapped. The first eight characters are reversed two at a time, then each of the
     * next two four-character groups is swapped pairwise, while the last 16 characters keep their
     * order. Example: "00112233445566778899aabbccddeeff" becomes
     * "33221100-5544-7766-8899-aabbccddeeff". Null input, or any length other than 32 after
     * normalizing, gives an empty mutable set.
     */
    private static Collection<String> vcUuidFromLenovoHostUuid(final String lenovoUuid) {
        if(lenovoUuid == null) {
            return new HashSet<>();
        }

        // Lower-cases with Locale.ROOT, so the result does not depend on the JVM's default locale.
        // It then removes each two-character sequence of a space followed by a hyphen. Plain
        // hyphens are kept, so an already hyphenated 36-character form fails the length check
        // below and yields an empty set.
        final String normalizedUuid = lenovoUuid.toLowerCase(Locale.ROOT).replace(" -","");

        // Only a 32 character uuid can be converted
        if(normalizedUuid.length() != 32) {
            // A new empty set per call, so callers see an empty collection rather than null.
            return new HashSet<>();
        }

        // The fixed substring indexes below are valid only because the length was checked to be
        // exactly 32.
        final StringBuilder vcUuidFormatter = new StringBuilder();
        // Characters 0 to 7 are emitted as pairs in the order 6-8, 4-6, 2-4, 0-2, reversing the
        // pair order of the first group: "00112233" becomes "33221100".
        vcUuidFormatter.append(normalizedUuid.substring(6, 8));
        vcUuidFormatter.append(normalizedUuid.substring(4, 6));
        vcUuidFormatter.append(normalizedUuid.substring(2, 4));
        vcUuidFormatter.append(normalizedUuid.substring(0, 2));
        vcUuidFormatter.append("-");
        // Characters 8 to 11 are swapped pairwise: "4455" becomes "5544".
        vcUuidFormatter.append(normalizedUuid.substring(10, 12));
        vcUuidFormatter.append(normalizedUuid.substring(8, 10));
        vcUuidFormatter.append("-");
        // Characters 12 to 15 are swapped the same way: "6677" becomes "7766".
        vcUuidFormatter.append(normalizedUuid.substring(14, 16));
        vcUuidFormatter.append(normalizedUuid.substring(12, 14));
        vcUuidFormatter.append("-");
        // Characters 16 to 19 are copied in their original order, unlike the three groups before
        // them.
        vcUuidFormatter.append(normalizedUuid.substring(16, 20));
        vcUuidFormatter.append("-");
        // The last 12 characters, indexes 20 to 31, are copied unchanged; substring's end index 32
        // is exclusive.
        vcUuidFormatter.append(normalizedUuid.substring(20, 32));

        // Collections.singleton is immutable, so a receiver that tries to add to the result gets
        // UnsupportedOperationException. The early exits above return mutable HashSets instead.
        return Collections.singleton(vcUuidFormatter.toString());
    }

    /**
     * Adapter kind.
     */
    public static final String ADAPTER_KIND = "NUTANIX_ADAPTER";

    /**
     * Name of the adapter folder.
     */
    public static final String ADAPTER_FOLDER_NAME = "nutanix_adapter3";

    /**
     * Fully qualified name of the data collector class.
     */
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.nutanix.NutanixDataCollector";

    /**
     * The same "mg_" text starts the external key "mg_general|address" in
     * getExternalRelationships, but that string is a literal and does not follow this field if it
     * changes.
     */
    public static final String METRIC_GROUP_TAG_PREFIX = "mg_";

    /**
     * Path to the adapter conf folder.
     */
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;

    /**
     * Name of the adapter properties file.
     */
    public static final String ADAPTER_PROPERTIES_FILE_NAME = "nutanix.properties";

    /**
     * Path to adapters scripts folder.
     */
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    /**
     * Path to where we store the working files used by the adapter.
     */
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    /*
       Runtime Configuration
      */
    /**
     * Property containing if the adapter should collect events or not.
     */
    public static final String COLLECT_EVENTS = "collect_events";

    /**
     * Property containing the host address.
     */
    public static final String HOST = "host";

    /**
     * Property containing the max events to return
     */
    public static final String MAX_EVENTS = "max_events";

    /**
     * Property containing the minimum severity of events to collect
     */
    public static final String MINIMUM_EVENT_SEVERITY = "minimum_event_severity";

    /**
     * Property containing the port.
     */
    public static final String PORT = "port";

    /**
     * Property containing if the adapter should promote disks.
     */
    public static final String PROMOTE_DISKS = "promote_disks";

    /**
     * Property containing the timeout limit in seconds that a task can run.
     */
    public static final String TIMEOUT_SECONDS = "timeout_seconds";

    // Internal Configurations
    /**
     * Property containing if the adapter should support autodiscovery.
     */
    public static final String SUPPORT_AUTODISCOVERY = "support_autodiscovery";

    /**
     * Identifier keys required for adapter instance creation.
     */
    public static final List<String> REQUIRED_IDENTIFIERS = Arrays.asList(HOST, PORT, PROMOTE_DISKS);

    /**
     * Optional identifiers for adapter instance creation.
     */
    public static final List<String> OPTIONAL_IDENTIFIERS = Arrays.asList(COLLECT_EVENTS, MAX_EVENTS, MINIMUM_EVENT_SEVERITY, SUPPORT_AUTODISCOVERY);

    /**
     * Holds PROMOTE_DISKS alone, which is also in REQUIRED_IDENTIFIERS and IDENTIFIERS. Copying
     * the singleton list into a HashSet gives hash lookups and a mutable set; only the reference
     * is final, so its contents can change at run time.
     */
    public static final Set<String> BOOLEAN_IDENTIFIERS = new HashSet<>(Collections.singletonList(PROMOTE_DISKS));

    /*
      All that is valid as of Adapter Instance Creation
     */
    /**
     * All identifier keys that are handled as of adapter instance creation.
     */
    public static final List<String> IDENTIFIERS = Arrays.asList(COLLECT_EVENTS, HOST, MAX_EVENTS,
            MINIMUM_EVENT_SEVERITY, PORT, PROMOTE_DISKS, SUPPORT_AUTODISCOVERY);

    /*
     Runtime Credentials
    */
    /**
     * Property containing the username.
     */
    public static final String USERNAME = "username";

    /**
     * Property containing the password.
     */
    public static final String PASSWORD = "password";

    //Credentials
    /**
     * All credential keys that are handled as of adapter instance creation.
     */
    public static final List<String> CREDENTIALS =  Arrays.asList(USERNAME, PASSWORD);

    /*
      Runtime Resource Kinds
     */
    public static final String VDISK_RESOURCE_KIND = "vdisk";

    /**
     * Same text as the "storage_pool::" prefix in GROUP_MAPPING and the literal key in
     * getMetricsToObserve. Those places spell the string out rather than use this field, so a
     * rename has to touch each of them.
     */
    public static final String STORAGE_POOL_RESOURCE_KIND = "storage_pool";

    /**
     * Matches the "cvm" resource kind passed to the cvm NIC id descriptor and the "cvm::" keys in
     * GROUP_MAPPING. Those literals are separate from this field.
     */
    public static final String CVM_RESOURCE_KIND = "cvm";

    /**
     * Shares its text with the HOST configuration key above, but the two are separate constants,
     * so changing one does not change the other. The "host" literal in the management server
     * descriptor and the "host::" keys match this value.
     */
    public static final String HOST_RESOURCE_KIND = "host";

    /**
     * Matches the "vm" resource kind used by three local relationship descriptors and the "vm::"
     * keys. In METRICS_TO_OBSERVE, vm is the kind tracked by hypervisor_ metrics.
     */
    public static final String VM_RESOURCE_KIND = "vm";

    /**
     * Same text as the "disk" entries in GROUP_MAPPING and METRICS_TO_OBSERVE. KNOWN_DOMAIN_TYPES
     * holds the upper-case "DISK", a separate string used only to build the fault-tolerance keys.
     */
    public static final String DISK_RESOURCE_KIND = "disk";

    /**
     * The "cluster" literal in createGroupMap's loop and in getMetricsToObserve has the same text.
     * Every generated fault-tolerance key starts with it.
     */
    public static final String CLUSTER_RESOURCE_KIND = "cluster";

    /**
     * Matches the "container" resource kind of the container name descriptor and the "container::"
     * keys. The tag NUTANIX_CONTAINER below is a different string.
     */
    public static final String CONTAINER_RESOURCE_KIND = "container";

    /**
     * Listed first in RESOURCE_KINDS. GROUP_MAPPING has prism_central keys, but METRICS_TO_OBSERVE
     * has no such key, so a get on that map for this kind returns null.
     */
    public static final String PRISM_CENTRAL_RESOURCE_KIND = "prism_central";

    // Tags
    public static final String NUTANIX_CONTAINER = "nutanix_container";
    /**
     * One of the two tag names gathered in TAG_RESOURCE_KINDS; neither tag appears in
     * RESOURCE_KINDS.
     */
    public static final String NUTANIX_RELATED_OBJECTS = "nutanix_related_objects";

    /**
     * Resource kind of the adapter instance.
     */
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "nutanix_adapter_instance";

    /**
     * A fixed-size list from Arrays.asList: set works, but add and remove throw
     * UnsupportedOperationException. The same holds for the other Arrays.asList lists in this
     * class.
     */
    public static final List<String> TAG_RESOURCE_KINDS = Arrays.asList(NUTANIX_CONTAINER, NUTANIX_RELATED_OBJECTS);

    /**
     * Ten kinds: the nine resource kinds declared above plus ADAPTER_INSTANCE_RESOURCE_KIND, with
     * prism_central placed first. GROUP_MAPPING has entries for all of them except
     * ADAPTER_INSTANCE_RESOURCE_KIND.
     */
    public static final List<String> RESOURCE_KINDS = Arrays.asList(
            PRISM_CENTRAL_RESOURCE_KIND, VDISK_RESOURCE_KIND, STORAGE_POOL_RESOURCE_KIND,
            CVM_RESOURCE_KIND, HOST_RESOURCE_KIND, VM_RESOURCE_KIND,
            DISK_RESOURCE_KIND, CLUSTER_RESOURCE_KIND, CONTAINER_RESOURCE_KIND, ADAPTER_INSTANCE_RESOURCE_KIND);

    public static final List<String> EXCLUDED_RESOURCE_KINDS = Arrays
            .asList(
                    ""
            );

    // Metric group names keyed by "<resource kind>::<metric key>"
    public static final Map<String, String> GROUP_MAPPING = createGroupMap();

    /**
     * Built once during class initialization. If building throws, initialization fails with
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     */
    public static final ExternalRelationshipCollection EXTERNAL_RELATIONSHIP_DEFINITIONS = getExternalRelationships();

    /**
     * Holds the map made by the single call during class initialization. Later calls to
     * getConditionalReplacementMetrics return other map objects, so changes to one are not seen in
     * the other.
     */
    public static final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> CONDITIONAL_REPLACEMENT_METRICS = getConditionalReplacementMetrics();

    // EX_UNO event severity thresholds
    public static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
    /**
     * Like INFO above, these values are read from IResourceEvent.Severity through toInt during
     * class initialization. They are therefore not compile-time constants and cannot serve as
     * switch case labels.
     */
    public static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
    /**
     * Each threshold copies its enum constant's int, so comparisons between these fields follow
     * whatever ordering toInt defines.
     */
    public static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();
    /**
     * The field named IMMEDIATE takes the value of Severity.FATAL; its name differs from the enum
     * constant it reads.
     */
    public static final int EX_UNO_IMMEDIATE_THRESHOLD = IResourceEvent.Severity.FATAL.toInt();

    // Path of the file holding the max observed values of an adapter instance
    public static String getMaxObservedFilePath(final int adapterInstanceId) {
        // Example: for adapterInstanceId 42, it returns CONF_DIRECTORY followed by
        // "42_NUTANIX_ADAPTER_max_observations.moar", so each adapter instance gets its own file
        // in the shared conf folder. A negative id keeps its minus sign in the file name.
        return CONF_DIRECTORY + adapterInstanceId + "_" + ADAPTER_KIND + "_max_observations.moar";
    }

    /**
     * A property name distinct from MAX_EVENTS ("max_events"), and not one of the names in
     * IDENTIFIERS.
     */
    public static final String PROPERTY_EVENT_CEILING = "maximum_number_of_events_to_return_per_collection";

    // Metrics whose maximum observed values are tracked, per resource kind
    public static final Map<String, List<String>> METRICS_TO_OBSERVE = getMetricsToObserve();

    /**
     * Builds the per-kind lists of tracked metric names. The keys are literals equal in text to
     * the *_RESOURCE_KIND constants. The eight kinds here leave out prism_central and the adapter
     * instance kind, so get returns null for those two. Each tracked name, with "max_observed_" in
     * front, has a Performance entry under the same kind in GROUP_MAPPING; for example, cluster's
     * "total_iops" pairs with "cluster::max_observed_total_iops". A change here needs the matching
     * keys there.
     */
    private static Map<String, List<String>> getMetricsToObserve() {
        // The map is mutable, but each value list from Arrays.asList cannot grow or shrink.
        final Map<String, List<String>> metricsToObserve = new HashMap<>();

        // cluster, disk, host, storage_pool and cvm use the total_ pair, container and vdisk use
        // the controller_ pair, and vm uses the hypervisor_ pair.
        metricsToObserve.put("cluster", Arrays.asList("total_iops", "total_io_throughput"));
        metricsToObserve.put("container", Arrays.asList("controller_iops", "controller_io_throughput"));
        metricsToObserve.put("disk", Arrays.asList("total_iops", "total_io_throughput"));
        metricsToObserve.put("host", Arrays.asList("total_iops", "total_io_throughput"));
        metricsToObserve.put("storage_pool", Arrays.asList("total_iops", "total_io_throughput"));
        metricsToObserve.put("vdisk", Arrays.asList("controller_iops", "controller_io_throughput"));
        // vm is the only kind tracked by hypervisor_ counters. The vm block of GROUP_MAPPING
        // carries max_observed_hypervisor_iops and max_observed_hypervisor_io_throughput to match.
        metricsToObserve.put("vm", Arrays.asList("hypervisor_iops", "hypervisor_io_throughput"));
        metricsToObserve.put("cvm", Arrays.asList("total_iops", "total_io_throughput"));

        return metricsToObserve;
    }

    /**
     * Builds the map from "resourceKind::metricKey" to a display group name, for example
     * "cluster::timespan" to "General". The fixed entries are written one put at a time, grouped
     * by kind in the order prism_central, cluster, container, cvm, disk, host, storage_pool,
     * vdisk, vm. The loop at the end adds 24 generated cluster fault-tolerance keys. HashMap.put
     * replaces an earlier value, so a key repeated further down would override the first entry
     * without warning. Only the GROUP_MAPPING reference is final; the map's contents stay mutable.
     */
    private static Map<String, String> createGroupMap() {
        // A plain HashMap, so iteration order has no relation to the insertion order below.
        final Map<String, String> ret = new HashMap<>();
        // The prism_central block repeats, entry for entry, the metric names and groups of the
        // cluster block further down, from Configuration through Security Compliance Config. The
        // two blocks differ only in their relationship entries.
        ret.put("prism_central::all_hyperv_nodes_in_failover_cluster", "Configuration");
        ret.put("prism_central::block_serials", "Configuration");
        ret.put("prism_central::cluster_external_IP_address", "Configuration");
        ret.put("prism_central::cluster_incarnation_id", "Configuration");
        ret.put("prism_central::cluster_uuid", "Configuration");
        ret.put("prism_central::credential", "Configuration");
        ret.put("prism_central::desired_redundancy_factor", "Configuration");
        ret.put("prism_central::domain", "Configuration");
        ret.put("prism_central::enable_lock_down", "Configuration");
        ret.put("prism_central::enable_password_remote_login_to_cluster", "Configuration");
        ret.put("prism_central::enable_shadow_clones", "Configuration");
        ret.put("prism_central::external_subnet", "Configuration");
        ret.put("prism_central::fingerprint_content_cache", "Configuration");
        ret.put("prism_central::full_version", "Configuration");
        ret.put("prism_central::global_nfs_white_list", "Configuration");
        ret.put("prism_central::has_self_encrypting_drive", "Configuration");
        ret.put("prism_central::http_proxies", "Configuration");
        ret.put("prism_central::hypervisor_types", "Configuration");
        ret.put("prism_central::id", "Configuration");
        ret.put("prism_central::internal_subnet", "Configuration");
        ret.put("prism_central::is_cloudcluster", "Configuration");
        ret.put("prism_central::multicluster", "Configuration");
        ret.put("prism_central::name", "Configuration");
        ret.put("prism_central::name_servers", "Configuration");
        ret.put("prism_central::ncc_version", "Configuration");
        ret.put("prism_central::nos_cluster_and_hosts_domain_joined", "Configuration");
        ret.put("prism_central::ntp_servers", "Configuration");
        ret.put("prism_central::num_of_nodes", "Configuration");
        ret.put("prism_central::public_keys", "Configuration");
        ret.put("prism_central::service_centers", "Configuration");
        ret.put("prism_central::smtp_server", "Configuration");
        ret.put("prism_central::support_verbosity_type", "Configuration");
        ret.put("prism_central::timezone", "Configuration");
        ret.put("prism_central::version", "Configuration");
        // General holds capacities, counts, timespans and progress flags. dns_servers_count and
        // ntp_servers_count are filed here, while the ntp_servers and name_servers lists above are
        // Configuration.
        ret.put("prism_central::cassandra_prepare_done", "General");
        ret.put("prism_central::content_cache_dedup_ref_count", "General");
        ret.put("prism_central::content_cache_logical_memory_usage", "General");
        ret.put("prism_central::content_cache_logical_ssd_usage", "General");
        ret.put("prism_central::content_cache_physical_memory_usage", "General");
        ret.put("prism_central::content_cache_saved_memory_usage", "General");
        ret.put("prism_central::controller_timespan", "General");
        ret.put("prism_central::controller_total_transformed_usage", "General");
        ret.put("prism_central::current_redundancy_factor", "General");
        ret.put("prism_central::hypervisor_timespan", "General");
        ret.put("prism_central::is_upgrade_in_progress", "General");
        ret.put("prism_central::ssd_pinning_limit", "General");
        ret.put("prism_central::timespan", "General");
        ret.put("prism_central::zookeeper_prepare_done", "General");
        ret.put("prism_central::dns_servers_count", "General");
        ret.put("prism_central::cpu_capacity", "General");
        ret.put("prism_central::ntp_servers_count", "General");
        ret.put("prism_central::memory_capacity", "General");
        // Performance entries follow one pattern of I/O counters in three families: unprefixed
        // totals and ratios, controller_ counters and hypervisor_ counters. The same pattern
        // recurs in every kind below, so adding a counter to several kinds takes one put per kind.
        ret.put("prism_central::avg_io_latency", "Performance");
        ret.put("prism_central::avg_read_io_latency", "Performance");
        ret.put("prism_central::avg_write_io_latency", "Performance");
        ret.put("prism_central::content_cache_hit_ratio", "Performance");
        ret.put("prism_central::content_cache_hits", "Performance");
        ret.put("prism_central::content_cache_miss", "Performance");
        ret.put("prism_central::content_cache_lookups_count", "Performance");
        ret.put("prism_central::content_cache_physical_ssd_usage", "Performance");
        ret.put("prism_central::content_cache_saved_ssd_usage", "Performance");
        ret.put("prism_central::controller_avg_io_latency", "Performance");
        ret.put("prism_central::controller_avg_read_io_latency", "Performance");
        ret.put("prism_central::controller_avg_read_io_size", "Performance");
        ret.put("prism_central::controller_avg_write_io_latency", "Performance");
        ret.put("prism_central::controller_avg_write_io_size", "Performance");
        ret.put("prism_central::controller_io_operations", "Performance");
        ret.put("prism_central::controller_io_throughput", "Performance");
        ret.put("prism_central::controller_iops", "Performance");
        ret.put("prism_central::controller_random_io_operations", "Performance");
        ret.put("prism_central::controller_random_io_ratio", "Performance");
        ret.put("prism_central::controller_read_io_operations", "Performance");
        ret.put("prism_central::controller_read_io_ratio", "Performance");
        ret.put("prism_central::controller_read_io_throughput", "Performance");
        ret.put("prism_central::controller_read_iops", "Performance");
        ret.put("prism_central::controller_seq_io_operations", "Performance");
        ret.put("prism_central::controller_seq_io_ratio", "Performance");
        ret.put("prism_central::controller_total_io_size", "Performance");
        ret.put("prism_central::controller_total_io_time", "Performance");
        ret.put("prism_central::controller_total_read_io_size", "Performance");
        ret.put("prism_central::controller_total_read_io_time", "Performance");
        ret.put("prism_central::controller_write_io_operations", "Performance");
        ret.put("prism_central::controller_write_io_ratio", "Performance");
        ret.put("prism_central::controller_write_io_throughput", "Performance");
        ret.put("prism_central::controller_write_iops", "Performance");
        ret.put("prism_central::hypervisor_avg_io_latency", "Performance");
        ret.put("prism_central::hypervisor_avg_read_io_latency", "Performance");
        ret.put("prism_central::hypervisor_avg_write_io_latency", "Performance");
        ret.put("prism_central::hypervisor_cpu_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_cpu_usage", "Performance");
        ret.put("prism_central::hypervisor_esx_cpu_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_esx_memory_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_hyperv_cpu_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_hyperv_memory_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_memory_usage", "Performance");
        ret.put("prism_central::hypervisor_io_operations", "Performance");
        ret.put("prism_central::hypervisor_io_throughput", "Performance");
        ret.put("prism_central::hypervisor_iops", "Performance");
        ret.put("prism_central::hypervisor_kvm_cpu_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_kvm_memory_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_memory_usage_ratio", "Performance");
        ret.put("prism_central::hypervisor_read_io_operations", "Performance");
        ret.put("prism_central::hypervisor_read_io_throughput", "Performance");
        ret.put("prism_central::hypervisor_read_iops", "Performance");
        ret.put("prism_central::hypervisor_total_io_size", "Performance");
        ret.put("prism_central::hypervisor_total_io_time", "Performance");
        ret.put("prism_central::hypervisor_total_read_io_size", "Performance");
        ret.put("prism_central::hypervisor_total_read_io_time", "Performance");
        ret.put("prism_central::hypervisor_write_io_operations", "Performance");
        ret.put("prism_central::hypervisor_write_io_throughput", "Performance");
        ret.put("prism_central::hypervisor_write_iops", "Performance");
        ret.put("prism_central::random_io_ratio", "Performance");
        ret.put("prism_central::read_io_ratio", "Performance");
        ret.put("prism_central::replication_data_received", "Performance");
        ret.put("prism_central::replication_data_received_throughput", "Performance");
        ret.put("prism_central::replication_data_transmitted", "Performance");
        ret.put("prism_central::replication_data_transmitted_throughput", "Performance");
        ret.put("prism_central::seq_io_ratio", "Performance");
        ret.put("prism_central::total_io_operations", "Performance");
        ret.put("prism_central::total_io_size", "Performance");
        ret.put("prism_central::total_io_throughput", "Performance");
        ret.put("prism_central::max_observed_total_io_throughput", "Performance");
        ret.put("prism_central::total_io_time", "Performance");
        ret.put("prism_central::total_iops", "Performance");
        ret.put("prism_central::max_observed_total_iops", "Performance");
        ret.put("prism_central::total_random_io_operations", "Performance");
        ret.put("prism_central::total_read_io_operations", "Performance");
        ret.put("prism_central::total_read_io_size", "Performance");
        ret.put("prism_central::total_read_io_throughput", "Performance");
        ret.put("prism_central::total_read_io_time", "Performance");
        ret.put("prism_central::total_read_iops", "Performance");
        ret.put("prism_central::total_seq_io_operations", "Performance");
        ret.put("prism_central::total_transformed_usage", "Performance");
        ret.put("prism_central::total_untransformed_usage", "Performance");
        ret.put("prism_central::total_write_io_operations", "Performance");
        ret.put("prism_central::total_write_io_throughput", "Performance");
        ret.put("prism_central::total_write_iops", "Performance");
        ret.put("prism_central::write_io_ratio", "Performance");
        // Dotted keys such as "hypervisor_security_compliance_config.enable_aide" are flat strings
        // to this map, and the dot has no special meaning here. They get their own group instead
        // of Configuration.
        ret.put("prism_central::hypervisor_security_compliance_config.enable_aide", "Hypervisor Security Compliance Config");
        ret.put("prism_central::hypervisor_security_compliance_config.enable_banner", "Hypervisor Security Compliance Config");
        ret.put("prism_central::hypervisor_security_compliance_config.enable_core", "Hypervisor Security Compliance Config");
        ret.put("prism_central::hypervisor_security_compliance_config.enable_high_strength_password", "Hypervisor Security Compliance Config");
        ret.put("prism_central::hypervisor_security_compliance_config.schedule", "Hypervisor Security Compliance Config");
        // Data Reduction has four sets (compression, dedup, erasure_coding and the overall one),
        // each with post_reduction, pre_reduction, saved and saving_ratio: 16 keys per kind here.
        ret.put("prism_central::data_reduction.compression.post_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.compression.pre_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.compression.saved", "Data Reduction");
        ret.put("prism_central::data_reduction.compression.saving_ratio", "Data Reduction");
        ret.put("prism_central::data_reduction.dedup.post_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.dedup.pre_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.dedup.saved", "Data Reduction");
        ret.put("prism_central::data_reduction.dedup.saving_ratio", "Data Reduction");
        ret.put("prism_central::data_reduction.erasure_coding.post_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.erasure_coding.pre_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.erasure_coding.saved", "Data Reduction");
        ret.put("prism_central::data_reduction.erasure_coding.saving_ratio", "Data Reduction");
        ret.put("prism_central::data_reduction.post_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.pre_reduction", "Data Reduction");
        ret.put("prism_central::data_reduction.saved", "Data Reduction");
        ret.put("prism_central::data_reduction.saving_ratio", "Data Reduction");
        // Storage Tier has capacity, free, pinned_usage and usage for each of the tiers das-sata
        // and ssd.
        ret.put("prism_central::storage_tier.das-sata.capacity", "Storage Tier");
        ret.put("prism_central::storage_tier.das-sata.free", "Storage Tier");
        ret.put("prism_central::storage_tier.das-sata.pinned_usage", "Storage Tier");
        ret.put("prism_central::storage_tier.das-sata.usage", "Storage Tier");
        ret.put("prism_central::storage_tier.ssd.capacity", "Storage Tier");
        ret.put("prism_central::storage_tier.ssd.free", "Storage Tier");
        ret.put("prism_central::storage_tier.ssd.pinned_usage", "Storage Tier");
        ret.put("prism_central::storage_tier.ssd.usage", "Storage Tier");
        ret.put("prism_central::storage.capacity", "Storage");
        ret.put("prism_central::storage.free", "Storage");
        ret.put("prism_central::storage.logical_usage", "Storage");
        ret.put("prism_central::storage.reserved_capacity", "Storage");
        ret.put("prism_central::storage.reserved_free", "Storage");
        ret.put("prism_central::storage.reserved_usage", "Storage");
        ret.put("prism_central::storage.usage", "Storage");
        // The plain security_compliance_config set has one key more than the hypervisor set above:
        // enable_SNMPv3_only.
        ret.put("prism_central::security_compliance_config.enable_aide", "Security Compliance Config");
        ret.put("prism_central::security_compliance_config.enable_banner", "Security Compliance Config");
        ret.put("prism_central::security_compliance_config.enable_core", "Security Compliance Config");
        ret.put("prism_central::security_compliance_config.enable_high_strength_password", "Security Compliance Config");
        ret.put("prism_central::security_compliance_config.schedule", "Security Compliance Config");
        ret.put("prism_central::security_compliance_config.enable_SNMPv3_only", "Security Compliance Config");
        // Relationship entries carry a _child or _parent suffix after the linked kind.
        // cluster_child is prism_central's only one.
        ret.put("prism_central::cluster_child", "Relationships");
        // Cluster block: the same names and groups as prism_central above, in the same order. The
        // generated fault-tolerance keys from the loop at the end of this method are added to this
        // kind only.
        ret.put("cluster::all_hyperv_nodes_in_failover_cluster", "Configuration");
        ret.put("cluster::block_serials", "Configuration");
        ret.put("cluster::cluster_external_IP_address", "Configuration");
        ret.put("cluster::cluster_incarnation_id", "Configuration");
        ret.put("cluster::cluster_uuid", "Configuration");
        ret.put("cluster::credential", "Configuration");
        ret.put("cluster::desired_redundancy_factor", "Configuration");
        ret.put("cluster::domain", "Configuration");
        ret.put("cluster::enable_lock_down", "Configuration");
        ret.put("cluster::enable_password_remote_login_to_cluster", "Configuration");
        ret.put("cluster::enable_shadow_clones", "Configuration");
        ret.put("cluster::external_subnet", "Configuration");
        ret.put("cluster::fingerprint_content_cache", "Configuration");
        ret.put("cluster::full_version", "Configuration");
        ret.put("cluster::global_nfs_white_list", "Configuration");
        ret.put("cluster::has_self_encrypting_drive", "Configuration");
        ret.put("cluster::http_proxies", "Configuration");
        ret.put("cluster::hypervisor_types", "Configuration");
        ret.put("cluster::id", "Configuration");
        ret.put("cluster::internal_subnet", "Configuration");
        ret.put("cluster::is_cloudcluster", "Configuration");
        ret.put("cluster::multicluster", "Configuration");
        ret.put("cluster::name", "Configuration");
        ret.put("cluster::name_servers", "Configuration");
        ret.put("cluster::ncc_version", "Configuration");
        ret.put("cluster::nos_cluster_and_hosts_domain_joined", "Configuration");
        ret.put("cluster::ntp_servers", "Configuration");
        ret.put("cluster::num_of_nodes", "Configuration");
        ret.put("cluster::public_keys", "Configuration");
        ret.put("cluster::service_centers", "Configuration");
        ret.put("cluster::smtp_server", "Configuration");
        ret.put("cluster::support_verbosity_type", "Configuration");
        ret.put("cluster::timezone", "Configuration");
        ret.put("cluster::version", "Configuration");
        ret.put("cluster::cassandra_prepare_done", "General");
        ret.put("cluster::content_cache_dedup_ref_count", "General");
        ret.put("cluster::content_cache_logical_memory_usage", "General");
        ret.put("cluster::content_cache_logical_ssd_usage", "General");
        ret.put("cluster::content_cache_physical_memory_usage", "General");
        ret.put("cluster::content_cache_saved_memory_usage", "General");
        ret.put("cluster::controller_timespan", "General");
        ret.put("cluster::controller_total_transformed_usage", "General");
        // current_redundancy_factor is General while desired_redundancy_factor above is
        // Configuration. Each full key is filed on its own, so moving one does not move the other.
        ret.put("cluster::current_redundancy_factor", "General");
        ret.put("cluster::hypervisor_timespan", "General");
        ret.put("cluster::is_upgrade_in_progress", "General");
        ret.put("cluster::ssd_pinning_limit", "General");
        ret.put("cluster::timespan", "General");
        ret.put("cluster::zookeeper_prepare_done", "General");
        ret.put("cluster::dns_servers_count", "General");
        ret.put("cluster::cpu_capacity", "General");
        ret.put("cluster::ntp_servers_count", "General");
        ret.put("cluster::memory_capacity", "General");
        ret.put("cluster::avg_io_latency", "Performance");
        ret.put("cluster::avg_read_io_latency", "Performance");
        ret.put("cluster::avg_write_io_latency", "Performance");
        ret.put("cluster::content_cache_hit_ratio", "Performance");
        ret.put("cluster::content_cache_hits", "Performance");
        ret.put("cluster::content_cache_miss", "Performance");
        ret.put("cluster::content_cache_lookups_count", "Performance");
        ret.put("cluster::content_cache_physical_ssd_usage", "Performance");
        ret.put("cluster::content_cache_saved_ssd_usage", "Performance");
        ret.put("cluster::controller_avg_io_latency", "Performance");
        ret.put("cluster::controller_avg_read_io_latency", "Performance");
        ret.put("cluster::controller_avg_read_io_size", "Performance");
        ret.put("cluster::controller_avg_write_io_latency", "Performance");
        ret.put("cluster::controller_avg_write_io_size", "Performance");
        ret.put("cluster::controller_io_operations", "Performance");
        ret.put("cluster::controller_io_throughput", "Performance");
        ret.put("cluster::controller_iops", "Performance");
        ret.put("cluster::controller_random_io_operations", "Performance");
        ret.put("cluster::controller_random_io_ratio", "Performance");
        ret.put("cluster::controller_read_io_operations", "Performance");
        ret.put("cluster::controller_read_io_ratio", "Performance");
        ret.put("cluster::controller_read_io_throughput", "Performance");
        ret.put("cluster::controller_read_iops", "Performance");
        ret.put("cluster::controller_seq_io_operations", "Performance");
        ret.put("cluster::controller_seq_io_ratio", "Performance");
        ret.put("cluster::controller_total_io_size", "Performance");
        ret.put("cluster::controller_total_io_time", "Performance");
        ret.put("cluster::controller_total_read_io_size", "Performance");
        ret.put("cluster::controller_total_read_io_time", "Performance");
        ret.put("cluster::controller_write_io_operations", "Performance");
        ret.put("cluster::controller_write_io_ratio", "Performance");
        ret.put("cluster::controller_write_io_throughput", "Performance");
        ret.put("cluster::controller_write_iops", "Performance");
        ret.put("cluster::hypervisor_avg_io_latency", "Performance");
        ret.put("cluster::hypervisor_avg_read_io_latency", "Performance");
        ret.put("cluster::hypervisor_avg_write_io_latency", "Performance");
        ret.put("cluster::hypervisor_cpu_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_cpu_usage", "Performance");
        ret.put("cluster::hypervisor_esx_cpu_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_esx_memory_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_hyperv_cpu_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_hyperv_memory_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_memory_usage", "Performance");
        ret.put("cluster::hypervisor_io_operations", "Performance");
        ret.put("cluster::hypervisor_io_throughput", "Performance");
        ret.put("cluster::hypervisor_iops", "Performance");
        ret.put("cluster::hypervisor_kvm_cpu_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_kvm_memory_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_memory_usage_ratio", "Performance");
        ret.put("cluster::hypervisor_read_io_operations", "Performance");
        ret.put("cluster::hypervisor_read_io_throughput", "Performance");
        ret.put("cluster::hypervisor_read_iops", "Performance");
        ret.put("cluster::hypervisor_total_io_size", "Performance");
        ret.put("cluster::hypervisor_total_io_time", "Performance");
        ret.put("cluster::hypervisor_total_read_io_size", "Performance");
        ret.put("cluster::hypervisor_total_read_io_time", "Performance");
        ret.put("cluster::hypervisor_write_io_operations", "Performance");
        ret.put("cluster::hypervisor_write_io_throughput", "Performance");
        ret.put("cluster::hypervisor_write_iops", "Performance");
        ret.put("cluster::random_io_ratio", "Performance");
        ret.put("cluster::read_io_ratio", "Performance");
        ret.put("cluster::replication_data_received", "Performance");
        ret.put("cluster::replication_data_received_throughput", "Performance");
        ret.put("cluster::replication_data_transmitted", "Performance");
        ret.put("cluster::replication_data_transmitted_throughput", "Performance");
        ret.put("cluster::seq_io_ratio", "Performance");
        ret.put("cluster::total_io_operations", "Performance");
        ret.put("cluster::total_io_size", "Performance");
        ret.put("cluster::total_io_throughput", "Performance");
        // Built as "max_observed_" plus cluster's tracked "total_io_throughput" from
        // METRICS_TO_OBSERVE. max_observed_total_iops two lines down pairs with "total_iops" in
        // the same way.
        ret.put("cluster::max_observed_total_io_throughput", "Performance");
        ret.put("cluster::total_io_time", "Performance");
        ret.put("cluster::total_iops", "Performance");
        ret.put("cluster::max_observed_total_iops", "Performance");
        ret.put("cluster::total_random_io_operations", "Performance");
        ret.put("cluster::total_read_io_operations", "Performance");
        ret.put("cluster::total_read_io_size", "Performance");
        ret.put("cluster::total_read_io_throughput", "Performance");
        ret.put("cluster::total_read_io_time", "Performance");
        ret.put("cluster::total_read_iops", "Performance");
        ret.put("cluster::total_seq_io_operations", "Performance");
        ret.put("cluster::total_transformed_usage", "Performance");
        ret.put("cluster::total_untransformed_usage", "Performance");
        ret.put("cluster::total_write_io_operations", "Performance");
        ret.put("cluster::total_write_io_throughput", "Performance");
        ret.put("cluster::total_write_iops", "Performance");
        ret.put("cluster::write_io_ratio", "Performance");
        ret.put("cluster::hypervisor_security_compliance_config.enable_aide", "Hypervisor Security Compliance Config");
        ret.put("cluster::hypervisor_security_compliance_config.enable_banner", "Hypervisor Security Compliance Config");
        ret.put("cluster::hypervisor_security_compliance_config.enable_core", "Hypervisor Security Compliance Config");
        ret.put("cluster::hypervisor_security_compliance_config.enable_high_strength_password", "Hypervisor Security Compliance Config");
        ret.put("cluster::hypervisor_security_compliance_config.schedule", "Hypervisor Security Compliance Config");
        ret.put("cluster::data_reduction.compression.post_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.compression.pre_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.compression.saved", "Data Reduction");
        ret.put("cluster::data_reduction.compression.saving_ratio", "Data Reduction");
        ret.put("cluster::data_reduction.dedup.post_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.dedup.pre_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.dedup.saved", "Data Reduction");
        ret.put("cluster::data_reduction.dedup.saving_ratio", "Data Reduction");
        ret.put("cluster::data_reduction.erasure_coding.post_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.erasure_coding.pre_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.erasure_coding.saved", "Data Reduction");
        ret.put("cluster::data_reduction.erasure_coding.saving_ratio", "Data Reduction");
        ret.put("cluster::data_reduction.post_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.pre_reduction", "Data Reduction");
        ret.put("cluster::data_reduction.saved", "Data Reduction");
        ret.put("cluster::data_reduction.saving_ratio", "Data Reduction");
        ret.put("cluster::storage_tier.das-sata.capacity", "Storage Tier");
        ret.put("cluster::storage_tier.das-sata.free", "Storage Tier");
        ret.put("cluster::storage_tier.das-sata.pinned_usage", "Storage Tier");
        ret.put("cluster::storage_tier.das-sata.usage", "Storage Tier");
        ret.put("cluster::storage_tier.ssd.capacity", "Storage Tier");
        ret.put("cluster::storage_tier.ssd.free", "Storage Tier");
        ret.put("cluster::storage_tier.ssd.pinned_usage", "Storage Tier");
        ret.put("cluster::storage_tier.ssd.usage", "Storage Tier");
        ret.put("cluster::storage.capacity", "Storage");
        ret.put("cluster::storage.free", "Storage");
        ret.put("cluster::storage.logical_usage", "Storage");
        ret.put("cluster::storage.reserved_capacity", "Storage");
        ret.put("cluster::storage.reserved_free", "Storage");
        ret.put("cluster::storage.reserved_usage", "Storage");
        ret.put("cluster::storage.usage", "Storage");
        ret.put("cluster::security_compliance_config.enable_aide", "Security Compliance Config");
        ret.put("cluster::security_compliance_config.enable_banner", "Security Compliance Config");
        ret.put("cluster::security_compliance_config.enable_core", "Security Compliance Config");
        ret.put("cluster::security_compliance_config.enable_high_strength_password", "Security Compliance Config");
        ret.put("cluster::security_compliance_config.schedule", "Security Compliance Config");
        ret.put("cluster::security_compliance_config.enable_SNMPv3_only", "Security Compliance Config");
        // Cluster names host and storage_pool as its children. The host and storage_pool blocks
        // carry the matching cluster_parent entries.
        ret.put("cluster::host_child", "Relationships");
        ret.put("cluster::storage_pool_child", "Relationships");
        // Container block. Compared with cluster, it adds many storage.user_ and
        // storage.unreserved_ keys and a down_migrate_time key per tier.
        ret.put("container::advertised_capacity", "Configuration");
        ret.put("container::backedup", "Configuration");
        ret.put("container::compression_delay", "Configuration");
        ret.put("container::compression_enabled", "Configuration");
        ret.put("container::erasure_code", "Configuration");
        ret.put("container::erasure_code_delay", "Configuration");
        ret.put("container::finger_print_on_write", "Configuration");
        ret.put("container::id", "Configuration");
        ret.put("container::ilm_policy", "Configuration");
        ret.put("container::marked_for_removal", "Configuration");
        ret.put("container::name", "Configuration");
        ret.put("container::nfs_white_list", "Configuration");
        ret.put("container::nfs_whitelist_inherited", "Configuration");
        ret.put("container::on_disk_dedup", "Configuration");
        ret.put("container::oplog_replication_factor", "Configuration");
        ret.put("container::protection_domain", "Configuration");
        ret.put("container::random_io_preference", "Configuration");
        ret.put("container::replication_factor", "Configuration");
        ret.put("container::seq_io_preference", "Configuration");
        ret.put("container::storage_pool_id", "Configuration");
        ret.put("container::storage_pool_uuid", "Configuration");
        ret.put("container::vm_level_consistent", "Configuration");
        ret.put("container::vstore_name_list", "Configuration");
        // Keys are case-sensitive, so these tier names stay in upper case ("DAS-SATA", "SSD-PCIe")
        // as written, while the storage_tier keys further down use lower-case "das-sata". A lookup
        // must use exactly this spelling.
        ret.put("container::DAS-SATA.down_migrate_time", "General");
        ret.put("container::SSD-PCIe.down_migrate_time", "General");
        ret.put("container::SSD-SATA.down_migrate_time", "General");
        ret.put("container::container_max_capacity", "General");
        ret.put("container::controller_timespan", "General");
        ret.put("container::hypervisor_timespan", "General");
        ret.put("container::timespan", "General");
        ret.put("container::total_explicit_reserved_capacity", "General");
        ret.put("container::total_implicit_reserved_capacity", "General");
        ret.put("container::avg_io_latency", "Performance");
        ret.put("container::avg_read_io_latency", "Performance");
        ret.put("container::avg_write_io_latency", "Performance");
        ret.put("container::controller_avg_io_latency", "Performance");
        ret.put("container::controller_avg_read_io_latency", "Performance");
        ret.put("container::controller_avg_read_io_size", "Performance");
        ret.put("container::controller_avg_write_io_latency", "Performance");
        ret.put("container::controller_avg_write_io_size", "Performance");
        ret.put("container::controller_io_operations", "Performance");
        ret.put("container::controller_io_throughput", "Performance");
        ret.put("container::controller_iops", "Performance");
        ret.put("container::controller_random_io_operations", "Performance");
        ret.put("container::controller_random_io_ratio", "Performance");
        ret.put("container::controller_read_io_operations", "Performance");
        ret.put("container::controller_read_io_ratio", "Performance");
        ret.put("container::controller_read_io_throughput", "Performance");
        ret.put("container::controller_read_iops", "Performance");
        ret.put("container::controller_seq_io_operations", "Performance");
        ret.put("container::controller_seq_io_ratio", "Performance");
        ret.put("container::controller_total_io_size", "Performance");
        ret.put("container::controller_total_io_time", "Performance");
        ret.put("container::controller_total_read_io_size", "Performance");
        ret.put("container::controller_total_read_io_time", "Performance");
        // Groups are set per key, so one metric name can sit in different groups for different
        // kinds. controller_total_transformed_usage is Performance here, but General for every
        // other kind in this map.
        ret.put("container::controller_total_transformed_usage", "Performance");
        ret.put("container::controller_write_io_operations", "Performance");
        ret.put("container::controller_write_io_ratio", "Performance");
        ret.put("container::controller_write_io_throughput", "Performance");
        ret.put("container::controller_write_iops", "Performance");
        ret.put("container::hypervisor_avg_io_latency", "Performance");
        ret.put("container::hypervisor_avg_read_io_latency", "Performance");
        ret.put("container::hypervisor_avg_write_io_latency", "Performance");
        ret.put("container::hypervisor_io_operations", "Performance");
        ret.put("container::hypervisor_io_throughput", "Performance");
        ret.put("container::hypervisor_iops", "Performance");
        ret.put("container::hypervisor_read_io_operations", "Performance");
        ret.put("container::hypervisor_read_io_throughput", "Performance");
        ret.put("container::hypervisor_read_iops", "Performance");
        ret.put("container::hypervisor_total_io_size", "Performance");
        ret.put("container::hypervisor_total_io_time", "Performance");
        ret.put("container::hypervisor_total_read_io_size", "Performance");
        ret.put("container::hypervisor_total_read_io_time", "Performance");
        ret.put("container::hypervisor_write_io_operations", "Performance");
        ret.put("container::hypervisor_write_io_throughput", "Performance");
        ret.put("container::hypervisor_write_iops", "Performance");
        ret.put("container::random_io_ratio", "Performance");
        ret.put("container::read_io_ratio", "Performance");
        ret.put("container::seq_io_ratio", "Performance");
        ret.put("container::total_io_operations", "Performance");
        ret.put("container::total_io_size", "Performance");
        ret.put("container::total_io_throughput", "Performance");
        // Container is tracked with controller_ names in METRICS_TO_OBSERVE, so its max_observed_
        // keys use those names. total_io_throughput just above is a plain Performance metric with
        // no maximum entry for this kind.
        ret.put("container::max_observed_controller_io_throughput", "Performance");
        ret.put("container::total_io_time", "Performance");
        ret.put("container::total_iops", "Performance");
        ret.put("container::max_observed_controller_iops", "Performance");
        ret.put("container::total_random_io_operations", "Performance");
        ret.put("container::total_read_io_operations", "Performance");
        ret.put("container::total_read_io_size", "Performance");
        ret.put("container::total_read_io_throughput", "Performance");
        ret.put("container::total_read_io_time", "Performance");
        ret.put("container::total_read_iops", "Performance");
        ret.put("container::total_seq_io_operations", "Performance");
        ret.put("container::total_write_io_operations", "Performance");
        ret.put("container::total_write_io_throughput", "Performance");
        ret.put("container::total_write_iops", "Performance");
        ret.put("container::total_transformed_usage", "Performance");
        ret.put("container::total_untransformed_usage", "Performance");
        ret.put("container::write_io_ratio", "Performance");
        ret.put("container::storage.capacity", "Storage");
        ret.put("container::storage.disk_physical_usage", "Storage");
        ret.put("container::storage.free", "Storage");
        ret.put("container::storage.logical_usage", "Storage");
        ret.put("container::storage.reserved_capacity", "Storage");
        ret.put("container::storage.reserved_free", "Storage");
        ret.put("container::storage.reserved_usage", "Storage");
        ret.put("container::storage.unreserved_capacity", "Storage");
        ret.put("container::storage.unreserved_free", "Storage");
        ret.put("container::storage.unreserved_own_usage", "Storage");
        ret.put("container::storage.unreserved_usage", "Storage");
        ret.put("container::storage.usage", "Storage");
        ret.put("container::storage.user_capacity", "Storage");
        ret.put("container::storage.user_container_own_usage", "Storage");
        ret.put("container::storage.user_disk_physical_usage", "Storage");
        ret.put("container::storage.user_free", "Storage");
        ret.put("container::storage.user_other_containers_reserved_capacity", "Storage");
        ret.put("container::storage.user_reserved_capacity", "Storage");
        ret.put("container::storage.user_reserved_free", "Storage");
        ret.put("container::storage.user_reserved_usage", "Storage");
        ret.put("container::storage.user_storage_pool_capacity", "Storage");
        ret.put("container::storage.user_unreserved_capacity", "Storage");
        ret.put("container::storage.user_unreserved_free", "Storage");
        ret.put("container::storage.user_unreserved_own_usage", "Storage");
        ret.put("container::storage.user_unreserved_shared_usage", "Storage");
        ret.put("container::storage.user_unreserved_usage", "Storage");
        ret.put("container::storage.user_usage", "Storage");
        // storage_user_utilization and storage_utilization use an underscore, not a dot, after
        // "storage", so they are keys apart from the dotted storage. family, even though both are
        // filed in Storage.
        ret.put("container::storage_user_utilization", "Storage");
        ret.put("container::storage_utilization", "Storage");
        ret.put("container::storage_tier.das-sata.usage", "Storage Tier");
        ret.put("container::storage_tier.ssd.usage", "Storage Tier");
        // The container's Data Reduction set differs from cluster's. It has user_ variants, an
        // erasure_coding.parity key and "saved_bytes" for the overall saving. It has no
        // compression.saved, dedup.saved or erasure_coding.saved key.
        ret.put("container::data_reduction.compression.post_reduction", "Data Reduction");
        ret.put("container::data_reduction.compression.pre_reduction", "Data Reduction");
        ret.put("container::data_reduction.compression.saving_ratio", "Data Reduction");
        ret.put("container::data_reduction.compression.user_post_reduction", "Data Reduction");
        ret.put("container::data_reduction.compression.user_pre_reduction", "Data Reduction");
        ret.put("container::data_reduction.compression.user_saved", "Data Reduction");
        ret.put("container::data_reduction.dedup.post_reduction", "Data Reduction");
        ret.put("container::data_reduction.dedup.pre_reduction", "Data Reduction");
        ret.put("container::data_reduction.dedup.saving_ratio", "Data Reduction");
        ret.put("container::data_reduction.dedup.user_saved", "Data Reduction");
        ret.put("container::data_reduction.erasure_coding.parity", "Data Reduction");
        ret.put("container::data_reduction.erasure_coding.post_reduction", "Data Reduction");
        ret.put("container::data_reduction.erasure_coding.pre_reduction", "Data Reduction");
        ret.put("container::data_reduction.erasure_coding.saving_ratio", "Data Reduction");
        ret.put("container::data_reduction.erasure_coding.user_post_reduction", "Data Reduction");
        ret.put("container::data_reduction.erasure_coding.user_pre_reduction", "Data Reduction");
        ret.put("container::data_reduction.erasure_coding.user_saved", "Data Reduction");
        ret.put("container::data_reduction.post_reduction", "Data Reduction");
        ret.put("container::data_reduction.pre_reduction", "Data Reduction");
        ret.put("container::data_reduction.saved_bytes", "Data Reduction");
        ret.put("container::data_reduction.saving_ratio", "Data Reduction");
        ret.put("container::data_reduction.user_post_reduction", "Data Reduction");
        ret.put("container::data_reduction.user_pre_reduction", "Data Reduction");
        ret.put("container::data_reduction.user_saved", "Data Reduction");
        // Container sits between storage_pool as parent and vdisk as child.
        // storage_pool::container_child and vdisk::container_parent are the reverse entries.
        ret.put("container::storage_pool_parent", "Relationships");
        ret.put("container::vdisk_child", "Relationships");
        // cvm block. Its Configuration and General names closely follow the vm block below.
        // Differences: non_ndfs_details appears only here, and num_of_vCpus is Configuration here
        // but General for vm.
        ret.put("cvm::acropolis_vm", "Configuration");
        ret.put("cvm::consistency_group_name", "Configuration");
        ret.put("cvm::container_ids", "Configuration");
        ret.put("cvm::container_uuids", "Configuration");
        ret.put("cvm::controller_user", "Configuration");
        ret.put("cvm::controller_vm", "Configuration");
        ret.put("cvm::displayable", "Configuration");
        ret.put("cvm::file_level_restore", "Configuration");
        ret.put("cvm::finger_print_on_write", "Configuration");
        ret.put("cvm::guest_operating_system", "Configuration");
        ret.put("cvm::host_id", "Configuration");
        ret.put("cvm::host_name", "Configuration");
        ret.put("cvm::host_uuid", "Configuration");
        ret.put("cvm::hypervisor_type", "Configuration");
        ret.put("cvm::ip_addresses", "Configuration");
        ret.put("cvm::non_ndfs_details", "Configuration");
        ret.put("cvm::num_of_network_adapters", "Configuration");
        ret.put("cvm::num_of_vCpus", "Configuration");
        ret.put("cvm::nutanix_virtual_disk_ids", "Configuration");
        ret.put("cvm::nutanix_virtual_disk_uuids", "Configuration");
        ret.put("cvm::nutanix_virtual_disks", "Configuration");
        ret.put("cvm::on_disk_dedup", "Configuration");
        ret.put("cvm::protection_domain_name", "Configuration");
        ret.put("cvm::running_on_ndfs", "Configuration");
        ret.put("cvm::vdisk_file_paths", "Configuration");
        ret.put("cvm::vdisk_names", "Configuration");
        ret.put("cvm::virtual_nic_ids", "Configuration");
        ret.put("cvm::virtual_nic_uuids", "Configuration");
        ret.put("cvm::vm_id", "Configuration");
        ret.put("cvm::vm_name", "Configuration");
        ret.put("cvm::vm_uuid", "Configuration");
        ret.put("cvm::vss_snapshot", "Configuration");
        ret.put("cvm::controller_timespan", "General");
        ret.put("cvm::controller_total_transformed_usage", "General");
        ret.put("cvm::cpu_reserved", "General");
        ret.put("cvm::disk_capacity", "General");
        ret.put("cvm::hypervisor_memory_assigned", "General");
        ret.put("cvm::hypervisor_memory_usage_ratio", "General");
        ret.put("cvm::memory_usage", "General");
        ret.put("cvm::hypervisor_timespan", "General");
        ret.put("cvm::memory_capacity", "General");
        ret.put("cvm::memory_reserved_capacity", "General");
        ret.put("cvm::power_state", "General");
        ret.put("cvm::timespan", "General");
        ret.put("cvm::total_transformed_usage", "General");
        ret.put("cvm::total_untransformed_usage", "General");
        ret.put("cvm::avg_io_latency", "Performance");
        ret.put("cvm::avg_read_io_latency", "Performance");
        ret.put("cvm::avg_write_io_latency", "Performance");
        ret.put("cvm::controller_avg_io_latency", "Performance");
        ret.put("cvm::controller_avg_read_io_latency", "Performance");
        ret.put("cvm::controller_avg_read_io_size", "Performance");
        ret.put("cvm::controller_avg_write_io_latency", "Performance");
        ret.put("cvm::controller_avg_write_io_size", "Performance");
        ret.put("cvm::controller_io_operations", "Performance");
        ret.put("cvm::controller_io_throughput", "Performance");
        ret.put("cvm::controller_iops", "Performance");
        ret.put("cvm::controller_random_io_operations", "Performance");
        ret.put("cvm::controller_random_io_ratio", "Performance");
        ret.put("cvm::controller_read_io_operations", "Performance");
        ret.put("cvm::controller_read_io_ratio", "Performance");
        ret.put("cvm::controller_read_io_throughput", "Performance");
        ret.put("cvm::controller_read_iops", "Performance");
        ret.put("cvm::controller_seq_io_operations", "Performance");
        ret.put("cvm::controller_seq_io_ratio", "Performance");
        ret.put("cvm::controller_total_io_size", "Performance");
        ret.put("cvm::controller_total_io_time", "Performance");
        ret.put("cvm::controller_total_read_io_size", "Performance");
        ret.put("cvm::controller_total_read_io_time", "Performance");
        ret.put("cvm::controller_write_io_operations", "Performance");
        ret.put("cvm::controller_write_io_ratio", "Performance");
        ret.put("cvm::controller_write_io_throughput", "Performance");
        ret.put("cvm::controller_write_iops", "Performance");
        ret.put("cvm::cpu_usage", "Performance");
        ret.put("cvm::hypervisor_cpu_ready_time_ratio", "Performance");
        ret.put("cvm::hypervisor_avg_io_latency", "Performance");
        ret.put("cvm::hypervisor_avg_read_io_latency", "Performance");
        ret.put("cvm::hypervisor_avg_write_io_latency", "Performance");
        ret.put("cvm::hypervisor_cpu_usage_ratio", "Performance");
        ret.put("cvm::hypervisor_data_transmitted", "Performance");
        ret.put("cvm::hypervisor_io_operations", "Performance");
        ret.put("cvm::hypervisor_io_throughput", "Performance");
        ret.put("cvm::hypervisor_iops", "Performance");
        ret.put("cvm::hypervisor_read_io_operations", "Performance");
        ret.put("cvm::hypervisor_read_io_throughput", "Performance");
        ret.put("cvm::hypervisor_read_iops", "Performance");
        ret.put("cvm::hypervisor_received", "Performance");
        ret.put("cvm::hypervisor_total_io_size", "Performance");
        ret.put("cvm::hypervisor_total_io_time", "Performance");
        ret.put("cvm::hypervisor_total_read_io_size", "Performance");
        ret.put("cvm::hypervisor_total_read_io_time", "Performance");
        ret.put("cvm::hypervisor_write_io_operations", "Performance");
        ret.put("cvm::hypervisor_write_io_throughput", "Performance");
        ret.put("cvm::hypervisor_write_iops", "Performance");
        ret.put("cvm::random_io_ratio", "Performance");
        ret.put("cvm::read_io_ratio", "Performance");
        ret.put("cvm::seq_io_ratio", "Performance");
        ret.put("cvm::total_io_operations", "Performance");
        ret.put("cvm::total_io_size", "Performance");
        ret.put("cvm::total_io_throughput", "Performance");
        ret.put("cvm::max_observed_total_io_throughput", "Performance");
        ret.put("cvm::total_io_time", "Performance");
        ret.put("cvm::total_iops", "Performance");
        // cvm is tracked with total_ names in METRICS_TO_OBSERVE, so its maxima are total_ based,
        // while vm uses hypervisor_ ones.
        ret.put("cvm::max_observed_total_iops", "Performance");
        ret.put("cvm::total_random_io_operations", "Performance");
        ret.put("cvm::total_read_io_operations", "Performance");
        ret.put("cvm::total_read_io_size", "Performance");
        ret.put("cvm::total_read_io_throughput", "Performance");
        ret.put("cvm::total_read_io_time", "Performance");
        ret.put("cvm::total_read_iops", "Performance");
        ret.put("cvm::total_seq_io_operations", "Performance");
        ret.put("cvm::total_write_io_operations", "Performance");
        ret.put("cvm::total_write_io_throughput", "Performance");
        ret.put("cvm::total_write_iops", "Performance");
        ret.put("cvm::write_io_ratio", "Performance");
        // The dotted controller.storage_tier. keys are filed in Storage together with the undotted
        // storage_usage; vm repeats the same six entries.
        ret.put("cvm::controller.storage_tier.cloud.usage", "Storage");
        ret.put("cvm::controller.storage_tier.das-sata.configured_pinned", "Storage");
        ret.put("cvm::controller.storage_tier.das-sata.usage", "Storage");
        ret.put("cvm::controller.storage_tier.ssd.configured_pinned", "Storage");
        ret.put("cvm::controller.storage_tier.ssd.usage", "Storage");
        ret.put("cvm::storage_usage", "Storage");
        // The nutanix_guest_tools. keys form their own group, and the vm block repeats the same
        // six.
        ret.put("cvm::nutanix_guest_tools.communication_link_active", "Nutanix Guest Tools");
        ret.put("cvm::nutanix_guest_tools.enabled", "Nutanix Guest Tools");
        ret.put("cvm::nutanix_guest_tools.to_remove", "Nutanix Guest Tools");
        ret.put("cvm::nutanix_guest_tools.tools_mounted", "Nutanix Guest Tools");
        ret.put("cvm::nutanix_guest_tools.vm_id", "Nutanix Guest Tools");
        ret.put("cvm::nutanix_guest_tools.vm_name", "Nutanix Guest Tools");
        // cvm is a child of host and a parent of vdisk. host::cvm_child is the reverse of the
        // first entry.
        ret.put("cvm::host_parent", "Relationships");
        ret.put("cvm::vdisk_child", "Relationships");
        // disk block. Configuration holds placement and ownership ids, and General holds size,
        // status and online state.
        ret.put("disk::cvm_ip_address", "Configuration");
        ret.put("disk::data_migrated", "Configuration");
        ret.put("disk::dynamic_ring_changing_node", "Configuration");
        ret.put("disk::host_name", "Configuration");
        ret.put("disk::id", "Configuration");
        ret.put("disk::last_node_uuid", "Configuration");
        ret.put("disk::last_service_vm_id", "Configuration");
        ret.put("disk::location", "Configuration");
        ret.put("disk::marked_for_removal", "Configuration");
        ret.put("disk::mount_path", "Configuration");
        ret.put("disk::node_uuid", "Configuration");
        ret.put("disk::self_encrypting_drive", "Configuration");
        ret.put("disk::service_vm_id", "Configuration");
        ret.put("disk::storage_pool_id", "Configuration");
        ret.put("disk::storage_pool_uuid", "Configuration");
        // storage_tier_name is General even though it sits among Configuration entries; the order
        // of puts has no effect on grouping.
        ret.put("disk::storage_tier_name", "General");
        ret.put("disk::controller_timespan", "General");
        ret.put("disk::controller_total_transformed_usage", "General");
        ret.put("disk::disk_size", "General");
        ret.put("disk::disk_status", "General");
        ret.put("disk::hypervisor_timespan", "General");
        ret.put("disk::online", "General");
        ret.put("disk::timespan", "General");
        ret.put("disk::total_transformed_usage", "General");
        ret.put("disk::total_untransformed_usage", "General");
        ret.put("disk::avg_io_latency", "Performance");
        ret.put("disk::avg_read_io_latency", "Performance");
        ret.put("disk::avg_write_io_latency", "Performance");
        ret.put("disk::controller_avg_io_latency", "Performance");
        ret.put("disk::controller_avg_read_io_latency", "Performance");
        ret.put("disk::controller_avg_read_io_size", "Performance");
        ret.put("disk::controller_avg_write_io_latency", "Performance");
        ret.put("disk::controller_avg_write_io_size", "Performance");
        ret.put("disk::controller_io_operations", "Performance");
        ret.put("disk::controller_io_throughput", "Performance");
        ret.put("disk::controller_iops", "Performance");
        ret.put("disk::controller_random_io_operations", "Performance");
        ret.put("disk::controller_random_io_ratio", "Performance");
        ret.put("disk::controller_read_io_operations", "Performance");
        ret.put("disk::controller_read_io_ratio", "Performance");
        ret.put("disk::controller_read_io_throughput", "Performance");
        ret.put("disk::controller_read_iops", "Performance");
        ret.put("disk::controller_seq_io_operations", "Performance");
        ret.put("disk::controller_seq_io_ratio", "Performance");
        ret.put("disk::controller_total_io_size", "Performance");
        ret.put("disk::controller_total_io_time", "Performance");
        ret.put("disk::controller_total_read_io_size", "Performance");
        ret.put("disk::controller_total_read_io_time", "Performance");
        ret.put("disk::controller_write_io_operations", "Performance");
        ret.put("disk::controller_write_io_ratio", "Performance");
        ret.put("disk::controller_write_io_throughput", "Performance");
        ret.put("disk::controller_write_iops", "Performance");
        ret.put("disk::hypervisor_avg_io_latency", "Performance");
        ret.put("disk::hypervisor_avg_read_io_latency", "Performance");
        ret.put("disk::hypervisor_avg_write_io_latency", "Performance");
        ret.put("disk::hypervisor_io_operations", "Performance");
        ret.put("disk::hypervisor_io_throughput", "Performance");
        ret.put("disk::hypervisor_iops", "Performance");
        ret.put("disk::hypervisor_read_io_operations", "Performance");
        ret.put("disk::hypervisor_read_io_throughput", "Performance");
        ret.put("disk::hypervisor_read_iops", "Performance");
        ret.put("disk::hypervisor_total_io_size", "Performance");
        ret.put("disk::hypervisor_total_io_time", "Performance");
        ret.put("disk::hypervisor_total_read_io_size", "Performance");
        ret.put("disk::hypervisor_total_read_io_time", "Performance");
        ret.put("disk::hypervisor_write_io_operations", "Performance");
        ret.put("disk::hypervisor_write_io_throughput", "Performance");
        ret.put("disk::hypervisor_write_iops", "Performance");
        ret.put("disk::random_io_ratio", "Performance");
        ret.put("disk::read_io_ratio", "Performance");
        ret.put("disk::seq_io_ratio", "Performance");
        ret.put("disk::total_io_operations", "Performance");
        ret.put("disk::total_io_size", "Performance");
        ret.put("disk::total_io_throughput", "Performance");
        ret.put("disk::max_observed_total_io_throughput", "Performance");
        ret.put("disk::total_io_time", "Performance");
        ret.put("disk::total_iops", "Performance");
        ret.put("disk::max_observed_total_iops", "Performance");
        ret.put("disk::total_random_io_operations", "Performance");
        ret.put("disk::total_read_io_operations", "Performance");
        ret.put("disk::total_read_io_size", "Performance");
        ret.put("disk::total_read_io_throughput", "Performance");
        ret.put("disk::total_read_io_time", "Performance");
        ret.put("disk::total_read_iops", "Performance");
        ret.put("disk::total_seq_io_operations", "Performance");
        ret.put("disk::total_write_io_operations", "Performance");
        ret.put("disk::total_write_io_throughput", "Performance");
        ret.put("disk::total_write_iops", "Performance");
        ret.put("disk::write_io_ratio", "Performance");
        // The Disk Hardware Config keys are dotted under disk_hardware_config. Disk also has
        // undotted location and mount_path keys in Configuration, which are separate map keys from
        // the dotted ones.
        ret.put("disk::disk_hardware_config.serial_number", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.background_operation", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.bad", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.boot_disk", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.can_add_as_new_disk", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.can_add_as_old_disk", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.current_firmware_version", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.location", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.model", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.mount_path", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.mounted", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.only_boot_disk", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.target_firmware_version", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.under_diagnosis", "Disk Hardware Config");
        ret.put("disk::disk_hardware_config.vendor", "Disk Hardware Config");
        ret.put("disk::storage.capacity", "Storage");
        ret.put("disk::storage.free", "Storage");
        ret.put("disk::storage.logical_usage", "Storage");
        ret.put("disk::storage.usage", "Storage");
        ret.put("disk::storage_utilization", "Storage");
        // Disk's only relationship is storage_pool_parent, mirrored by storage_pool::disk_child.
        ret.put("disk::storage_pool_parent", "Relationships");
        // host block, mixing hardware, hypervisor and placement keys in Configuration.
        // position.name and position.ordinal are dotted but stay in Configuration rather than
        // forming a group of their own.
        ret.put("host::bios_model", "Configuration");
        ret.put("host::bios_version", "Configuration");
        ret.put("host::block_location", "Configuration");
        ret.put("host::block_model", "Configuration");
        ret.put("host::block_model_name", "Configuration");
        ret.put("host::block_serial", "Configuration");
        ret.put("host::bmc_model", "Configuration");
        ret.put("host::bmc_version", "Configuration");
        ret.put("host::cpu_capacity", "Configuration");
        // cpu_frequency is filed under Performance, while cpu_capacity and cpu_model around it are
        // Configuration.
        ret.put("host::cpu_frequency", "Performance");
        ret.put("host::cpu_model", "Configuration");
        ret.put("host::default_vhd_container_id", "Configuration");
        ret.put("host::default_vhd_container_uuid", "Configuration");
        ret.put("host::default_vhd_location", "Configuration");
        ret.put("host::default_vm_container_id", "Configuration");
        ret.put("host::default_vm_container_uuid", "Configuration");
        ret.put("host::default_vm_location", "Configuration");
        ret.put("host::dynamic_ring_changing_node", "Configuration");
        ret.put("host::failover_cluster_fqdn", "Configuration");
        ret.put("host::failover_cluster_node_state", "Configuration");
        ret.put("host::has_csr", "Configuration");
        ret.put("host::host_in_maintenance_mode", "Configuration");
        ret.put("host::host_maintenance_mode_reason", "Configuration");
        ret.put("host::host_nic_ids", "Configuration");
        ret.put("host::hypervisor_username", "Configuration");
        ret.put("host::hypervisor_address", "Configuration");
        ret.put("host::hypervisor_full_name", "Configuration");
        ret.put("host::hypervisor_key", "Configuration");
        ret.put("host::hypervisor_password", "Configuration");
        ret.put("host::hypervisor_type", "Configuration");
        ret.put("host::ipmi_address", "Configuration");
        ret.put("host::ipmi_password", "Configuration");
        ret.put("host::ipmi_username", "Configuration");
        ret.put("host::management_server_name", "Configuration");
        ret.put("host::name", "Configuration");
        ret.put("host::num_of_VMs", "Configuration");
        ret.put("host::num_of_cpu_sockets", "Configuration");
        ret.put("host::oplog_disk", "Configuration");
        ret.put("host::physical_position", "Configuration");
        ret.put("host::position.name", "Configuration");
        ret.put("host::position.ordinal", "Configuration");
        ret.put("host::serial", "Configuration");
        ret.put("host::service_vm_external_ip", "Configuration");
        ret.put("host::service_vm_id", "Configuration");
        ret.put("host::vzone_name", "Configuration");
        // These eight keys form the Rackable Unit group for host. host::id is therefore Rackable
        // Unit, while id is Configuration for cluster, container, disk and storage_pool.
        ret.put("host::id", "Rackable Unit");
        ret.put("host::location", "Rackable Unit");
        ret.put("host::model", "Rackable Unit");
        ret.put("host::model_name", "Rackable Unit");
        ret.put("host::nodes", "Rackable Unit");
        ret.put("host::node_uuids", "Rackable Unit");
        ret.put("host::positions", "Rackable Unit");
        ret.put("host::rackable_unit_uuid", "Rackable Unit");
        // Host's General group includes content_cache_ ratios and lookups that cluster files under
        // Performance, such as content_cache_hit_ratio.
        ret.put("host::boot_time", "General");
        ret.put("host::content_cache_dedup_reference_count_pph", "General");
        ret.put("host::content_cache_hit_ratio", "General");
        ret.put("host::content_cache_miss_ratio", "General");
        ret.put("host::content_cache_logical_memory_usage", "General");
        ret.put("host::content_cache_logical_ssd_usage", "General");
        ret.put("host::content_cache_lookups", "General");
        ret.put("host::content_cache_physical_memory_usage", "General");
        ret.put("host::content_cache_physical_ssd_usage", "General");
        ret.put("host::content_cache_saved_memory_usage", "General");
        ret.put("host::content_cache_saved_ssd_usage", "General");
        ret.put("host::controller_timespan", "General");
        ret.put("host::controller_total_transformed_usage", "General");
        ret.put("host::hypervisor_state", "General");
        ret.put("host::hypervisor_timespan", "General");
        ret.put("host::memory_capacity", "General");
        ret.put("host::metadata_store_status", "General");
        ret.put("host::metadata_store_status_message", "General");
        ret.put("host::monitored", "General");
        ret.put("host::num_of_cpu_cores", "General");
        ret.put("host::num_of_cpu_threads", "General");
        ret.put("host::oplog_disk_size", "General");
        ret.put("host::reboot_pending", "General");
        ret.put("host::removal_status", "General");
        ret.put("host::state", "General");
        ret.put("host::timespan", "General");
        ret.put("host::total_transformed_usage", "General");
        ret.put("host::total_untransformed_usage", "General");
        ret.put("host::avg_io_latency", "Performance");
        ret.put("host::avg_read_io_latency", "Performance");
        ret.put("host::avg_write_io_latency", "Performance");
        ret.put("host::controller_avg_io_latency", "Performance");
        ret.put("host::controller_avg_read_io_latency", "Performance");
        ret.put("host::controller_avg_read_io_size", "Performance");
        ret.put("host::controller_avg_write_io_latency", "Performance");
        ret.put("host::controller_avg_write_io_size", "Performance");
        ret.put("host::controller_io_operations", "Performance");
        ret.put("host::controller_io_throughput", "Performance");
        ret.put("host::controller_iops", "Performance");
        ret.put("host::controller_random_io_operations", "Performance");
        ret.put("host::controller_random_io_ratio", "Performance");
        ret.put("host::controller_read_io_operations", "Performance");
        ret.put("host::controller_read_io_ratio", "Performance");
        ret.put("host::controller_read_io_throughput", "Performance");
        ret.put("host::controller_read_iops", "Performance");
        ret.put("host::controller_seq_io_operations", "Performance");
        ret.put("host::controller_seq_io_ratio", "Performance");
        ret.put("host::controller_total_io_size", "Performance");
        ret.put("host::controller_total_io_time", "Performance");
        ret.put("host::controller_total_read_io_size", "Performance");
        ret.put("host::controller_total_read_io_time", "Performance");
        ret.put("host::controller_write_io_operations", "Performance");
        ret.put("host::controller_write_io_ratio", "Performance");
        ret.put("host::controller_write_io_throughput", "Performance");
        ret.put("host::controller_write_iops", "Performance");
        ret.put("host::hypervisor_avg_io_latency", "Performance");
        ret.put("host::hypervisor_avg_read_io_latency", "Performance");
        ret.put("host::hypervisor_avg_write_io_latency", "Performance");
        ret.put("host::hypervisor_cpu_usage_ratio", "Performance");
        ret.put("host::hypervisor_cpu_usage", "Performance");
        ret.put("host::hypervisor_data_transmitted", "Performance");
        ret.put("host::hypervisor_io_operations", "Performance");
        ret.put("host::hypervisor_io_throughput", "Performance");
        ret.put("host::hypervisor_iops", "Performance");
        ret.put("host::hypervisor_memory_usage_ratio", "Performance");
        ret.put("host::hypervisor_memory_usage", "Performance");
        ret.put("host::hypervisor_read_io_operations", "Performance");
        ret.put("host::hypervisor_read_io_throughput", "Performance");
        ret.put("host::hypervisor_read_iops", "Performance");
        ret.put("host::hypervisor_received", "Performance");
        ret.put("host::hypervisor_total_io_size", "Performance");
        ret.put("host::hypervisor_total_io_time", "Performance");
        ret.put("host::hypervisor_total_read_io_size", "Performance");
        ret.put("host::hypervisor_total_read_io_time", "Performance");
        ret.put("host::hypervisor_write_io_operations", "Performance");
        ret.put("host::hypervisor_write_io_throughput", "Performance");
        ret.put("host::hypervisor_write_iops", "Performance");
        ret.put("host::random_io_ratio", "Performance");
        ret.put("host::read_io_ratio", "Performance");
        ret.put("host::seq_io_ratio", "Performance");
        ret.put("host::total_io_operations", "Performance");
        ret.put("host::total_io_size", "Performance");
        ret.put("host::total_io_throughput", "Performance");
        // Host is tracked with total_ names, which gives these two max_observed_ keys.
        ret.put("host::max_observed_total_io_throughput", "Performance");
        ret.put("host::total_io_time", "Performance");
        ret.put("host::total_iops", "Performance");
        ret.put("host::max_observed_total_iops", "Performance");
        ret.put("host::total_random_io_operations", "Performance");
        ret.put("host::total_read_io_operations", "Performance");
        ret.put("host::total_read_io_size", "Performance");
        ret.put("host::total_read_io_throughput", "Performance");
        ret.put("host::total_read_io_time", "Performance");
        ret.put("host::total_read_iops", "Performance");
        ret.put("host::total_seq_io_operations", "Performance");
        ret.put("host::total_write_io_operations", "Performance");
        ret.put("host::total_write_io_throughput", "Performance");
        ret.put("host::total_write_iops", "Performance");
        ret.put("host::write_io_ratio", "Performance");
        ret.put("host::storage.capacity", "Storage");
        ret.put("host::storage.free", "Storage");
        ret.put("host::storage.logical_usage", "Storage");
        ret.put("host::storage.usage", "Storage");
        // Host's per-tier keys are in Storage rather than Storage Tier as for cluster, and there
        // is no pinned_usage entry.
        ret.put("host::storage_tier.das-sata.capacity", "Storage");
        ret.put("host::storage_tier.das-sata.free", "Storage");
        ret.put("host::storage_tier.das-sata.usage", "Storage");
        ret.put("host::storage_tier.ssd.capacity", "Storage");
        ret.put("host::storage_tier.ssd.free", "Storage");
        ret.put("host::storage_tier.ssd.usage", "Storage");
        // Host links upward to cluster and downward to cvm and vm. cvm::host_parent and
        // vm::host_parent are the reverse entries.
        ret.put("host::cluster_parent", "Relationships");
        ret.put("host::cvm_child", "Relationships");
        ret.put("host::vm_child", "Relationships");
        // storage_pool block. Configuration holds identity and disk lists, and General holds
        // capacity and counts.
        ret.put("storage_pool::disk_uuids", "Configuration");
        ret.put("storage_pool::disks", "Configuration");
        ret.put("storage_pool::id", "Configuration");
        ret.put("storage_pool::ilm_down_migrate_threshold", "Configuration");
        ret.put("storage_pool::marked_for_removal", "Configuration");
        ret.put("storage_pool::name", "Configuration");
        ret.put("storage_pool::capacity", "General");
        ret.put("storage_pool::disk_count", "General");
        ret.put("storage_pool::controller_timespan", "General");
        ret.put("storage_pool::controller_total_transformed_usage", "General");
        ret.put("storage_pool::reserved_capacity", "General");
        ret.put("storage_pool::timespan", "General");
        ret.put("storage_pool::total_transformed_usage", "General");
        ret.put("storage_pool::total_untransformed_usage", "General");
        ret.put("storage_pool::avg_io_latency", "Performance");
        ret.put("storage_pool::avg_read_io_latency", "Performance");
        ret.put("storage_pool::avg_write_io_latency", "Performance");
        ret.put("storage_pool::controller_avg_io_latency", "Performance");
        ret.put("storage_pool::controller_avg_read_io_latency", "Performance");
        ret.put("storage_pool::controller_avg_read_io_size", "Performance");
        ret.put("storage_pool::controller_avg_write_io_latency", "Performance");
        ret.put("storage_pool::controller_avg_write_io_size", "Performance");
        ret.put("storage_pool::controller_io_operations", "Performance");
        ret.put("storage_pool::controller_io_throughput", "Performance");
        ret.put("storage_pool::controller_iops", "Performance");
        ret.put("storage_pool::controller_random_io_operations", "Performance");
        ret.put("storage_pool::controller_random_io_ratio", "Performance");
        ret.put("storage_pool::controller_read_io_operations", "Performance");
        ret.put("storage_pool::controller_read_io_ratio", "Performance");
        ret.put("storage_pool::controller_read_io_throughput", "Performance");
        ret.put("storage_pool::controller_read_iops", "Performance");
        ret.put("storage_pool::controller_seq_io_operations", "Performance");
        ret.put("storage_pool::controller_seq_io_ratio", "Performance");
        ret.put("storage_pool::controller_total_io_size", "Performance");
        ret.put("storage_pool::controller_total_io_time", "Performance");
        ret.put("storage_pool::controller_total_read_io_size", "Performance");
        ret.put("storage_pool::controller_total_read_io_time", "Performance");
        ret.put("storage_pool::controller_write_io_operations", "Performance");
        ret.put("storage_pool::controller_write_io_ratio", "Performance");
        ret.put("storage_pool::controller_write_io_throughput", "Performance");
        ret.put("storage_pool::controller_write_iops", "Performance");
        ret.put("storage_pool::hypervisor_avg_io_latency", "Performance");
        ret.put("storage_pool::hypervisor_avg_read_io_latency", "Performance");
        ret.put("storage_pool::hypervisor_avg_write_io_latency", "Performance");
        ret.put("storage_pool::hypervisor_io_operations", "Performance");
        ret.put("storage_pool::hypervisor_io_throughput", "Performance");
        ret.put("storage_pool::hypervisor_iops", "Performance");
        ret.put("storage_pool::hypervisor_read_io_operations", "Performance");
        ret.put("storage_pool::hypervisor_read_io_throughput", "Performance");
        ret.put("storage_pool::hypervisor_read_iops", "Performance");
        // storage_pool::hypervisor_timespan is Performance, while hypervisor_timespan is General
        // for every other kind listed here.
        ret.put("storage_pool::hypervisor_timespan", "Performance");
        ret.put("storage_pool::hypervisor_total_io_size", "Performance");
        ret.put("storage_pool::hypervisor_total_io_time", "Performance");
        ret.put("storage_pool::hypervisor_total_read_io_size", "Performance");
        ret.put("storage_pool::hypervisor_total_read_io_time", "Performance");
        ret.put("storage_pool::hypervisor_write_io_operations", "Performance");
        ret.put("storage_pool::hypervisor_write_io_throughput", "Performance");
        ret.put("storage_pool::hypervisor_write_iops", "Performance");
        ret.put("storage_pool::random_io_ratio", "Performance");
        ret.put("storage_pool::read_io_ratio", "Performance");
        ret.put("storage_pool::seq_io_ratio", "Performance");
        ret.put("storage_pool::total_io_operations", "Performance");
        ret.put("storage_pool::total_io_size", "Performance");
        ret.put("storage_pool::total_io_throughput", "Performance");
        ret.put("storage_pool::max_observed_total_io_throughput", "Performance");
        ret.put("storage_pool::total_io_time", "Performance");
        ret.put("storage_pool::total_iops", "Performance");
        ret.put("storage_pool::max_observed_total_iops", "Performance");
        ret.put("storage_pool::total_random_io_operations", "Performance");
        ret.put("storage_pool::total_read_io_operations", "Performance");
        ret.put("storage_pool::total_read_io_size", "Performance");
        ret.put("storage_pool::total_read_io_throughput", "Performance");
        ret.put("storage_pool::total_read_io_time", "Performance");
        ret.put("storage_pool::total_read_iops", "Performance");
        ret.put("storage_pool::total_seq_io_operations", "Performance");
        ret.put("storage_pool::total_write_io_operations", "Performance");
        ret.put("storage_pool::total_write_io_throughput", "Performance");
        ret.put("storage_pool::total_write_iops", "Performance");
        ret.put("storage_pool::write_io_ratio", "Performance");
        // storage_pool has one parent, cluster, and two child kinds, container and disk.
        ret.put("storage_pool::cluster_parent", "Relationships");
        ret.put("storage_pool::container_child", "Relationships");
        ret.put("storage_pool::disk_child", "Relationships");
        ret.put("storage_pool::storage.capacity", "Storage");
        ret.put("storage_pool::storage.container_reserved_free", "Storage");
        ret.put("storage_pool::storage.disk_physical_usage", "Storage");
        ret.put("storage_pool::storage.free", "Storage");
        ret.put("storage_pool::storage.logical_usage", "Storage");
        ret.put("storage_pool::storage.reserved_capacity", "Storage");
        ret.put("storage_pool::storage.reserved_free", "Storage");
        ret.put("storage_pool::storage.reserved_usage", "Storage");
        ret.put("storage_pool::storage.unreserved_capacity", "Storage");
        ret.put("storage_pool::storage.unreserved_free", "Storage");
        ret.put("storage_pool::storage.unreserved_usage", "Storage");
        ret.put("storage_pool::storage.usage", "Storage");
        ret.put("storage_pool::storage_tier.das-sata.capacity", "Storage");
        ret.put("storage_pool::storage_tier.das-sata.free", "Storage");
        ret.put("storage_pool::storage_tier.das-sata.usage", "Storage");
        ret.put("storage_pool::storage_tier.ssd.capacity", "Storage");
        ret.put("storage_pool::storage_tier.ssd.free", "Storage");
        ret.put("storage_pool::storage_tier.ssd.usage", "Storage");
        // tierwise_free_capacity_map is a single key, not a dotted family, and is filed in
        // Storage.
        ret.put("storage_pool::tierwise_free_capacity_map", "Storage");
        // vdisk block. erasure_code and erasure_code_delay are keyed separately from the container
        // entries of the same names, so each kind's group can differ.
        ret.put("vdisk::container_id", "Configuration");
        ret.put("vdisk::container_name", "Configuration");
        ret.put("vdisk::creation_time", "Configuration");
        ret.put("vdisk::disabled", "Configuration");
        ret.put("vdisk::erasure_code", "Configuration");
        ret.put("vdisk::erasure_code_delay", "Configuration");
        ret.put("vdisk::file_path", "Configuration");
        ret.put("vdisk::finger_print_on_write", "Configuration");
        ret.put("vdisk::immutable", "Configuration");
        ret.put("vdisk::iscsi_lun", "Configuration");
        ret.put("vdisk::iscsi_target_name", "Configuration");
        ret.put("vdisk::marked_for_removal", "Configuration");
        ret.put("vdisk::nfs_file", "Configuration");
        ret.put("vdisk::nfs_file_name", "Configuration");
        ret.put("vdisk::on_disk_dedup", "Configuration");
        ret.put("vdisk::parent_nfs_file_name", "Configuration");
        ret.put("vdisk::qos_fairshare", "Configuration");
        ret.put("vdisk::qos_priority", "Configuration");
        ret.put("vdisk::storage_pool_id", "Configuration");
        ret.put("vdisk::storage_pool_name", "Configuration");
        ret.put("vdisk::storage_pool_uuid", "Configuration");
        ret.put("vdisk::vdisk_uuid", "Configuration");
        ret.put("vdisk::controller_timespan", "General");
        ret.put("vdisk::controller_total_transformed_usage", "General");
        ret.put("vdisk::hypervisor_timespan", "General");
        ret.put("vdisk::max_capacity", "General");
        ret.put("vdisk::shared", "General");
        ret.put("vdisk::snapshot", "General");
        ret.put("vdisk::snapshots", "General");
        ret.put("vdisk::timespan", "General");
        ret.put("vdisk::total_reserved_capacity", "General");
        // vdisk uses total_transformed_usage_bytes where other kinds use total_transformed_usage.
        // A get with the shorter name for vdisk returns null.
        ret.put("vdisk::total_transformed_usage_bytes", "General");
        ret.put("vdisk::total_untransformed_usage", "General");
        ret.put("vdisk::avg_io_latency", "Performance");
        ret.put("vdisk::avg_read_io_latency", "Performance");
        ret.put("vdisk::avg_write_io_latency", "Performance");
        ret.put("vdisk::controller_avg_io_latency", "Performance");
        ret.put("vdisk::controller_avg_read_io_latency", "Performance");
        ret.put("vdisk::controller_avg_read_io_size", "Performance");
        ret.put("vdisk::controller_avg_write_io_latency", "Performance");
        ret.put("vdisk::controller_avg_write_io_size", "Performance");
        ret.put("vdisk::controller_io_operations", "Performance");
        ret.put("vdisk::controller_io_throughput", "Performance");
        ret.put("vdisk::controller_iops", "Performance");
        ret.put("vdisk::controller_random_io_operations", "Performance");
        ret.put("vdisk::controller_random_io_ratio", "Performance");
        ret.put("vdisk::controller_read_io_operations", "Performance");
        ret.put("vdisk::controller_read_io_ratio", "Performance");
        ret.put("vdisk::controller_read_io_throughput", "Performance");
        ret.put("vdisk::controller_read_iops", "Performance");
        ret.put("vdisk::controller_seq_io_operations", "Performance");
        ret.put("vdisk::controller_seq_io_ratio", "Performance");
        ret.put("vdisk::controller_total_io_size", "Performance");
        ret.put("vdisk::controller_total_io_time", "Performance");
        ret.put("vdisk::controller_total_read_io_size", "Performance");
        ret.put("vdisk::controller_total_read_io_time", "Performance");
        ret.put("vdisk::controller_write_io_operations", "Performance");
        ret.put("vdisk::controller_write_io_ratio", "Performance");
        ret.put("vdisk::controller_write_io_throughput", "Performance");
        ret.put("vdisk::controller_write_iops", "Performance");
        ret.put("vdisk::hypervisor_avg_io_latency", "Performance");
        ret.put("vdisk::hypervisor_avg_read_io_latency", "Performance");
        ret.put("vdisk::hypervisor_avg_write_io_latency", "Performance");
        ret.put("vdisk::hypervisor_io_operations", "Performance");
        ret.put("vdisk::hypervisor_io_throughput", "Performance");
        ret.put("vdisk::hypervisor_iops", "Performance");
        ret.put("vdisk::hypervisor_read_io_operations", "Performance");
        ret.put("vdisk::hypervisor_read_io_throughput", "Performance");
        ret.put("vdisk::hypervisor_read_iops", "Performance");
        ret.put("vdisk::hypervisor_total_io_size", "Performance");
        ret.put("vdisk::hypervisor_total_io_time", "Performance");
        ret.put("vdisk::hypervisor_total_read_io_size", "Performance");
        ret.put("vdisk::hypervisor_total_read_io_time", "Performance");
        ret.put("vdisk::hypervisor_write_io_operations", "Performance");
        ret.put("vdisk::hypervisor_write_io_throughput", "Performance");
        ret.put("vdisk::hypervisor_write_iops", "Performance");
        ret.put("vdisk::random_io_ratio", "Performance");
        ret.put("vdisk::read_io_ratio", "Performance");
        ret.put("vdisk::seq_io_ratio", "Performance");
        ret.put("vdisk::total_io_operations", "Performance");
        ret.put("vdisk::total_io_size", "Performance");
        ret.put("vdisk::total_io_throughput", "Performance");
        ret.put("vdisk::max_observed_controller_io_throughput", "Performance");
        ret.put("vdisk::total_io_time", "Performance");
        ret.put("vdisk::total_iops", "Performance");
        // vdisk is tracked with controller_ names, hence the max_observed_controller_ keys.
        ret.put("vdisk::max_observed_controller_iops", "Performance");
        ret.put("vdisk::total_random_io_operations", "Performance");
        ret.put("vdisk::total_read_io_operations", "Performance");
        ret.put("vdisk::total_read_io_size", "Performance");
        ret.put("vdisk::total_read_io_throughput", "Performance");
        ret.put("vdisk::total_read_io_time", "Performance");
        ret.put("vdisk::total_read_iops", "Performance");
        ret.put("vdisk::total_seq_io_operations", "Performance");
        ret.put("vdisk::total_write_io_operations", "Performance");
        ret.put("vdisk::total_write_io_throughput", "Performance");
        ret.put("vdisk::total_write_iops", "Performance");
        ret.put("vdisk::write_io_ratio", "Performance");
        // vdisk has two parents, container and vm. container::vdisk_child and vm::vdisk_child are
        // the reverse entries.
        ret.put("vdisk::container_parent", "Relationships");
        ret.put("vdisk::vm_parent", "Relationships");
        // vm block. "vm::ip_addresses", "vm::virtual_nic_ids" and "vm::vm_name" are the metrics
        // the relationship descriptors read under the "Configuration|" prefix, so their group here
        // has to stay Configuration for those keys to line up.
        ret.put("vm::acropolis_vm", "Configuration");
        ret.put("vm::consistency_group_name", "Configuration");
        ret.put("vm::container_ids", "Configuration");
        ret.put("vm::container_uuids", "Configuration");
        ret.put("vm::controller_user", "Configuration");
        ret.put("vm::controller_vm", "Configuration");
        ret.put("vm::displayable", "Configuration");
        ret.put("vm::file_level_restore", "Configuration");
        ret.put("vm::finger_print_on_write", "Configuration");
        ret.put("vm::guest_operating_system", "Configuration");
        ret.put("vm::host_id", "Configuration");
        ret.put("vm::host_name", "Configuration");
        ret.put("vm::host_uuid", "Configuration");
        ret.put("vm::hypervisor_type", "Configuration");
        ret.put("vm::ip_addresses", "Configuration");
        ret.put("vm::num_of_network_adapters", "Configuration");
        // num_of_vCpus is General for vm but Configuration for cvm.
        ret.put("vm::num_of_vCpus", "General");
        ret.put("vm::nutanix_virtual_disk_ids", "Configuration");
        ret.put("vm::nutanix_virtual_disk_uuids", "Configuration");
        ret.put("vm::nutanix_virtual_disks", "Configuration");
        ret.put("vm::on_disk_dedup", "Configuration");
        ret.put("vm::protection_domain_name", "Configuration");
        ret.put("vm::running_on_ndfs", "Configuration");
        ret.put("vm::vdisk_file_paths", "Configuration");
        ret.put("vm::vdisk_names", "Configuration");
        ret.put("vm::virtual_nic_ids", "Configuration");
        ret.put("vm::virtual_nic_uuids", "Configuration");
        ret.put("vm::vm_id", "Configuration");
        ret.put("vm::vm_name", "Configuration");
        ret.put("vm::vm_uuid", "Configuration");
        ret.put("vm::vss_snapshot", "Configuration");
        ret.put("vm::controller_timespan", "General");
        ret.put("vm::controller_total_transformed_usage", "General");
        ret.put("vm::cpu_reserved", "General");
        ret.put("vm::disk_capacity", "General");
        ret.put("vm::hypervisor_memory_assigned", "General");
        ret.put("vm::hypervisor_memory_usage_ratio", "General");
        ret.put("vm::memory_usage", "General");
        ret.put("vm::hypervisor_timespan", "General");
        ret.put("vm::memory_capacity", "General");
        ret.put("vm::memory_reserved_capacity", "General");
        ret.put("vm::power_state", "General");
        ret.put("vm::timespan", "General");
        ret.put("vm::total_transformed_usage", "General");
        ret.put("vm::total_untransformed_usage", "General");
        ret.put("vm::avg_io_latency", "Performance");
        ret.put("vm::avg_read_io_latency", "Performance");
        ret.put("vm::avg_write_io_latency", "Performance");
        ret.put("vm::controller_avg_io_latency", "Performance");
        ret.put("vm::controller_avg_read_io_latency", "Performance");
        ret.put("vm::controller_avg_read_io_size", "Performance");
        ret.put("vm::controller_avg_write_io_latency", "Performance");
        ret.put("vm::controller_avg_write_io_size", "Performance");
        ret.put("vm::controller_io_operations", "Performance");
        ret.put("vm::controller_io_throughput", "Performance");
        ret.put("vm::controller_iops", "Performance");
        ret.put("vm::controller_random_io_operations", "Performance");
        ret.put("vm::controller_random_io_ratio", "Performance");
        ret.put("vm::controller_read_io_operations", "Performance");
        ret.put("vm::controller_read_io_ratio", "Performance");
        ret.put("vm::controller_read_io_throughput", "Performance");
        ret.put("vm::controller_read_iops", "Performance");
        ret.put("vm::controller_seq_io_operations", "Performance");
        ret.put("vm::controller_seq_io_ratio", "Performance");
        ret.put("vm::controller_total_io_size", "Performance");
        ret.put("vm::controller_total_io_time", "Performance");
        ret.put("vm::controller_total_read_io_size", "Performance");
        ret.put("vm::controller_total_read_io_time", "Performance");
        ret.put("vm::controller_write_io_operations", "Performance");
        ret.put("vm::controller_write_io_ratio", "Performance");
        ret.put("vm::controller_write_io_throughput", "Performance");
        ret.put("vm::controller_write_iops", "Performance");
        ret.put("vm::cpu_usage", "Performance");
        // vm::cpu_capacity is Performance, while cluster and host file cpu_capacity under General
        // and Configuration.
        ret.put("vm::cpu_capacity", "Performance");
        ret.put("vm::hypervisor_cpu_ready_time_ratio", "Performance");
        ret.put("vm::hypervisor_avg_io_latency", "Performance");
        ret.put("vm::hypervisor_avg_read_io_latency", "Performance");
        ret.put("vm::hypervisor_avg_write_io_latency", "Performance");
        ret.put("vm::hypervisor_cpu_usage_ratio", "Performance");
        ret.put("vm::hypervisor_data_transmitted", "Performance");
        ret.put("vm::hypervisor_io_operations", "Performance");
        ret.put("vm::hypervisor_io_throughput", "Performance");
        ret.put("vm::hypervisor_iops", "Performance");
        ret.put("vm::hypervisor_read_io_operations", "Performance");
        ret.put("vm::hypervisor_read_io_throughput", "Performance");
        ret.put("vm::hypervisor_read_iops", "Performance");
        ret.put("vm::hypervisor_received", "Performance");
        ret.put("vm::hypervisor_total_io_size", "Performance");
        ret.put("vm::hypervisor_total_io_time", "Performance");
        ret.put("vm::hypervisor_total_read_io_size", "Performance");
        ret.put("vm::hypervisor_total_read_io_time", "Performance");
        ret.put("vm::hypervisor_write_io_operations", "Performance");
        ret.put("vm::hypervisor_write_io_throughput", "Performance");
        ret.put("vm::hypervisor_write_iops", "Performance");
        ret.put("vm::random_io_ratio", "Performance");
        ret.put("vm::read_io_ratio", "Performance");
        ret.put("vm::seq_io_ratio", "Performance");
        ret.put("vm::total_io_operations", "Performance");
        ret.put("vm::total_io_size", "Performance");
        ret.put("vm::total_io_throughput", "Performance");
        // vm is tracked with hypervisor_ names in METRICS_TO_OBSERVE, so these are hypervisor_
        // maxima, not total_ ones.
        ret.put("vm::max_observed_hypervisor_io_throughput", "Performance");
        ret.put("vm::total_io_time", "Performance");
        ret.put("vm::total_iops", "Performance");
        ret.put("vm::max_observed_hypervisor_iops", "Performance");
        ret.put("vm::total_random_io_operations", "Performance");
        ret.put("vm::total_read_io_operations", "Performance");
        ret.put("vm::total_read_io_size", "Performance");
        ret.put("vm::total_read_io_throughput", "Performance");
        ret.put("vm::total_read_io_time", "Performance");
        ret.put("vm::total_read_iops", "Performance");
        ret.put("vm::total_seq_io_operations", "Performance");
        ret.put("vm::total_write_io_operations", "Performance");
        ret.put("vm::total_write_io_throughput", "Performance");
        ret.put("vm::total_write_iops", "Performance");
        ret.put("vm::write_io_ratio", "Performance");
        ret.put("vm::host_parent", "Relationships");
        ret.put("vm::vdisk_child", "Relationships");
        // The same storage keys and groups as cvm's controller.storage_tier. set.
        ret.put("vm::controller.storage_tier.cloud.usage", "Storage");
        ret.put("vm::controller.storage_tier.das-sata.configured_pinned", "Storage");
        ret.put("vm::controller.storage_tier.das-sata.usage", "Storage");
        ret.put("vm::controller.storage_tier.ssd.configured_pinned", "Storage");
        ret.put("vm::controller.storage_tier.ssd.usage", "Storage");
        ret.put("vm::storage_usage", "Storage");
        ret.put("vm::nutanix_guest_tools.communication_link_active", "Nutanix Guest Tools");
        ret.put("vm::nutanix_guest_tools.enabled", "Nutanix Guest Tools");
        ret.put("vm::nutanix_guest_tools.to_remove", "Nutanix Guest Tools");
        ret.put("vm::nutanix_guest_tools.tools_mounted", "Nutanix Guest Tools");
        ret.put("vm::nutanix_guest_tools.vm_id", "Nutanix Guest Tools");
        ret.put("vm::nutanix_guest_tools.vm_name", "Nutanix Guest Tools");
        // Adds one cluster key per pair of domain type and component type: 3 × 8 = 24 entries from
        // the sets declared at the top of the class. These generated keys exist only for cluster.
        for (String domainType : KNOWN_DOMAIN_TYPES) {
            for (String componentType : KNOWN_COMPONENT_TYPES) {
                // Lower-cases the three parts and joins them with "_", then joins "cluster" and
                // the result with "::". Example: NODE and OPLOG give
                // "cluster::node_oplog_failures_tolerable"; RACKABLE_UNIT and FREE_SPACE give
                // "cluster::rackable_unit_free_space_failures_tolerable".
                String key = Stream.of("cluster", Stream.of(domainType, componentType, "failures_tolerable").map(NutanixConstants::forKey).collect(Collectors.joining("_"))).collect(Collectors.joining("::"));
                // humanize runs on both parts, which are then joined with "|".
                // WordUtils.capitalize only raises first letters and leaves the rest unchanged, so
                // NODE gives "Fault Tolerance|NODE" and RACKABLE_UNIT gives "Fault
                // Tolerance|RACKABLE UNIT". Each domain type yields the same value for all eight
                // of its component types.
                String value = Stream.of("Fault Tolerance", domainType).map(NutanixConstants::humanize).collect(Collectors.joining("|"));
                // None of the generated names equals a key written out above, so these puts add
                // entries rather than replace any.
                ret.put(key, value);
            }
        }
        return ret;
    }

    /**
     * Lower-cases with the JVM default locale, since toLowerCase is called without a Locale. It is
     * used only for the parts of the generated fault-tolerance keys.
     */
    private static String forKey(String key) {
        return key.toLowerCase();
    }

    /**
     * Splits on "_", capitalizes the first letter of each part and joins the parts with spaces.
     * "rackable_unit" gives "Rackable Unit", "RACKABLE_UNIT" gives "RACKABLE UNIT", and "Fault
     * Tolerance", which holds no underscore, comes back unchanged.
     */
    private static String humanize(String term) {
        // String.split drops trailing empty pieces, so "A_" gives "A". Consecutive underscores
        // leave empty parts, so "A__B" comes back as "A", two spaces, then "B".
        return Arrays.stream(term.split("_"))
                .map(WordUtils::capitalize)
                .collect(Collectors.joining(" "));
    }

    /**
     * Creates a new HashMap from String to IMetric lists and returns it with no entries. Every
     * call therefore hands back a separate, mutable, empty map.
     */
    public static Map<String, List<IMetric>> getGeneratedMetrics(final ICollectionResult collectionResult) {
        final Map<String, List<IMetric>> uniqueOutputMetrics = new HashMap<>();

        final Date date = new Date();

        return uniqueOutputMetrics;
    }


    /**
     * Returns a fresh empty HashMap on each call. CONDITIONAL_REPLACEMENT_METRICS holds the one
     * made during class initialization, so maps from later calls are unrelated to that field.
     */
    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics(){

        final Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> returnMap = new HashMap<>();

        return returnMap;
    }

}
