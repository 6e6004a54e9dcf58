package com.garterel.vrealize.adapter.ibm.powervc

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.vrealize.adapter.ibm.powervc.generated.BmExunoIbmpowervc
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

// Values are only supplied while FIPS mode is enabled; the EnableFips140 parameter always reports the current mode.
private fun ifFips140(vararg pairs: Pair<BmExunoIbmpowervc.ConnectionInfoParameter, () -> String>): Map<IConnectionInfoParameterDefRef, (Int, String, ResourceConfig) -> String> =
        pairs.associate { (key, computeValue) ->
            key to { collectionCounter: Int, originalValue: String, adapterInstanceResourceConfig: ResourceConfig ->
                if (Constants.FIPS_MODE_ENABLED) computeValue.invoke() else ""
            }
        } +
                (BmExunoIbmpowervc.ConnectionInfoParameter.EnableFips140 to { collectionCounter: Int, originalValue: String, adapterInstanceResourceConfig: ResourceConfig ->
                    Constants.FIPS_MODE_ENABLED.toString()
                })

const val ORACLE_DB_ADAPTER = "OracleDBAdapter"
const val SAPHANA_ADAPTER = "SAPHANA_ADAPTER"
const val VALUE_100_CUSTOM_METRIC = "metric_key_value_of_100_custom_metric"
