// Stand-in for the SCOM collector library's collection windows: per kind of SCOM data, the connection info
// parameters that bound the window collected (ISO-8601 UTC), which the adapter sets for live and historical collection.
package com.garterel.microsoft.scom

class TimestampWindows {
    /** The kinds of SCOM data collected over a window; "<type>CollectionWindowLength" sets a window's length. */
    enum class ObjectType { performance, event, state }

    enum class Limit { START, END }

    companion object {
        /** The connection info parameter of that limit of that window, e.g. performance_start_time. */
        fun parameterName(objectType: ObjectType, limit: Limit): String = "${objectType.name}_${limit.name.lowercase()}_time"
    }
}
