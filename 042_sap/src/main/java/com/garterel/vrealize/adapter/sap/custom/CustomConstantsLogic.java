/*
 * Supplies a fixed set of fifteen SAP instance type names, built once when the class loads, and
 * passes group maps through without change. ExUnoAdjuster reads the set to decide which discovered
 * resources get a host name prefix.
 */
package com.garterel.vrealize.adapter.sap.custom;

import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomConstantsLogic;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CustomConstantsLogic implements ICustomConstantsLogic
{
    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> map)
    {
        // Returns the same map object it received and adds no entries.
        return map;
    }

    /**
     * The set is filled by a static initializer before first use. Lookups are exact,
     * case-sensitive matches, so a type that differs only in letter case is not treated as an
     * instance.
     */
    public static final Set<String> INSTANCE_TYPES = getInstanceTypeMap();

    private static final Set<String> getInstanceTypeMap()
    {
        Set<String> types = new HashSet<>();
        types.add("sap_web_dispatcher_instance");
        types.add("sap_trex_instance");
        types.add("sap_other_instance");
        types.add("sap_master_data_syndication_server_instance");
        types.add("sap_master_data_server_instance");
        types.add("sap_master_data_layout_server_instance");
        types.add("sap_master_data_import_server_instance");
        types.add("sap_java_instance");
        types.add("sap_java_central_services_instance");
        types.add("sap_hdb_instance");
        types.add("sap_gateway_instance");
        types.add("sap_enqueue_replication_server_instance");
        types.add("sap_dual_stack_instance");
        types.add("sap_abap_instance");
        types.add("sap_abap_central_services_instance");
        return types;
    }
}
