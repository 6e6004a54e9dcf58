/*
 * Runs a post-collection step that adds LUN-to-datastore relationships to an already collected
 * resource collection, logging at debug level before and after.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient
import com.vmware.vim25.ObjectContent

internal class LunToDatastoreRelationshipLogic(private val holder: ManagementPackConfigurationHolder): ((SuiteAPIClient, ResourceConfig, ResourceCollection, Map<String, List<ObjectContent>>) -> ResourceCollection) {
    override fun invoke(suiteAPIClient: SuiteAPIClient, adapterInstance: ResourceConfig, resourceCollection: ResourceCollection, objectContents: Map<String, List<ObjectContent>>): ResourceCollection {
        // Logger for debugging purposes
        val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger(holder.javaClass)

        logger.debug("Starting Custom Relationship Creation")

        // A fresh creator is built on each call from the Suite API client and adapter instance,
        // and whatever its relationship call returns is discarded.
        CustomRelationshipsCreator(suiteAPIClient, adapterInstance)
            .let { relationshipsCreator ->
                // Create LUN to Datastore relationships
                relationshipsCreator.createLunToDatastoreRelationships(resourceCollection)
            }

        logger.debug("Finished Custom Relationship Creation")

        // The same collection object that came in is returned, so callers see whatever the creator
        // recorded on it.
        return resourceCollection
    }
}
