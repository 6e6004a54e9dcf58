/*
 * Supplies the truststore password from the core Constants. If reading it throws any exception, it
 * logs the failure at debug level and returns an empty string, so the caller still receives a
 * value.
 */
package com.garterel.vrealize.adapter.oracle.database

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal class TruststorePasswordValue(
    private val holder: ManagementPackConfigurationHolder
) : (Int, String, ResourceConfig) -> String {
    override fun invoke(index: Int, value: String, adapterInstance: ResourceConfig): String {
        return try {
            Constants.getTrustStorePassword()
        } catch (ex: Exception) {
            // The logger is named after the holder's class, not after this class.
            val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger(holder::class.java)
            logger.debug("Failed to read truststore password", ex)
            ""
        }
    }
}
