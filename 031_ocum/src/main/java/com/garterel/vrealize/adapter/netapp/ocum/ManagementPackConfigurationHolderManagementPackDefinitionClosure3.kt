package com.garterel.vrealize.adapter.netapp.ocum

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure3 :
    () -> (String) {
  override operator fun invoke(): String {
    return keyStorePassword
  }
}
