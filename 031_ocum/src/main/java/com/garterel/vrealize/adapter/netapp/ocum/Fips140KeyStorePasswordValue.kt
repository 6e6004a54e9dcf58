/*
 * Returns the key store password, fetched from the configuration holder on every call.
 */
package com.garterel.vrealize.adapter.netapp.ocum

internal class Fips140KeyStorePasswordValue(
  private val holder: ManagementPackConfigurationHolder
) : () -> (String) {
  override operator fun invoke(): String {
    return holder.getKeyStorePassword()
  }
}
