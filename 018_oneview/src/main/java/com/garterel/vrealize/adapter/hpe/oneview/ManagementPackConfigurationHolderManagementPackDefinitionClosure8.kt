package com.garterel.vrealize.adapter.hpe.oneview

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

//The Truststore password of the adapter
object ManagementPackConfigurationHolderManagementPackDefinitionClosure8: () -> String {
    override fun invoke() = Constants.getTrustStorePassword()
}
