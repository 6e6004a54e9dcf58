// Stand-in for the Microsoft SQL Server data collector (a device: the SQL Server instance it queries): the generic
// stand-in collector, found by the connection info's host, with the connection settings of the SQL Server collector:
// collection_mode=query_plan returns only the query plan (resource type "query_plan") whose keys sql_handle,
// statement_start_offset and statement_end_offset are the query_* values; otherwise the query plans are left out, and so
// are events older than event_cutoff_time minutes, all events with exclude_events=true, log-based events (type
// log_based_event) with exclude_log_based_events=true, queries whose name holds an entry of excluded_queries (comma
// list) and databases whose name matches database_excl_pattern.
package com.garterel.microsoft.sqlserver;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.stubs.devices.StandInDataCollector;

import java.util.Arrays;
import java.util.Objects;

public class MicrosoftSqlServerDataCollector extends StandInDataCollector {
    public MicrosoftSqlServerDataCollector() {
        super("host", "microsoft.sqlserver");
    }

    @Override
    public ICollectionResult collect(ConnectionInfo connectionInfo) throws ExUnoException {
        ExUnoCollectionResult result = (ExUnoCollectionResult) super.collect(connectionInfo);
        if ("query_plan".equals(connectionInfo.get("collection_mode"))) {
            ExUnoCollectionResult plan = new ExUnoCollectionResult();
            result.getErrors().forEach(plan::addError);
            for (IResource resource : result.getResourcesOfType("query_plan"))
                if (Objects.equals(resource.getMetricStringValue("sql_handle"), connectionInfo.get("query_sql_handle"))
                        && Objects.equals(resource.getMetricStringValue("statement_start_offset"), connectionInfo.get("query_statement_start_offset"))
                        && Objects.equals(resource.getMetricStringValue("statement_end_offset"), connectionInfo.get("query_statement_end_offset")))
                    plan.addResource(resource);
            return plan;
        }
        result.removeResources("query_plan");
        String excludedQueries = Objects.toString(connectionInfo.get("excluded_queries"), "");
        String databasePattern = connectionInfo.get("database_excl_pattern");
        result.getResources().removeIf(resource -> resource.getType().equals("query") && Arrays.stream(excludedQueries.split(","))
                .map(String::trim).anyMatch(entry -> !entry.isEmpty() && resource.getName().contains(entry))
                || resource.getType().equals("database") && databasePattern != null && resource.getName().matches(databasePattern));
        long cutoff = connectionInfo.get("event_cutoff_time") == null ? Long.MIN_VALUE
                : System.currentTimeMillis() - Long.parseLong(connectionInfo.get("event_cutoff_time")) * 60_000;
        for (IResource resource : result.getResources())
            resource.getEvents().removeIf(event -> "true".equals(connectionInfo.get("exclude_events")) || event.getTimestamp().getTime() < cutoff
                    || "true".equals(connectionInfo.get("exclude_log_based_events")) && event.getType().equals("log_based_event"));
        return result;
    }
}
