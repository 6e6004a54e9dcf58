/*
 * Builds the symptom definitions for server, chassis, power device and disk resources from the
 * generated metric references, and each symptom tests one string metric against a fixed value. The
 * status sets come from createStandardStatusSymptomsAndAlerts, which turns each label-to-metric
 * map entry into Unknown, Warning and Critical symptoms through createSymptomAndAlert, and that
 * function gives every symptom it builds a Hardware, Availability, Health-impact alert. The
 * top-level values are initialized in textual order, so each map must stay declared above the
 * array built from it, and each status array above the list that spreads it.
 */
package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrealize.adapter.dellemc.ome.generated.DellemcOme
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.StringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * Each key becomes the middle of a symptom label, and mapOf keeps insertion order, so the
 * generated symptoms follow this order; the nine entries yield 27 symptoms. Server.Metric values
 * are accepted where IExUnoMetricDefRef is expected because Map is covariant in its value type.
 */
val SERVER_STATUSES: Map<String, DellemcOme.Resource.Server.Metric> = mapOf(
        "status" to DellemcOme.Resource.Server.Metric.Status,
        "battery status" to DellemcOme.Resource.Server.Metric.BatteryStatus,
        "intrusion status" to DellemcOme.Resource.Server.Metric.IntrusionStatus,
        "licensing status" to DellemcOme.Resource.Server.Metric.LicensingStatus,
        "memory status" to DellemcOme.Resource.Server.Metric.MemoryStatus,
        "storage status" to DellemcOme.Resource.Server.Metric.StorageStatus,
        "temperature status" to DellemcOme.Resource.Server.Metric.TemperatureStatus,
        "virtual disk status" to DellemcOme.Resource.Server.Metric.VirtualDiskStatus,
        "voltage status" to DellemcOme.Resource.Server.Metric.VoltageStatus
)

/**
 * For the "battery status" entry this produces "Server battery status is unknown", "Server battery
 * status is warning" and "Server battery status is critical", with Info, Warning and Critical
 * severity.
 */
val SERVER_STATUS_SYMPTOMS: Array<SymptomDefinition> = createStandardStatusSymptomsAndAlerts(SERVER_STATUSES, "Server")

/**
 * The spread copies the 27 status symptoms first and then adds one Warning symptom that matches
 * when PowerState equals "Unknown" under the default Is operator, giving 28 in all.
 */
val SERVER_SYMPTOMS: Array<SymptomDefinition> = arrayOf(
        *SERVER_STATUS_SYMPTOMS,
        createSymptomAndAlert(
                symptomLabel = "Server power state is unknown",
                symptomSeverity = Severity.Warning,
                metric = DellemcOme.Resource.Server.Metric.PowerState,
                metricValue = "Unknown"
        )
)

/**
 * Four entries give twelve standard status symptoms, and the keys keep their casing in the labels,
 * as in "Chassis CMC status is critical".
 */
val CHASSIS_STATUSES: Map<String, IExUnoMetricDefRef> = mapOf(
        "status" to DellemcOme.Resource.Chassis.Metric.Status,
        "fan status" to DellemcOme.Resource.Chassis.Metric.FanStatus,
        "CMC status" to DellemcOme.Resource.Chassis.Metric.CmcStatus,
        "managed state" to DellemcOme.Resource.Chassis.Metric.ManagedState
)

val CHASSIS_STATUS_SYMPTOMS: Array<SymptomDefinition> = createStandardStatusSymptomsAndAlerts(CHASSIS_STATUSES, "Chassis")

/**
 * Adds a power-state check after the twelve status symptoms, for 13 entries.
 */
val CHASSIS_SYMPTOMS: Array<SymptomDefinition> = arrayOf(
        *CHASSIS_STATUS_SYMPTOMS,
        createSymptomAndAlert(
                symptomLabel = "Chassis power state is unknown",
                symptomSeverity = Severity.Warning,
                metric = DellemcOme.Resource.Chassis.Metric.PowerState,
                metricValue = "Unknown"
        )
)

/**
 * The single-entry map gives three symptoms, labelled "Chassis Power Device health state is
 * unknown", "is warning" and "is critical".
 */
val CHASSIS_POWER_DEVICE_SYMPTOMS = createStandardStatusSymptomsAndAlerts(
        mapOf("health state" to DellemcOme.Resource.ChassisPowerDevice.Metric.HealthState),
        "Chassis Power Device"
)

/**
 * One entry gives the three "Disk status ..." symptoms used by DISK_STATUS_SYMPTOMS.
 */
val DISK_STATUSES: Map<String, IExUnoMetricDefRef> = mapOf("status" to DellemcOme.Resource.Disk.Metric.Status)

val DISK_STATUS_SYMPTOMS: Array<SymptomDefinition> = createStandardStatusSymptomsAndAlerts(DISK_STATUSES, "Disk")

