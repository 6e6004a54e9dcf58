// Stand-in for the SCOM collector library's data warehouse queries (see JdbcQueryProvider).
package com.garterel.microsoft.scom.queryproviders

object DataWarehouseQueryProvider : JdbcQueryProvider {
    override val testSQLQuery = "SELECT TOP 1 ManagedEntityRowId FROM vManagedEntity"
    override val discoverResourcesSQLQuery = """
        SELECT me.ManagedEntityGuid, me.FullName, me.DisplayName, mt.ManagedEntityTypeSystemName
        FROM vManagedEntity me JOIN vManagedEntityType mt ON me.ManagedEntityTypeRowId = mt.ManagedEntityTypeRowId"""
    override val collectMetricsSQLQuery = """
        SELECT me.ManagedEntityGuid, pr.ObjectName, pr.CounterName, p.SampleValue, p.DateTime
        FROM Perf.vPerfRaw p JOIN vPerformanceRuleInstance pri ON p.PerformanceRuleInstanceRowId = pri.PerformanceRuleInstanceRowId
        JOIN vPerformanceRule pr ON pri.RuleRowId = pr.RuleRowId JOIN vManagedEntity me ON p.ManagedEntityRowId = me.ManagedEntityRowId
        WHERE p.DateTime BETWEEN ? AND ?"""
    override val collectHostingRelationshipsSQLQuery = """
        SELECT s.ManagedEntityGuid, t.ManagedEntityGuid FROM vRelationship r JOIN vManagedEntity s ON r.SourceManagedEntityRowId = s.ManagedEntityRowId
        JOIN vManagedEntity t ON r.TargetManagedEntityRowId = t.ManagedEntityRowId"""
    override val collectClusterRelationshipsSQLQuery = collectHostingRelationshipsSQLQuery
    override val collectComputerInfoSQLQuery = "SELECT ManagedEntityGuid, DisplayName, Path FROM vManagedEntity WHERE Path IS NULL"
    override val collectEventsSQLQuery = """
        SELECT a.AlertGuid, me.ManagedEntityGuid, a.AlertName, a.Severity, a.Priority, a.RaisedDateTime FROM Alert.vAlert a
        JOIN vManagedEntity me ON a.ManagedEntityRowId = me.ManagedEntityRowId WHERE a.RaisedDateTime BETWEEN ? AND ?"""
    override val maintenanceSQLQuery = """
        SELECT me.ManagedEntityGuid, mm.StartDateTime, mm.EndDateTime FROM vMaintenanceMode mm JOIN vManagedEntity me ON mm.ManagedEntityRowId = me.ManagedEntityRowId"""
    override val availabilityAndHealthSQLQuery = """
        SELECT me.ManagedEntityGuid, s.HealthState FROM State.vStateRaw s JOIN vManagedEntityMonitor mem ON s.ManagedEntityMonitorRowId = mem.ManagedEntityMonitorRowId
        JOIN vManagedEntity me ON mem.ManagedEntityRowId = me.ManagedEntityRowId"""
    override val hypverVVMComputerNameQuery = """
        SELECT me.ManagedEntityGuid, me.DisplayName, me.Path FROM vManagedEntity me JOIN vManagedEntityType mt ON me.ManagedEntityTypeRowId = mt.ManagedEntityTypeRowId
        WHERE mt.ManagedEntityTypeSystemName = 'Microsoft.Windows.HyperV.VirtualMachine'"""
}
