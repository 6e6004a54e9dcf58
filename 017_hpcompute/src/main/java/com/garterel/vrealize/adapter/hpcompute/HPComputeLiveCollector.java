/*
 * Runs one collection cycle against the HP compute endpoints and turns the result into adapter
 * resources, then post-processes it and merges it into the collection that is returned to the
 * caller. getCurrentMetrics builds connection settings, collects, converts, adds interconnect port
 * aggregates and network adapter IP lists, marks vanished resources as not existing, optionally
 * strips port resources, and appends a license count. State is shared across calls: the counter
 * cache and collection counter drive periodic purging and forced relationship updates, and VCM
 * hosts found on interconnects are added to the host set that the next collection's connection
 * settings are built from. getRelationships links resources to external objects and then runs the
 * scripted derived metrics loaded at construction.
 */
package com.garterel.vrealize.adapter.hpcompute;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPICredential;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

public class HPComputeLiveCollector implements LiveCollector
{
	/**
	 * The MetricKey for the comma separated list of IP addresses on a network adapter.
	 */
	private static final MetricKey IP_ADDRESSES_METRIC_KEY    = MetricKey.parseMetricKey("general|ip_addresses");

	/**
	 * The MetricKey to match the IPv4 address property on the resource.
	 */
	private static final MetricKey IPv4_ADDRESS_METRIC_KEY = MetricKey.parseMetricKey("general|ipv4_address");

	/**
	 * The MetricKey to match the IPv6 address property on the resource.
	 */
	private static final MetricKey IPv6_ADDRESS_METRIC_KEY = MetricKey.parseMetricKey("general|ipv6_address");

	private AdapterLoggerFactory    loggerFactory;
	private Logger                  logger;
	/**
	 * Carries counter values between collections so that exUnoToCore can work with them across
	 * runs; entries are purged periodically in getCurrentMetrics.
	 */
	private CounterMetricCache      counterMetricCache;
	/**
	 * Counts completed collections; it is incremented only after a collection gets past merging,
	 * so a cycle that throws earlier does not advance the purge or forced-relationship schedule.
	 */
	private int                     collectionNumber;
	private SuiteAPIClient          suiteAPIClient;
	private SuperDuperMetrics       superDuperMetrics;
	/**
	 * Starts empty and is handed to every ExternalRelationshipCreator built in getRelationships.
	 */
	private List<ResourceDto>       virtualMachines;
	/**
	 * Held by reference, so hosts added in retrieveVCMHostsFromCollection land in the caller's set
	 * and feed getConnectionInfo on the next collection.
	 */
	private Set<String> vcmHosts;

