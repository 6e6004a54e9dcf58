/*
 * Declares the fixed alert definitions for the Oracle database adapter as five top-level arrays,
 * one per resource kind: database, instance, query, ASM disk and database file. Each
 * AlertDefinition sets the alert's type, subtype, impact and recommendation text, and wraps one or
 * more SymptomDefinitions in a RequireAny or RequireAll set. Each symptom holds a MetricCondition:
 * a metric key, an operator family and a comparison value, always written as a string, even for
 * numbers. Nothing here runs on its own. The arrays are plain data, and other code reads them as
 * they stand.
 */
package com.garterel.vrealize.adapter.oracle.database

import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.RequireAll
import com.garterel.vrops.compiler.definition.alerting.RequireAny
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms
import com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase

/**
 * Database-level alerts. All six use the Availability subtype and Risk impact, and each wraps
 * exactly one symptom in RequireAny. Four compare string properties. LogMode NotEqual "ARCHIVELOG"
 * matches any other mode string, and FlashbackOn NotEqual "YES" matches any other value, while
 * FastRecoveryArea must equal "Disabled" exactly. The two usage alerts compare numbers:
 * ProcessUsage 85 passes GreaterThan "80" but 80 does not, and SessionUsage must exceed 90. The
 * read-duration alert uses a DynamicThreshold Above operator rather than a fixed number.
 */
val databaseAlerts : Array<AlertDefinition> = arrayOf(
            AlertDefinition(
                    name = "Archive Logging Disabled",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "All databases should run in archive log mode. Enable archive logging",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Archive Logging Disabled",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Database.Metric.LogMode,
                                            typeAndOperator = TypeAndOperator.StringProperty(
                                                    operator = Symptoms.Condition.Operator.StringProperty.NotEqual
                                            ),
                                            value = "ARCHIVELOG"
                                    )
                            )
                    )
            ),
            AlertDefinition(
                    name = "Average Datafile Read Duration Above Threshold",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Average Datafile Read Duration Above Threshold",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Database.Metric.AverageDatafileReadDuration,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),
            AlertDefinition(
                    name = "Fast Recovery Area Not Configured",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "Fast Recovery Area Should Be Configured",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Fast Recovery Area Not Configured",
                                    severity = Symptoms.Severity.Info,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Database.Metric.FastRecoveryArea,
                                            typeAndOperator = TypeAndOperator.StringProperty(
                                                    operator = Symptoms.Condition.Operator.StringProperty.Equal
                                            ),
                                            value = "Disabled"
                                    )
                            )
                    )
            ),
            AlertDefinition(
                    name = "Database Flashback Disabled",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "Database flashback is a useful facility for rapid recovery following a user error and should be enabled",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Database Flashback Disabled",
                                    severity = Symptoms.Severity.Info,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Database.Metric.FlashbackOn,
                                            typeAndOperator = TypeAndOperator.StringProperty(
                                                    operator = Symptoms.Condition.Operator.StringProperty.NotEqual
                                            ),
                                            value = "YES"
                                    )
                            )
                    )
            ),
            AlertDefinition(
                    name = "Process Limit Above Threshold",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "Sessions will fail if the process limit is hit. Increase the limit for processes",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Processes Limit Above Threshold",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Database.Metric.ProcessUsage,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "80"
                                    )
                            )
                    )
            ),
            AlertDefinition(
                    name = "Session Usage Above Threshold",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "Logins will begin to fail if the session limit is hit. Increase the limit for sessions",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Sessions Usage Above Threshold",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Database.Metric.SessionUsage,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "90"
                                    )
                            )
                    )
            )
    )

/**
 * Instance-level performance alerts, each with one symptom wrapped in RequireAll and Risk impact.
 * The existing static and dynamic markers tell a fixed numeric comparison (NumericMetricOrProperty
 * GreaterThan, for example CpuUsage above 80 or RedoGenerated above 1000000) apart from a
 * DynamicThreshold Above or Below check. Hit-ratio metrics use Below, and the rest use Above. The
 * Executions metric is used twice: once as a dynamic Warning and once as a static Critical above
 * 2000. So one reading of 2500 can meet the static symptom whatever the dynamic check decides.
 * Status NotEqual "OPEN" matches any other instance state string.
 */
