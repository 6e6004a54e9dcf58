/*
 * Holds a resource kind's key, display name and adapter kind key, and turns them into a dynamic
 * resource kind description that is added to a discovery result. The description carries two
 * required string identifiers. Each integer name key in it points at one entry in the accompanying
 * multi-language name list. Instances order by resource kind key and then adapter kind key, so the
 * name plays no part in comparison.
 */
package com.garterel.vrealize.adapter.oem.DataTypes;

import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.describe.MultiLanguageDescriptionsDescribe;
import com.integrien.alive.common.adapter3.describe.NameDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceIdentifierDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceKindDescribe;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * A resource kind has only basic information such as resource kind name, key & adapter kind.  
 * 
 */
public class ResourceKindInfo implements Comparable<ResourceKindInfo> {

	private String resourceKindKey;
	private String resourceKindName;
	private String adapterKindKey;

	public ResourceKindInfo(String resourceKindKey, String resourceKindName, String adapterKindKey) {
		this.resourceKindKey = resourceKindKey;
		this.resourceKindName = resourceKindName;
		this.adapterKindKey = adapterKindKey;
	}

	public void addToDiscoverResult(DiscoveryResult result) {

		ResourceKindDescribe describe = new ResourceKindDescribe();
		describe.setKey(getResourceKindKey());
		// Name key 1 matches the NameDescribe created with index 1 below, so the kind shows as
		// "OEM - " plus its name. Keys 2 and 3 link the two identifiers to their labels in the
		// same way.
		describe.setNameKey(1);
		describe.setDynamic(true);

		ResourceIdentifierDescribe targetNameIdentifierDescribe = new ResourceIdentifierDescribe();
		targetNameIdentifierDescribe.setKey("TARGET_NAME");
		targetNameIdentifierDescribe.setNameKey(2);
		targetNameIdentifierDescribe.setRequired(true);
		targetNameIdentifierDescribe.setType("string");
		// Display orders 1 and 2 place the target name before the monitored-by identifier.
		targetNameIdentifierDescribe.setDisplayOrder(1);

		ResourceIdentifierDescribe monitoredByIdentifierDescribe = new ResourceIdentifierDescribe();
		monitoredByIdentifierDescribe.setKey("MONITORED_BY");
		monitoredByIdentifierDescribe.setNameKey(3);
		monitoredByIdentifierDescribe.setRequired(true);
		monitoredByIdentifierDescribe.setType("string");
		monitoredByIdentifierDescribe.setDisplayOrder(2);

		describe.getResourceIdentifiers().add(targetNameIdentifierDescribe);
		describe.getResourceIdentifiers().add(monitoredByIdentifierDescribe);

		MultiLanguageDescriptionsDescribe multiLanguageDescribe = new MultiLanguageDescriptionsDescribe();
		multiLanguageDescribe.addName(new NameDescribe("OEM - " + getResourceKindName(), null, 1));
		multiLanguageDescribe.addName(new NameDescribe("Target Name", null, 2));
		multiLanguageDescribe.addName(new NameDescribe("Monitored By", null, 3));

		// Registers under the result's own adapter kind. The stored adapterKindKey is not used
		// here and only takes part in ordering.
		result.addResourceKind(result.getAdapterKind(), describe, multiLanguageDescribe);

	}

	@Override
	public int compareTo(ResourceKindInfo o) {
		// The resource kind key decides first and the adapter kind key breaks ties. For example,
		// keys "a" and "a" with adapter kinds "x" and "y" compare negative.
		return new CompareToBuilder().append(this.getResourceKindKey(), o.getResourceKindKey())
				.append(this.getAdapterKindKey(), o.getAdapterKindKey()).toComparison();
	}

	public String getResourceKindKey() {
		return resourceKindKey;
	}

	public void setResourceKindKey(String resourceKindKey) {
		this.resourceKindKey = resourceKindKey;
	}

	public String getResourceKindName() {
		return resourceKindName;
	}

	public void setResourceKindName(String resourceKindName) {
		this.resourceKindName = resourceKindName;
	}

	public String getAdapterKindKey() {
		return adapterKindKey;
	}

	public void setAdapterKindKey(String adapterKindKey) {
		this.adapterKindKey = adapterKindKey;
	}
}
