/*
 * Supplies the fixed string "true" when invoked as a no-argument function.
 */
package com.garterel.vrealize.adapter.dellemc.ome

internal object EnableFips140Value : () -> String {
	override fun invoke(): String = "true"
}
