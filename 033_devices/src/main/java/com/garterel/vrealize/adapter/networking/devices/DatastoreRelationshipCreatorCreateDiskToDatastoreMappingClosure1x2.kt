package com.garterel.vrealize.adapter.networking.devices

internal object DatastoreRelationshipCreatorCreateDiskToDatastoreMappingClosure1x2 : (String) -> List<String> {
    override fun invoke(latestMetricString: String): List<String> {
        return latestMetricString.split(":".toRegex()).dropLastWhile { it.isEmpty() }
    }
}