/**
 * The first two symptoms use the IsNot operator and are built directly with SymptomDefinition, so
 * unlike those from createSymptomAndAlert they carry no withAlert call. The three status symptoms
 * follow them, for five entries in all. The predictive failure value is compared as the string
 * "0", not as a number.
 */
val DISK_SYMPTOMS = arrayOf(
        SymptomDefinition(
                name = "Disk is not online",
                severity = Severity.Info,
                condition = MetricCondition(
                        DellemcOme.Resource.Disk.Metric.RaidStatus,
                        TypeAndOperator.StringMetric(StringMetric.IsNot),
                        "Online"
                )
        ),
        SymptomDefinition(
                name = "Disk predictive failure state is not 0",
                severity = Severity.Warning,
                condition = MetricCondition(
                        DellemcOme.Resource.Disk.Metric.PredictiveFailureState,
                        TypeAndOperator.StringMetric(StringMetric.IsNot),
                        "0"
                )
        ),
        *DISK_STATUS_SYMPTOMS
)

/**
 * The operational-status check passes IsNot to override the default Is, so it matches any value
 * other than "OK" and carries an alert. The presence check is a plain Info symptom without one.
 */
val SERVER_POWER_DEVICE_SYMPTOMS: Array<SymptomDefinition> = arrayOf(
        createSymptomAndAlert(
                symptomLabel = "Server Power Device operational status is not OK",
                symptomSeverity = Severity.Warning,
                metric = DellemcOme.Resource.ServerPowerDevice.Metric.OperationalStatus,
                metricValue = "OK",
                operator = StringMetric.IsNot
        ),
        SymptomDefinition(
                name = "Server Power Device state is not 'Presence Detected'",
                severity = Severity.Info,
                condition = MetricCondition(
                        DellemcOme.Resource.ServerPowerDevice.Metric.State,
                        TypeAndOperator.StringMetric(StringMetric.IsNot),
                        "Presence Detected"
                )
        )
)

/**
 * Creates the typical symptoms and alerts checking against Unknown, Warning, and Critical values
 *
 * @param statuses Provides the list of metrics in which to create the symptoms and alerts. The key of the map represents the metrics name (ex. status or respective sensor status). The value is the metric object.
 * @param objectLabel The label of the object in which the symptoms and alerts are being created (ex. Chassis, Server, etc.)
 */
private fun createStandardStatusSymptomsAndAlerts(
        statuses: Map<String, IExUnoMetricDefRef>,
        objectLabel: String
): Array<SymptomDefinition> {
    // Each entry maps to a three-element list, and flatten joins these lists entry by entry, so
    // the array holds 3 × statuses.size symptoms in map order. An empty map gives an empty array.
    return statuses.entries.map {
        val label = it.key
        val metric = it.value
        // Severity rises with the matched value: Unknown maps to Info, Warning to Warning and
        // Critical to Critical, and all three use the default Is operator.
        listOf(
                createSymptomAndAlert(
                        symptomLabel = "$objectLabel $label is unknown",
                        symptomSeverity = Severity.Info,
                        metric = metric,
                        metricValue = "Unknown"
                ),
                createSymptomAndAlert(
                        symptomLabel = "$objectLabel $label is warning",
                        symptomSeverity = Severity.Warning,
                        metric = metric,
                        metricValue = "Warning"
                ),
                createSymptomAndAlert(
                        symptomLabel = "$objectLabel $label is critical",
                        symptomSeverity = Severity.Critical,
                        metric = metric,
                        metricValue = "Critical"
                )
        )
    }.flatten().toTypedArray()
}

/**
 * Creates a symptom and alert for an object. The alert will be of type Hardware and sub type Availability.
 *
 * @param symptomLabel The description of the symptom
 * @param symptomSeverity The severity of the symptom and alert
 * @param metric The metric of interest
 * @param metricValue The value to compare the metric to
 * @param operator The string operator to compare the metric against [metricValue]
 */
private fun createSymptomAndAlert(
        symptomLabel: String,
        symptomSeverity: Severity,
        metric: IExUnoMetricDefRef,
        metricValue: String,
        operator: StringMetric = StringMetric.Is
): SymptomDefinition {
    // The symptom name is the label unchanged, and the condition wraps the operator in
    // TypeAndOperator.StringMetric, so the metric is compared as a string against metricValue.
    // withAlert receives only a fixed type, subtype and impact, so every alert built here shares
    // Hardware, Availability and Health.
    return SymptomDefinition(
            name = symptomLabel,
            severity = symptomSeverity,
            condition = MetricCondition(
                    metric,
                    TypeAndOperator.StringMetric(operator),
                    metricValue
            )
    ).withAlert(
            alertType = AlertType.Hardware,
            alertSubType = AlertSubType.Availability,
            alertImpact = Key.Health
    )
}
