package com.garterel.vrops.compiler.execution.configuration.relationships

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

/** Which side of the relationship this adapter's resource is on. */
enum class ExternalRelationshipType { PARENT_OF_EXTERNAL, CHILD_OF_EXTERNAL }

/** How many external resources one resource is related to: the first that matches, or every one that matches. */
enum class ExternalRelationshipMethod { ONE_TO_ONE, ONE_TO_MANY }

/**
 * A relationship between this adapter's resources and resources of other adapters, found in the Suite API inventory
 * by the values that [valueMapper] makes of the resource's own value (its metric, or its name).
 */
sealed class ExternalRelationship(
    val relationshipInfo: RelationshipInfo,
    val relationshipType: ExternalRelationshipType,
    val valueMapper: (String) -> List<String>,
    val method: ExternalRelationshipMethod
) {
    /** The tag resource that becomes parent of the related external resources, if any. */
    var tagResourceParentOfExternalKind: Triple<String, String, String>? = null
        private set

    /**
     * Also makes a tag resource (named [tagName], of kind [resourceTagType], labelled [tagTypeDescriptiveLabel])
     * the parent of every external resource related this way.
     *
     * Signature: `withTagResourceParentOfExternalKind(tagName, resourceTagType, tagTypeDescriptiveLabel)`.
     */
    fun withTagResourceParentOfExternalKind(tagName: String, resourceTagType: String, tagTypeDescriptiveLabel: String): ExternalRelationship {
        tagResourceParentOfExternalKind = Triple(tagName, resourceTagType, tagTypeDescriptiveLabel)
        return this
    }
}

/**
 * Relates a resource to the external resources whose identifier, property or name (per [relationshipInfo]) equals
 * one of the values that [valueMapper] makes of the resource's [metric] value.
 *
 * Signature: `ExternalRelationshipByMetric(metric, relationshipInfo, relationshipType, valueMapper = { listOf(it) },
 * method = ExternalRelationshipMethod.ONE_TO_MANY)`.
 */
class ExternalRelationshipByMetric(
    val metric: IExUnoMetricDefRef,
    relationshipInfo: RelationshipInfo,
    relationshipType: ExternalRelationshipType,
    valueMapper: (String) -> List<String> = { listOf(it) },
    method: ExternalRelationshipMethod = ExternalRelationshipMethod.ONE_TO_MANY
) : ExternalRelationship(relationshipInfo, relationshipType, valueMapper, method)

/**
 * Relates a resource to the external resources whose identifier, property or name (per [relationshipInfo]) equals
 * one of the values that [valueMapper] makes of the resource's name.
 *
 * Signature: `ExternalRelationshipByName(relationshipInfo, relationshipType, valueMapper = { listOf(it) },
 * method = ExternalRelationshipMethod.ONE_TO_MANY)`.
 */
class ExternalRelationshipByName(
    relationshipInfo: RelationshipInfo,
    relationshipType: ExternalRelationshipType,
    valueMapper: (String) -> List<String> = { listOf(it) },
    method: ExternalRelationshipMethod = ExternalRelationshipMethod.ONE_TO_MANY
) : ExternalRelationship(relationshipInfo, relationshipType, valueMapper, method)
