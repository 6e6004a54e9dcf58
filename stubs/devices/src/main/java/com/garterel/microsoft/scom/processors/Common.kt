// Stand-in for the SCOM collector library's resource kind helpers.
package com.garterel.microsoft.scom.processors

/** The kind key without its version parts, e.g. Microsoft.SQLServer.2016.DBEngine -> Microsoft.SQLServer.DBEngine. */
fun removeVersions(kind: String): String = kind.split('.').filter { !it.matches(Regex("\\d+")) }.joinToString(".")
