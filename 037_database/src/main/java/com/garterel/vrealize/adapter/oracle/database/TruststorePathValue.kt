package com.garterel.vrealize.adapter.oracle.database

import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object TruststorePathValue : (Int, String, ResourceConfig) -> String {
    override fun invoke(p1: Int, p2: String, p3: ResourceConfig): String {
        return Constants.TRUSTSTORE_PATH.toString()
    }
}
