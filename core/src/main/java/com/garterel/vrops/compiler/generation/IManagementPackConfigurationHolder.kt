package com.garterel.vrops.compiler.generation

import com.garterel.vrops.compiler.definition.ManagementPackDefinition

/** What each compiler-family adapter writes: the holder of its [managementPackDefinition]. */
interface IManagementPackConfigurationHolder {
    val managementPackDefinition: ManagementPackDefinition
}
