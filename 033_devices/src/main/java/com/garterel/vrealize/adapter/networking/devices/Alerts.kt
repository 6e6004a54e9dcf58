/*
 * Declares, as top-level values, the symptom and alert definitions for network devices,
 * interfaces, layer-3 interfaces and the vsanSymptoms set, for use by the alerting compiler types
 * imported above. A symptom pairs a metric key with an operator and a comparison value. An alert
 * either comes from chaining withAlert onto one symptom or combines several symptoms through
 * RequireAll, RequireAny and Not. The vendor-aware alerts take the longest path: each hardware
 * symptom goes through withVendorAlert, which looks up VENDOR_SYMPTOMS and returns a list; flatten
 * merges those lists, and networkDeviceAlerts joins the result with the generic CPU and memory
 * alerts. Top-level properties initialize in file order, so VENDOR_SYMPTOMS must stay above every
 * list that uses it.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevices.Resource.Interface
import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevices.Resource.L3Interface
import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevices.Resource.NetworkDevice
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.Not
import com.garterel.vrops.compiler.definition.alerting.RequireAll
import com.garterel.vrops.compiler.definition.alerting.RequireAny
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * Maps every VendorType constant to an Info symptom that holds when the device's InternalVendor
 * string property contains that vendor's label. Because associateWith walks values(), every
 * constant gets an entry, so the lookups in withVendorAlert find a symptom for any vendor it is
 * given. The symptom name interpolates the enum constant itself, so it uses the constant's
 * toString, while the match uses its label. This map must be initialized before
 * networkDeviceVendorAlerts, because that list calls withVendorAlert while it is being built. If
 * the map were declared below that list, it would not yet be set at that point and the lookup
 * would fail.
 */
val VENDOR_SYMPTOMS = VendorType.values().associateWith { vendor ->
    SymptomDefinition(
            "Vendor is $vendor",
            Severity.Info,
            MetricCondition(NetworkDevice.Metric.InternalVendor, TypeAndOperator.StringProperty(Operator.StringProperty.Contains), vendor.label)
    )
}

/**
 * Device-level symptoms, each chained to withAlert. The five traffic entries name their metric
 * with raw string keys rather than generated NetworkDevice.Metric constants, so a renamed key is
 * not caught at compile time. They use an Above dynamic-threshold condition, Immediate severity
 * and the pair 3, 3. The last two entries are different: they test a string metric for the literal
 * "false", pass 1, 1, carry their own explanatory text as the first withAlert argument, and are
 * typed Hardware/Availability instead of Network/Performance. The same five traffic definitions
 * are repeated separately in vsanSymptoms, so a change made here is not copied there.
 */
