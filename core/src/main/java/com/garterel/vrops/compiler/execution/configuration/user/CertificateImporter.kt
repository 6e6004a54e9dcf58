package com.garterel.vrops.compiler.execution.configuration.user

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.request.ConnectionInfo
import com.integrien.alive.common.adapter3.Logger

/** Brings a target's TLS certificate to vROps before the adapter connects to it. */
sealed class CertificateImporter {
    /**
     * The certificate served at the host and port that the adapter instance's fields name, imported when
     * [shouldImport] holds for the connection info.
     *
     * Signature: `CertificateImporter.Dynamic(host, port, shouldImport = { logger, connectionInfo -> true })`.
     */
    class Dynamic(
        val host: IConnectionInfoParameterDefRef,
        val port: IConnectionInfoParameterDefRef,
        val shouldImport: (Logger, ConnectionInfo) -> Boolean = { _, _ -> true }
    ) : CertificateImporter()
}
