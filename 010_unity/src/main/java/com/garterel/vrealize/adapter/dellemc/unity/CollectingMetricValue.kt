/*
 * Supplies a constant metric value: every invocation returns true, whatever logger and collection
 * objects are passed in.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.integrien.alive.common.adapter3.Logger

internal object CollectingMetricValue : ((Logger, ReadOnlyCollectionObjects) -> Any?) {

    override fun invoke(logger: Logger, collectionObjects: ReadOnlyCollectionObjects): Any? {
        return true
    }
}
