package com.garterel.vrealize.adapter.jboss.custom;

import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomConstantsLogic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class defines constant methods that you may need to customize
 *
 *   - Basic constants you can assign values to here are listed below: (Longevity, transforms)
 *
 * public static Map<String, String> CHILD_SINGLETON_TO_PARENT_MAP      ( longevity )
 * public static Map<String, List<String>> TRANSFORM_TO_SINCE_LAST_COLLECTION_MAP  ( standard transform Map )
 *
 * There are also methods that allow you to alter the returning values.
 *
 * public List<String> getExUnoNotificationAlerts()
 * public Map<String, String> addCustomGroupMaps(Map<String, String> classToResourceKindKeyMap)
 *
 */
public class CustomConstantsLogic implements ICustomConstantsLogic {

    /**
     * This method returns a List of keys used to represent Alerts in ExUno when running a live collector.
     */
    @Override
    public List<String> getExUnoNotificationAlerts() {
        return new ArrayList<String>();
    }

    /**
     * This method can be used to add groupings to the Adapter Kind or Parent Resource Kind.
     *
     * After editing the classToResourceKindKeyMap it should be returned by the method.
     *
     * @param classToResourceKindKeyMap A map pairing a 'group by' key format to a resource kind and id format
     */
    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> classToResourceKindKeyMap) {
        return classToResourceKindKeyMap;
    }

    // Longevity
    public static Map<String, String> CHILD_SINGLETON_TO_PARENT_MAP = createChildSingletonToParentMap();

    private static Map<String, String> createChildSingletonToParentMap() {
        Map<String, String> map = new HashMap<>();
        map.put("operating_system", "server");
        map.put("memory", "server");
        map.put("threading", "server");
        map.put("runtime", "server");

        return map;
    }

    // Transformations
    public static Map<String, List<String>> TRANSFORM_TO_SINCE_LAST_COLLECTION_MAP = createTransformToSinceLastCollectionMap();

    private static Map<String, List<String>> createTransformToSinceLastCollectionMap() {
        Map<String, List<String>> map = new HashMap<>();
        map.put("garbage_collector", Arrays.asList("collection_count", "collection_time"));
        map.put("operating_system", Arrays.asList("process_cpu_time"));
        map.put("threading", Arrays.asList("current_thread_cpu_time", "current_thread_user_time", "started_thread_rate"));
        map.put("servlet", Arrays.asList("processing_time"));

        return map;
    }


    public static final String WEB_EXUNO_TYPE = "web";
    public static final String THREADING_EXUNO_TYPE = "threading";
    public static final String THREAD_POOL_EXUNO_TYPE = "thread_pool";
    public static final String SERVLET_EXUNO_TYPE = "servlet";
    public static final String SERVER_EXUNO_TYPE = "server";
    public static final String RUNTIME_EXUNO_TYPE = "runtime";
    public static final String OPERATING_SYSTEM_EXUNO_TYPE = "operating_system";
    public static final String MEMORY_POOL_EXUNO_TYPE = "memory_pool";
    public static final String MEMORY_EXUNO_TYPE = "memory";
    public static final String HTTP_SOCKET_EXUNO_TYPE = "http_socket";
    public static final String GARBAGE_COLLECTOR_EXUNO_TYPE = "garbage_collector";
    public static final String DATASOURCE_EXUNO_TYPE = "datasource";
}
