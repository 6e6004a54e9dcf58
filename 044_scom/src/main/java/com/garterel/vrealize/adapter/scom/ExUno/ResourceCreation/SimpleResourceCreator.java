/*
 * Builds adapter resources from a collection result, then attaches converted metrics and events to
 * them. createResources adds one resource per result resource, keyed by the injected key creator.
 * convertMetrics and convertEvents pass each result resource and the same key creator to their
 * converters, then add each returned list to the resource found under its key. Those two methods
 * only look resources up, so createResources must run first on the same collection, or the data
 * for missing keys is dropped.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.EventCreation.IEventCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation.IMetricsCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimpleResourceCreator implements IResourceCreator
{
	protected final IMetricsCreator metricsCreator;

	protected final IResourceKeyCreator keyCreator;

	protected final IEventCreator eventsCreator;

	protected final Logger logger;

	/**
	 * This prefix is put in front of every resource kind name; it is empty by default, so the type
	 * label is used as is.
	 */
	protected String labelPrefix = "";

	public SimpleResourceCreator(AdapterLoggerFactory loggerFactory, IMetricsCreator metricsCreator,
								 IResourceKeyCreator keyCreator, IEventCreator eventsCreator)
	{
		super();
		this.metricsCreator = metricsCreator;
		this.keyCreator = keyCreator;
		this.eventsCreator = eventsCreator;

		logger = loggerFactory.getLogger(SimpleResourceCreator.class);
	}

	public SimpleResourceCreator(AdapterLoggerFactory loggerFactory, IMetricsCreator metricsCreator,
			IResourceKeyCreator keyCreator, IEventCreator eventsCreator, String labelPrefix)
	{
		this(loggerFactory, metricsCreator, keyCreator, eventsCreator);
		this.labelPrefix = labelPrefix;
	}

	@Override
	public void createResources(ResourceCollection resources, ICollectionResult collectionResult)
	{
		for (IResource currentResource : collectionResult.getResources())
		{
			createResource(resources, currentResource);
		}
	}

	protected void createResource(ResourceCollection resources, IResource currentResource) {
		// A null key skips the resource, so later metrics and events for it find nothing to attach
		// to.
		ResourceKey newResourceKey = keyCreator.createKey(currentResource);
		if (newResourceKey != null) {
			logger.debug("Creating new resource with key = " + newResourceKey);

			Resource newAdapterResource = new Resource(newResourceKey);
			// For example, prefix "Ex_" and type label "Server" give the kind name "Ex_Server".
			newAdapterResource.setResourceKindName(labelPrefix + currentResource.getTypeLabel());

			resources.add(newAdapterResource);
		}
	}

	@Override
	public void convertMetrics(ResourceCollection resources, ICollectionResult collectionResult)
	{
		for (IResource currentResource : collectionResult.getResources())
		{
			Map<ResourceKey, List<MetricData>> metrics = metricsCreator.convert(currentResource, keyCreator);
			Set<ResourceKey> metricsResourceKeys = metrics.keySet();
			// A converter may return keys for several resources; keys not in the collection, and
			// null lists, are skipped.
			for (ResourceKey currentMetricKey : metricsResourceKeys)
			{
				Resource adapterResource = resources.get(currentMetricKey);

				List<MetricData> metricsForResource = metrics.get(currentMetricKey);
				if (adapterResource != null && metricsForResource != null) {
					adapterResource.addAllData(metricsForResource);
				}
			}
		}
	}

	@Override
	public void convertEvents(ResourceCollection resources, ICollectionResult collectionResult)
	{
		for (IResource currentResource : collectionResult.getResources())
		{
			Map<ResourceKey, List<ExternalEvent>> events = eventsCreator.convert(currentResource, keyCreator);
			Set<ResourceKey> eventsResourceKeys = events.keySet();
			// Events follow the same pattern as metrics: events for keys absent from the
			// collection are dropped without a log entry.
			for (ResourceKey currentEventsKey : eventsResourceKeys)
			{
				Resource adapterResource = resources.get(currentEventsKey);

				List<ExternalEvent> eventsForResource = events.get(currentEventsKey);
				if (adapterResource != null && eventsForResource != null) {
					adapterResource.addAllEvents(eventsForResource);
				}
			}
		}
	}
}
