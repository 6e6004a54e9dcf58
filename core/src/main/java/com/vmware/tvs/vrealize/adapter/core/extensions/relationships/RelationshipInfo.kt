package com.vmware.tvs.vrealize.adapter.core.extensions.relationships

/**
 * Names resources of another adapter in the Suite API inventory: of [adapterKind] and one of [resourceKinds], found
 * by the value of their property or metric [key], their identifier [key], or their name ([KEY_TYPE.RESOURCE_NAME]).
 *
 * Signature: `RelationshipInfo(adapterKind, resourceKind(s), key, keyType)`.
 */
class RelationshipInfo(val adapterKind: String, val resourceKinds: Collection<String>, val key: String?, val keyType: KEY_TYPE) {
    constructor(adapterKind: String, resourceKind: String, key: String?, keyType: KEY_TYPE) :
        this(adapterKind, listOf(resourceKind), key, keyType)

    enum class KEY_TYPE { METRIC, PROPERTY, RESOURCE_NAME, IDENTIFIER }

    override fun toString() = "$adapterKind::$resourceKinds($key)"
}
