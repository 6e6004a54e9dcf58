/*
 * Converts the events attached to a result resource into notification events, all filed under that
 * resource's key. Each event keeps its timestamp in milliseconds and gets a message made of its
 * type label and text, plus an optional recommendation line. Its severity number is mapped to an
 * alert criticality by comparing it with the numbers of the result library's severity levels. A
 * null resource yields an empty map.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.EventCreation;

import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleNotificationExternalEventCreator implements IEventCreator
{
	/**
	 * These values are read from the severity enum at class load, so the mapping follows whatever
	 * numbers that enum defines.
	 */
	protected static final int EX_UNO_INFO_THRESHOLD = IResourceEvent.Severity.INFO.toInt();
	protected static final int EX_UNO_WARNING_THRESHOLD = IResourceEvent.Severity.WARNING.toInt();
	protected static final int EX_UNO_SERIOUS_THRESHOLD = IResourceEvent.Severity.SERIOUS.toInt();
	protected static final int EX_UNO_CRITICAL_THRESHOLD = IResourceEvent.Severity.CRITICAL.toInt();

	protected static String getExternalEventMessage(String typeLabel, String message)
	{
		// For example, type label "Disk" and message "Low space" give "Disk: Low space".
		return typeLabel + ": " + message;
	}

	@Override
	public Map<ResourceKey, List<ExternalEvent>> convert(IResource currentResource, IResourceKeyCreator keyCreator) {
		if (currentResource == null)
			return new HashMap<>();

		ResourceKey resourceKey = keyCreator.createKey(currentResource);

		Map<ResourceKey, List<ExternalEvent>> returnValue = new HashMap<>();
		List<ExternalEvent> adapterEvents = createEvents(currentResource);
		returnValue.put(resourceKey, adapterEvents);

		return returnValue;
	}

	protected List<ExternalEvent> createEvents(IResource currentResource) {
		List<ExternalEvent> returnValue = new ArrayList<>();
		List<IResourceEvent> exUnoEvents = currentResource.getEvents();

		for (IResourceEvent exUnoEvent : exUnoEvents)
		{
			returnValue.add(createExternalEventFromIResourceEvent(exUnoEvent));
		}

		return returnValue;
	}

	protected ExternalEvent createExternalEventFromIResourceEvent(IResourceEvent exUnoEvent)
	{
		long start = exUnoEvent.getTimestamp().getTime();
		String msg = getExternalEventMessage(exUnoEvent.getTypeLabel(), exUnoEvent.getMessage());
		// An empty recommendation adds nothing; otherwise it goes on its own line after the
		// message.
		if (!exUnoEvent.getRecommendation().isEmpty())
			msg += "\nRecommendation: " + exUnoEvent.getRecommendation();

		AlertCriticalityEnum alertCriticality = mapExUnoCriticality(exUnoEvent.getSeverity().toInt());
		ExternalEvent event = EventFactory.createNotificationEvent(start, msg, false);
		event.setCriticality(alertCriticality);

		return event;
	}

	protected AlertCriticalityEnum mapExUnoCriticality(int severityId)
	{
		// The checks run from the INFO threshold upward, so an id gets the first level whose
		// number it does not exceed. An id above the CRITICAL number falls through to NONE.
		if (severityId <= EX_UNO_INFO_THRESHOLD)
			return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;

		if (severityId <= EX_UNO_WARNING_THRESHOLD)
			return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;

		if (severityId <= EX_UNO_SERIOUS_THRESHOLD)
			return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;

		if (severityId <= EX_UNO_CRITICAL_THRESHOLD)
			return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;

		return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
	}
}
