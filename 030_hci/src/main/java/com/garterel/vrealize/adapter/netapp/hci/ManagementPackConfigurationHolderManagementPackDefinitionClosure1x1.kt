package com.garterel.vrealize.adapter.netapp.hci

/** Wraps a single key in a list */
object ManagementPackConfigurationHolderManagementPackDefinitionClosure1x1 : (String) -> List<String> {
    override fun invoke(kpi: String): List<String> {
        return listOf(kpi)
    }
}
