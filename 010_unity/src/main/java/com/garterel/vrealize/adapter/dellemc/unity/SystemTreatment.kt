/*
 * Fills in the System resource of the Unity management pack when the class is applied as a
 * function to its ResourceDefinition. The single invoke call changes the definition in place in
 * three steps. It adds an external relationship, then sets a capacity definition that the shared
 * holder builds from the pool total-space and used-space metrics, then registers a batch of custom
 * symptoms, each with an alert attached. The holder is the only state the class keeps. Nothing is
 * returned, so the caller must keep the same definition object to see the result.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByName
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.generation.DescribeEnums
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

/**
 * Extension responsible for "System" resource
 */
internal class SystemTreatment(private val holder: ManagementPackConfigurationHolder) : (ResourceDefinition) -> Unit {

    /**
     * Nothing guards against a second call on the same definition, and such a call would repeat
     * the add and both with-calls. The custom symptom list holds 26 entries, one SPA and one SPB
     * entry per storage-processor metric. Severity differs by group: Critical only for the CPU
     * utilization pair, Warning for the NFS and CIFS average response time pairs, and Immediate
     * for all the rest. Each entry sets its alert type, subtype and impact on its own, so adding a
     * metric means copying a whole entry rather than changing a shared default.
     */
    override fun invoke(resourceDefinition: ResourceDefinition) {
        // The relationship is matched by name, using the key from RelationshipConstants, and
        // placed as CHILD_OF_EXTERNAL. The second argument alone sets which side of the link the
        // System resource is on. The definition's existing externalRelationships collection is
        // appended to rather than replaced, so anything added earlier stays in place.
        resourceDefinition.externalRelationships.add(ExternalRelationshipByName(RelationshipConstants.VMWARE_VM_BY_NAME, ExternalRelationshipType.CHILD_OF_EXTERNAL))

        // Capacity is built by the holder rather than here, so the space-capacity logic stays in
        // one place for every resource that uses it. The total-space metric is passed first and
        // the used-space metric second. Keep that order when changing the call, because the holder
        // receives them by position.
        resourceDefinition.withCapacityDefinitions(
                holder.spaceCapacityMetricDefinition(DellemcUnity.Resource.System.Metric.PoolTotalSpace, DellemcUnity.Resource.System.Metric.PoolUsedSpace)
        )

        // Every symptom fires on a dynamic threshold above the metric's normal behaviour
        resourceDefinition.withCustomSymptoms(
                // Storage processor request, queue and response times
                SymptomDefinition("Dell EMC Unity System SPA Average Individual Request Time", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaAverageIndividualRequestTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPA Average Queue Length", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaAverageQueueLength, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPA Average Response Time", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaAverageResponseTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB Average Individual Request Time", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbAverageIndividualRequestTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB Average Queue Length", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbAverageQueueLength, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB Average Response Time", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbAverageResponseTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                // NFS
                SymptomDefinition("Dell EMC Unity System SPA NFS Active Threads", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaNfsActiveThreads, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB NFS Active Threads", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbNfsActiveThreads, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPA NFS Average Response Time", DescribeEnums.Symptoms.Severity.Warning, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaNfsAverageResponseTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB NFS Average Response Time", DescribeEnums.Symptoms.Severity.Warning, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbNfsAverageResponseTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Network, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Availability, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                // iSCSI writes
                SymptomDefinition("Dell EMC Unity System SPA Average iSCSI Write Rate", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaAverageIscsiWriteRate, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB Average iSCSI Write Rate", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbAverageIscsiWriteRate, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                // Ethernet traffic
                SymptomDefinition("Dell EMC Unity System SPA Average Ethernet In", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaAverageEthernetIn, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB Average Ethernet In", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbAverageEthernetIn, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above),
                        ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPA Average Ethernet Out", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaAverageEthernetOut, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB Average Ethernet Out", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbAverageEthernetOut, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                // iSCSI reads
                SymptomDefinition("Dell EMC Unity System SPA Average iSCSI Read Rate", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaAverageIscsiReadRate, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB Average iSCSI Read Rate", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbAverageIscsiReadRate, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                // CPU
                SymptomDefinition("Dell EMC Unity System SPA CPU Utilization", DescribeEnums.Symptoms.Severity.Critical, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaCpuUtilization, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB CPU Utilization", DescribeEnums.Symptoms.Severity.Critical, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbCpuUtilization, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                // CIFS
                SymptomDefinition("Dell EMC Unity System SPA CIFS Average Read Size", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaCifsAverageReadSize, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB CIFS Average Read Size", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbCifsAverageReadSize, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPA CIFS Average Response Time", DescribeEnums.Symptoms.Severity.Warning, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaCifsAverageResponseTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB CIFS Average Response Time", DescribeEnums.Symptoms.Severity.Warning, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbCifsAverageResponseTime, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPA CIFS Average Write Size", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpaCifsAverageWriteSize, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health),

                SymptomDefinition("Dell EMC Unity System SPB CIFS Average Write Size", DescribeEnums.Symptoms.Severity.Immediate, Condition.MetricCondition(DellemcUnity.Resource.System.Metric.SpbCifsAverageWriteSize, TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above), ""))
                        .withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health)
        )
    }
}
