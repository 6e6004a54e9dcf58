package com.garterel.vrops.compiler.execution.configuration.resources

import com.garterel.exuno.defref.IExUnoResourceDefRef

/** The parts of a custom resource's configuration: when it exists, and how its aggregate metrics are computed. */
object CustomResourceConfiguration {
    /** A resource kind of another adapter, by adapter kind and resource kind keys. Signature: `ExternalKind(adapterKindKey, resourceKindKey)`. */
    class ExternalKind(val adapterKindKey: String, val resourceKindKey: String)

    sealed class ExistenceCriteria {
        /**
         * One custom resource exists for each resource at the end of the chain: from a local resource of [localResource],
         * through related (parent or child) resources of each of [externalKinds] in turn, in the Suite API inventory.
         * Signature: `HasRelationshipChain(localResource, vararg externalKinds)`.
         */
        class HasRelationshipChain(val localResource: IExUnoResourceDefRef, vararg val externalKinds: ExternalKind) : ExistenceCriteria()
    }

    object AggregateMetricConfiguration {
        /** How the values of the custom resource's children make the aggregate. */
        enum class Operation(val apply: (List<Double>) -> Double) { Sum(List<Double>::sum), Average(List<Double>::average), Maximum(List<Double>::max) }
    }
}
