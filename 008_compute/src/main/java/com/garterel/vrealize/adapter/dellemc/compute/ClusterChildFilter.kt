/*
 * Predicate that accepts only compute-adapter resources whose kind is one of the cluster's child
 * kinds.
 */
package com.garterel.vrealize.adapter.dellemc.compute

import com.vmware.tvs.vrealize.adapter.core.data.Resource

internal object ClusterChildFilter: (Resource) -> Boolean {
    /**
     * The adapter kind check ignores case, but the resource kind must match exactly.
     */
    override fun invoke(resource: Resource) =
        resource.adapterKind.equals("DELL_EMC_COMPUTE_ADAPTER", ignoreCase = true) &&
                Cluster.CHILDREN_OF_CLUSTER_RESOURCE_KINDS.contains(resource.resourceKind)
}
