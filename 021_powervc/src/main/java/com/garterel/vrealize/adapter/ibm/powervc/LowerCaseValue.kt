/*
 * Maps any string to a one-element list holding its lower-cased form.
 */
package com.garterel.vrealize.adapter.ibm.powervc

/**
 * Usable wherever a (String) -> List<String> function is expected.
 */
internal object LowerCaseValue : (String) -> List<String> {
    override fun invoke(string: String): List<String> = listOf(string.toLowerCase())
}
