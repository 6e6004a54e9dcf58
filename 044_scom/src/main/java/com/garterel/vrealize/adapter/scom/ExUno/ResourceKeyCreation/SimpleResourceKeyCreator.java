/*
 * Builds a platform ResourceKey from a parsed resource, using the resource's name, its type with
 * the adapter prefix in front, the configured adapter kind, and one identifier for each of the
 * resource's key metrics.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.ArrayList;
import java.util.Collection;

public class SimpleResourceKeyCreator implements IResourceKeyCreator
{
	protected final String adapterPrefix;
	protected final String adapterKind;

	public SimpleResourceKeyCreator(final String adapterPrefix, final String adapterKind)
	{
		this.adapterPrefix = adapterPrefix;
		this.adapterKind = adapterKind;
	}

	@Override
	public ResourceKey createKey(final IResource parsedResource)
	{
		final Collection<ResourceIdentifierConfig> identifiers = new ArrayList<>();
		for(final IMetric parsedIdentifier : parsedResource.getKeys())
		{
			// Each key metric's type becomes the identifier name and its string value becomes the
			// identifier value. The same true flag is passed for every identifier.
			identifiers.add(
					new ResourceIdentifierConfig(parsedIdentifier.getType(), parsedIdentifier.getStringValue(), true));
		}
		// The type is joined to the prefix with no separator, so prefix "SCOM_" and type "Agent"
		// give "SCOM_Agent".
		return new ResourceKey(
				parsedResource.getName(),
				adapterPrefix + parsedResource.getType(),
				adapterKind, identifiers);
	}
}
