/*
 * Predicate that is true when a resource's latest Details|internal_vendor string, split on commas,
 * contains this vendor's label exactly; a missing value gives false.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.MetricKey
import com.vmware.tvs.vrealize.adapter.core.data.Resource

internal class VendorTagFilter(private val vendor: VendorType) : Function1<Resource, Boolean> {
    override fun invoke(resource: Resource): Boolean {
        val supportedVendors = resource.getLatestStringDataValueOrNull(MetricKey.parseMetricKey("Details|internal_vendor"))?.split(",") ?: listOf()
        return supportedVendors.contains(vendor.label)
    }
}
