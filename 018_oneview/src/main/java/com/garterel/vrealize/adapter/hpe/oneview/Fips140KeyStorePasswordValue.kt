package com.garterel.vrealize.adapter.hpe.oneview

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

//The Keystore password of the adapter
object Fips140KeyStorePasswordValue: () -> String {
    /**
     * Looked up from Constants on every call; this object stores nothing itself.
     */
    override fun invoke() = Constants.getKeyStorePassword()
}
