/*
 * Holds string keys that the other custom hooks share. The group-map hook hands back the map it is
 * given.
 */
package com.garterel.vrealize.adapter.saphana.custom;

import com.garterel.vrealize.adapter.saphana.generated.interfaces.ICustomConstantsLogic;

import java.util.Map;

public class CustomConstantsLogic implements ICustomConstantsLogic {
   
    
    public static String COLLECT_EVENTS = "collect_events";
    public static String DEPENDENCIES_PRESENT_TEST_TYPE = "dependencies_present";
    public static String VM_TAG = "SAP HANA Hosts Virtual Machines";
    
    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> groupMaps) {
        // Returns the same map object, so callers see exactly the groups they passed in.
        return groupMaps;
    }
    
}
