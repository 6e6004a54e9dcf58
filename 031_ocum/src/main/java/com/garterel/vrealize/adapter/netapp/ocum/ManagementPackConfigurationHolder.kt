package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.vrealize.adapter.netapp.ocum.generated.NetappOcum
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants
import org.apache.commons.configuration.PropertiesConfiguration

private fun getKeyStorePassword(): String {
    return PropertiesConfiguration(Constants.TRUSTSTORE_PASSWORD_PATH.toUri().toURL()).getString("sslkeystorePassword")
}

private fun ifFips140(
    vararg pairs: Pair<NetappOcum.ConnectionInfoParameter, () -> String>
): Map<IConnectionInfoParameterDefRef, (Int, String, ResourceConfig) -> String> {
    return pairs.associate { (key, value) ->
        key to { _: Int, _: String, _: ResourceConfig ->
            if (Constants.FIPS_MODE_ENABLED) {
                value()
            } else {
                ""
            }
        }
    } + (NetappOcum.ConnectionInfoParameter.EnableFips140 to { _: Int, _: String, _: ResourceConfig -> Constants.FIPS_MODE_ENABLED.toString() })
}
