/*
 * Routes collection and connection tests to an ExUno data provider built from the REST collector
 * class named in CustomConstantsLogic. customCollect hands the provider the connection info it
 * receives and returns the provider's collection result. customTestConnection first checks the
 * query-collection setting against the supplied credentials. It reaches the provider's own test
 * only when that check passes.
 */
package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoTestConnectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.vrealize.adapter.microsoftazure.generated.ExUnoUtils;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomExUnoCollector;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomExUnoCollector implements ICustomExUnoCollector {
    private final Logger               logger;
    private final AdapterLoggerFactory loggerFactory;

    public CustomExUnoCollector( final AdapterLoggerFactory loggerFactory ) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger( getClass() );
    }

    /**
     * Builds a new data provider on each call and returns whatever its collect produces. An
     * ExUnoException from either step propagates to the caller.
     */
    @Override
    public ICollectionResult customCollect( final ConnectionInfo connectionInfo,
        final ResourceConfig resourceConfig, final ResourceCollection resourceCollection )
        throws ExUnoException {
        final DataProvider dataProvider = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo,
                CustomConstantsLogic.REST_DATA_COLLECTOR_CLASS);
        return dataProvider.collect();
    }

    /**
     * The provider and the connection info both come from the same resource configuration. The
     * provider is built before the credentials check, so it exists even when that check fails.
     */
    @Override
    public ITestConnectionResult customTestConnection(final ResourceConfig resourceConfig) {
        //Run The normal Test Connection
        final DataProvider dataProvider = ExUnoUtils.getDataProvider(loggerFactory, resourceConfig,
                CustomConstantsLogic.REST_DATA_COLLECTOR_CLASS);
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        String jdbcUsername = connectionInfo.get( "username" );
        String jdbcPassword = connectionInfo.get( "password" );
        final String coll_jdbcIdentifierValue = connectionInfo.get( "collect_jdbc" );
        // The comparison is case-sensitive, so only the exact value True triggers the check. For
        // example, collect_jdbc True with a username but a null password returns the critical
        // Collect Queries result, and the provider's testConnection is never called.
        if ( coll_jdbcIdentifierValue.equals( "True" ) && (jdbcUsername == null || jdbcPassword == null ) ) {
            ExUnoTestConnectionResult result = new ExUnoTestConnectionResult();
            result.addCriticalResult(
                    "collect_queries",
                    "Collect Queries",
                    false,
                    "Query Collection is turned on, but SQL Database credentials were not provided"
                    );
            return result;
        }

        return dataProvider.testConnection();
    }
}