val networkDeviceSymptoms = arrayOf(
        SymptomDefinition(
                "Outgoing Throughput Total",
                Severity.Immediate,
                MetricCondition("out_throughput_total", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Total Outgoing Packets",
                Severity.Immediate,
                MetricCondition("total_out_packets", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Incoming Throughput Total",
                Severity.Immediate,
                MetricCondition("in_throughput_total", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Throughput Total",
                Severity.Immediate,
                MetricCondition("throughput_total", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Total Incoming Packets",
                Severity.Immediate,
                MetricCondition("total_in_packets", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),

        SymptomDefinition(
                "Device Not Collecting",
                Severity.Warning,
                MetricCondition(
                        "collecting",
                        TypeAndOperator.StringMetric(Operator.StringMetric.Is),
                        "false"
                ),
                1,
                1
        ).withAlert(
                "The switch is responding to either the TCP port Echo Protocol or ICMP ping, but is not responding to collection attempts. Switches often de-prioritize monitoring traffic under heavy load\u200a\u2014\u200aplease check the load on your switch and verify that its monitoring APIs are still functional.",
                AlertType.Hardware,
                AlertSubType.Availability,
                State.Impact.Key.Health
        ),
        SymptomDefinition(
                "Device Not Reachable",
                Severity.Warning,
                MetricCondition(
                        "reachable",
                        TypeAndOperator.StringMetric(Operator.StringMetric.Is),
                        "false"
                ),
                1,
                1
        ).withAlert(
                "The device is not responding to the TCP port Echo Protocol or ICMP ping. Ensure the device is powered on and reachable by the VM this adapter is running on.",
                AlertType.Hardware,
                AlertSubType.Availability,
                State.Impact.Key.Health
        )
)

/**
 * Per-interface symptoms built on generated Interface.Metric constants. Every entry uses an Above
 * dynamic-threshold condition and is chained to withAlert with the same Network/Performance/Health
 * arguments. Severity falls into three tiers: the error counters are Immediate, the discard and
 * throughput counters are Warning, and the two credit-transition counters are Info. Those two Info
 * entries also pass 1, 1, where every other entry here passes 3, 3. The groups are independent, so
 * changing the pair or severity on one group leaves the others as they are. Adding a counter means
 * adding another SymptomDefinition with its own withAlert call.
 */
val interfaceSymptoms = arrayOf(
        SymptomDefinition(
                "Incoming Errors",
                Severity.Immediate,
                MetricCondition(
                        Interface.Metric.InErrors,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Outgoing Errors",
                Severity.Immediate,
                MetricCondition(
                        Interface.Metric.OutErrors,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Incoming Discards",
                Severity.Warning,
                MetricCondition(
                        Interface.Metric.InDiscards,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Outgoing Discards",
                Severity.Warning,
                MetricCondition(
                        Interface.Metric.OutDiscards,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),

        SymptomDefinition(
                "Incoming Throughput",
                Severity.Warning,
                MetricCondition(
                        Interface.Metric.InThroughput,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Outgoing Throughput",
                Severity.Warning,
                MetricCondition(
                        Interface.Metric.OutThroughput,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),

        SymptomDefinition(
                "The transmit B2B credit transitions to zero are abnormally high",
                Severity.Info,
                MetricCondition(
                        Interface.Metric.TxFcBbcreditTransition,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                1,
                1
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "The receive B2B credit transitions to zero are abnormally high",
                Severity.Info,
                MetricCondition(
                        Interface.Metric.RxFcBbcreditTransition,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                1,
                1
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health)
)

/**
 * Layer-3 counterparts of the interface throughput symptoms: received and sent data for IPv4 and
 * IPv6, taken from generated L3Interface.Metric constants. All four share Warning severity, an
 * Above dynamic-threshold condition, the pair 3, 3 and identical withAlert arguments. They
 * therefore differ only in their name and metric. To add a protocol or direction, copy one entry
 * and change both the name and the metric together. Keeping the names unique within the array
 * keeps each definition's label distinct.
 */
val l3InterfaceSymptoms = arrayOf(
        SymptomDefinition(
                "IPv4 Incoming Throughput",
                Severity.Warning,
                MetricCondition(
                        L3Interface.Metric.Ipv4ReceivedData,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "IPv4 Outgoing Throughput",
                Severity.Warning,
                MetricCondition(
                        L3Interface.Metric.Ipv4SentData,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "IPv6 Incoming Throughput",
                Severity.Warning,
                MetricCondition(
                        L3Interface.Metric.Ipv6ReceivedData,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "IPv6 Outgoing Throughput",
                Severity.Warning,
                MetricCondition(
                        L3Interface.Metric.Ipv6SentData,
                        TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health)

)

/**
 * Repeats, entry for entry, the five traffic symptoms at the top of networkDeviceSymptoms: the
 * same names, the same raw string metric keys, Immediate severity, Above dynamic thresholds, the
 * pair 3, 3 and the same withAlert arguments. The two arrays are built independently. If the two
 * sets are meant to stay alike, a changed key, threshold type or severity in one must be copied by
 * hand to the other. The availability symptoms for collecting and reachable are not part of this
 * array.
 */
val vsanSymptoms = arrayOf(
        SymptomDefinition(
                "Outgoing Throughput Total",
                Severity.Immediate,
                MetricCondition("out_throughput_total", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Total Outgoing Packets",
                Severity.Immediate,
                MetricCondition("total_out_packets", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Incoming Throughput Total",
                Severity.Immediate,
                MetricCondition("in_throughput_total", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Throughput Total",
                Severity.Immediate,
                MetricCondition("throughput_total", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health),
        SymptomDefinition(
                "Total Incoming Packets",
                Severity.Immediate,
                MetricCondition("total_in_packets", TypeAndOperator.DynamicThreshold(Operator.DynamicThresholdMetricOrSuperMetric.Above), ""),
                3,
                3
        ).withAlert("", AlertType.Network, AlertSubType.Performance, State.Impact.Key.Health)
)

/**
 * A single composite alert, built directly rather than through withAlert. RequireAll means it
 * holds only while both inner symptoms hold. Both conditions pass the metric's type rather than
 * the metric itself and compare numerically: the first symptom holds when OperationalStatus is not
 * 1, and the second when AdminStatus equals 1. For example, AdminStatus 1 with OperationalStatus 2
 * meets both and raises the alert. AdminStatus 2 with OperationalStatus 2 fails the second
 * symptom, so that combination raises nothing. The inner symptoms pass 3, 3, while the alert
 * itself passes 1, 1.
 */
val interfaceAlerts = arrayOf(
        AlertDefinition(
                "Operational Status Down",
                AlertType.Network, AlertSubType.Availability,
                1, 1,
                State.Impact.Key.Health,
                "If this is a Cisco device, run 'show interface status' on the device for more details.",
                RequireAll(SymptomDefinition(
                        "Operational Status Down",
                        Severity.Warning,
                        MetricCondition(Interface.Metric.OperationalStatus.type, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.NotEqual), "1"),
                        3,
                        3
                ),
                SymptomDefinition(
                        "Admin Status Up",
                        Severity.Info,
                        MetricCondition(Interface.Metric.AdminStatus.type, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.Equal), "1"),
                        3,
                        3
                ))
        )
)


/**
 * Device-wide CPU and memory alerts. Each is a RequireAny over two thresholds on the same metric:
 * at least 90 gives the Immediate symptom and at least 95 the Critical one. A reading of 89 meets
 * neither symptom. A reading of 92 meets only the first, and 96 meets both. Because either symptom
 * is enough, the lower threshold decides whether the alert holds, and the upper one only adds a
 * harsher symptom. Both alerts and all four symptoms pass the pair 3, 3. The list is private and
 * reaches callers only through networkDeviceAlerts, where it comes first.
 */
private val networkDeviceGenericAlerts = listOf(
        AlertDefinition(
                "CPU Utilization",
                AlertType.Hardware, AlertSubType.Performance,
                3, 3,
                State.Impact.Key.Health,
                "Determine whether this spike was caused by a known network event, such as a topology change. If this is the case, this can be ignored and should resolve as soon as CPU returns to a normal level. High network traffic can also cause CPU to be high. If your network traffic is high, then consider distributing some of that traffic to other hardware.",
                RequireAny(
                        SymptomDefinition(
                                "CPU Utilization High",
                                Severity.Immediate,
                                MetricCondition(NetworkDevice.Metric.CpuUtilization, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "90"),
                                3,
                                3
                        ),
                        SymptomDefinition(
                                "CPU Utilization Very High",
                                Severity.Critical,
                                MetricCondition(NetworkDevice.Metric.CpuUtilization, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "95"),
                                3,
                                3
                        )
                )
        ),
        AlertDefinition(
                "Memory Utilization",
                AlertType.Hardware, AlertSubType.Performance,
                3, 3,
                State.Impact.Key.Health,
                "Determine whether this is intermittent for a known user process. If this is not the case, examine the process that the device is running to determine whether there are too many process occurring concurrently or if there are processes that are consuming too much memory on the device.",
                RequireAny(
                        SymptomDefinition(
                                "Memory Utilization High",
                                Severity.Immediate,
                                MetricCondition(NetworkDevice.Metric.MemoryUtilization, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "90"),
                                3,
                                3
                        ),
                        SymptomDefinition(
                                "Memory Utilization Very High",
                                Severity.Critical,
                                MetricCondition(NetworkDevice.Metric.MemoryUtilization, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "95"),
                                3,
                                3
                        )
                )
        )
)

/**
 * Hardware-health alerts produced by withVendorAlert. Each starts from one symptom that holds when
 * its metric is greater than or equal to 1, so a value of 0 stays quiet and 1 or 2 both trigger.
 * Every call returns a list, and flatten merges those lists in call order. The first twelve calls
 * pass two vendor recommendations and yield three alerts each. The last four, for power supplies,
 * pass one recommendation and yield two each. The list therefore holds 36 + 8 = 44 alerts. Every
 * call leaves the impact at its Health default.
 */
private val networkDeviceVendorAlerts = listOf(
        withVendorAlert(
                SymptomDefinition(
                        "Sensor Non-Operational",
                        Severity.Warning,
                        MetricCondition(NetworkDevice.Metric.SensorNonoperational, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The sensor is broken. This may be due to a hard failure (such as a disconnected wire) or a soft failure (such as out-of-range, jittery, or wildly fluctuating readings). You may need to replace the unit that this sensor is attached to. ",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment' or 'show hardware internal sensors' on the device to determine the sensor's unit. ${consultCiscoGuide("unit").capitalize()}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system' on the device for more information.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Sensor Unavailable",
                        Severity.Warning,
                        MetricCondition(NetworkDevice.Metric.SensorUnavailable, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The device is unable to report a value for this sensor. You may need to replace the unit that this sensor is attached to.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment' or 'show hardware internal sensors' on the device to determine the sensor's unit, then ${consultCiscoGuide("unit")}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment thermal-sensor' on the device for more information.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Fan Critical",
                        Severity.Critical,
                        MetricCondition(NetworkDevice.Metric.FanCritical, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The fan is in a failure state. It should be replaced as soon as possible.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment fan' on the switch for more information. ${consultCiscoGuide("fan").capitalize()}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system fans' on the device to view fan status and unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Fan Down",
                        Severity.Info,
                        MetricCondition(NetworkDevice.Metric.FanDown, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The fan is powered down. Ensure that the fan module is inserted completely in the chassis and the faceplate of the module is flush with the outside surface of the chassis. ",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment fan' on the device for more information. If the fan is properly installed but still powered down, ${consultCiscoGuide("fan")}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system fans' or 'show environment fan' on the device to view fan status and unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Fan Warning",
                        Severity.Warning,
                        MetricCondition(NetworkDevice.Metric.FanWarning, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The fan is in a partial failure state. It should be replaced as soon as possible. ",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment fan' on the device for more information. ${consultCiscoGuide("fan").capitalize()}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system fans' or 'show environment fan' on the device to view fan status and unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Fan Not Functioning",
                        Severity.Critical,
                        MetricCondition(NetworkDevice.Metric.FanNotFunctioning, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The fan is in a failure state. It should be replaced as soon as possible.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment fan' on the switch for more information. ${consultCiscoGuide("fan").capitalize()}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system fans' or 'show environment fan' on the device to view fan status and unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Fan Status Unknown",
                        Severity.Warning,
                        MetricCondition(NetworkDevice.Metric.FanUnknown, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The operational state of the fan is unknown. Investigate the fan to determine whether it needs to be serviced.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment fan' on the device for more information. If necessary, ${consultCiscoGuide("fan")}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system fans' or 'show environment fan' on the device to view fan status and unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),

        withVendorAlert(
                SymptomDefinition(
                        "Power Module Critical",
                        Severity.Critical,
                        MetricCondition(NetworkDevice.Metric.ModuleCritical, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The power module in an error state. Investigate the power module to determine if it needs to be serviced.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment power' on the device for more information. ${consultCiscoGuide("power module").capitalize()}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Power Module Down",
                        Severity.Info,
                        MetricCondition(NetworkDevice.Metric.ModuleDown, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The power module in a down state. Investigate to determine whether or not this is intentional.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment power' on the switch for more information. ${consultCiscoGuide("power module")}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Power Module Warning",
                        Severity.Warning,
                        MetricCondition(NetworkDevice.Metric.ModuleWarning, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The power module in a warning state. Investigate the power module to determine if it needs to be serviced.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment power' on the switch for more information. ${consultCiscoGuide("power module").capitalize()}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Power Module Not Functioning",
                        Severity.Critical,
                        MetricCondition(NetworkDevice.Metric.ModuleNotFunctioning, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The power module in an error state. Investigate the power module to determine if it needs to be serviced or replaced.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment power' on the device for more information. ${consultCiscoGuide("power module").capitalize()}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Power Module Status Unknown",
                        Severity.Warning,
                        MetricCondition(NetworkDevice.Metric.ModuleUnknown, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The state of the power module is unknown. Investigate the power module to determine if it needs to be serviced.",
                listOf(
                        VendorRecommendation(VendorType.CISCO, "Run 'show environment power' on the device for more information. If necessary, ${consultCiscoGuide("power module")}"),
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),

        withVendorAlert(
                SymptomDefinition(
                        "Power Supply Down",
                        Severity.Info,
                        MetricCondition(NetworkDevice.Metric.PowerSupplyShutdown, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "A power supply is shutdown. Investigate the power supply to determine if this is intentional.",
                listOf(
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Power Supply Not Functioning",
                        Severity.Critical,
                        MetricCondition(NetworkDevice.Metric.PowerSupplyNotFunctioning, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "A power supply is not functioning. Investigate the power supply to determine if it needs to be serviced.",
                listOf(
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Power Supply Warning",
                        Severity.Warning,
                        MetricCondition(NetworkDevice.Metric.PowerSupplyWarning, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "A power supply is in a warning state. Investigate the power supply to determine if it needs to be serviced.",
                listOf(
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        ),
        withVendorAlert(
                SymptomDefinition(
                        "Power Supply Critical",
                        Severity.Critical,
                        MetricCondition(NetworkDevice.Metric.PowerSupplyCritical, TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThanOrEqual), "1"),
                        1,
                        1
                ),
                "The state of the power supply is critical. Investigate the power supply to determine if it needs to be serviced.",
                listOf(
                        VendorRecommendation(VendorType.DELL, "Run 'show system' or 'show environment pem' on the device for more information and to determine the unit number.")),
                alertType = AlertType.Hardware, alertSubType = AlertSubType.Performance
        )
).flatten()

/**
 * The public alert array for network devices. It holds the two generic alerts first, followed by
 * the 44 vendor-aware alerts in the order flatten produced them, for 46 in all. The plus operator
 * builds a new list, and toTypedArray copies it into an array, so neither private list is changed.
 * This declaration must come after both lists, because top-level properties initialize in file
 * order and a reference to a later property would find it not yet set.
 */
val networkDeviceAlerts = (networkDeviceGenericAlerts + networkDeviceVendorAlerts).toTypedArray()


// One alert per recommended vendor, plus a generic alert for devices matching none of those vendors.
private fun withVendorAlert(
        alert: SymptomDefinition,
        generalRecommendation: String,
        vendorRecommendations: List<VendorRecommendation>,
        alertType: AlertType,
        alertSubType: AlertSubType,
        alertImpact: State.Impact.Key = State.Impact.Key.Health
): List<AlertDefinition> {
    // Maps each recommendation to an alert that requires both the shared symptom and that vendor's
    // symptom. The alert name is the vendor label followed by the symptom name. Its text is the
    // general text, a blank line, and then the vendor text. The plus operator then appends one
    // fallback alert last. The fallback keeps the bare symptom name and the general text, and
    // requires the symptom together with Not of each listed vendor's symptom. For example, Fan
    // Down with vendors A and B yields "A Fan Down", "B Fan Down" and "Fan Down"; a device
    // matching A but not B meets only the first. An empty recommendation list yields only the
    // fallback, with no Not terms.
    return vendorRecommendations.map { vendorRecommendation ->
        AlertDefinition(
                "${vendorRecommendation.vendor.label} ${alert.name}",
                alertType,
                alertSubType,
                alert.waitCycle,
                alert.cancelCycle,
                alertImpact,
                generalRecommendation + "\n\n${vendorRecommendation.recommendation}",
                RequireAll(*listOfNotNull(
                        alert,
                        VENDOR_SYMPTOMS[vendorRecommendation.vendor]
                ).toTypedArray())
        )
    } + AlertDefinition(
            alert.name,
            alertType,
            alertSubType,
            alert.waitCycle,
            alert.cancelCycle,
            alertImpact,
            generalRecommendation,
            RequireAll(
                    alert,
                    *vendorRecommendations.mapNotNull { VENDOR_SYMPTOMS[it.vendor] }.map { Not(it) }.toTypedArray()
            )
    )
}

/**
 * Returns a sentence fragment that starts in lowercase, with the hardware noun placed before "can
 * be replaced.". Callers either append it after words such as "then" or "If necessary,", or call
 * capitalize() on it when it starts a sentence. For example, the argument "power module" makes the
 * text end with "whether the power module can be replaced.". The fragment already ends with a full
 * stop, so no caller adds one after it.
 */
private fun consultCiscoGuide(replaceableHardware: String) = "consult the Hardware Installation Guide or Cisco Support to determine whether the $replaceableHardware can be replaced."
