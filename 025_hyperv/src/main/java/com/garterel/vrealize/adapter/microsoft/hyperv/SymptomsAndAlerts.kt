/*
 * Builds the symptom definitions, each with an attached alert, for five Hyper-V resource kinds:
 * virtual machines, hosts, cluster shared volumes, clusters and virtual hard disks. Every entry
 * comes from one of three private factories. Percentage metrics get a critical and warning pair
 * with fixed numeric thresholds. Rate metrics get one dynamic-threshold symptom. State metrics get
 * one string-match symptom per status value. The factories all name symptoms "Microsoft Hyper-V
 * <label> is ..." and default to 3 wait cycles and 1 cancel cycle. The spread operator flattens
 * the factories' arrays into the flat top-level arrays.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb.Resource.Cluster
import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb.Resource.ClusterSharedVolume
import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb.Resource.Host
import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb.Resource.VirtualHardDisk
import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb.Resource.VirtualMachine
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType.Availability
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType.Capacity
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType.Configuration
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType.Performance
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType.Hardware
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType.Network
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType.Storage
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType.Virtualization
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Below
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThanOrEqual
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty.LessThan
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty.LessThanOrEqual
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.StringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity.Critical
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity.Info
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity.Warning

/**
 * Shared by both host network rate symptoms (Data Written and Data Read), so editing this text
 * changes both alerts.
 */
private const val HOST_NETWORK_BOTTLENECK_MSG = "Network bottlenecks could be due to the network for the host being bound. Consider adding additional network adapters, migrating virtual machines to another host, and configuring Network QoS."
/**
 * Shared by both virtual machine network rate symptoms, so editing this text changes both alerts.
 */
private const val VM_NETWORK_BOTTLENECK_MSG = "Network bottlenecks could be due to the network for the vm being bound. Consider adding additional teamed network adapters in the virtual machine, enabling vRSS, and using SR-IOV."

/**
 * Holds 22 definitions in order: 2 for CPU, 3 dynamic-threshold rate symptoms, 2 for available
 * memory, 1 for the Unknown state and 14 for failed states. Available memory uses LessThan with
 * warn 10 and critical 5, so its names end "is Low" and "is Very Low", and the critical one fires
 * only below 5. The Unknown state is Info with no recommendation. The mapped failed states keep
 * the Critical default. toTypedArray is needed because only an array can be spread into arrayOf.
 */
val vmSymptomsAndAlerts = arrayOf(
        *percentSymptomsAndAlerts(labelPrefix = "Virtual Machine CPU Utilization",
                metricReference = VirtualMachine.Metric.CpuUtilization,
                alertType = Virtualization,
                alertSubType = Performance,
                recommendation = "Reduce the load on this Virtual Machine, or allocate additional CPU to the Virtual Machine."
        ),
        dynamicThresholdSymptomAndAlert(labelPrefix = "Virtual Machine Network Data Written",
                metricReference = VirtualMachine.Metric.NetworkDataWritten,
                alertType = Network,
                alertSubType = Performance,
                recommendation = VM_NETWORK_BOTTLENECK_MSG
        ),
        dynamicThresholdSymptomAndAlert(labelPrefix = "Virtual Machine Network Data Read",
                metricReference = VirtualMachine.Metric.NetworkDataRead,
                alertType = Network,
                alertSubType = Performance,
                recommendation = VM_NETWORK_BOTTLENECK_MSG
        ),
        dynamicThresholdSymptomAndAlert(labelPrefix = "Virtual Machine Disk IO",
                metricReference = VirtualMachine.Metric.DiskIo,
                alertType = Virtualization,
                alertSubType = Performance,
                recommendation = "Consider adding additional storage, purchasing faster storage, using Storage QoS, using Tiered Storage Spaces, or using VHDX."
        ),
        *percentSymptomsAndAlerts(labelPrefix = "Virtual Machine Available Memory",
                metricReference = VirtualMachine.Metric.AvailableMemory,
                operator = LessThan,
                alertType = Virtualization,
                alertSubType = Performance,
                recommendation = "Increase the amount of memory allocated to the Virtual Machine or reduce the amount of memory this Virtual Machine is using.",
                warnThreshold = 10,
                criticalThreshold = 5
        ),
        statusSymptomAndAlert(labelPrefix = "Virtual Machine State",
                metricReference = VirtualMachine.Metric.State,
                statusValue = "Unknown",
                alertType = Virtualization,
                alertSubType = Availability,
                statusComparator = StringMetric.Is,
                severity = Info
        ),
        // one critical symptom per failed virtual machine state
        *listOf("V2V Creation Failed", "Creation Failed", "Template Creation Failed", "Customization Failed", "Update Failed",
                "Migration Failed", "Checkpoint Failed", "Missing", "Host Not Responding", "Unsupported",
                "Incomplete Configuration", "Unsupported Shared Files", "Unsupported Cluster Configuration",
                "P2V Creation Failed")
                .map { badStatus ->
                    statusSymptomAndAlert(labelPrefix = "Virtual Machine State",
                            metricReference = VirtualMachine.Metric.State,
                            statusValue = badStatus,
                            alertType = Virtualization,
                            alertSubType = Availability,
                            statusComparator = StringMetric.Is
                    )
                }
                .toTypedArray()
)
/**
 * Holds 9 definitions: two percentage pairs at the default 85/95 GreaterThan, two network rate
 * symptoms and three state checks. The two "Host State" entries get distinct names only through
 * their quoted status values, 'Needs Attention' and 'Unknown'. Needs Attention keeps the Critical
 * default and carries a recommendation. Unknown and "Out Of Date" are Info, and only the version
 * check uses the Configuration subtype.
 */
