/*
 * A no-argument String supplier that returns the string form of Constants.TRUSTSTORE_PATH on every
 * call.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140TrustStorePathValue : () -> String {

    override fun invoke() =
        Constants.TRUSTSTORE_PATH.toString()
}
