package com.garterel.vrealize.adapter.oem.DataTypes;

import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;

import java.util.Collection;
import java.util.HashSet;

/**
 * This class represents an individual OEM resource. An OEM resource mainly has GUID, list of parent host target names and resourceKey. Properties
 * associated with an OEM resource may be added here if required.
 * 
 */
public class OemResource extends Resource {
	
	private String guid; /* GUID of the OEM Resource*/
	private Collection<String> hostNames; /* List of OEM parent host target names */
	

	public OemResource(ResourceKey resourceKey, String guid, String hostName) {
		super(new ResourceConfig(resourceKey));
		this.guid = guid;
		hostNames = new HashSet<String>();
		hostNames.add(hostName);
	}

	/**
	 * Builds a resource key with TARGET_NAME and MONITORED_BY identifiers.
	 * @param adapterKind
	 * @param resourceKind
	 * @param name
	 * @param targetName
	 * @param monitoredBy
	 * @return resourceKey
	 */
	public static ResourceKey constructOemResourceKey(String adapterKind, String resourceKind, String name,
			String targetName, String monitoredBy) {

		ResourceKey resourceKey = new ResourceKey(adapterKind, resourceKind, name);
		ResourceIdentifierConfig targetNameConfig = new ResourceIdentifierConfig("TARGET_NAME",
				targetName, true);
		ResourceIdentifierConfig monitoredByConfig = new ResourceIdentifierConfig("MONITORED_BY",
				monitoredBy, true);

		resourceKey.addIdentifier(targetNameConfig);
		resourceKey.addIdentifier(monitoredByConfig);
		return resourceKey;
	}

	public String getGuid() {
		return this.guid;
	}

	public void addHostNames(Collection<String> hostNames) {
		this.hostNames.addAll(hostNames);

	}

	public Collection<String> getHostNames() {
		return this.hostNames;

	}
}
