package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SAPConstants {

    private static Map<String, String> createInstanceGroupMap() {
        Map<String, String> instanceGroupMap = new HashMap<String, String>();
        instanceGroupMap.put("database_component", "components");
        instanceGroupMap.put("host_file_system", "ITSAMFileSystem");
        instanceGroupMap.put("host_network_port", "ITSAMNetworkPort");
        instanceGroupMap.put("host_os_process", "ITSAMOSProcess");
        return instanceGroupMap;
    }

    private static Map<String, List<String>> createCustomIdentifiersMap() {
        Map<String, List<String>> customIdentifiersMap = new HashMap<String, List<String>>();
        customIdentifiersMap.put("sap_adapter_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("web_dispatcher_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("trex_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("system", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("other_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_syndication_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_layout_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("master_data_import_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("java_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("java_central_services_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("host_os_process", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("host_network_port", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("host_file_system", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("host", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("hdb_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("gateway_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("enqueue_replication_server_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("dual_stack_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("database_component", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("database", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("abap_instance", Arrays.asList(new String[]{}));
        customIdentifiersMap.put("abap_central_services_instance", Arrays.asList(new String[]{}));
        return customIdentifiersMap;
    }

    private static Map<String, List<ExUnoUtils.ExternalRelationship>> getExternalRelationships() {
        return new HashMap<String, List<ExUnoUtils.ExternalRelationship>>();
    }

    public static Map<String, List<IMetric>> getGeneratedMetrics(final ICollectionResult collectionResult) {
        Map<String, List<IMetric>> generatedMetrics = new HashMap<String, List<IMetric>>();
        Date timestamp = new Date();
        generatedMetrics.put("abap_central_services_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("abap_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("dual_stack_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("enqueue_replication_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("gateway_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("hdb_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("host", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("host_cpu_capacity", "Host CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("java_central_services_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("java_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_import_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_layout_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("master_data_syndication_server_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("system", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("system_cpu_capacity", "CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("system_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("other_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("trex_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        generatedMetrics.put("web_dispatcher_instance", new ArrayList<IMetric>(Arrays.asList(new ExUnoMetric("instance_cpu_capacity", "Instance CPU Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp), new ExUnoMetric("instance_memory_capacity", "Memory Capacity (a constant value of 100 for capacity calculations)", 100, ExUnoUnit.PERCENT, timestamp))));
        return generatedMetrics;
    }

    public static Map<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>> getConditionalReplacementMetrics() {
        return new HashMap<String, Map<String, List<ExUnoUtils.ConditionalReplacementMetric>>>();
    }

    private static Map<String, String> getLicensableKindsByMetric() {
        Map<String, String> licensableKindByMetricMap = new HashMap<String, String>();
        licensableKindByMetricMap.put("sap_adapter_instance", "resource_information|licensed_instance_count");
        return licensableKindByMetricMap;
    }

}
