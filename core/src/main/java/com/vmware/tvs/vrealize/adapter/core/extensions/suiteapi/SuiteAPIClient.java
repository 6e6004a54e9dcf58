package com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.ops.api.model.stat.Stat;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Links the adapter's resources to resources of other adapters through the vROps Suite API: vSphere VMs
 * ({@value #VMWARE_ADAPTER_KIND} {@value #VM_KIND}), EP Ops agents ({@value #EP_OPS_ADAPTER_KIND}) and resources
 * of any kind found by a property or identifier value. The add* methods that return a ResourceDto return the
 * resource that was linked, or an empty dto (no identifier) when none matched.
 */
public class SuiteAPIClient {
    public static final String VMWARE_ADAPTER_KIND = "VMWARE";
    public static final String VM_KIND = "VirtualMachine";
    public static final String EP_OPS_ADAPTER_KIND = "EP Ops Adapter";

    private final Logger logger;
    private final Client client;

    public SuiteAPIClient(AdapterLoggerFactory loggerFactory, Client client) {
        this.logger = loggerFactory.getLogger(SuiteAPIClient.class);
        this.client = client;
    }

    /** A client of the Suite API that the credential connects to. */
    public SuiteAPIClient(AdapterLoggerFactory loggerFactory, SuiteAPICredential credential) {
        this(loggerFactory, credential.connect());
    }

    public Client getClient() {
        return client;
    }

    public ResourceDto addVmParentByIp(String ipAddress, Resource child) {
        return addParent(child, dto -> isVm(dto) && hasIp(dto, ipAddress));
    }

    /** The same as addVmParentByIp: the VM whose IP-address properties hold that address. */
    public ResourceDto addVmParentByIPWithPropertyConditions(String ipAddress, Resource child) {
        return addVmParentByIp(ipAddress, child);
    }

    public ResourceDto addVmParentByNames(List<String> names, Resource child) {
        return addParent(child, dto -> isVm(dto) && hasName(dto, names));
    }

    /**
     * Makes the first VM with one of those names a parent of the adapter's resource; when none has, the first VM that
     * holds an IP address of one of the names (an address itself, or a host name resolved).
     *
     * @throws Exception when the resource is not in vROps yet or no VM matches
     */
    public ResourceDto addVmParentByNamesOrAnyIp(List<String> names, Resource child) throws Exception {
        if (findOwn(child) == null)
            throw new Exception("Resource " + child + " is not in vROps yet");
        ResourceDto vm = addVmParentByNames(names, child);
        Set<String> addresses = new LinkedHashSet<>();
        if (vm.getIdentifier() == null)
            for (String name : names)
                try {
                    for (InetAddress address : InetAddress.getAllByName(name))
                        addresses.add(address.getHostAddress());
                } catch (UnknownHostException e) {
                    logger.debug("No address for " + name);
                }
        for (String address : addresses)
            if (vm.getIdentifier() == null)
                vm = addVmParentByIp(address, child);
        if (vm.getIdentifier() == null)
            throw new Exception("No VM is named " + names + " or has the address " + addresses);
        return vm;
    }

    /** A relationship that could not be made. */
    public static class Exception extends java.lang.Exception {
        public Exception(String message) {
            super(message);
        }
    }

    public ResourceDto addEpopsAgentParentByIp(String ipAddress, Resource child) {
        return addParent(child, dto -> isEpOps(dto) && hasIp(dto, ipAddress));
    }

    public ResourceDto addEpopsAgentParentByName(String name, Resource child) {
        return addParent(child, dto -> isEpOps(dto) && hasName(dto, List.of(name)));
    }

    /** The same as addVmParentByIp, for an IPv6 address (written without brackets). */
    public ResourceDto addVmParentByIpv6(String ipv6Address, Resource child) {
        return addParent(child, dto -> isVm(dto) && hasIp(dto, ipv6Address));
    }

    /**
     * The inventory's resources that match every filter given; a null or empty filter matches all. The stand-in
     * inventory holds started resources only, so every state matches.
     */
    public List<ResourceDto> getResources(List<String> adapterKinds, List<String> resourceKinds, List<String> names,
                                          List<ResourceState> states, List<String> nameRegexes, List<String> resourceIds) {
        List<ResourceDto> found = new ArrayList<>();
        for (ResourceDto dto : client.getResources()) {
            if (matches(adapterKinds, dto.getResourceKey().getAdapterKindKey()) && matches(resourceKinds, dto.getResourceKey().getResourceKindKey())
                    && matches(names, dto.getResourceKey().getName()) && matches(resourceIds, dto.getIdentifier().toString())
                    && (nameRegexes == null || nameRegexes.isEmpty() || nameRegexes.stream().anyMatch(dto.getResourceKey().getName()::matches)))
                found.add(dto);
        }
        return found;
    }

    /** The same; the flag asks for nothing more from the stand-in inventory. */
    public List<ResourceDto> getResources(List<String> adapterKinds, List<String> resourceKinds, List<String> names,
                                          List<ResourceState> states, List<String> nameRegexes, List<String> resourceIds, boolean flag) {
        return getResources(adapterKinds, resourceKinds, names, states, nameRegexes, resourceIds);
    }

    public List<ResourceDto> getParentResources(UUID resourceId) {
        return client.getParents(resourceId);
    }

    /** Whether vROps holds resources of that adapter kind, i.e. an instance of it collects. */
    public boolean hasAdapterInstanceOfKind(String adapterKind) {
        return !getResources(List.of(adapterKind), null, null, null, null, null).isEmpty();
    }

    /** The latest value of the first of these stats that the resource has; Double.MIN_VALUE when it has none. */
    public double getDoubleStatForResource(UUID resourceId, List<String> statKeys) {
        ResourceDto dto = client.getResource(resourceId);
        for (String key : statKeys)
            if (dto != null && dto.getStats().get(key) != null)
                return dto.getStats().get(key);
        return Double.MIN_VALUE;
    }

    private static boolean matches(List<String> wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.contains(value);
    }

    /** The adapter's view of an inventory resource: its key and identifiers, no data. */
    public Resource convertResourceDtoToResource(ResourceDto dto) {
        return new Resource(dto);
    }

    public List<Resource> convertResourceDtosToResources(List<ResourceDto> dtos) {
        List<Resource> resources = new ArrayList<>();
        for (ResourceDto dto : dtos)
            resources.add(convertResourceDtoToResource(dto));
        return resources;
    }

    /**
     * Each resource (a Resource or an inventory ResourceDto) that is in the inventory and has that property, with its
     * values there: of the property of that key and of each instanced one whose key ends with "|" and that key.
     */
    public Map<Resource, Set<String>> getPropertyValuesPerResource(List<?> resources, String propertyKey) {
        Map<Resource, Set<String>> values = new LinkedHashMap<>();
        for (Object item : resources) {
            ResourceDto own = item instanceof ResourceDto ? (ResourceDto) item : findOwn((Resource) item);
            if (own == null)
                continue;
            Set<String> found = new LinkedHashSet<>();
            own.getProperties().forEach((key, value) -> {
                if (value != null && (key.equals(propertyKey) || key.endsWith("|" + propertyKey)))
                    found.add(value);
            });
            if (!found.isEmpty())
                values.put(item instanceof Resource ? (Resource) item : new Resource(own), found);
        }
        return values;
    }

    /** The properties of an inventory resource by key. */
    public Map<String, String> getPropertiesForResource(ResourceDto resource) {
        return new LinkedHashMap<>(resource.getProperties());
    }

    /**
     * The EP Ops agents with a property of that name (the key or its last part) whose value holds a match of the
     * pattern given, e.g. one of the values of "00:50:56:AA:00:01|00:50:56:AA:00:02", ignoring case.
     */
    public List<ResourceDto> getEpopsAgentsByPropertyNameAndPropertyValue(String propertyName, String valuePattern) {
        Pattern pattern = Pattern.compile(valuePattern, Pattern.CASE_INSENSITIVE);
        List<ResourceDto> found = new ArrayList<>();
        for (ResourceDto dto : client.getResources())
            if (isEpOps(dto) && dto.getProperties().entrySet().stream().anyMatch(property -> property.getValue() != null
                    && (property.getKey().equals(propertyName) || property.getKey().endsWith("|" + propertyName))
                    && pattern.matcher(property.getValue()).find()))
                found.add(dto);
        return found;
    }

    /** The latest values of those stats of each inventory resource of those ids that has any of them. */
    public List<Stat.ResourceStats> getLatestStats(List<UUID> resourceIds, List<String> statKeys) {
        List<Stat.ResourceStats> found = new ArrayList<>();
        for (UUID id : resourceIds) {
            ResourceDto dto = client.getResource(id);
            List<Stat> stats = new ArrayList<>();
            if (dto != null)
                for (String key : statKeys)
                    if (dto.getStats().containsKey(key))
                        stats.add(new Stat(key, dto.getStats().get(key)));
            if (!stats.isEmpty())
                found.add(new Stat.ResourceStats(id, stats));
        }
        return found;
    }

    /** The inventory's resources of that adapter kind and kind that have all those identifiers. */
    public List<ResourceDto> findResourcesWithIdentifiers(String adapterKind, String resourceKind, Map<String, String> identifiers) {
        List<ResourceDto> found = new ArrayList<>();
        for (ResourceDto dto : getResources(List.of(adapterKind), List.of(resourceKind), null, null, null, null)) {
            Map<String, String> own = new LinkedHashMap<>();
            dto.getResourceKey().getResourceIdentifiers().forEach(identifier -> own.put(identifier.getName(), identifier.getValue()));
            if (own.entrySet().containsAll(identifiers.entrySet()))
                found.add(dto);
        }
        return found;
    }

    /** The inventory's children of the resource with that id. */
    public List<ResourceDto> getChildResources(UUID id) {
        return client.getChildren(id);
    }

    /** Unmakes one inventory resource the parent of another. */
    public void removeParentRelationship(ResourceDto child, ResourceDto parent) {
        client.removeRelationship(parent.getIdentifier(), child.getIdentifier());
    }

    /** Makes every vSphere host (HostSystem) with that IP address a parent of the adapter's resource; the first one found, or an empty dto. */
    public ResourceDto addHostParentsByIp(String ipAddress, Resource child) {
        ResourceDto own = findOwn(child);
        ResourceDto first = new ResourceDto();
        if (own == null)
            return first;
        for (ResourceDto dto : client.getResources()) {
            if (dto.getResourceKey().getAdapterKindKey().equals(VMWARE_ADAPTER_KIND) && dto.getResourceKey().getResourceKindKey().equals("HostSystem")
                    && hasIp(dto, ipAddress)) {
                client.addRelationship(dto.getIdentifier(), own.getIdentifier());
                if (first.getIdentifier() == null)
                    first = dto;
            }
        }
        return first;
    }

    /** The parents of that kind of the resources of kind childKind named childName. */
    public List<ResourceDto> getParentsOfType(String childKind, String childName, String parentKind) {
        List<ResourceDto> parents = new ArrayList<>();
        for (ResourceDto child : getResources(null, List.of(childKind), List.of(childName), null, null, null))
            for (ResourceDto parent : client.getParents(child.getIdentifier()))
                if (parent.getResourceKey().getResourceKindKey().equals(parentKind))
                    parents.add(parent);
        return parents;
    }

    /** Makes one inventory resource a parent of another. */
    public boolean addParent(ResourceDto child, ResourceDto parent) {
        return client.addRelationship(parent.getIdentifier(), child.getIdentifier());
    }

    /** Makes parent a parent of child; false when either is not in the inventory. */
    public boolean addParentToChild(Resource child, Resource parent) {
        ResourceDto childDto = findOwn(child);
        ResourceDto parentDto = findOwn(parent);
        if (childDto == null || parentDto == null)
            return false;
        client.addRelationship(parentDto.getIdentifier(), childDto.getIdentifier());
        return true;
    }

    /** Makes the inventory resource a parent of the adapter's resource; false when the latter is not in the inventory yet. */
    public boolean addGeneralParentRelationship(ResourceDto parent, Resource child) {
        ResourceDto own = findOwn(child);
        if (own == null || parent == null || parent.getIdentifier() == null)
            return false;
        client.addRelationship(parent.getIdentifier(), own.getIdentifier());
        return true;
    }

    /** Makes the inventory resource a child of the adapter's resource; false when the latter is not in the inventory yet. */
    public boolean addGeneralChildRelationship(Resource parent, ResourceDto child) {
        ResourceDto own = findOwn(parent);
        if (own == null || child == null || child.getIdentifier() == null)
            return false;
        client.addRelationship(own.getIdentifier(), child.getIdentifier());
        return true;
    }

    /** Makes each resource of that kind whose property or identifier has that value a child of the parent. */
    public boolean addChildRelationship(Resource parent, String childKind, String propertyKey, String value) {
        ResourceDto own = findOwn(parent);
        boolean linked = false;
        for (ResourceDto dto : findByValue(childKind, propertyKey, value)) {
            if (own != null) {
                client.addRelationship(own.getIdentifier(), dto.getIdentifier());
                linked = true;
            }
        }
        return linked;
    }

    /** Makes each resource of that kind whose property or identifier has that value a parent of the child. */
    public boolean addParentRelationship(Resource child, String parentKind, String propertyKey, String value) {
        ResourceDto own = findOwn(child);
        boolean linked = false;
        for (ResourceDto dto : findByValue(parentKind, propertyKey, value)) {
            if (own != null) {
                client.addRelationship(dto.getIdentifier(), own.getIdentifier());
                linked = true;
            }
        }
        return linked;
    }

    /** The inventory's resource that stands for the adapter's resource; null before the host has created it. */
    public ResourceDto findOwn(Resource resource) {
        Map<String, String> identifiers = new LinkedHashMap<>();
        for (ResourceIdentifierConfig identifier : resource.getResourceKey().getIdentifiers())
            if (identifier.isPartOfUniqueness())
                identifiers.put(identifier.getKey(), identifier.getValue());
        ResourceDto own = client.findResource(resource.getAdapterKind(), resource.getResourceKind(), resource.getResourceName(), identifiers);
        if (own == null)
            logger.debug("Resource " + resource + " is not in vROps yet; it is linked once it is.");
        return own;
    }

    private List<ResourceDto> findByValue(String kind, String propertyKey, String value) {
        List<ResourceDto> found = new ArrayList<>();
        for (ResourceDto dto : client.getResources()) {
            if (!dto.getResourceKey().getResourceKindKey().equals(kind) || value == null)
                continue;
            String own = dto.getProperties().get(propertyKey);
            for (ResourceIdentifier identifier : dto.getResourceKey().getResourceIdentifiers())
                if (identifier.getName().equals(propertyKey))
                    own = identifier.getValue();
            if (value.equalsIgnoreCase(own))
                found.add(dto);
        }
        return found;
    }

    private ResourceDto addParent(Resource child, Predicate<ResourceDto> match) {
        ResourceDto own = findOwn(child);
        if (own == null)
            return new ResourceDto();
        for (ResourceDto dto : client.getResources()) {
            if (match.test(dto)) {
                client.addRelationship(dto.getIdentifier(), own.getIdentifier());
                return dto;
            }
        }
        return new ResourceDto();
    }

    private static boolean isVm(ResourceDto dto) {
        return dto.getResourceKey().getAdapterKindKey().equals(VMWARE_ADAPTER_KIND) && dto.getResourceKey().getResourceKindKey().equals(VM_KIND);
    }

    private static boolean isEpOps(ResourceDto dto) {
        return dto.getResourceKey().getAdapterKindKey().equals(EP_OPS_ADAPTER_KIND);
    }

    private static boolean hasName(ResourceDto dto, Collection<String> names) {
        return names.stream().anyMatch(name -> name != null && name.equalsIgnoreCase(dto.getResourceKey().getName()));
    }

    /** IP addresses are held by properties whose last part is "ipAddress", "ip_address" or "ip", as lists split by commas or spaces. */
    private static boolean hasIp(ResourceDto dto, String ipAddress) {
        if (ipAddress == null || ipAddress.isEmpty())
            return false;
        for (Map.Entry<String, String> property : dto.getProperties().entrySet()) {
            String name = property.getKey().substring(property.getKey().lastIndexOf('|') + 1).replace("_", "").toLowerCase();
            if ((name.equals("ipaddress") || name.equals("ipaddresses") || name.equals("ip"))
                    && Arrays.stream(Objects.toString(property.getValue(), "").split("[,\\s]+")).anyMatch(ipAddress::equalsIgnoreCase))
                return true;
        }
        return false;
    }
}
