/*
 * Runs live collection for an adapter instance. getCurrentMetrics fetches cached collection
 * results for each configured host and converts them into core resources. It marks requested
 * resources that did not come back as not existing and adds six fixed tag resources.
 * getRelationships links resources to external VM, agent or other-kind resources through the suite
 * API client, runs the SuperDuperMetrics scripts, and puts array and masking_view resources under
 * their base tags. The counter metric cache and the collection counter persist across calls; the
 * count read at the end of getCurrentMetrics drives periodic cache purges and
 * shouldForceUpdateRelationships.
 */
package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides its collaborators, the only mutable state is maxObservationRecorder, rebuilt on each
 * getCurrentMetrics call, and collectionNumber, written at the end of that method and read by
 * shouldForceUpdateRelationships.
 */
class EMCVMAXLiveCollector implements LiveCollector 
{
	private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
	private final Logger logger;
	/**
	 * Lives as long as the collector and is passed to every exUnoToCore conversion; its old values
	 * are purged when the collection count is a multiple of 10.
	 */
	private final CounterMetricCache counterMetricCache;
	/**
	 * Copy of the collection counter's value taken after the latest getCurrentMetrics; it is 0
	 * until the first collection finishes.
	 */
	private int collectionNumber;
	private final SuperDuperMetrics superDuperMetrics;
	private final CollectionResultCache collectionResultCache;
	private final CollectionCounter collectionCounter;
	private MaxObservationRecorder maxObservationRecorder;
	
	EMCVMAXLiveCollector(AdapterLoggerFactory theLoggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache, CollectionCounter collectionCounter)
    {
		this.loggerFactory = theLoggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
		this.logger = this.loggerFactory.getLogger(this.getClass());
		this.collectionCounter = collectionCounter;
		this.counterMetricCache = new CounterMetricCache();
		this.collectionNumber = 0;
		
		// Read our Super Duper Metric configurations
		this.superDuperMetrics = new SuperDuperMetrics(theLoggerFactory, suiteAPIClient);
		// The script configurations are read once here, and getRelationships runs them on every
		// relationship pass.
		this.superDuperMetrics.read(EMCVMAXConstants.SCRIPTS_PATH);
    }
	
