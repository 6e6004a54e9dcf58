package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.vrops.compiler.definition.resources.TagResourceDefinition

val ome_resource_tag = TagResourceDefinition("Servers",
		"dellemc_ome_resource_tag", "Dell EMC OME Tag")
