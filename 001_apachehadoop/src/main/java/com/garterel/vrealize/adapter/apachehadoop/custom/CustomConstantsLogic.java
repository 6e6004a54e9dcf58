package com.garterel.vrealize.adapter.apachehadoop.custom;

import com.garterel.vrealize.adapter.apachehadoop.generated.interfaces.ICustomConstantsLogic;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CustomConstantsLogic implements ICustomConstantsLogic {

    /** The kinds of the cluster's worker nodes, which the name node and the resource manager report dead or lost. */
    public static final List<String> DEAD_NODE_RESOURCE_KINDS = Arrays.asList("apache_hadoop_data_node", "apache_hadoop_node_manager");

    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> groupMaps) {
        // Returns the map it was given unchanged, so the generated group mappings are used as they
        // are.
        return groupMaps;
    }
}
