/*
 * Builds the resource key under which a parsed resource's metrics are grouped.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation;

import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.ResourceKey;

public interface IResourceKeyCreator
{
	ResourceKey createKey(final IResource parsedResource);
}
