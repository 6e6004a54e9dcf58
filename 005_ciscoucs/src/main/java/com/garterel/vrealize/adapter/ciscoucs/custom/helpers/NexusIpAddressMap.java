/*
 * Reverse index from an IP address string to the resources that report it. It is built from a map
 * of resource to comma-separated address strings. Conversion fans out: each string in a resource's
 * set is split into addresses, and the resource is appended under each address. It is appended
 * only if it is not already listed there.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom.helpers;

import com.vmware.tvs.vrealize.adapter.core.data.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NexusIpAddressMap {

    /**
     * Each list keeps distinct resources, as decided by equals, in the order they were first
     * added.
     */
    private HashMap<String, ArrayList<Resource>> ipAddressToResourceListMap = new HashMap<>();

    /**
     * Adding the same resource to the same address twice has no effect.
     */
    public void addResourceToIpAddress(Resource resource, String ipAddress) {
        if (ipAddressToResourceListMap.containsKey(ipAddress)) {
            ArrayList<Resource> resourceList = ipAddressToResourceListMap.get(ipAddress);
            if (!resourceList.contains(resource)) {
                resourceList.add(resource);
            }
        } else {
            ArrayList<Resource> resourceList = new ArrayList<>();
            resourceList.add(resource);
            ipAddressToResourceListMap.put(ipAddress, resourceList);
        }
    }

    public void addResourceToIpAddresses(Resource resource, List<String> ipAddresses) {
        for (String ipAddress : ipAddresses) {
            addResourceToIpAddress(resource, ipAddress);
        }
    }

    public void addResourceToCsvIpAddresses(Resource resource, String ipAddresses) {
        addResourceToIpAddresses(resource, Arrays.asList(ipAddresses.split("\\s*,\\s*")));
    }

    public void addResourceToSetOfCsvIpAddresses(Resource resource, Set<String> ipAddressesSet) {
        for (String ipAddress : ipAddressesSet) {
            addResourceToCsvIpAddresses(resource, ipAddress);
        }
    }

    public static NexusIpAddressMap convertMapToNexusIpAddressMap(Map<Resource, Set<String>> resourceIpAddresses) {
        NexusIpAddressMap nexusIpAddressMap = new NexusIpAddressMap();
        for (Map.Entry<Resource, Set<String>> entry : resourceIpAddresses.entrySet()) {
            nexusIpAddressMap.addResourceToSetOfCsvIpAddresses(entry.getKey(), entry.getValue());
        }
        return nexusIpAddressMap;
    }

    /**
     * Returns the stored list itself when present, so changes made by a caller alter the index. An
     * unknown address yields a new empty list.
     */
    public List<Resource> getResourcesByIp(String ip) {
        if(!containsIpAddress(ip)) {
            return new ArrayList<>();
        }
        return ipAddressToResourceListMap.get(ip);
    }

    public boolean containsIpAddress(String ip) {
        return ipAddressToResourceListMap.containsKey(ip);
    }
}