val hostSymptomsAndAlerts = arrayOf(
        *percentSymptomsAndAlerts(labelPrefix = "Host CPU Utilization",
                metricReference = Host.Metric.CpuUtilization,
                alertType = Hardware,
                alertSubType = Performance,
                recommendation = "Redistribute one or more virtual machines running on this host to other hosts with spare CPU capacity, or add additional hosts."
        ),
        *percentSymptomsAndAlerts(labelPrefix = "Host Memory Utilization",
                metricReference = Host.Metric.MemoryUtilization,
                alertType = Hardware,
                alertSubType = Performance,
                recommendation = "Redistribute one or more virtual machines running on this host to other hosts with spare memory capacity, or add additional hosts."
        ),
        dynamicThresholdSymptomAndAlert(labelPrefix = "Host Network Data Written",
                metricReference = Host.Metric.NetworkDataWritten,
                alertType = Network,
                alertSubType = Performance,
                recommendation = HOST_NETWORK_BOTTLENECK_MSG
        ),
        dynamicThresholdSymptomAndAlert(labelPrefix = "Host Network Data Read",
                metricReference = Host.Metric.NetworkDataRead,
                alertType = Network,
                alertSubType = Performance,
                recommendation = HOST_NETWORK_BOTTLENECK_MSG
        ),
        statusSymptomAndAlert(labelPrefix = "Host State",
                metricReference = Host.Metric.State,
                statusValue = "Needs Attention",
                alertType = Hardware,
                alertSubType = Availability,
                statusComparator = StringMetric.Is,
                recommendation = "Check to see whether the SCVMM agents on this host require an update. If everything is up to date, check for failed jobs."
        ),
        statusSymptomAndAlert(labelPrefix = "Host State",
                metricReference = Host.Metric.State,
                statusValue = "Unknown",
                alertType = Hardware,
                alertSubType = Availability,
                severity = Info,
                statusComparator = StringMetric.Is
        ),
        statusSymptomAndAlert(labelPrefix = "Host Virtual Server Version State",
                metricReference = Host.Metric.VirtualServerVersionState,
                statusValue = "Out Of Date",
                alertType = Hardware,
                alertSubType = Configuration,
                recommendation = "Update to the latest version.",
                severity = Info,
                statusComparator = StringMetric.Is
        )
)
/**
 * Holds 4 definitions: a capacity pair at 85/95 and read and write rate symptoms. The rate
 * symptoms share the text built by diskIoRecommendation, so one change to that helper alters both.
 */
val clusterSharedVolumeSymptomsAndAlerts = arrayOf(
        *percentSymptomsAndAlerts(labelPrefix = "Cluster Shared Volume Capacity Utilization",
                metricReference = ClusterSharedVolume.Metric.CapacityUtilization,
                alertType = Storage,
                alertSubType = Capacity,
                recommendation = "Allocate more space to the Cluster Shared Volume or remove unneeded data."
        ),
        dynamicThresholdSymptomAndAlert(labelPrefix = "Cluster Shared Volume Read Rate",
                metricReference = ClusterSharedVolume.Metric.ReadRate,
                alertType = Storage,
                alertSubType = Performance,
                recommendation = diskIoRecommendation("Cluster Shared Volume")
        ),
        dynamicThresholdSymptomAndAlert(labelPrefix = "Cluster Shared Volume Write Rate",
                metricReference = ClusterSharedVolume.Metric.WriteRate,
                alertType = Storage,
                alertSubType = Performance,
                recommendation = diskIoRecommendation("Cluster Shared Volume")
        )
)
/**
 * Holds 4 definitions, one critical and warning pair each for memory and CPU, both at the default
 * GreaterThan 85 and 95 thresholds.
 */
