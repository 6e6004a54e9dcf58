package com.garterel.vrops.compiler.execution.configuration

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrops.compiler.definition.ManagementPackDefinition
import com.garterel.vrops.compiler.execution.configuration.resources.ResourceConfiguration

/** The configuration made from a [ManagementPackDefinition]; the last one made answers the static look-ups. */
class ManagementPackConfiguration(override val definition: ManagementPackDefinition) : IManagementPackConfiguration {
    init {
        current = this
    }

    override fun resourceKind(resource: IExUnoResourceDefRef): String = definition.dataProviderDefinitions
        .firstNotNullOfOrNull { it.resourceTypeToResourceDefinition[resource]?.resourceKey } ?: keyPart(definition.company) + "_" + keyPart(definition.product) + "_" + keyPart(resource.dataCollector.type) + "_" + keyPart(resource.type)

    companion object {
        private var current: ManagementPackConfiguration? = null

        private fun keyPart(text: String) = text.lowercase().replace(Regex("[ .\\-]"), "_")

        /** The management pack configured last. */
        fun current() = checkNotNull(current) { "No management pack is configured" }

        /** The resource configuration (kind key) of a resource reference, in the management pack configured last. */
        @JvmStatic
        fun findResourceConfigurationFromReference(resource: IExUnoResourceDefRef): ResourceConfiguration =
            ResourceConfiguration(current().resourceKind(resource))
    }
}
