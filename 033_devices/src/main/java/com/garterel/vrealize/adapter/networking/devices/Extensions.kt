/*
 * Adds a metric lookup to Resource that gives null instead of throwing.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.MetricKey
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException
import com.vmware.tvs.vrealize.adapter.core.data.Resource

fun Resource.getLatestStringDataValueOrNull(key: MetricKey): String? {
    return try {
        getLatestStringDataValue(key)
    } catch (e: NoMatchingMetricKeyFoundException) {
        null
    }
}
