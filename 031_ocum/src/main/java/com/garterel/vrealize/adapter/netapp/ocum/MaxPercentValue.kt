package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.integrien.alive.common.adapter3.Logger

/**
 * Custom metric calculation that always yields a constant 100.
 */
internal object MaxPercentValue : (Logger, ReadOnlyCollectionObjects) -> Any? {

    /**
     * Returned as a Double, so the value reads 100.0; both arguments are ignored.
     */
    override fun invoke(logger: Logger, collectionObjects: ReadOnlyCollectionObjects): Any? = 100.0
}
