/*
 * Supplies the fixed string "true" as a no-argument value function.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

internal object EnableFips140Value : () -> String
{
    override fun invoke(): String = "true"
}
