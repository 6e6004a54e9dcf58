package com.garterel.vrops.compiler.execution.configuration.resources

/** One resource kind of the management pack, by its vROps kind key. */
class ResourceConfiguration(val resourceKey: String)
