/*
 * Returns the trust store password from Constants, read again on every invocation.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object Fips140TrustStorePasswordValue : () -> String
{
    override fun invoke(): String = Constants.getTrustStorePassword()
}
