package com.garterel.vrops.compiler.definition.capacity

/**
 * A capacity model of a resource kind, as the describe holds it: the metric types of the capacity and of its use
 * (demand), whether the use is an allocation and whether the kind has contention.
 *
 * Signature: `UsageModel(key, label, capacity, usage, allocation = false, contention = false)`; [capacity] and [usage] are metric types
 * (`metric.type`) of the resource kind, or of its custom metrics.
 */
class UsageModel(
    val key: String,
    val label: String,
    val capacity: String,
    val usage: String,
    val allocation: Boolean = false,
    val contention: Boolean = false
)
