package com.garterel.vrealize.adapter.netapp.ocum

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure4 :
    () -> (String) {
  override operator fun invoke(): String {
    return Constants.TRUSTSTORE_PATH.toString()
  }
}
