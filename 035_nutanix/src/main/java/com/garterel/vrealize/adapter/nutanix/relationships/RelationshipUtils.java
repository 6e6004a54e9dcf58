/*
 * Static helpers that wrap strings into arrays, look up a resource's identifier value or first
 * metric string, and group items into sets by key. Each lookup returns an empty string, never
 * null, when nothing matches.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RelationshipUtils {
	
	static String[] toArray(String key) {
		return toArray(Collections.singletonList(key));
	}
	
	static String[] toArray(Collection<String> values) {
		return values.toArray(new String[values.size()]);		
	}
	
	static String getIdentifierValue(Resource resource, String identifierKey) {
		// Only the part after the last pipe is compared, ignoring case, so "a|b|Name" matches an
		// identifier keyed "name".
		String identifierKeyName = identifierKey.contains("|") ? identifierKey.substring(identifierKey.lastIndexOf('|')+1) : identifierKey;
		
		// Identifiers with null or empty values are skipped, so a later identifier with the same
		// key can still supply the value.
		for (ResourceIdentifierConfig identifier : resource.getResourceConfig().getResourceIdentifiers())
			if (identifier.getKey().equalsIgnoreCase(identifierKeyName))
				if (identifier.getValue() != null && !identifier.getValue().isEmpty())
					return identifier.getValue();
		
		return "";
	}
	
	static String getIdentifierValue(ResourceDto remoteResource, String identifierKey) {
		// Trims the key like the local overload, but compares it with identifier names on the
		// remote resource key.
		String identifierKeyName = identifierKey.contains("|") ? identifierKey.substring(identifierKey.lastIndexOf('|')+1) : identifierKey;
		
		for (ResourceIdentifier identifier : remoteResource.getResourceKey().getResourceIdentifiers())
			if (identifier.getName().equalsIgnoreCase(identifierKeyName))
				if (identifier.getValue() != null && !identifier.getValue().isEmpty())
					return identifier.getValue();
		
		return "";
	}

	static String getMetricValue(Resource localResource, String keyString) {		
		MetricKey key = MetricKey.parseMetricKey(keyString);
		Collection<MetricData> metrics = localResource.getData(key);
		// The first non-empty string value wins, in whatever order getData returns.
		for (MetricData metric : metrics) {
			String value = metric.getStringValue();
			if (value != null && !value.isEmpty())
				return value;
		}
		return "";
	}

	static <K, I> void add(Map<K, Set<I>> map, K key, I item) {
		Set<I> set = map.get(key);
		// The set is created the first time a key is seen, and the HashSet drops duplicate items.
		if (set == null)
			map.put(key, set = new HashSet<>());
		set.add(item);
	}
	
}
