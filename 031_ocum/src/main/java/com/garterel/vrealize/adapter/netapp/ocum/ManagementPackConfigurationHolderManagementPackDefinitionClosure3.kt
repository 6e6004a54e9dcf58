package com.garterel.vrealize.adapter.netapp.ocum

internal class ManagementPackConfigurationHolderManagementPackDefinitionClosure3(
  private val holder: ManagementPackConfigurationHolder
) : () -> (String) {
  override operator fun invoke(): String {
    return holder.getKeyStorePassword()
  }
}
