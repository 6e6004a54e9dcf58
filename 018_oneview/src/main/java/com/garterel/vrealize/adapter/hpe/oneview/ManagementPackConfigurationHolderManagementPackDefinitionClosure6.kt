package com.garterel.vrealize.adapter.hpe.oneview

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

//The Keystore password of the adapter
object ManagementPackConfigurationHolderManagementPackDefinitionClosure6: () -> String {
    override fun invoke() = Constants.getKeyStorePassword()
}
