// Stand-in for the Nutanix collector library's connection info definition: the names of the settings that
// adapters hand the collector, with their defaults.
package com.garterel.nutanix

class NutanixConnectionInfoDefinition {
    companion object {
        /** The number of threads the collector queries Prism with. */
        val THREAD_POOL_SIZE = "thread_pool_size"
        val DEFAULT_THREAD_POOL_SIZE = 10
    }
}
