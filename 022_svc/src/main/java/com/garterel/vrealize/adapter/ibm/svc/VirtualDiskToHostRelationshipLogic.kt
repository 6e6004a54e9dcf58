/*
 * Links each collected SVC virtual disk to the VMWARE HostSystem resources named in its
 * Details|parent_host_name value. It then groups every HostSystem in the collection under one tag
 * resource. Hosts are fetched through the Suite API once per call, and each comma-separated name
 * on a disk is matched against host names ignoring case. Every match becomes a parent of the disk
 * and is added to the collection. The tag is built after the loop, so it sees the hosts just
 * added, and the changed collection is returned.
 */
package com.garterel.vrealize.adapter.ibm.svc

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.MetricKey
import com.integrien.alive.common.adapter3.ResourceKey
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.data.TagResource
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient
import com.vmware.vim25.ObjectContent

/**
 * using the 'parent_host_name' property, associate the vVisks to the host they're registered with.
 * All host systems in the collection are then grouped under a tag resource.
 */
internal object VirtualDiskToHostRelationshipLogic : (SuiteAPIClient, ResourceConfig, ResourceCollection, Map<String, List<ObjectContent>>) -> ResourceCollection {
    override fun invoke(suiteAPIClient: SuiteAPIClient, adapterInstance: ResourceConfig, resourceCollection: ResourceCollection, contentsByType: Map<String, List<ObjectContent>>): ResourceCollection
    {
        val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger("CustomRelatonshipLogic")

        //Assume all parents are hosts
        val possibleParents = suiteAPIClient.getResources(listOf("VMWARE"), listOf("HostSystem"), null, null, null, null)

        logger.debug("Found ${possibleParents.size} hosts")
        logger.debug("Possible host names to relate to: \n ${possibleParents.joinToString("\n") { "\t ${it.resourceKey.name}" }}")

        val resourcesOfKind = resourceCollection.getResourcesOfKind("ibm_svc_bm_exuno_ibmsvc_virtual_disk")

        for (virtualDiskResource in resourcesOfKind)
        {
            try{
                val metricKey = MetricKey.parseMetricKey("Details|parent_host_name")
                // Example: "esx01, esx02" gives [esx01, esx02]. A missing value throws
                // NoMatchingMetricKeyFoundException, caught below, so that disk gets no host
                // parents.
                val parentHostNameList = virtualDiskResource.getLatestStringDataValue(metricKey).split(",").map { it.trim() }
                logger.debug("Hostnames found for ${virtualDiskResource.resourceName}: [${parentHostNameList.joinToString()}]")

                //build suite api resources for the parents
                for (parentHostName in parentHostNameList) {
                    // support multiple possible matches ('name' and 'name.domain.com')
                    val matchedResourceDtos = possibleParents.filter {
                        // A name matches a host named exactly like it, or one starting with it
                        // plus a dot, ignoring case. So esx01 matches ESX01 and esx01.lab.local
                        // but not esx010. Several hosts can match one name, and all of them become
                        // parents.
                        it.resourceKey.name.equals(parentHostName, true)
                                || it.resourceKey.name.startsWith(parentHostName + ".", true)
                    }

                    val parents = matchedResourceDtos.map { suiteAPIClient.convertResourceDtoToResource(it) }

                    logger.debug("Found ${parents.size} parents of Resource ${virtualDiskResource.resourceName}: ${parents.joinToString{ "\n\t ${it.resourceName}" }}")
                    virtualDiskResource.addAllParents(parents)
                    resourceCollection.addAll(parents)
                }
            } catch (e: NoMatchingMetricKeyFoundException){
                logger.warn("No parent hostnames found for ${virtualDiskResource.resourceName}")
            }
        }

        // Created on every call with the same key, and added even when the collection holds no
        // HostSystem. Its children are all HostSystem resources present at this point, including
        // any that were already in the collection before this function ran.
        val tagRsc = TagResource(
            ResourceKey(HOST_TAG_NAME, HOST_TAG_TYPE, ManagementPackConstants.adapterKindString()))
        val hostResource = resourceCollection.getResourcesOfKind("HostSystem")
        logger.info("Adding tag with host children: ${
            hostResource.joinToString { "\n\t ${it.resourceName}" }
        }")
        tagRsc.addAllChildren(hostResource)

        resourceCollection.add(tagRsc)

        return resourceCollection
    }
}