	/**
	 * Loads the derived-metric scripts from the configuration "scripts/" directory once here, so
	 * they must exist when the collector is constructed and are not re-read per collection.
	 */
	public HPComputeLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPICredential credential, Set<String>
			vcmHosts)
	{
		this.loggerFactory = loggerFactory;
		this.logger = this.loggerFactory.getLogger(getClass());
		counterMetricCache = new CounterMetricCache();
		collectionNumber = 0;
		suiteAPIClient = new SuiteAPIClient(this.loggerFactory, credential);
		superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, suiteAPIClient);
		superDuperMetrics.read(HPComputeConstants.CONF_DIRECTORY + "scripts/");
		virtualMachines = new ArrayList<>();
		this.vcmHosts = vcmHosts;
	}

	@Override
	public ResourceCollection getCurrentMetrics(
			ResourceConfig adapterInstance, ResourceCollection smallCollection)
			throws CollectionException, InterruptedException
	{
		try
		{
			ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(
					loggerFactory,
					adapterInstance,
					this.vcmHosts
			);
			// Marks the request as a full collection, whereas the tester sends "discovery".
			connectionInfo.add("collection_mode", "collection");

			// Translates the "Yes"/other text setting into "true"/"false" under the same key; any
			// value other than "Yes" (case-insensitive) becomes "false".
			if(connectionInfo.get("collect_events").equalsIgnoreCase("Yes"))
			{
				connectionInfo.add("collect_events", String.valueOf(true));
			}else {
				connectionInfo.add("collect_events", String.valueOf(false));
			}

			//convert ssl settings
			if(connectionInfo.get("ssl_config").equalsIgnoreCase("Yes")){
				connectionInfo.add("ssl_config", "Verify");
			}else{
				connectionInfo.add("ssl_config", "No Verify");
			}
			//convert sha key settings
			connectionInfo.add(
					"use_sha256_key_exchange",
					connectionInfo.get("use_sha256_key_exchange").equalsIgnoreCase("Yes")
					? "true" :
						"false"
			);

			// Every connection detail must be in place before this call, since the data provider
			// is built from connectionInfo and collects in one step.
			ICollectionResult collectionResult = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).collect();

			// Done before conversion so that hosts seen on interconnects in this cycle are
			// recorded even if a later step throws.
			retrieveVCMHostsFromCollection(collectionResult);
			ResourceCollection bigCollection = ExUnoUtils.exUnoToCore(this.logger, collectionResult, counterMetricCache,
					adapterInstance
			);
			// Aggregates are built while port children are still attached, which matters because
			// port resources may be removed further down.
			addAggregatePortMetricsToInterconnects(bigCollection);

			//Handle any Not Existing resources
			for(Resource resource : smallCollection)
			{
				String resourceKind = resource.getResourceKind().toLowerCase();
				ResourceKey resourceKey = resource.getResourceKey();
				// The kind is lowercased before the lookup, so the constant set is matched
				// case-insensitively only if it holds lowercase names; a resource is flagged only
				// when its kind is listed and its key was not produced by this collection.
				if(HPComputeConstants.POTENTIALLY_NOT_EXISTING_RESOURCE_KINDS.contains(resourceKind) && !bigCollection
						.contains(resourceKey)
						)
				{
					logger.debug("Marked as Not Existing: " + resourceKey);
					resource.setNotExisting();
				}
			}

			// Runs before optional port removal so that each adapter's IP list still sees its
			// hp_port children.
			for(Resource nic : bigCollection.getResourcesOfKind("hp_network_adapter"))
			{
				nic.addData(getIpAddressesFromPorts(nic.getChildren()));
			}

			if(connectionInfo.get("discover_ports").equalsIgnoreCase("No"))
			{
				logger.debug("Port Discovery is disabled. Removing any port resources that have been discovered.");
				// Ports are stripped from the fresh collection, while interconnect ports are
				// stripped from the caller's collection; both removals modify the collection in
				// place.
				if(bigCollection.getResourceKinds().contains("hp_port"))
				{
					bigCollection = removeTypeFromResourceCollection(bigCollection,
							"hp_port"
					);
				}
				if(smallCollection.getResourceKinds().contains("hp_interconnect_port"))
				{
					smallCollection = removeTypeFromResourceCollection(smallCollection,
							"hp_interconnect_port"
					);
				}
				logger.debug("Finished removing port resources.");
			}

			//Remove values from cache that haven't been updated over a day
			final int minutesIn24Hours = 1440;
			// Assuming one collection every 15 minutes, 1440 / 15 = 96 collections make a day,
			// which is the age limit passed to the purge.
			final int collectionsIn24Hours = minutesIn24Hours / 15;
			// Purges on collections 0, 10, 20 and so on, including the very first run because the
			// counter is incremented afterwards.
			if((collectionNumber % 10) == 0)
			{
				counterMetricCache.purgeOldValues(collectionsIn24Hours);
			}

			// Fresh resources are merged into the caller's collection, which is what this method
			// returns.
			smallCollection.addAll(bigCollection);
			collectionNumber++;

			//write license values
			Resource remoteResource = new Resource(adapterInstance);
			// The license value is the number of merged resources whose kind is licensed, attached
			// to a resource built from the adapter instance itself.
			MetricData licenseData = new MetricData(MetricKey.parseMetricKey("license|blades_and_racks"),
					System.currentTimeMillis(),
					getLicenseRequirement(smallCollection)
			);
			remoteResource.addData(licenseData);
			smallCollection.add(remoteResource);
		} catch(ExUnoException ex) {
			logger.error(ex.getLocalizedMessage(), ex);
			// Both the data provider's exceptions and any other failure are logged and rethrown as
			// CollectionException, so callers see a single exception type.
			throw new CollectionException(ex.getLocalizedMessage(), ex);
		} catch(Exception ex) {
			logger.error("Unexpected error running Collection: " + ex.getLocalizedMessage(), ex);
			throw new CollectionException(ex.getLocalizedMessage(), ex);
		}

		return smallCollection;
	}

	/**
	 * Builds an "ip_addresses" metric from hp_port children only; per port IPv4 comes before IPv6,
	 * and ports lacking either address are skipped, so ports with A/B and C/none yield "A,B,C",
	 * and no ports yield an empty string.
	 */
	private MetricData getIpAddressesFromPorts(Set<Resource> children)
	{
		ArrayList<String> ipAddresses = new ArrayList<>();

		children.stream().filter(r -> r.getResourceKind().equals("hp_port")).forEach(n ->
				{
					String ipv4 = getIpv4AddressOnPort(n);
					if(ipv4 != null)
					{
						ipAddresses.add(ipv4);
					}
					String ipv6 = getIpv6AddressOnPort(n);
					if(ipv6 != null)
					{
						ipAddresses.add(ipv6);
					}
				}
		);

		return new MetricData(IP_ADDRESSES_METRIC_KEY, System.currentTimeMillis(),
				formatIpAddressMetric(ipAddresses)
		);
	}

	private String formatIpAddressMetric(ArrayList<String> ipAddresses)
	{
		StringJoiner strings = new StringJoiner(",");
		ipAddresses.forEach(strings::add);
		return strings.toString();
	}

	private void addAggregatePortMetricsToInterconnects(ResourceCollection bigCollection)
	{
		for(Resource interconnect : bigCollection.getResourcesOfKind(
				"hp_interconnect"))
		{
			logger.debug("Creating aggregate metrics for interconnect resource " + interconnect.getResourceName());
			List<Resource> interconnectChildren = interconnect.getChildren().stream()
					.filter(child -> Objects.equals(child.getResourceKind(),
							"hp_interconnect_port"
					))
					.collect(Collectors.toList());

			interconnect.addAllData(PortAggregator.createAggregateMetrics(interconnectChildren));
		}
	}

	/**
	 * Detaches every resource of the kind from each parent, looked up by key in the same
	 * collection, before removing any, so no remaining parent keeps a child link to a removed
	 * resource; the same collection object is returned.
	 */
	private ResourceCollection removeTypeFromResourceCollection(ResourceCollection collection, String resourceKind)
	{
		Collection<Resource> resources = collection.getResourcesOfKind(resourceKind);
		logger.debug("Removing any " + resourceKind + " resources from relationships.");

		for(Resource resourceNotify : resources)
		{
			for(Resource parent : resourceNotify.getParents())
			{
				collection.get(parent.getResourceKey()).removeChild(resourceNotify);
			}
		}

		for(Resource resourceNotify : resources)
		{
			collection.removeResource(collection.get(resourceNotify.getResourceKey()));
		}

		return collection;
	}

	/**
	 * Counts one per resource whose kind is in LICENSED_KINDS, with exact, case-sensitive kind
	 * matching; an empty collection gives 0.
	 */
	private double getLicenseRequirement(ResourceCollection collection)
	{
		double blades = 0;
		Collection<Resource> hosts = collection.getResources();

		for(Resource host : hosts)
		{
			if(HPComputeConstants.LICENSED_KINDS.contains(host.getResourceKind()))
			{
				blades += 1;
			}
		}
		return blades;
	}

	private String getIpv4AddressOnPort(Resource iLoEthernetResource)
	{
		String message = "No IPv4 address found on port [" + iLoEthernetResource.getResourceName() + "]";

		return getAddressOnPort(iLoEthernetResource, IPv4_ADDRESS_METRIC_KEY, message);
	}

	private String getIpv6AddressOnPort(Resource iLoEthernetResource)
	{
		String message = "No IPv6 address found on port [" + iLoEthernetResource.getResourceName() + "]";
		return getAddressOnPort(iLoEthernetResource, IPv6_ADDRESS_METRIC_KEY, message);
	}

	/**
	 * A missing metric key is not an error here: it is logged at debug level and reported as null,
	 * which callers use to skip the address.
	 */
	private String getAddressOnPort(Resource iLoEthernetResource, MetricKey ipAddressKey, String warnMessage)
	{
		String result;
		try
		{
			result = iLoEthernetResource.getLatestStringDataValue(ipAddressKey);
		} catch(NoMatchingMetricKeyFoundException e) {
			logger.debug(warnMessage);
			result = null;
		}

		return result;
	}

	@Override
	public ResourceCollection getEvents(ResourceConfig adapterInstance, ResourceCollection resourceCollection)
			throws CollectionException, InterruptedException
	{
		return resourceCollection;
	}

	@Override
	public ResourceCollection getRelationships(ResourceConfig adapterInstance, ResourceCollection resourceCollection)
			throws CollectionException, InterruptedException
	{
		// A new relationship creator is built on every call but shares the client and the virtual
		// machine list held by this collector.
		new ExternalRelationshipCreator(loggerFactory, suiteAPIClient, virtualMachines).makeRelationships(
				resourceCollection);

		logger.debug("Creating SDMs.");
		long startTime = System.currentTimeMillis();
		// Derived metrics run after relationships are made, so scripts can rely on the links just
		// created; elapsed milliseconds are divided by 1000.0 to log seconds.
		superDuperMetrics.run(resourceCollection);
		logger.debug("Finished creating SDMs. Operation took " +
				(System.currentTimeMillis() - startTime) / 1000.0 + " seconds."
		);

		return resourceCollection;
	}

	/**
	 * retrieves vcm hosts from interconnects
	 */
	@SuppressWarnings("unchecked")
	private void retrieveVCMHostsFromCollection(ICollectionResult enclosureCollectionResult)
	{
		// The result is cast unchecked to a list; each interconnect with a "vcm_host" metric adds
		// its value to the shared set, where repeated hosts collapse into one entry.
		for(
			IResource resource : (ArrayList<IResource>)enclosureCollectionResult.getResourcesOfType("interconnect"))
		{
			if(resource.hasMetric("vcm_host"))
			{
				String vcmHost = resource.getMetricStringValue("vcm_host");
				this.vcmHosts.add(vcmHost);
				logger.debug(String.format(
						"VCM Host '%s' added for interconnect '%s'.",
						vcmHost,
						resource.getName()
						));
			}
		}
	}

	@Override
	public boolean shouldForceUpdateRelationships()
	{
		// True when the counter is 2, 12, 22 and so on, that is after the third collection and
		// every tenth one after it, offset from the purge cycle at multiples of 10.
		return collectionNumber % 10 == 2;
	}
}
