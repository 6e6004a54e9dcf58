/*
 * Configures the Query resource definition with a resource limiter, removes two timestamp metrics
 * and attaches the query custom alerts. The limiter adds an optional integer parameter under
 * advanced configuration. It also registers a lambda that reads the active limit, the total limit
 * and the ordering choice from the adapter instance's configuration. The lambda maps the ordering
 * text to a query metric and returns the limiter definition, and its cache file writer argument is
 * unused.
 */
package com.garterel.vrealize.adapter.oracle.database

import com.garterel.exuno.definition.IntegerParameterDefinition
import com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties
import com.integrien.alive.common.adapter3.Logger
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.CacheFileWriterScheme
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortType

internal object QueryTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(definition: ResourceDefinition) {
        definition.withResourceLimiter(
            listOf(
                ResourceDefinition.ResourceParameter(
                    IntegerParameterDefinition("active_query_limit","Active Query Limit").apply {
                        // Defaults to 10, the same value the lambda passes as its fallback when
                        // reading this identifier.
                        asOptionalWithDefault(10)
                        withDescription("The number of queries that will be actively monitored.")
                    },
                    ResourceDefinition.RetrievalSelectorLocation.ADVANCED_CONFIGURATION
                )
            )
        ) { adapterInstanceResourceConfig: ResourceConfig, _: CacheFileWriterScheme, logger: Logger ->

            logger.debug("Starting Resource Limiter lambda")

            // Each setting is read through a new IdentifierCredentialProperties built from the
            // same config, with "10" passed as the default. toInt throws NumberFormatException on
            // non-numeric text, and nothing here catches it.
            val activeLimit = IdentifierCredentialProperties(
                ManagementPackConstants.adapterLoggerFactory(adapterInstanceResourceConfig),
                adapterInstanceResourceConfig
            ).getIdentifier("active_query_limit", "10").toInt()
            logger.debug("found activeLimit of $activeLimit")

            // query_count supplies the total limit and is read the same way. When both defaults
            // apply, the active and total limits are both 10.
            val totalLimit = IdentifierCredentialProperties(
                ManagementPackConstants.adapterLoggerFactory(adapterInstanceResourceConfig),
                adapterInstanceResourceConfig
            ).getIdentifier("query_count", "10").toInt()
            logger.debug("found totalLimit of $totalLimit")

            // The ordering setting is kept as raw text and compared exactly below, so a difference
            // in case or spacing lands in the default branch.
            val orderBy = IdentifierCredentialProperties(
                ManagementPackConstants.adapterLoggerFactory(adapterInstanceResourceConfig),
                adapterInstanceResourceConfig
            ).getIdentifier("order_queries_by", "Average Time")
            logger.debug("found orderBy value of $orderBy")

            // Unknown or missing values fall back to sorting by average time
            val orderMetric: OracleDatabase.Resource.Query.Metric = when (orderBy) {
                "Average Time" -> OracleDatabase.Resource.Query.Metric.AverageTime
                "Executions" -> OracleDatabase.Resource.Query.Metric.Executions
                "Elapsed Time" -> OracleDatabase.Resource.Query.Metric.ElapsedTime
                "CPU Time" -> OracleDatabase.Resource.Query.Metric.CpuTime
                "Buffer Gets" -> OracleDatabase.Resource.Query.Metric.BufferGets
                "Physical Read Data" -> OracleDatabase.Resource.Query.Metric.PhysicalReadData
                "Physical Read Requests" -> OracleDatabase.Resource.Query.Metric.PhysicalReadRequests
                "Physical Write Data" -> OracleDatabase.Resource.Query.Metric.PhysicalWriteData
                "Physical Write Requests" -> OracleDatabase.Resource.Query.Metric.PhysicalWriteRequests
                "Sharable Memory" -> OracleDatabase.Resource.Query.Metric.ShareableMemory
                "Child Count" -> OracleDatabase.Resource.Query.Metric.ChildCount
                "Parse Calls" -> OracleDatabase.Resource.Query.Metric.ParseCalls
                "User I/O Wait Time" -> OracleDatabase.Resource.Query.Metric.UserIoWaitTime
                else -> OracleDatabase.Resource.Query.Metric.AverageTime
            }

            logger.debug("creating and returning ResourceLimiter")
            // Example: active_query_limit 5, query_count 20 and order_queries_by "CPU Time" give a
            // limiter of 5 active and 20 total, ordered by CpuTime descending, so the highest CPU
            // time queries come first.
            ResourceDefinition.ResourceLimiterDefinition(activeLimit, totalLimit, orderMetric, SortType.DESCENDING)
        }
        definition.withoutMetrics(
            OracleDatabase.Resource.Query.Metric.LastActiveTime,
            OracleDatabase.Resource.Query.Metric.LastLoadTime
        )
        definition.withCustomAlerts(*queryAlerts)
    }
}
