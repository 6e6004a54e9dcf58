/*
 * Maps each cluster child resource reference to its configured resource key, giving the resource
 * kinds a cluster can contain.
 */
package com.garterel.vrealize.adapter.dellemc.compute

import com.garterel.vrops.compiler.execution.configuration.ManagementPackConfiguration

internal object ChildrenOfClusterResourceKinds : () -> List<String> {
    override fun invoke(): List<String> {
        return Cluster.CHILDREN_OF_CLUSTER_RESOURCE_REFS.map {
            ManagementPackConfiguration.findResourceConfigurationFromReference(it).resourceKey
        }
    }
}
