/*
 * Returns the trust store password, fetched from Constants on every call.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140TrustStorePasswordValue : (() -> String) {
    override fun invoke() = Constants.getTrustStorePassword()
}
