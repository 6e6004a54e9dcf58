/*
 * Holds the string constants that the adapter's custom logic shares: collector class names for the
 * ExUno data provider factory, resource type keys and labels, identifier keys with their defaults,
 * metric keys and SQL server domain suffixes. CustomDiscovererLogic reads the identifier keys when
 * it adds identifiers to SQL server resources. CustomExUnoCollector reads the REST collector class
 * name. The one method, addCustomGroupMaps, returns the map it receives unchanged.
 */
package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomConstantsLogic;

import java.util.Map;

/**
 * The purpose of this class is to override already generated methods with custom logic.
 */
public class CustomConstantsLogic implements ICustomConstantsLogic {

    /**
     * Fully qualified class name of the REST collector. CustomExUnoCollector passes it to
     * ExUnoUtils.getDataProvider both for collection and for connection tests.
     */
    public static final String REST_DATA_COLLECTOR_CLASS                     = "com.garterel.microsoft.azure.MicrosoftAzureDataCollector";
    /**
     * Class name of the collector for SQL databases, given in the same fully qualified form as
     * REST_DATA_COLLECTOR_CLASS.
     */
    public static final String JDBC_DATA_COLLECTOR_CLASS                     = "com.garterel.microsoft.azuresqldatabase.MicrosoftAzureSqlDatabaseDataCollector";
    public static final String REST_DATA_PROVIDER_LABEL                      = "Microsoft Azure Data Provider";
    public static final String HOST                                          = "host";
    public static final String QUERY_COUNT_PER_DATABASE                      = "query_count_per_database";
    public static final String SUBSCRIPTION_RESOURCE_TYPE                    = "subscription";
    public static final String SERVER_RESOURCE_TYPE                          = "server";
    public static final String QUERY_RESOURCE_TYPE                           = "query";
    public static final String OBJECT_RESOURCE_TYPE                          = "object";
    public static final String GEO_REPLICATION_DATABASE_RESOURCE_TYPE        = "geo_replication_database";
    public static final String DATABASE_RESOURCE_TYPE                        = "database";
    public static final String VIRTUAL_MACHINE_RESOURCE_TYPE                 = "virtual_machine";
    public static final String SQL_SERVER_RESOURCE_TYPE                      = "sql_server";
    public static final String SQL_DATABASE_RESOURCE_TYPE                    = "sql_database";
    public static final String SQL_DATA_WAREHOUSE_RESOURCE_TYPE              = "sql_data_warehouse";
    public static final String RESOURCE_GROUP_RESOURCE_TYPE                  = "resource_group";
    public static final String ELASTIC_POOL_RESOURCE_TYPE                  = "elastic_pool";
    public static final String SQL_SERVER_RESOURCE_TYPE_LABEL                = "SQL Server";
    public static final String SQL_DATABASE_RESOURCE_TYPE_LABEL              = "SQL Database";
    /**
     * Key types for SQL server and SQL database resources: a server is keyed by its name alone,
     * and a database by its server plus its name. Each key type has a matching display label.
     */
    public static final String SQL_SERVER_RESOURCE_KEY_TYPE                  = "name";
    public static final String SQL_DATABASE_RESOURCE_KEY_TYPE_1              = "server";
    public static final String SQL_DATABASE_RESOURCE_KEY_TYPE_2              = "name";
    public static final String SQL_SERVER_RESOURCE_KEY_TYPE_LABEL            = "Name";
    public static final String SQL_DATABASE_RESOURCE_KEY_TYPE_LABEL_1        = "SQL Server Name";
    public static final String SQL_DATABASE_RESOURCE_KEY_TYPE_LABEL_2        = "Name";
    public static final String DATABASE_METRIC_SERVERNAME_TYPE               = "servername";
    public static final String DATABASE_METRIC_DTU_LIMIT = "dtu_limit";
    /**
     * CustomDiscovererLogic adds this identifier key and default value to every
     * microsoft_azure_sql_server resource, so each server starts with this default text rather
     * than an explicit setting.
     */
    public static final String SQL_SERVER_COLLECT_JDBC_IDENTIFIER_KEY        = "server_collect_jdbc";
    public static final String SQL_SERVER_COLLECT_JDBC_IDENTIFIER_DEFAULT_VALUE = "Inherit From Adapter Instance";

    /**
     * CustomDiscovererLogic adds this identifier key to each SQL server with an empty value.
     */
    public static final String  SQL_SERVER_DATABASE_LIST_IDENTIFIER_KEY        = "database_list";

    /**
     * Each metric key joins a group and a metric name with a vertical bar, as in General|sql_text.
     */
    public static final String QUERY_METRIC_AVERAGE_EXECUTION_TIME_KEY = "General|avg_execution_time";
    public static final String QUERY_TEXT_METRIC_KEY = "General|sql_text";
    public static final String QUERY_HTML_METRIC_KEY = "General|sql_html";
    public static final String DATABASE_DTU_LIMIT_METRIC_KEY = "Workload|dtu_limit";
    public static final String DATA_WAREHOUSE_DWU_LIMIT_METRIC_KEY = "Workload|dwu_limit";


    /**
     * Host-name suffixes of Azure SQL servers in the public cloud and in the US government cloud.
     */
    public static final String  SQL_SERVER_DOMAIN               = ".database.windows.net";
    public static final String  GOVT_SQL_SERVER_DOMAIN               = ".database.usgovcloudapi.net";

    /**
     * Returns the same map instance it was given and adds no group entries. A null argument comes
     * back as null.
     */
    @Override
    public Map<String, String> addCustomGroupMaps(Map<String, String> map) {
        return map;
    }
}