	@Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig, ResourceCollection requestedResources)
            throws CollectionException, InterruptedException
    {
// ********************************************************
// Replace requested tag resources with TagResource instances.
// ********************************************************

        final List<Resource> tagResources = new ArrayList<>();
        // Matching resources are gathered first and replaced in a second loop, so
        // requestedResources is not modified while it is being iterated.
        for (Resource toReplace : requestedResources)
        {	
            if (EMCVMAXConstants.TAG_RESOURCE_KINDS.contains(toReplace.getResourceKind()))
            {
                tagResources.add(toReplace);
            }
        }
        
        for (Resource toReplace : tagResources)
        {
            // addReplace swaps the requested entry for a TagResource with the same key.
            requestedResources.addReplace(new TagResource(toReplace.getResourceKey()));
        }
        
// **********
// Begin code
// **********
    
		ResourceCollection resourceCollection = new ResourceCollection();
 
		// Recreated on each call and keyed by this adapter instance's resource id.
		maxObservationRecorder = new MaxObservationRecorder(loggerFactory, resourceConfig.getResourceId());
		
		ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(this.loggerFactory, resourceConfig);
		
		// Registers the connection with the shared counter before getValue and increment are
		// called with it further down.
		this.collectionCounter.addIfAbsent(connectionInfo);
		String hosts = connectionInfo.get("host");
		// A comma marks several hosts: for example "a, b" is split and trimmed into "a" and "b",
		// and each is collected in turn by rewriting the host entry of the same connectionInfo.
		if (hosts != null && hosts.contains(","))
		{
			for (String host : hosts.split(","))
			{
				// The old entry is removed before the new one is added, so only the current host
				// is held; after the loop connectionInfo still holds the last host, and the
				// counter calls below use it that way.
				connectionInfo.remove("host");
				connectionInfo.add("host", host.trim());
				
				// Each host's result is read from the cache, and that host's cache entry is
				// invalidated once it has been converted.
				ICollectionResult collectionResults = collectionResultCache.getResult(connectionInfo);
				
				maxObservationRecorder.updateMaxObservedMetrics(collectionResults);
				
				// Reloaded on every host pass before conversion, so any later getInstance() call
				// sees the current file contents.
				EMCVMAXProperties.reload(loggerFactory);
				
				ResourceCollection subCollection = ExUnoUtils.exUnoToCore(this.loggerFactory, resourceConfig, this.logger, collectionResults, this.counterMetricCache);
				// Per-host results are merged into one collection, so resources from all hosts are
				// checked and returned together.
				resourceCollection.addAll(subCollection);
				collectionResultCache.invalidateCache(connectionInfo);
			}
		}
		else
		{
			// Single-host path: the cache is read by connectionInfo but invalidated by
			// resourceConfig further down.
			ICollectionResult collectionResults = collectionResultCache.getResult(connectionInfo);
			
			// Reinitialize Properties in case of changes
			EMCVMAXProperties.reload(loggerFactory);
			
			// Here the recorder is updated after the properties reload, while the multi-host path
			// updates it before the reload.
			maxObservationRecorder.updateMaxObservedMetrics(collectionResults);
			
			// If we got some results, start addressing the existence and validity of our resources
			resourceCollection = ExUnoUtils.exUnoToCore(this.loggerFactory, resourceConfig, this.logger, collectionResults, this.counterMetricCache);
			collectionResultCache.invalidateCache(resourceConfig);
		}
		
		// A requested resource missing from the new collection is marked not existing, except
		// resources of the connection kind and of any tag kind.
		for (Resource resource: requestedResources)
		{
			if (!resource.getResourceKind().equalsIgnoreCase("unisphere_for_vmax_connection")
					&& !EMCVMAXConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())
					&& !resourceCollection.contains(resource.getResourceKey()))
			{
				resource.setNotExisting();
			}
		}
		
		// Fires on counts 0, 10, 20 and so on; the 24*4 argument is passed through unchanged.
		if (this.collectionCounter.getValue(connectionInfo) % 10 == 0)
		{
			this.counterMetricCache.purgeOldValues(24*4);
		}

		for(Resource resource : resourceCollection.getResources())
		{
			// Resources of kind host_group and masking_view are explicitly marked as receiving
			// data.
			if ("host_group".equals(resource.getResourceKind()) ||
				"masking_view".equals(resource.getResourceKind()))
			{
				resource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "");
			}
		}
		
		// Converted resources are merged into the requested collection, and that collection is
		// what this method returns.
		requestedResources.addAll(resourceCollection);
		
// *************************************************************************************************************
// Create Tag Resources for organizational purposes.
// *************************************************************************************************************

		List<Resource> tagResourceList = new ArrayList<>();

		// Create the "related" Tag Resources and include them in List
		List<String> relatedTagList = new ArrayList(Arrays.asList("PowerMax Related Datastores", "PowerMax Related Hosts", "PowerMax Related VMs", "PowerMax to VMware"));
		// Four tags of kind vmax_related_objects come from here, plus two of kind emcvmax_tag
		// below, all already marked as receiving data.
		tagResourceList.addAll(getTagResources(relatedTagList, "vmax_related_objects"));

		// Create the "base" Tag Resources and include them in List
		List<String> baseTagList = new ArrayList(Arrays.asList("PowerMax Arrays", "PowerMax Masking Views"));
		tagResourceList.addAll(getTagResources(baseTagList, "emcvmax_tag"));

		// For each Tag Resource we created and add to/set in the collection, making sure to add when the Tag is not present and set when it is.
		for (Resource tagResource : tagResourceList)
		{
			// An unrequested tag is added; an already-requested tag keeps its existing instance
			// and only gets its status set, and the newly built instance is dropped.
			if (!requestedResources.contains(tagResource.getResourceKey()))
				requestedResources.add(tagResource);
			else
				requestedResources.get(tagResource.getResourceKey()).setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "");
		}

// ************************************************
// Handle common code need post collection triggers.
// ************************************************
		
		this.collectionCounter.increment(connectionInfo);
		// The increment happens only after all resources are assembled, and
		// shouldForceUpdateRelationships reads the stored value.
		this.collectionNumber = this.collectionCounter.getValue(connectionInfo);
		
