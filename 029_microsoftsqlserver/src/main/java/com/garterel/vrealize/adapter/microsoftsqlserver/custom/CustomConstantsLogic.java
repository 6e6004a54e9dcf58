/*
 * Holds the metric keys, resource type names and parameter names used by the custom logic. It also
 * answers two configuration hooks. The ExUno notification alert hook returns a single type. The
 * group-map hook returns the default groups unchanged.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomConstantsLogic;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CustomConstantsLogic implements ICustomConstantsLogic {

    // ExUno metrics
    public static final String QUERY_AVERAGE_EXECUTION_TIME = "general|avg_execution_time";
    /**
     * Some keys carry a general| prefix and others are bare; lookups elsewhere match these exact
     * strings.
     */
    public static final String WAIT_TIME_WAIT_TIME = "general|wait_time";
    public static final String EXECUTION_COUNT_COUNTER = "execution_count_counter";
    public static final String EXECUTION_COUNT = "execution_count";
    public static final String EXECUTION_DELTA = "execution_delta";
    public static final String EXECUTION_TIME = "execution_time";
    public static final String TOTAL_WORKER_TIME = "total_worker_time";
    public static final String EXUNO_QUERY_TYPE = "query";
    public static final String EXUNO_JOB_TYPE = "job";
    public static final String EXUNO_JOB_STEP_TYPE = "job_step";
    public static final String QUERY_TEXT_METRIC_KEY = "general|query_text";
    public static final String QUERY_HTML_METRIC_KEY = "general|query_html";

    //Query Max
    public static final String SQL_HANDLE_PARAMETER = "sql_handle";
    public static final String STATEMENT_START_OFFSET_PARAMETER = "statement_start_offset";
    public static final String STATEMENT_END_OFFSET_PARAMETER = "statement_end_offset";

    //Limiting excluded queries
    public static final String EXCLUDED_QUERY_TYPE = "excluded_queries";

    @Override
    public List<String> getExUnoNotificationAlerts() {
        // Exactly one alert type is returned, and Collections.singletonList makes the list
        // immutable, so callers cannot add to it.
        return Collections.singletonList("log_based_event");
    }

    @Override
    public Map<String, String> addCustomGroupMaps(final Map<String, String> defaultGroups) {
        // Returns the caller's own map object, so no custom groups are added and any change the
        // caller makes later shows through.
        return defaultGroups;
    }

}
