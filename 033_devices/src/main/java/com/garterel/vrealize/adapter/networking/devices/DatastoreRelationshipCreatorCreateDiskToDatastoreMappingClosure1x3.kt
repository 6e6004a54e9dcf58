package com.garterel.vrealize.adapter.networking.devices

internal object DatastoreRelationshipCreatorCreateDiskToDatastoreMappingClosure1x3 : (List<String>) -> Boolean {
    override fun invoke(stringList: List<String>): Boolean {
        return stringList.size >= 2
    }
}
