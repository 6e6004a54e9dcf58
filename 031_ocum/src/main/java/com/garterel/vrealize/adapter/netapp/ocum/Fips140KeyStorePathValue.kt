/*
 * Returns the key store path: the file tcserver.keystore resolved inside the SSL directory
 * constant.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140KeyStorePathValue :
    () -> (String) {
  override operator fun invoke(): String {
    return Constants.SSL_DIRECTORY_PATH.resolve("tcserver.keystore").toString()
  }
}
