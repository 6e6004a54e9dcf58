package com.garterel.vrops.compiler.execution.configuration.collection

import com.vmware.tvs.vrealize.adapter.core.extensions.vsphere.vSphereClient
import com.vmware.vim25.ObjectContent

/**
 * A fetch of vSphere objects that the custom relationship logic gets under [key]: [operation] runs at each [cadence]
 * through a [vSphereClient] on the vCenter that the adapter instance names (`vsphere_hostname`, `vsphere_username`,
 * `vsphere_password`). When it fails (e.g. the vCenter refuses the login), the collection fails if
 * [failCollectionOnError], else the failure is logged and [key] is left out.
 *
 * Signature: `VSphereClientOperation(key, cadence, operation, failCollectionOnError = false)`.
 */
class VSphereClientOperation(
    val key: String,
    val cadence: Cadence,
    val operation: (vSphereClient) -> List<ObjectContent>,
    val failCollectionOnError: Boolean = false
) {
    /** When an operation runs. */
    sealed class Cadence {
        /** At every collection, when the relationships are made, before the custom relationship logic. */
        class ExternalRelationshipsCollection : Cadence()
    }
}
