/*
 * Returns the trust store password, read from the core configuration constants on each call.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140TrustStorePasswordValue :
    () -> (String) {
  override operator fun invoke(): String {
    return Constants.getTrustStorePassword()
  }
}
