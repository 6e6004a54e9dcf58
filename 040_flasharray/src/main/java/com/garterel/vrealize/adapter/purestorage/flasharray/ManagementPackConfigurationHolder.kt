/*
 * Declares the FlashArray management pack as one builder chain. It sets the pack's identity and
 * adapter names with version 4.2.0 and a single data provider that pairs
 * PureStorageFlashArrayDataCollector with the generated PurestorageFlasharray model. It then adds
 * traversal specs, tag resources, a certificate importer and two reports. The chain is a property
 * initializer, so it runs once whenever a holder is constructed. Per-resource configurations and
 * tag definitions come from the configurations package, and traversal specs come from
 * TraversalConfigurations, so changes there reach the pack without edits here.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.purestorage.flasharray.PureStorageFlashArrayDataCollector
import com.garterel.vrealize.adapter.purestorage.flasharray.configurations.arrayConfiguration
import com.garterel.vrealize.adapter.purestorage.flasharray.configurations.hostConfiguration
import com.garterel.vrealize.adapter.purestorage.flasharray.configurations.hostGroupConfiguration
import com.garterel.vrealize.adapter.purestorage.flasharray.configurations.protectionGroupConfiguration
import com.garterel.vrealize.adapter.purestorage.flasharray.configurations.TagResourceDefinitions
import com.garterel.vrealize.adapter.purestorage.flasharray.configurations.volumeConfiguration
import com.garterel.vrealize.adapter.purestorage.flasharray.configurations.volumeGroupConfiguration
import com.garterel.vrealize.adapter.purestorage.flasharray.generated.PurestorageFlasharray
import com.garterel.vrops.compiler.definition.DataProviderDefinition
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.definition.content.ReportDefinition
import com.garterel.vrops.compiler.definition.content.kpiReportDefinition
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.garterel.vrops.compiler.execution.configuration.user.CertificateImporter
import com.garterel.vrops.compiler.execution.configuration.user.CredentialSetViaReference
import com.garterel.vrops.compiler.generation.IManagementPackConfigurationHolder

/**
 * Hands the pack to the generator through IManagementPackConfigurationHolder. Its only member is
 * the definition below.
 */
class ManagementPackConfigurationHolder: IManagementPackConfigurationHolder {

    /**
     * Username and Password are grouped under the credential key "credentials", while ApiVersion,
     * MinimumApiVersion and MaxSimultaneousRequests are written to the properties file instead.
     * Six resource kinds of the generated model get their own configuration through the
     * special-treatment map. traversalSpecExtension and TagResourceDefinitions.definitions are
     * spread with * into vararg parameters. Certificates are imported dynamically from the Host
     * and Port connection parameters. The KPI report is set to landscape. The capacity report's
     * selector ignores its first argument and keeps only metrics whose definition category is
     * CAPACITY.
     */
    override val managementPackDefinition =
        ManagementPackDefinition(
            name = "PureStorageFlashArray",
            displayName = "Pure Storage FlashArray",
            company = "Pure Storage",
            product = "FlashArray",
            adapterKind = "PURESTORAGEFLASHARRAY_ADAPTER",
            adapterInstanceKind = "purestorageflasharray_adapter_instance",
            adapterDirectory = "purestorageflasharray_adapter_3",
            version = ManagementPackVersion(4,2,0)
        ).withDataProviderDefinitions(
            DataProviderDefinition(
                PureStorageFlashArrayDataCollector(),
                PurestorageFlasharray
            ).withSpecialTreatmentForResources(
                mapOf(
                    PurestorageFlasharray.Resource.Array to arrayConfiguration,
                    PurestorageFlasharray.Resource.ProtectionGroup to protectionGroupConfiguration,
                    PurestorageFlasharray.Resource.VolumeGroup to volumeGroupConfiguration,
                    PurestorageFlasharray.Resource.Volume to volumeConfiguration,
                    PurestorageFlasharray.Resource.Host to hostConfiguration,
                    PurestorageFlasharray.Resource.HostGroup to hostGroupConfiguration
                )
            ).withCredentialSets(
                CredentialSetViaReference(
                    credKey = "credentials",
                    displayName = "Credentials",
                    fieldsIncludedInSet = setOf(
                        PurestorageFlasharray.ConnectionInfoParameter.Username,
                        PurestorageFlasharray.ConnectionInfoParameter.Password
                    )
                )
            ).withFieldsInPropertiesFile(
                PurestorageFlasharray.ConnectionInfoParameter.ApiVersion,
                PurestorageFlasharray.ConnectionInfoParameter.MinimumApiVersion,
                PurestorageFlasharray.ConnectionInfoParameter.MaxSimultaneousRequests
            )
        ).withTraversalSpecs(
            TraversalConfigurations.localTraversalSpec
        ).withTraversalSpecExtensions(
            *TraversalConfigurations.traversalSpecExtension
        ).withTagResources(
            *TagResourceDefinitions.definitions
        ).withCertificateImporters(
            CertificateImporter.Dynamic(
                PurestorageFlasharray.ConnectionInfoParameter.Host,
                PurestorageFlasharray.ConnectionInfoParameter.Port
            )
        ).withReport(
            kpiReportDefinition.withLandscapeOrientation()
        ).withReport(
            ReportDefinition("Capacity Metrics")
                .withMetricSelector { _, metricConfiguration -> metricConfiguration.metricDefinition.category == ExUnoCategory.CAPACITY }
        )
}
