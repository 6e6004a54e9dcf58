/*
 * Certificate import is requested only when the SslConfig connection parameter equals exactly
 * "Verify", case-sensitive. Any other value gives false.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.exuno.request.ConnectionInfo
import com.garterel.vrealize.adapter.ibm.hmc.generated.BmExunoIbmhmc
import com.integrien.alive.common.adapter3.Logger

internal object ShouldImportCertificate : (Logger, ConnectionInfo) -> Boolean {
    override fun invoke(logger: Logger, connectionInfo: ConnectionInfo): Boolean {
        return connectionInfo[BmExunoIbmhmc.ConnectionInfoParameter.SslConfig.name] == "Verify"
    }
}
