/*
 * Returns the trust store path from Constants, converted to a string.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140TrustStorePathValue : (() -> String) {
    override fun invoke() = Constants.TRUSTSTORE_PATH.toString()
}
