package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

// Each given parameter only gets its computed value in FIPS mode (empty otherwise); the FIPS flag itself is always added.
private fun ifFips140(vararg pairs: Pair<DellemcUnity.ConnectionInfoParameter, () -> String>): Map<IConnectionInfoParameterDefRef, (Int, String, ResourceConfig) -> String> {
    return pairs
            .map { (param, value) -> param to { collectionCounter: Int, originalValue: String, adapterInstanceResourceConfig: ResourceConfig -> if (Constants.FIPS_MODE_ENABLED) value.invoke() else "" } }
            .toMap().plus(DellemcUnity.ConnectionInfoParameter.EnableFips140 to { collectionCounter: Int, originalValue: String, adapterInstanceResourceConfig: ResourceConfig -> Constants.FIPS_MODE_ENABLED.toString() })
}
