// Stand-in for the SCOM collector library's query providers: the SQL that the collector runs against a SCOM
// database (OperationsManager or the data warehouse); the adapter writes them into its query templates.
package com.garterel.microsoft.scom.queryproviders

interface JdbcQueryProvider {
    val testSQLQuery: String
    val discoverResourcesSQLQuery: String
    val collectMetricsSQLQuery: String
    val collectHostingRelationshipsSQLQuery: String
    val collectClusterRelationshipsSQLQuery: String
    val collectComputerInfoSQLQuery: String
    val collectEventsSQLQuery: String
    val maintenanceSQLQuery: String
    val availabilityAndHealthSQLQuery: String
    val hypverVVMComputerNameQuery: String
}
