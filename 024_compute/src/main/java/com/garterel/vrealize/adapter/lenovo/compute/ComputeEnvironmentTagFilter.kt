/*
 * Decides which resources pass the compute environment tag filter: every chassis passes, compute
 * servers pass only when no parent is a chassis, and every other resource kind is rejected.
 */
package com.garterel.vrealize.adapter.lenovo.compute

import com.vmware.tvs.vrealize.adapter.core.data.Resource

internal object ComputeEnvironmentTagFilter : (Resource) -> Boolean
{
    override fun invoke(resource: Resource): Boolean
    {
        return when
        {
            resource.resourceKind == ManagementPackConfigurationHolder.CHASSIS_RESOURCE_KIND_KEY ->
            {
                true
            }
            resource.resourceKind == ManagementPackConfigurationHolder.COMPUTE_SERVER_RESOURCE_KIND_KEY ->
            {
                resource.parents.none {
                    // Parent kinds are matched ignoring case, unlike the exact comparisons on the
                    // resource's own kind above.
                    it.resourceKind.equals(ManagementPackConfigurationHolder.CHASSIS_RESOURCE_KIND_KEY, true)
                }
            }
            else -> false
        }
    }
}
