package com.garterel.vrealize.adapter.hpe.oneview

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

//The Truststore password of the adapter
object Fips140TrustStorePasswordValue: () -> String {
    /**
     * Looked up from Constants on every call; this object stores nothing itself.
     */
    override fun invoke() = Constants.getTrustStorePassword()
}
