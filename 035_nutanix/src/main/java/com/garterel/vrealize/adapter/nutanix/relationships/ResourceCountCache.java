/*
 * Stores an integer count per adapter/resource kind pair under an "adapterKind::resourceKind" key.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import java.util.HashMap;
import java.util.Map;

public class ResourceCountCache {
	
	private Map<String, Integer> resourceCounts = new HashMap<>();
	
	public Integer getCount(String adapterKind, String resourceKind) {
		// A pair that has never been set returns -1.
		return resourceCounts.getOrDefault(adapterKind + "::" + resourceKind, -1);
	}
	
	public void setCount(String adapterKind, String resourceKind, int count) {
		resourceCounts.put(adapterKind + "::" + resourceKind, count);
	}
}
