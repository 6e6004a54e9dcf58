/*
 * Converts Constants.TRUSTSTORE_PATH to a string for the hidden FIPS trust store path field.
 */
package com.garterel.vrealize.adapter.dellemc.ome

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140TrustStorePathValue : () -> String {
	override fun invoke(): String = Constants.TRUSTSTORE_PATH.toString()
}
