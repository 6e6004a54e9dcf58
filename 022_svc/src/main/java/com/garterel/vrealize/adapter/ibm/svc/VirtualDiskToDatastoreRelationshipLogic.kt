/*
 * Links each collected SVC virtual disk to the VMWARE Datastore it backs. It matches the disk's
 * Details|unique_id value against a key cut from each datastore's DataStrorePath identifier. All
 * Datastore resources are fetched through the Suite API once per call and indexed by that key,
 * then every virtual disk in the collection is looked up in the index. A hit makes the datastore a
 * parent of the disk and adds it to the collection, which is returned in its changed state.
 */
package com.garterel.vrealize.adapter.ibm.svc

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.MetricKey
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient
import com.vmware.vim25.ObjectContent

/**
 * using the 'unique_id' property, associate the vVisks to the datastore backed by them.
 */
internal object VirtualDiskToDatastoreRelationshipLogic : (SuiteAPIClient, ResourceConfig, ResourceCollection, Map<String, List<ObjectContent>>) -> ResourceCollection {
    /**
     * A disk without a unique_id is logged and skipped; any other exception escapes the loop and
     * the call.
     */
    override fun invoke(suiteAPIClient: SuiteAPIClient, adapterInstance: ResourceConfig, resourceCollection: ResourceCollection, contentsByType: Map<String, List<ObjectContent>>): ResourceCollection
    {
        val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger("CustomRelatonshipLogic")

        val possibleDatastores = suiteAPIClient.getResources(listOf("VMWARE"), listOf("Datastore"), null, null, null, null)

        logger.debug("Found ${possibleDatastores.size} datastores")
        // Key is just a best-case grab of the hex compontent of the naa identifier
        val datastoreResourceMap = possibleDatastores.associateBy {
            // Example: vol|naa.6005ABC|x becomes vol|naa.6005ABC, then 6005ABC, then 6005abc.
            // Without a '|' or a '|naa.' that step keeps the whole string. A datastore lacking the
            // identifier gets a null key, which a unique_id string never looks up. On duplicate
            // keys associateBy keeps the last datastore.
            it.resourceKey.resourceIdentifiers.firstOrNull { it.name == "DataStrorePath" }?.value?.substringBeforeLast('|')
                    ?.substringAfter("|naa.")?.toLowerCase()
        }

        val resourcesOfKind = resourceCollection.getResourcesOfKind("ibm_svc_bm_exuno_ibmsvc_virtual_disk")

        for (virtualDiskResource in resourcesOfKind)
        {
            try {
                // Find datastore that corresponds to the unique_id found
                val metricKey = MetricKey.parseMetricKey("Details|unique_id")
                // Lower-cased so it compares with the lower-cased map keys; the match is exact, so
                // unique_id must equal the cut part of the path.
                val uniqueIdentifer = virtualDiskResource.getLatestStringDataValue(metricKey).toLowerCase()
                logger.debug("UniqueId found for ${virtualDiskResource.resourceName}: $uniqueIdentifer")

                /**
                 * Get Datastore based on unique id.
                 */
                val parentMatch = datastoreResourceMap[uniqueIdentifer]

                if (parentMatch != null) {
                    //convert parent to zmo resource
                    val parentDatastore =
                        suiteAPIClient.convertResourceDtoToResource(parentMatch)

                    logger.debug("Found parent of Resource ${virtualDiskResource.resourceName}: ${parentDatastore.resourceName}")

                    // The link is only made when a key matched; the parent is added to the
                    // collection as well, so both ends of the link are in what is returned.
                    virtualDiskResource.addParent(parentDatastore)
                    resourceCollection.add(parentDatastore)
                }
            } catch (e: NoMatchingMetricKeyFoundException){
                logger.warn("No UniqueID found for ${virtualDiskResource.resourceName}")
            }
        }
        return resourceCollection
    }
}
