package com.garterel.vrealize.adapter.dellemc.ome

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure3 : () -> String {
	override fun invoke(): String = "true"
}
