package com.garterel.vrealize.adapter.cisco.hyperflex

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure10 : () -> String
{
    override fun invoke(): String = Constants.getTrustStorePassword()
}
