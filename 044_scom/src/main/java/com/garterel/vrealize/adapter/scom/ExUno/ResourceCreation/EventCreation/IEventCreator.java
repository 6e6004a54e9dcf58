/*
 * Contract that converts one result resource into adapter events grouped by resource key. The keys
 * are built with the supplied key creator so they match the keys of created resources.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.EventCreation;

import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.events.ExternalEvent;

import java.util.List;
import java.util.Map;

public interface IEventCreator {
	Map<ResourceKey, List<ExternalEvent>> convert(IResource currentResource, IResourceKeyCreator keyCreator);
}