val instanceAlerts : Array<AlertDefinition> = arrayOf(

            // ==== Threshold Alerts ====

            // static
            AlertDefinition(
                    name = "High CPU Usage",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High CPU Usage",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.CpuUsage,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "80"
                                    )
                            )
                    )
            ),

            // static
            AlertDefinition(
                    name = "High Physical Read I/O Request",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Physical Read I/O Requests",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.PhysicalReadIoRequests,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "5000"
                                    )
                            )
                    )
            ),

            // static
            AlertDefinition(
                    name = "High Volume Of User Calls",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Volume Of User User Calls",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.UserCalls,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "1000"
                                    )
                            )
                    )
            ),

            // static
            AlertDefinition(
                    name = "High Redo Logs Generated",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Redo Logs Generated",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.RedoGenerated,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "1000000"
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High Average I/O Time",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Average I/O Time",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.AverageIoTime,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Long Read Time",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Long Read Time",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.ReadTime,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Slow Write Time",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Slow Write Time",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.WriteTime,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),


            // ==== Property Alerts ====

            // static
            AlertDefinition(
                    name = "Database Not Active",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "The database instance is not currently active. Connect to the instance and review the process status.",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Database Not Active",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.Status,
                                            typeAndOperator = TypeAndOperator.StringProperty(
                                                    operator = Symptoms.Condition.Operator.StringProperty.NotEqual
                                            ),
                                            value = "OPEN"
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Low Buffer Cache Hit Ratio",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "Review the buffer size configuration.",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Low Buffer Cache Hit Ratio",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.BufferCacheHitRatio,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Below
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High Number of CR Blocks Created",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Number of CR Blocks Created Per Sec",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.CrBlocksCreated,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Low Cursor Cache Hit Ratio",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Low Cursor Cache Hit Ratio",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.CursorCacheHitRatio,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Below
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High Database CPU Time Usage",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Database CPU Time Usage",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.DatabaseCpuTimeRatio,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High Database Wait Time",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Database Wait Time",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.DatabaseWaitTimeRatio,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High Number of Enqueue Deadlocks",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Number of Enqueue Deadlocks",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.EnqueueDeadlocks,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Large Number of Executions",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Large Number of Executions",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.Executions,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // static
            AlertDefinition(
                    name = "Number of Executions Per Second Exceeded Threshold",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Number of Executions Per Second Exceeded Threshold",
                                    severity = Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.Executions,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "2000"
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High Volume of Executions Per Transaction",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Volume of Executions Per Transaction",
                                    severity = Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.ExecutionsPerTransaction,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High I/O Throughput",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High I/O Throughput",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.IoThroughput,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Low Library Cache Hit Ratio",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Low Library Cache Hit Ratio",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.LibraryCacheHitRatio,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Below
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Slow Table Scans",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Slow Table Scans",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.LongTableScans,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Low PGA Cache Hit Percentage",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Low PGA Cache Hit Percentage",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.PgaCacheHit,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Below
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "High Write Volume",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Write Volume",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.PhysicalWriteTotalBytes,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Slow Response Time During Transactions",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Slow Response Time During Transactions",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.ResponseTimePerTransaction,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Low Cache Hit Ratio",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Low Cache Hit Ratio",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.RowCacheHitRatio,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Below
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            // dynamic
            AlertDefinition(
                    name = "Slow Service Response",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Slow SQL Service Response Time",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.SqlServiceResponseTime,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            AlertDefinition(
                    name = "Large Number of Active Sessions",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Large Number of Active User Session",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.ActiveUserSessions,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            AlertDefinition(
                    name = "Large Number of Applications",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Large Number of Applications",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.Applications,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            ),

            AlertDefinition(
                    name = "High Volume of Index Scans Per Transactions",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "High Volume of Index Scans Per Transactions",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Instance.Metric.IndexScansPerTransaction,
                                            typeAndOperator = TypeAndOperator.DynamicThreshold(
                                                    operator = Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
                                            ),
                                            value = ""
                                    )
                            )
                    )
            )
    )

/**
 * Holds the single query-level alert. It compares the query resource's AverageTime metric with
 * GreaterThan against the fixed string "2000000", so a reading of 2000001 matches while 2000000
 * itself does not. The symptom is wrapped in RequireAll and raised at Warning severity. The unit
 * of AverageTime comes from the metric's collection code and is not set here, so changing the
 * threshold needs that unit checked first.
 */
