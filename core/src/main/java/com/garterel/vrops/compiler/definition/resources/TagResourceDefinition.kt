package com.garterel.vrops.compiler.definition.resources

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.vmware.tvs.vrealize.adapter.core.data.Resource

/**
 * A tag (grouping) resource kind: one resource named [displayName], of kind [key], parent of the adapter's resources
 * of the [withChildren] kinds that pass its filter.
 *
 * Signature: `TagResourceDefinition(displayName, key, description)`.
 */
class TagResourceDefinition(val displayName: String, val key: String, val description: String) {
    var children: Set<IExUnoResourceDefRef> = emptySet()
        private set
    var childFilter: (Resource) -> Boolean = { true }
        private set

    /** Signature: `withChildren(children, childFilter = { true })`. */
    fun withChildren(children: Set<IExUnoResourceDefRef>, childFilter: (Resource) -> Boolean = { true }): TagResourceDefinition {
        this.children = children
        this.childFilter = childFilter
        return this
    }
}
