package com.garterel.vrops.compiler.execution.configuration.user

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef

/**
 * A credential kind of the adapter: the connection parameters that vROps asks for as credentials.
 *
 * Signature: `CredentialSetViaReference(credKey, displayName, fieldsIncludedInSet)`.
 */
class CredentialSetViaReference(
    val credKey: String,
    val displayName: String,
    val fieldsIncludedInSet: Set<IConnectionInfoParameterDefRef>
)
