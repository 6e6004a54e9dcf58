package com.garterel.vrealize.adapter.hpe.oneview

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

//The Truststore path on disk of the adapter
object Fips140TrustStorePathValue: () -> String {
    /**
     * Converted with toString because the function type must return a String.
     */
    override fun invoke() = Constants.TRUSTSTORE_PATH.toString()
}
