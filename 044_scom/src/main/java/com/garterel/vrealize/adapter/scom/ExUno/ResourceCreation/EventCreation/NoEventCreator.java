/*
 * Event creator that yields no events. For each resource it returns a map holding the resource's
 * key with an empty list. For a null resource it logs an error and returns an empty map.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.EventCreation;

import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoEventCreator implements IEventCreator {
	protected static final String NULL_IRESOURCE_MESSAGE = "Unable to parse metrics from null IResource.";

	private final Logger logger;

	public NoEventCreator(AdapterLoggerFactory loggerFactory) {
		logger = loggerFactory.getLogger(NoEventCreator.class);
	}

	@Override
	public Map<ResourceKey, List<ExternalEvent>> convert(IResource currentResource, IResourceKeyCreator keyCreator) {
		if (currentResource == null) {
			logger.error(NULL_IRESOURCE_MESSAGE);
			return new HashMap<>();
		}

		ResourceKey resourceKey = keyCreator.createKey(currentResource);

		Map<ResourceKey, List<ExternalEvent>> returnValue = new HashMap<>();
		// The key is still present, so callers iterating the map reach the resource but add
		// nothing to it.
		returnValue.put(resourceKey, new ArrayList<>());

		return returnValue;
	}
}
