package com.garterel.vrealize.adapter.oracle.database

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal object ExcludedQueriesValue : (Int, String, ResourceConfig) -> String {
    override fun invoke(p1: Int, defaultValue: String, p3: ResourceConfig): String {
        return defaultValue
    }
}