val clusterSymptomsAndAlerts = arrayOf(
        *percentSymptomsAndAlerts(labelPrefix = "Cluster Memory Utilization",
                metricReference = Cluster.Metric.MemoryUtilization,
                alertType = Virtualization,
                alertSubType = Performance,
                recommendation = "Reduce the number of VMs on the cluster, or add additional hosts to increase available memory."
        ),
        *percentSymptomsAndAlerts(labelPrefix = "Cluster CPU Utilization",
                metricReference = Cluster.Metric.CpuUtilization,
                alertType = Virtualization,
                alertSubType = Performance,
                recommendation = "Reduce the number of VMs on the cluster, or add additional hosts to increase available CPUs."
        )
)
/**
 * Holds 3 definitions: a capacity pair at 85/95 and a Critical "Missing" state symptom with no
 * recommendation.
 */
val virtualHardDiskSymptomsAndAlerts = arrayOf(
        *percentSymptomsAndAlerts(labelPrefix = "Virtual Hard Disk Capacity Utilization",
                metricReference = VirtualHardDisk.Metric.CapacityUtilization,
                alertType = Storage,
                alertSubType = Capacity,
                recommendation = "Allocate more space to the Virtual Hard Disk or remove unneeded data."
        ),
        statusSymptomAndAlert(labelPrefix = "Virtual Hard Disk State",
                metricReference = VirtualHardDisk.Metric.State,
                statusValue = "Missing",
                alertType = Virtualization,
                alertSubType = Availability,
                statusComparator = StringMetric.Is)
)


/**
 * Builds one symptom compared against a dynamic threshold rather than a fixed value, so the
 * condition's value argument is an empty string. The name ends "Low" only when the operator is
 * Below, and "High" for anything else. For example, "Host Network Data Read" with the default
 * Above becomes "Microsoft Hyper-V Host Network Data Read is High". Recommendation has no default,
 * so every caller must supply one.
 */
private fun dynamicThresholdSymptomAndAlert(labelPrefix: String,
                                            metricReference: IExUnoMetricDefRef,
                                            alertType: AlertType,
                                            alertSubType: AlertSubType,
                                            operator: DynamicThresholdMetricOrSuperMetric = Above,
                                            alertImpact: Key = Key.Health,
                                            recommendation: String,
                                            severity: Severity = Critical,
                                            waitCycle: Int = 3,
                                            cancelCycle: Int = 1
) =
    SymptomDefinition(
            name = "Microsoft Hyper-V $labelPrefix is ${if(operator == Below) "Low" else "High"}",
            severity = severity,
            condition = Condition.MetricCondition(
                    metricReference,
                    TypeAndOperator.DynamicThreshold(operator),
                    ""),
            waitCycle = waitCycle,
            cancelCycle = cancelCycle
    ).withAlert(recommendation = recommendation,
            alertType = alertType,
            alertSubType = alertSubType,
            alertImpact = alertImpact
    )


/**
 * Returns two symptoms on the same metric, operator, cycles and alert settings, differing only in
 * severity, threshold and name. Thresholds go into the condition as decimal strings. Callers keep
 * the critical threshold beyond the warning one in the operator's direction: 95 above 85 for
 * GreaterThan, 5 below 10 for LessThan. Otherwise the warning symptom would fire later than the
 * critical one.
 */
