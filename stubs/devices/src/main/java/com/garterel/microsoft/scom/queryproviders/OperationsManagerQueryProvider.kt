// Stand-in for the SCOM collector library's OperationsManager database queries (see JdbcQueryProvider).
package com.garterel.microsoft.scom.queryproviders

object OperationsManagerQueryProvider : JdbcQueryProvider {
    override val testSQLQuery = "SELECT TOP 1 BaseManagedEntityId FROM BaseManagedEntity"
    override val discoverResourcesSQLQuery = """
        SELECT bme.BaseManagedEntityId, bme.FullName, bme.DisplayName, mt.TypeName
        FROM BaseManagedEntity bme JOIN ManagedType mt ON bme.BaseManagedTypeId = mt.ManagedTypeId
        WHERE bme.IsDeleted = 0"""
    override val collectMetricsSQLQuery = """
        SELECT pdv.ManagedEntityId, pc.ObjectName, pc.CounterName, pdv.SampleValue, pdv.TimeSampled
        FROM PerformanceDataAllView pdv JOIN PerformanceCounterView pc ON pdv.PerformanceSourceInternalId = pc.PerformanceSourceInternalId
        WHERE pdv.TimeSampled BETWEEN ? AND ?"""
    override val collectHostingRelationshipsSQLQuery = """
        SELECT r.SourceEntityId, r.TargetEntityId FROM Relationship r
        JOIN RelationshipType rt ON r.RelationshipTypeId = rt.RelationshipTypeId WHERE rt.RelationshipTypeName LIKE '%Hosts%' AND r.IsDeleted = 0"""
    override val collectClusterRelationshipsSQLQuery = """
        SELECT r.SourceEntityId, r.TargetEntityId FROM Relationship r
        JOIN RelationshipType rt ON r.RelationshipTypeId = rt.RelationshipTypeId WHERE rt.RelationshipTypeName LIKE '%Cluster%' AND r.IsDeleted = 0"""
    override val collectComputerInfoSQLQuery = """
        SELECT BaseManagedEntityId, PrincipalName, IPAddress, OrganizationalUnit, ActiveDirectorySite FROM MTV_Computer"""
    override val collectEventsSQLQuery = """
        SELECT AlertId, BaseManagedEntityId, Name, Severity, Priority, TimeRaised, ResolutionState FROM AlertView WHERE TimeRaised BETWEEN ? AND ?"""
    override val maintenanceSQLQuery = """
        SELECT BaseManagedEntityId, IsInMaintenanceMode, StartTime, ScheduledEndTime FROM MaintenanceMode"""
    override val availabilityAndHealthSQLQuery = """
        SELECT BaseManagedEntityId, IsAvailable, HealthState FROM BaseManagedEntity bme JOIN State s ON bme.BaseManagedEntityId = s.BaseManagedEntityId"""
    override val hypverVVMComputerNameQuery = """
        SELECT vm.BaseManagedEntityId, vm.DisplayName, c.PrincipalName FROM MTV_HyperV_VirtualMachine vm JOIN MTV_Computer c ON vm.ComputerName = c.PrincipalName"""
}
