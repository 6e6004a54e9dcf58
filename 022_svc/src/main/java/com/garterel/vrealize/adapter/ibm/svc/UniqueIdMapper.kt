/*
 * Callable object that maps every input string to an empty list, whatever the value.
 */
package com.garterel.vrealize.adapter.ibm.svc

object UniqueIdMapper : (String) -> List<String> {
    override fun invoke(value: String): List<String>  = emptyList<String>()
}
