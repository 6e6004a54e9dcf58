/*
 * A no-argument String supplier that returns the key store password from Constants on every call.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140KeyStorePasswordValue : () -> String {

    override fun invoke() =
        Constants.getKeyStorePassword()
}