// ***********************************
// Send back our collection of Resources.
// ***********************************
		
        return requestedResources;
    }

	@Override
	public ResourceCollection getEvents(ResourceConfig resourceConfig, ResourceCollection resourceCollection) throws CollectionException, InterruptedException
	{
		// No events are collected; the input collection is returned unchanged.
		return resourceCollection;
	}
	
	/**
	 * Resources whose kind has no EXTERNAL_RELATIONSHIP_MAPPING entry are skipped. Each mapping
	 * entry is resolved in one of three ways: a VM or agent parent looked up by IP and then by
	 * name, an identifier-substring match against started resources of an external kind, or
	 * metric-value links via addChildRelationship/addParentRelationship. The same collection is
	 * returned with tag parents added.
	 */
	@Override
	public ResourceCollection getRelationships(ResourceConfig adapterConfig, ResourceCollection resourceCollection) throws CollectionException, InterruptedException
	{
		// Check for external/epops relationships
		for (Resource resource : resourceCollection)
		{
			// Check if there is an external relationship for this object
			if (!EMCVMAXConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(resource.getResourceKind()))
			{
				continue;
			}
			
			// This object has an external relationship, so run through them and add them
			for (ExUnoUtils.ExternalRelationship externalRelationship : EMCVMAXConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(resource.getResourceKind()))
			{
				// EPOps and VM Handling
				if (externalRelationship.isVMRelationship || externalRelationship.isEpOpsRelationship)
				{
					// Both flags start false, are set only by a lookup that actually ran, and are
					// reported in the debug log at the end.
					Boolean foundByIp = false;
					Boolean foundByName = false;
					// Grab the identifier configuration based on the key value of the ip metric
					if (!externalRelationship.ipMetric.isEmpty())
					{
						// For an identifier key only the part after the last '|' is used and
						// compared case-insensitively: for example "net|ip" matches an identifier
						// named "IP".
						if (externalRelationship.ipMetricIsKey)
						{
							String key = externalRelationship.ipMetric;
							if (externalRelationship.ipMetric.contains("|"))
								key = externalRelationship.ipMetric.substring(externalRelationship.ipMetric.lastIndexOf('|') + 1);
							for (ResourceIdentifierConfig identifierConfig : resource.getResourceConfig()
									.getResourceIdentifiers())
							{
								if (identifierConfig.getKey().equalsIgnoreCase(key))
								{
									if (identifierConfig.getValue() != null && !identifierConfig.getValue().isEmpty())
									{
										if (externalRelationship.isVMRelationship)
											foundByIp = (suiteAPIClient.addVmParentByIp(identifierConfig.getValue(), resource).getIdentifier() != null);
										else
											foundByIp = (suiteAPIClient.addEpopsAgentParentByIp(identifierConfig.getValue(), resource).getIdentifier() != null);
										// The loop stops at the first matching identifier with a
										// non-empty value, whether or not that lookup found a
										// parent.
										break;
									}
								}
							}
						}
						else
						{
							// Grab the MetricKey object
							for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(externalRelationship.ipMetric)))
							{
								// Concatenating with "" turns a null value into the text "null";
								// only an empty string is skipped.
								String ipVal = metricData.getStringValue() + "";
								if (ipVal.isEmpty())
									continue;
								else if (externalRelationship.isVMRelationship)
								{
									// Search for a parent VM resource that matches the IP address
									foundByIp = (suiteAPIClient.addVmParentByIp(ipVal, resource).getIdentifier() != null);
									// Only the first non-empty metric value is used for the
									// lookup.
									break;
								}
								else
								{
									// Search for Endpoint Operations Agent resource that matches the IP address
									foundByIp = (suiteAPIClient.addEpopsAgentParentByIp(ipVal, resource).getIdentifier() != null);
									break;
								}
							}
						}
					}
					// The name lookup runs only when the IP lookup found nothing and a name metric
					// is configured.
					if (!foundByIp && !externalRelationship.nameMetric.isEmpty())
					{
						// Grab the identifier configuration based on the key value of the name metric
						if (externalRelationship.nameMetricIsKey)
						{
							String key = externalRelationship.nameMetric;
							if (externalRelationship.nameMetric.contains("|"))
								key = externalRelationship.nameMetric.substring(externalRelationship.nameMetric.lastIndexOf('|') + 1);
							for (ResourceIdentifierConfig identifierConfig : resource.getResourceConfig()
									.getResourceIdentifiers())
							{
								if (identifierConfig.getKey().equalsIgnoreCase(key))
								{
									if (identifierConfig.getValue() != null && !identifierConfig.getValue().isEmpty())
									{
										if (externalRelationship.isVMRelationship)
											foundByName = (suiteAPIClient.addVmParentByNames(Collections.singletonList(identifierConfig.getValue()), resource).getIdentifier() != null);
										else
											foundByName = (suiteAPIClient.addEpopsAgentParentByName(identifierConfig.getValue(), resource).getIdentifier() != null);
										break;
									}
								}
							}
						}
						else
						{
							// Grab the MetricKey object
							for (MetricData metricData : resource
									.getData(MetricKey.parseMetricKey(externalRelationship.nameMetric)))
							{
								String nameVal = metricData.getStringValue() + "";
								if (nameVal.isEmpty())
									continue;
								else if (externalRelationship.isVMRelationship)
								{
									// Search for a parent VM resource that matches the name
									foundByName = (suiteAPIClient.addVmParentByNames(Collections.singletonList(nameVal), resource).getIdentifier() != null);
									break;
								}
								else
								{
									// Search for Endpoint Operations Agent resource that matches the name
									foundByName = (suiteAPIClient.addEpopsAgentParentByName(nameVal, resource).getIdentifier() != null);
									break;
								}
							}
						}
					}
					logger.debug((externalRelationship.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between [" + resource.getResourceKind() + "] resource with "
							+ "name [" + resource.getResourceName() + "] - found by IP? [" + foundByIp + "], found by name? [" + foundByName + "].");
				}
				else if (!externalRelationship.metric.isEmpty() && !externalRelationship.externalKind.isEmpty())
				{
					Boolean success = false;
					// relationship and matchType are used only in the final debug message.
					String relationship = externalRelationship.kindIsParent ? "Parent to Child" : "Child to Parent";
					String matchType = externalRelationship.isResourceIdentifier ? "resource identifier" : "metric";
					String value = "";
					if (externalRelationship.isResourceIdentifier)
					{
						if (externalRelationship.kindIsParent)
						{
							// continue skips to the next mapping entry for this resource, so no
							// link is attempted for this combination.
							logger.warn("This type of external relationship is not yet supported in the generator!");
							continue;
						}
						else
						{
							// Fetches every resource of the external kind that is in the STARTED
							// state.
							List<ResourceDto> externalResources = suiteAPIClient.getResources(new ArrayList<>(), Collections.singletonList(externalRelationship.externalKind),
									new ArrayList<>(), Collections.singletonList(ResourceState.STARTED), new ArrayList<>(), new ArrayList<>());
							logger.debug("Found " + externalResources.size() + " [" + externalRelationship.externalKind + "] resources.");
							for (ResourceDto externalResource : externalResources)
							{
								for (ResourceIdentifier externalResourceIdentifier : externalResource.getResourceKey().getResourceIdentifiers())
								{
									// Only the identifier whose name equals externalPropertyKey,
									// ignoring case, is compared.
									if (externalResourceIdentifier.getName().equalsIgnoreCase(externalRelationship.externalPropertyKey))
									{
										Boolean shouldAdd = false;
										// Grab the MetricKey object
										for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(externalRelationship.metric)))
										{
											value = metricData.getStringValue() + "";
											// The test is a case-insensitive substring match: a
											// metric value "abc" matches the identifier value
											// "xABCy".
											if (!value.isEmpty() 
												&& externalResourceIdentifier.getValue().toLowerCase().contains(value.toLowerCase()))
											{
												logger.debug("Found a [" + externalRelationship.externalKind + "] resource where the identifier contains value of [" + externalRelationship.metric + "] metric: [" + value + "].");
												
												shouldAdd = true;
												break;
											}
										}
										if (shouldAdd)
										{
											// The external resource becomes the parent. The break
											// stops checking further identifiers of this external
											// resource, but the remaining external resources are
											// still examined.
											suiteAPIClient.addGeneralParentRelationship(externalResource, resource);
											break;
										}
									}
								}
							}
						}
					}
					else
					{
						// Every non-empty metric value gets a link attempt; success and value keep
						// only the last attempt's outcome for the log.
						for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(externalRelationship.metric)))
						{
							value = metricData.getStringValue();
							if (value != null && !value.isEmpty())
							{
								// kindIsParent selects addChildRelationship; otherwise
								// addParentRelationship is called with the same arguments.
								if (externalRelationship.kindIsParent)
									success = suiteAPIClient.addChildRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, value);
								else
									success = suiteAPIClient.addParentRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, value);
							}
						}
					}
					logger.debug((success ? "Successfully" : "Unsuccessfully") + " created a [" + relationship + "] relationship to external kind of type [" + externalRelationship.externalKind + "] where ["
							+ matchType + "] [" + externalRelationship.externalPropertyKey + "] contains a value of [" + value + "].");
				}
			}
		}

		try
		{
			// The scripts run after the external links are made, over the same collection.
			superDuperMetrics.run(resourceCollection, true);
		}
		catch (InterruptedException e)
		{
			logger.error("Failed to create tags due to an InterruptedException.");
			logger.debug(e.getMessage(), e);
			// The exception is logged and then rethrown, so the framework still sees the
			// interruption.
			throw e;
		}

		// Base tags are built fresh on each call and keyed by the resource kind their children
		// must have.
		Map<String, ArrayList<Resource>> basePowerMaxResourceMap = new HashMap<String, ArrayList<Resource>>();
		basePowerMaxResourceMap.put("array", new ArrayList<Resource>(Arrays.asList(new TagResource(new ResourceKey("PowerMax Arrays", "emcvmax_tag", "EMCVMAX_ADAPTER")))));
		basePowerMaxResourceMap.put("masking_view", new ArrayList<Resource>(Arrays.asList(new TagResource(new ResourceKey("PowerMax Masking Views", "emcvmax_tag", "EMCVMAX_ADAPTER")))));

		// The map always holds two entries at this point, so this block always runs.
		if (basePowerMaxResourceMap.size() > 0)
		{
			for (Resource resource : resourceCollection)
			{
				ArrayList<Resource> list = basePowerMaxResourceMap.get(resource.getResourceKind());
				if (list != null)
				{
					for (Resource r : list)
					{
						// Every array resource becomes a child of the arrays tag, and every
						// masking_view resource a child of the masking views tag.
						r.addChild(resource);
					}
				}
			}

			for (ArrayList<Resource> list : basePowerMaxResourceMap.values())
			{
				for (Resource r : list)
				{
					// Tags with no children are left out; a tag with children replaces any entry
					// with the same key and overrides auto discovery.
					if (r.hasChildren())
					{
						r.setOverridesAutoDiscovery(true);
						r.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "");
						resourceCollection.addReplace(r);
					}
				}
			}
		}

		return resourceCollection;
	}
	
	@Override
	public boolean shouldForceUpdateRelationships() 
	{
		// True when the latest count ends in 2 (2, 12, 22 and so on), which is once every ten
		// collections; it is false before any collection because the count starts at 0.
		return (this.collectionNumber % 10) == 2;
	}

	/**
	 * Builds one TagResource per identifier, each with the given kind and the adapter kind
	 * EMCVMAX_ADAPTER and already marked as receiving data.
	 */
	private Collection<Resource> getTagResources(List<String> tagIdentifierList, String resourceKindKey)
	{
		List<Resource> resourceList = new ArrayList();
		for(String tagIdentifier : tagIdentifierList)
		{
			ResourceKey tagKey = new ResourceKey(tagIdentifier, resourceKindKey, "EMCVMAX_ADAPTER");
			Resource resource = new TagResource(tagKey);
			resource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "");
			resourceList.add(resource);
		}

		return resourceList;
	}
}
