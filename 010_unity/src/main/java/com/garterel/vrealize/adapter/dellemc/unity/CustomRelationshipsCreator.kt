/*
 * Links Unity LUN resources to vCenter datastores whose disk WWN equals the LUN's worldwide_number
 * value. LUNs from the collection are keyed by their upper-cased WWN. Datastores in the STARTED
 * state are fetched through the suite API client and keyed by mapDatastoresToWwn. Each LUN whose
 * key appears among the datastore keys gets a child relationship added with that datastore. If
 * either map is empty, the run ends early with an info log.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.MetricKey
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.ops.api.model.resource.ResourceDto
import com.vmware.ops.api.model.resource.ResourceState
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException
import com.vmware.tvs.vrealize.adapter.core.data.Resource
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient

/**
 * This class is responsible for making custom relationships between the Dell EMC Unity adapter and the vCenter Server adapter.
 * We do this by associating the datastore wwns in vCenter with the worldwide_number metric returned by data collection.
 */
class CustomRelationshipsCreator(private val suiteAPIClient: SuiteAPIClient, adapterInstance: ResourceConfig) {
    private val loggerFactory = ManagementPackConstants.adapterLoggerFactory(adapterInstance)
    private val logger = loggerFactory.getLogger(javaClass)

    fun createLunToDatastoreRelationships(resourceCollection: ResourceCollection) {
        val dellEmcUnityLunsByWwn = getLunsByWwn(resourceCollection)
        if (dellEmcUnityLunsByWwn.isEmpty()) {
            logger.info("Cannot create lun to datastore relationships because no luns were found the worldwide_number property.")
            return
        }

        //  This outputs all lun wwns found on the lun resources
        logger.debug("Luns by wwn: $dellEmcUnityLunsByWwn")

        val datastoresByDiskWwn:Map<String,ResourceDto> = createDiskWwnToDatastoreMapping()
        if (datastoresByDiskWwn.isEmpty()) {
            logger.info("Cannot create lun to datastore relationships because no disk wwpns were associated with any datastores.")
            return
        }

        // And this outputs all the resources we GOT from vcenter
        logger.debug("Datastores by disk wwn: $datastoresByDiskWwn}}")


        // A LUN whose WWN has no datastore is skipped by return@forEach, which only moves on to
        // the next entry and does not leave the method.
        dellEmcUnityLunsByWwn.forEach { (lunWwn, lunResource) ->
            logger.info("Attempting to make relationships to lun with wwn $lunWwn")
            val datastore = datastoresByDiskWwn[lunWwn] ?: return@forEach
            logger.info("The Found a datastore related to lun " + lunWwn + ".")
            // A failure on one LUN and datastore pair is logged, and the loop goes on with the
            // remaining pairs.
            try {
                logger.debug("Creating a relationship between Datastore: ${datastore.resourceKey.name} and ${lunResource.resourceKind} : ${lunResource.resourceName}")
                suiteAPIClient.addGeneralChildRelationship(lunResource, datastore)
            } catch (e: Exception) {
                logger.warn("Could not make relationship betwwen datastore and lun $lunWwn: ${e.message}")
                logger.debug(e.message, e)
            }
        }
    }

    /**
     * Returns a map of dell emc unity luns by their wwpn
     */
    private fun getLunsByWwn(resourceCollection: ResourceCollection): Map<String, Resource> {
        val wwnMetricKey = MetricKey.parseMetricKey("Details|worldwide_number")
        return resourceCollection.getResourcesOfKind(LUN_RESOURCE_KIND)
                .filter {
                    // Reading the metric once here drops every LUN that lacks it, so the second
                    // read in associateBy is made only on LUNs that passed this check.
                    try {
                        it.getLatestStringDataValue(wwnMetricKey)
                        true
                    } catch (e: NoMatchingMetricKeyFoundException) {
                        false
                    }
                }
                .associateBy { it.getLatestStringDataValue(wwnMetricKey).toUpperCase() }
    }

    private fun createDiskWwnToDatastoreMapping(): Map<String, ResourceDto> {
        // Only the resource kind filter ("Datastore") and the STARTED state are set; the other
        // filter arguments are empty lists.
        val vmInstances = suiteAPIClient.getResources(ArrayList<String>(), listOf("Datastore"), ArrayList<String>(), listOf(ResourceState.STARTED),
                ArrayList(), ArrayList())
        logger.debug("Retrieved ${vmInstances.size} datastores via the suite api")
        if (vmInstances.size == 0) {
            return mapOf()
        }

        // These keys are looked up directly with the upper-cased LUN WWNs, so they must also be
        // upper-case to match.
        return mapDatastoresToWwn(vmInstances, logger)
    }
}
