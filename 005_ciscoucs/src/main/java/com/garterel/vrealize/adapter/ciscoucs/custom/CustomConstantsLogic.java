/*
 * Defines the fifteen resource kind names used by ExUno and lists them in one fixed order. It also
 * builds a lookup from each adapter resource kind, which is the ExUno name prefixed with
 * "bm_ucs_", to that ExUno name. CustomExUnoLogic uses the lookup to translate turned-off kinds
 * before passing them to ExUno. The grouping hook leaves its input as it is.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom;

import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomConstantsLogic;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomConstantsLogic implements ICustomConstantsLogic
{
    public static final String VNIC_EXUNO_RESOURCE = "vnic";
    public static final String VHBA_EXUNO_RESOURCE = "vhba";
    public static final String UCS_MANAGER_EXUNO_RESOURCE = "ucs_manager";
    public static final String RACK_EXUNO_RESOURCE = "rack";
    public static final String PSU_EXUNO_RESOURCE = "psu";
    public static final String PROCESSOR_UNIT_EXUNO_RESOURCE = "processor_unit";
    public static final String PORT_CHANNEL_EXUNO_RESOURCE = "port_channel";
    public static final String MEMORY_UNIT_EXUNO_RESOURCE = "memory_unit";
    public static final String IO_MODULE_EXUNO_RESOURCE = "io_module";
    public static final String FIBER_CHANNEL_PORT_EXUNO_RESOURCE = "fiber_channel_port";
    public static final String FAN_EXUNO_RESOURCE = "fan";
    public static final String FABRIC_INTERCONNECT_EXUNO_RESOURCE = "fabric_interconnect";
    public static final String ETHERNET_PORT_EXUNO_RESOURCE = "ethernet_port";
    public static final String CHASSIS_EXUNO_RESOURCE = "chassis";
    public static final String BLADE_EXUNO_RESOURCE = "blade";
    /**
     * Fixed-size list holding all fifteen ExUno kinds; Arrays.asList rejects add and remove,
     * though set still works.
     */
    public static final List<String> EXUNO_KINDS = Arrays
        .asList(VNIC_EXUNO_RESOURCE, VHBA_EXUNO_RESOURCE, UCS_MANAGER_EXUNO_RESOURCE, RACK_EXUNO_RESOURCE,
            PSU_EXUNO_RESOURCE, PROCESSOR_UNIT_EXUNO_RESOURCE, PORT_CHANNEL_EXUNO_RESOURCE, MEMORY_UNIT_EXUNO_RESOURCE,
            IO_MODULE_EXUNO_RESOURCE, FIBER_CHANNEL_PORT_EXUNO_RESOURCE, FAN_EXUNO_RESOURCE,
            FABRIC_INTERCONNECT_EXUNO_RESOURCE, ETHERNET_PORT_EXUNO_RESOURCE, CHASSIS_EXUNO_RESOURCE,
            BLADE_EXUNO_RESOURCE);
    /**
     * Filled once during class initialization; the constants it reads are compile-time strings, so
     * they are ready before this runs.
     */
    public static final Map<String, String> RESOURCE_KIND_TO_EXUNO_KIND = resourceKindToExUnoKind();

    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> groupingInfoMap)
    {
        // Returns the same map object it was given, with no entries added or changed.
        return groupingInfoMap;
    }

    /**
     * Builds the lookup keyed by adapter resource kind, for example "bm_ucs_fan" to "fan". The
     * result is a mutable HashMap with exactly fifteen entries, and get returns null for any kind
     * not listed.
     */
    private static Map<String, String> resourceKindToExUnoKind()
    {
        Map<String, String> exUnoKindToResourceKind = new HashMap<>();

        exUnoKindToResourceKind.put("bm_ucs_vnic", VNIC_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_vhba", VHBA_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_ucs_manager", UCS_MANAGER_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_rack", RACK_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_psu", PSU_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_processor_unit", PROCESSOR_UNIT_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_port_channel", PORT_CHANNEL_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_memory_unit", MEMORY_UNIT_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_io_module", IO_MODULE_EXUNO_RESOURCE);
        exUnoKindToResourceKind
            .put("bm_ucs_fiber_channel_port", FIBER_CHANNEL_PORT_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_fan", FAN_EXUNO_RESOURCE);
        exUnoKindToResourceKind
            .put("bm_ucs_fabric_interconnect", FABRIC_INTERCONNECT_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_ethernet_port", ETHERNET_PORT_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_chassis", CHASSIS_EXUNO_RESOURCE);
        exUnoKindToResourceKind.put("bm_ucs_blade", BLADE_EXUNO_RESOURCE);

        return exUnoKindToResourceKind;
    }
}
