package com.garterel.vrealize.adapter.ibm.svc

import com.integrien.alive.common.adapter3.MetricKey
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException
import com.vmware.tvs.vrealize.adapter.core.data.Resource

/**
 * Matches resources whose latest thin provisioned copy count is above zero; a missing metric counts as zero.
 */
class ThinProvisionedVirtualDiskFilter(private val holder: ManagementPackConfigurationHolder) : (Resource) -> Boolean {
    override fun invoke(resource: Resource): Boolean {
        // A disk lacking the metric counts as having zero copies, so it is filtered out instead of
        // failing.
        val thinProvisionedCopies = try {
            resource.getLatestDataValue(MetricKey.parseMetricKey(holder.thinProvisionedCopyMetricKeyString))
        } catch (e: NoMatchingMetricKeyFoundException) {
            0.0
        }

        // Only a strictly positive count matches. A value of 0.0 does not.
        return thinProvisionedCopies > 0
    }
}
