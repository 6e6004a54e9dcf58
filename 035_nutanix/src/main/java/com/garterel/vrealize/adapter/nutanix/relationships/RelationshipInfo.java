/*
 * Describes how to identify a resource: its adapter kind, resource kinds, a key, and whether that
 * key is a metric, property, identifier or resource name. getRawValue reads the key's value from a
 * local resource. addChild and addParent search for external resources that match each candidate
 * value and stop after the first relationship the client accepts.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;

import java.util.Collection;
import java.util.Collections;

public class RelationshipInfo {
	private String adapterKind;
	private Collection<String> resourceKinds;
	private String key; 
	private KEY_TYPE keyType;
	
	public enum KEY_TYPE {METRIC, PROPERTY, RESOURCE_NAME, IDENTIFIER}
    
	public RelationshipInfo(String adapterKind, String resourceKind, String key, KEY_TYPE keyType) { 
		// Wraps the single kind in an immutable one-element list.
		this(adapterKind, Collections.singletonList(resourceKind), key, keyType);
	}
	
	public RelationshipInfo(String adapterKind, Collection<String> resourceKinds, String key, KEY_TYPE keyType) {
		this.adapterKind = adapterKind;
		this.resourceKinds = resourceKinds;
		this.key = key;
		this.keyType = keyType;
	}
 		
	@Override
	public String toString() {
		// For example, "VMWARE::[VirtualMachine](VMEntityName)".
		return adapterKind + "::" + resourceKinds + "(" + key + ")";
	}

	public String getAdapterKind() {
		return adapterKind;
	}

	public Collection<String> getResourceKinds() {
		return resourceKinds;
	}

	public String getKey() {
		return key;
	}

	public KEY_TYPE getKeyType() {
		return keyType;
	}
	
	/**
	 * Links the found resource as parent of the given resource. Returns false when the values are
	 * empty or no lookup produces an accepted relationship.
	 */
	public boolean addChild(ResourceDtoClient resourceDtoClient, Resource resource, Collection<String> values) {
		for (String value : values)
			for (ResourceDto foundResource : resourceDtoClient.getResources(this, value))
				if (resourceDtoClient.addRelationship(foundResource, resource))
					return true;
		return false;
	}

	/**
	 * The mirror of addChild: the given resource is passed as the parent and each found resource
	 * as the child.
	 */
	public boolean addParent(ResourceDtoClient resourceDtoClient, Resource resource, Collection<String> values) {
		for (String value : values)
        for (ResourceDto foundResource : resourceDtoClient.getResources(this, value))
            if (resourceDtoClient.addRelationship(resource, foundResource))
                return true;
		return false;
	}

	public String getRawValue(Resource localResource) {
		// The adapter kind comparison ignores case, so "vmware" matches "VMWARE". The resource
		// kind must match exactly.
		if (!localResource.getAdapterKind().equalsIgnoreCase(this.adapterKind))
			return "";
		if (!this.resourceKinds.contains((localResource.getResourceKind())))
			return "";
		
		// METRIC and PROPERTY keys are both read by the same helper.
		if (this.keyType == KEY_TYPE.METRIC || this.keyType == KEY_TYPE.PROPERTY)
			return RelationshipUtils.getMetricValue(localResource, this.key);
		else if (this.keyType == KEY_TYPE.IDENTIFIER)
			return RelationshipUtils.getIdentifierValue(localResource, this.key);
		else if (this.keyType == KEY_TYPE.RESOURCE_NAME)
			return localResource.getResourceName();
		return "";
	}
		
}
