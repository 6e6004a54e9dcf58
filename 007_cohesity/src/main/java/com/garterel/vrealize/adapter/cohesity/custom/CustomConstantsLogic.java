/*
 * Defines the identifier key, kind names and tag name shared by the relationship and collector
 * logic, and answers two constants hooks.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomConstantsLogic;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CustomConstantsLogic implements ICustomConstantsLogic
{
    /**
     * Used both as the identifier key on collected remote clusters and as the identifier name on
     * cluster DTOs from the Suite API.
     */
    public static final String CLUSTER_ID = "id";
    public static final String REMOTE_CLUSTER_TYPE = "remote_cluster";
    public static final String CLUSTER_TYPE = "cluster";
    public static final String VMWARE_VIRTUAL_MACHINE_TYPE = "VirtualMachine";
    public static final String COHESITY_VM_TAG_TYPE = "cohesity_vm_tag";
    public static final String COHESITY_PROTECTED_VM_TAG = "VMs Protected by Cohesity";

    @Override
    public List<String> getExUnoNotificationAlerts()
    {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList("auditlog");
    }

    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> map)
    {
        return map;
    }
}