private fun percentSymptomsAndAlerts(labelPrefix: String,
                                     metricReference: IExUnoMetricDefRef,
                                     alertType: AlertType,
                                     alertSubType: AlertSubType,
                                     recommendation: String,
                                     operator: NumericMetricOrProperty = GreaterThan,
                                     alertImpact: Key = Key.Health,
                                     warnThreshold: Int = 85,
                                     criticalThreshold: Int = 95,
                                     waitCycle: Int = 3,
                                     cancelCycle: Int = 1
): Array<SymptomDefinition> {
    // Resolved first so that an unsupported operator throws before any definition is built. For
    // example, LessThan yields "Low", which gives names ending "is Very Low" and "is Low".
    val predicate = labelStringForComparisonOperator(operator)
    // Carries the "Very" prefix and the critical threshold. With the defaults it reads "Microsoft
    // Hyper-V Host CPU Utilization is Very High" and compares GreaterThan "95".
    val critical = SymptomDefinition(
            name = "Microsoft Hyper-V $labelPrefix is Very $predicate",
            severity = Critical,
            condition = Condition.MetricCondition(
                    metricReference,
                    TypeAndOperator.NumericMetricOrProperty(operator),
                    criticalThreshold.toString()),
            waitCycle = waitCycle,
            cancelCycle = cancelCycle
    ).withAlert(recommendation = recommendation,
            alertType = alertType,
            alertSubType = alertSubType,
            alertImpact = alertImpact
    )
    // Shares the predicate word without "Very" and uses the warning threshold, for example "... is
    // High" compared GreaterThan "85" with the defaults.
    val warning = SymptomDefinition(
            name = "Microsoft Hyper-V $labelPrefix is $predicate",
            severity = Warning,
            condition = Condition.MetricCondition(
                    metricReference,
                    TypeAndOperator.NumericMetricOrProperty(operator),
                    warnThreshold.toString()),
            waitCycle = waitCycle,
            cancelCycle = cancelCycle
    ).withAlert(recommendation = recommendation,
            alertType = alertType,
            alertSubType = alertSubType,
            alertImpact = alertImpact
    )
    // Critical comes before warning, and spreading at the call sites keeps that order in the
    // resource arrays.
    return arrayOf(critical, warning)
}

/**
 * Maps the operator to the word used in symptom names. Any NumericMetricOrProperty value other
 * than the four listed reaches the else branch. That exception then propagates out of whichever
 * top-level array initializer made the call.
 */
private fun labelStringForComparisonOperator(metricOperator: NumericMetricOrProperty): String =
        when (metricOperator) {
            GreaterThan, GreaterThanOrEqual -> "High"
            LessThan, LessThanOrEqual -> "Low"
            else -> throw Exception("Cannot generate label for operator ${metricOperator.name}. Please fix percentSymptomsAndAlerts that have this operator.")
        }

/**
 * Builds one string-comparison symptom whose name reads "is" for StringMetric.Is and "is Not" for
 * any other comparator. The status value is quoted, for example "Microsoft Hyper-V Virtual Hard
 * Disk State is 'Missing'". The same statusValue string is passed unchanged as the condition's
 * comparison value. Severity defaults to Critical, which is why only the Unknown and Out Of Date
 * callers pass Info explicitly.
 */
private fun statusSymptomAndAlert(labelPrefix: String,
                                  metricReference: IExUnoMetricDefRef,
                                  statusValue: String,
                                  alertType: AlertType,
                                  alertSubType: AlertSubType,
                                  statusComparator: StringMetric = StringMetric.Is,
                                  alertImpact: Key = Key.Health,
                                  recommendation: String? = null,
                                  severity: Severity = Critical,
                                  waitCycle: Int = 3,
                                  cancelCycle: Int = 1
) =
        SymptomDefinition(
                name = "Microsoft Hyper-V $labelPrefix ${if (statusComparator == StringMetric.Is) "is" else "is Not"} '$statusValue'",
                severity = severity,
                condition = Condition.MetricCondition(
                        metricReference,
                        TypeAndOperator.StringMetric(statusComparator),
                        statusValue
                ),
                waitCycle = waitCycle,
                cancelCycle = cancelCycle)
                .run {
                    // With no recommendation, withAlert is called without that argument, so its
                    // own no-recommendation behaviour applies instead of receiving null. The
                    // virtual machine states, Host Unknown and Virtual Hard Disk Missing take this
                    // branch.
                    if (recommendation == null)
                        withAlert(alertType = alertType, alertSubType = alertSubType, alertImpact = alertImpact)
                    else
                        withAlert(recommendation = recommendation, alertType = alertType,
                                alertSubType = alertSubType, alertImpact = alertImpact)
                }

/**
 * Inserts the resource type into a fixed sentence. "Cluster Shared Volume" gives "...allocated to
 * this Cluster Shared Volume to handle the increased load." Both cluster shared volume rate
 * symptoms use it.
 */
private fun diskIoRecommendation(resourceType: String) = "Investigate the cause of the increased load. If it is intentional, ensure adequate resources are allocated to this $resourceType to handle the increased load."
