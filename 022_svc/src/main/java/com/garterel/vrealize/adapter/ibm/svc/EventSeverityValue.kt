package com.garterel.vrealize.adapter.ibm.svc

import com.integrien.alive.common.adapter3.config.ResourceConfig

/**
 * Returns the lowercased text after the first "-" of the given field.
 */
internal object EventSeverityValue : (Int, String, ResourceConfig) -> String {
    override fun invoke(index: Int,
                        field: String,
                        resourceConfig: ResourceConfig): String {
        // For example, "2 - Warning" gives "warning". A field without "-" throws
        // IndexOutOfBoundsException.
        return field.split("-")[1].trim().toLowerCase()
    }
}
