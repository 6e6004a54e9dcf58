/*
 * Predefined descriptors for locating resources of other adapters by property or identifier. Each
 * one fixes the adapter kind, the resource kinds, the key to read and the key type.
 * RelationshipInfo is compared by identity in the hash sets, so reusing these shared instances
 * lets repeated lookups collapse into one entry.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import java.util.Arrays;

public class RelationshipConstants {
	
	// VM
	public static final RelationshipInfo VMWARE_VM_BY_MAC_ADDRESS = new RelationshipInfo("VMWARE", "VirtualMachine", "net:4000|mac_address", RelationshipInfo.KEY_TYPE.PROPERTY);
	public static final RelationshipInfo VMWARE_VM_BY_IP = new RelationshipInfo("VMWARE", "VirtualMachine", "summary|guest|ipAddress", RelationshipInfo.KEY_TYPE.PROPERTY);
	/**
	 * Identifier keys are read through the resource's identifier values instead of its metrics or
	 * properties.
	 */
	public static final RelationshipInfo VMWARE_VM_BY_NAME = new RelationshipInfo("VMWARE", "VirtualMachine", "VMEntityName", RelationshipInfo.KEY_TYPE.IDENTIFIER);
	/**
	 * A single info that spans five resource kinds. The coalescer files it under a separate
	 * adapter::kind key for each kind.
	 */
	public static final RelationshipInfo VMWARE_EPOPS_BY_IP = new RelationshipInfo("EP Ops Adapter", Arrays.asList("AIX","HPUX","Linux","Solaris","Windows"), "ip", RelationshipInfo.KEY_TYPE.PROPERTY);

	// Host System 
	public static final RelationshipInfo VMWARE_HOSTSYSTEM_BY_UUID = new RelationshipInfo("VMWARE", "HostSystem", "summary|hostuuid", RelationshipInfo.KEY_TYPE.PROPERTY);
	public static final RelationshipInfo VMWARE_HOSTSYSTEM_BY_MANAGEMENT_IP = new RelationshipInfo("VMWARE", "HostSystem", "net|mgmt_address", RelationshipInfo.KEY_TYPE.PROPERTY);

	// Datastore
	public static final RelationshipInfo VMWARE_DATASTORE_BY_NAME = new RelationshipInfo("VMWARE", "Datastore", "VMEntityName", RelationshipInfo.KEY_TYPE.IDENTIFIER);
	public static final RelationshipInfo VMWARE_DATASTORE_BY_PATH = new RelationshipInfo("VMWARE", "Datastore", "DataStrorePath", RelationshipInfo.KEY_TYPE.IDENTIFIER);
}
