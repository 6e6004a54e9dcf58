/*
 * Normalizes the connection settings passed to ExUno, through one shared instance.
 * addCustomConnectionInfo edits the connection info in place. It forces events off when the event
 * ceiling is below 1, lower-cases three flag values, and turns semicolon-separated excluded
 * queries into comma-separated ones. The identifier hook does nothing.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.MicrosoftSQLServerProperties;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.Collection;

public class CustomExUnoLogic implements IExUnoLogic {

    private static IExUnoLogic INSTANCE = new CustomExUnoLogic();

    public static IExUnoLogic getInstance() {
        return INSTANCE;
    }

    @Override
    public void addCustomConnectionInfo(final ResourceConfig resourceConfig, final ConnectionInfo connectionInfoInternal) {

        // If eventCeiling is < 1 then events are not being collected and will not exist, have default set to true.
        if (MicrosoftSQLServerProperties.getInstance().getEventCeiling() < 1) {
            // This is set before the lower-casing below, which rereads the value; 'true' passes
            // through unchanged.
            connectionInfoInternal.add("exclude_events", "true");
        }
        // Expects use_ntlm_v2, exclude_events and exclude_log_based_events to be present, because
        // each value is lower-cased with no null check; 'TRUE' becomes 'true'.
        connectionInfoInternal.add("use_ntlm_v2", connectionInfoInternal.get("use_ntlm_v2").toLowerCase());
        connectionInfoInternal.add("exclude_events", connectionInfoInternal.get("exclude_events").toLowerCase());
        connectionInfoInternal.add("exclude_log_based_events", connectionInfoInternal.get("exclude_log_based_events").toLowerCase());
        final String excludedQueries = connectionInfoInternal.get("excluded_queries");
        if (excludedQueries != null) {
            // For example 'a;b;c' becomes 'a,b,c'. A missing key is left missing.
            connectionInfoInternal.add("excluded_queries", excludedQueries.replace(";", ","));
        }
    }

    @Override
    public void exUnoToCoreResourceKeyIdentifierLogic(final Collection<ResourceIdentifierConfig> idConfigList,
                                                      final ResourceConfig resourceConfig, final IResource exUnoResource) {

    }
}
