package com.vmware.tvs.vrealize.adapter.core.extensions.relationships

/** The vSphere and EP Ops resources that adapters relate to most, and the key each is found by (as 035_nutanix's own copy names them). */
object RelationshipConstants {
    @JvmField val VMWARE_VM_BY_MAC_ADDRESS = RelationshipInfo("VMWARE", "VirtualMachine", "net:4000|mac_address", RelationshipInfo.KEY_TYPE.PROPERTY)
    @JvmField val VMWARE_VM_BY_IP = RelationshipInfo("VMWARE", "VirtualMachine", "summary|guest|ipAddress", RelationshipInfo.KEY_TYPE.PROPERTY)
    @JvmField val VMWARE_VM_BY_NAME = RelationshipInfo("VMWARE", "VirtualMachine", "VMEntityName", RelationshipInfo.KEY_TYPE.IDENTIFIER)
    @JvmField val VMWARE_EPOPS_BY_IP =
        RelationshipInfo("EP Ops Adapter", listOf("AIX", "HPUX", "Linux", "Solaris", "Windows"), "ip", RelationshipInfo.KEY_TYPE.PROPERTY)
    @JvmField val VMWARE_HOSTSYSTEM_BY_UUID = RelationshipInfo("VMWARE", "HostSystem", "summary|hostuuid", RelationshipInfo.KEY_TYPE.PROPERTY)
    @JvmField val VMWARE_DATASTORE_BY_NAME = RelationshipInfo("VMWARE", "Datastore", "VMEntityName", RelationshipInfo.KEY_TYPE.IDENTIFIER)
    @JvmField val VMWARE_DATASTORE_BY_PATH = RelationshipInfo("VMWARE", "Datastore", "DataStrorePath", RelationshipInfo.KEY_TYPE.IDENTIFIER)
}