val queryAlerts : Array<AlertDefinition> = arrayOf(

            // ==== Threshold Alerts ====

            // static
            AlertDefinition(
                    name = "Above Normal Query Time",
                    alertType = AlertType.Application,
                    alertSubType = AlertSubType.Performance,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAll(
                            SymptomDefinition(
                                    name = "Above Normal Query Time",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.Query.Metric.AverageTime,
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
                                            ),
                                            value = "2000000"
                                    )
                            )
                    )
            )
    )

/**
 * ASM disk alerts. The free-space alert stacks three LessThan symptoms on the same key, given as a
 * string literal rather than a generated constant. With thresholds 15, 10 and 5 mapped to Info,
 * Warning and Critical, a reading of 7 meets the 15 and 10 symptoms but not the 5 one. The status
 * alert uses Health impact and the Virtualization type. It compares MountStatus for equality with
 * "MISSING" or "IGNORED". Since a property holds one value at a time, at most one of the two
 * symptoms can match.
 */
val asmDiskAlerts : Array<AlertDefinition> = arrayOf(
            AlertDefinition(
                    name = "ASM Disk Free Space is Low",
                    alertType = AlertType.Storage,
                    alertSubType = AlertSubType.Capacity,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Risk,
                    recommendation = "",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "ASM Disk Free Space Less Than 15%",
                                    severity = Symptoms.Severity.Info,
                                    condition = Condition.MetricCondition(
                                            metricKey = "asm_free_space_percentage",
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.LessThan
                                            ),
                                            value = "15"
                                    )
                            ),
                            SymptomDefinition(
                                    name = "ASM Disk Free Space Less Than 10%",
                                    severity = Symptoms.Severity.Warning,
                                    condition = Condition.MetricCondition(
                                            metricKey = "asm_free_space_percentage",
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.LessThan
                                            ),
                                            value = "10"
                                    )
                            ),
                            SymptomDefinition(
                                    name = "ASM Disk Free Space Less Than 5%",
                                    severity = Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = "asm_free_space_percentage",
                                            typeAndOperator = TypeAndOperator.NumericMetricOrProperty(
                                                    operator = Symptoms.Condition.Operator.NumericMetricOrProperty.LessThan
                                            ),
                                            value = "5"
                                    )
                            )
                    )
            ),
            AlertDefinition(
                    name = "ASM Status Not Normal",
                    alertType = AlertType.Virtualization,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health,
                    recommendation = "",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Automatic Storage Management metadata indicates that the disk is known to be part of the Automatic Storage Management disk group, but no disk in the storage system was found with the indicated name",
                                    severity = Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.AsmDisk.Metric.MountStatus,
                                            typeAndOperator = TypeAndOperator.StringProperty(
                                                    operator = Symptoms.Condition.Operator.StringProperty.Equal
                                            ),
                                            value = "MISSING"
                                    )
                            ),
                            SymptomDefinition(
                                    name = "Disk is present in the system, but is ignored by ASM",
                                    severity = Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.AsmDisk.Metric.MountStatus,
                                            typeAndOperator = TypeAndOperator.StringProperty(
                                                    operator = Symptoms.Condition.Operator.StringProperty.Equal
                                            ),
                                            value = "IGNORED"
                                    )
                            )
                    )
            )
    )

/**
 * Database-file alerts. The single alert matches when the file resource's Status property equals
 * the string "OFFLINE" exactly, and it raises a Critical symptom. It uses Health impact and the
 * Availability subtype. The symptom is wrapped in RequireAny, which matches the pattern used by
 * the database and ASM alert arrays.
 */
val databaseFileAlerts : Array<AlertDefinition> = arrayOf(
            AlertDefinition(
                    name = "Datafile Not Available",
                    alertType = AlertType.Virtualization,
                    alertSubType = AlertSubType.Availability,
                    alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health,
                    recommendation = "",
                    symptomSet = RequireAny(
                            SymptomDefinition(
                                    name = "Datafile Not Available",
                                    severity = Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = OracleDatabase.Resource.DatabaseFile.Metric.Status,
                                            typeAndOperator = TypeAndOperator.StringProperty(
                                                    operator = Symptoms.Condition.Operator.StringProperty.Equal
                                            ),
                                            value = "OFFLINE"
                                    )
                            )
                    )
            )
    )
