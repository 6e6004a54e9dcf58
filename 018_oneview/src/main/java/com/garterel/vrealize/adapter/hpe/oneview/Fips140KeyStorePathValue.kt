package com.garterel.vrealize.adapter.hpe.oneview

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

//The Keystore path on disk of the adapter
object Fips140KeyStorePathValue: () -> String {
    /**
     * Converted with toString because the function type must return a String.
     */
    override fun invoke() = Constants.KEYSTORE_PATH.toString()
}
