/*
 * Configures the web server resource definition in one builder chain: three external relationships
 * found through IpAddresses, Hostname or Fqdns, a hidden constant metric, two capacity usage
 * models and three status alerts. WebServerTreatment is a stateless function object that runs when
 * invoked with the definition, and each builder call after the first is made on what the previous
 * one returns. The constant metric serves as the fixed capacity of the CPU usage model, so its
 * key, METRIC_KEY_VALUE_OF_100_CUSTOM_METRIC, is shared by the custom metric and the second usage
 * model.
 */
package com.garterel.vrealize.adapter.microsoft.iis

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.microsoft.iis.generated.MicrosoftInternetinformationservices
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator.StringMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.StringMetric as OperatorStringMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity
import com.integrien.alive.common.adapter3.Logger
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

/**
 * A singleton implementing (ResourceDefinition) -> Unit, so it can be passed where such a function
 * is expected. Invoke reads no fields, so repeated calls share only the constant metric key.
 */
internal object WebServerTreatment : (ResourceDefinition) -> Unit  {
    /**
     * The run call makes the definition the receiver, so the chain below calls its methods without
     * a qualifier. The declared Unit return type makes Kotlin discard whatever the final
     * withCustomAlerts call yields. The chain adds the custom metric before the usage model that
     * names its key. The three alerts at the end follow the Stopping, Stopped and Starting pattern
     * on the Status metric, with Warning, Warning and Info severity.
     */
    override fun invoke(resourceConfigurationBuilder: ResourceDefinition): Unit = resourceConfigurationBuilder.run {
        withExternalRelationships(
                ExternalRelationshipByMetric(
                        metric = MicrosoftInternetinformationservices.Resource.WebServer.Metric.IpAddresses,
                        relationshipInfo = RelationshipConstants.VMWARE_VM_BY_IP,
                        relationshipType = ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        valueMapper = { it.split(",") }
                ),
                ExternalRelationshipByMetric(
                        metric = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Hostname,
                        relationshipInfo = RelationshipConstants.VMWARE_VM_BY_NAME,
                        relationshipType = ExternalRelationshipType.CHILD_OF_EXTERNAL
                ),
                ExternalRelationshipByMetric(
                        metric = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Fqdns,
                        relationshipInfo = RelationshipConstants.VMWARE_VM_BY_NAME,
                        relationshipType = ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        valueMapper = { it.split(",") }
                )
        ).withCustomMetrics(
                CustomMetricCalculation(
                        definition = MetricDefinition(
                                METRIC_KEY_VALUE_OF_100_CUSTOM_METRIC,
                                "Value of 100 for Capacity Calculations"
                        ).asFloat()
                                .withUnits(ExUnoUnit.PERCENT),
                        function = { _: Logger, _: ReadOnlyCollectionObjects -> 100.0 },
                        specialTreatment = {
                            it.hidden = true
                        }
                )
        ).withCapacityDefinitions(UsageModel(
                key = "system_memory_utilization",
                label = "System Memory Utilization",
                capacity = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Installed.type,
                usage = MicrosoftInternetinformationservices.Resource.WebServer.Metric.SystemInUse.type,
                allocation = true,
                contention = true
        ),
                UsageModel(
                        key = "webserver_cpu_utilization",
                        label = "Web Server CPU Utilization",
                        capacity = METRIC_KEY_VALUE_OF_100_CUSTOM_METRIC,
                        usage = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Usage.type,
                        allocation = true,
                        contention = true
                )
        ).withCustomAlerts(
                AlertDefinition("Web Server is Stopping", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Web Server is Stopping",
                        severity = Severity.Warning,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Status,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Stopping"
                        )
                ))
                , AlertDefinition("Web Server is Stopped", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                name = "Web Server is Stopped",
                severity = Severity.Warning,
                condition = MetricCondition(
                        metricKey = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Status,
                        typeAndOperator = StringMetric(OperatorStringMetric.Is),
                        value = "Stopped"
                )
        )),
                AlertDefinition("Web Server is Starting", AlertType.Application, AlertSubType.Availability, alertImpact = Key.Health, symptomSet = SymptomDefinition(
                        name = "Web Server is Starting",
                        severity = Severity.Info,
                        condition = MetricCondition(
                                metricKey = MicrosoftInternetinformationservices.Resource.WebServer.Metric.Status,
                                typeAndOperator = StringMetric(OperatorStringMetric.Is),
                                value = "Starting"
                        )
                ))
        )
    }
}
