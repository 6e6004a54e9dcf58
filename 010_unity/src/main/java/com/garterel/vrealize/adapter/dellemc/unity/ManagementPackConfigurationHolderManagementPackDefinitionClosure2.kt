package com.garterel.vrealize.adapter.dellemc.unity

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure2 : (() -> String) {
    override fun invoke() = Constants.getKeyStorePassword()
}
