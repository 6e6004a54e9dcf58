package com.garterel.vrops.compiler.definition.resources

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.vmware.tvs.vrealize.adapter.core.data.Resource

/**
 * A tag (grouping) resource kind: one resource named [displayName], of kind [key] (one per adapter instance after
 * [createTagForEachAdapterInstance]), parent of the adapter's resources of the [withChildren] kinds that pass its
 * filter and child of those of the [withParents] kinds that pass theirs.
 *
 * Signature: `TagResourceDefinition(displayName, key, description)`.
 */
class TagResourceDefinition(val displayName: String, val key: String, val description: String) {
    var children: Set<IExUnoResourceDefRef> = emptySet()
        private set
    var childFilter: (Resource) -> Boolean = { true }
        private set

    var parents: Set<IExUnoResourceDefRef> = emptySet()
        private set
    var parentFilter: (Resource) -> Boolean = { true }
        private set
    var perAdapterInstance = false
        private set

    /** Signature: `withParents(parents, parentFilter = { true })`. */
    fun withParents(parents: Set<IExUnoResourceDefRef>, parentFilter: (Resource) -> Boolean = { true }) = apply {
        this.parents = parents
        this.parentFilter = parentFilter
    }

    /** Signature: `createTagForEachAdapterInstance()`. */
    fun createTagForEachAdapterInstance() = apply { perAdapterInstance = true }

    /** Signature: `withChildren(children, childFilter = { true })`. */
    fun withChildren(children: Set<IExUnoResourceDefRef>, childFilter: (Resource) -> Boolean = { true }): TagResourceDefinition {
        this.children = children
        this.childFilter = childFilter
        return this
    }
}
