package com.garterel.vrealize.adapter.solarwinds.npm;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.ops.api.model.adapterkind.AdapterKind;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SolarWindsNPMLiveCollector implements LiveCollector {

	private AdapterLoggerFactory loggerFactory;
	private Logger logger;
	private CounterMetricCache counterMetricCache;
	private int collectionNumber;

	/**
	 * Cache of computed relationships. Used only if isThrottleRelationships is true
	 */
	private Set<ResourceKey> computedRelationships;

	/**
	 * Next time that the relationships should be calculated for this resource
	 */
	private Map<ResourceConfig, Calendar> nextRelationshipCycle;

	/**
	 * The adapters connection to vROps
	 */
	private SuiteAPIClient suiteApiClient;

	/**
	 * Constructor
	 * @param loggerFactory LoggerFactory from the {@link AdapterLifeCycleHandler}
	 * @param suiteApiClient Client for interfacing with vROps
	 */
	public SolarWindsNPMLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteApiClient) {
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(this.getClass());
		counterMetricCache = new CounterMetricCache();
		nextRelationshipCycle = new HashMap<>();
		collectionNumber = 0;
		computedRelationships = new HashSet<>();
		this.suiteApiClient = suiteApiClient;
	}


	@Override
	public ResourceCollection getCurrentMetrics(final ResourceConfig adapterInstance, final ResourceCollection resources)
			throws CollectionException, InterruptedException {
		try {
			final ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);
			final ResourceCollection retrieved = ExUnoUtils.exUnoToCore(logger, ExUnoUtils.getDataProvider(loggerFactory, adapterInstance, connectionInfo).collect(), counterMetricCache, connectionInfo);

			for (final Iterator<Resource> possibleCurrentZombies = resources.iterator(); possibleCurrentZombies.hasNext();) {
				final Resource possibleCurrentZombie = possibleCurrentZombies.next();
				if (possibleCurrentZombie.getResourceKind().equalsIgnoreCase("SolarWindsNPMAdapterInstance") || // Adapter instance
						possibleCurrentZombie.getResourceKind().equalsIgnoreCase("solarwinds_npm_tag")		|| // Tags
						possibleCurrentZombie.getResourceKind().equalsIgnoreCase("solarwinds_npm_vm_tag")	|| // Tags
						possibleCurrentZombie.getResourceKind().equalsIgnoreCase("solarwinds_npm_epops_tag")	|| // Tags
						possibleCurrentZombie.getResourceKind().equalsIgnoreCase("solarwinds_npm_host_tag")	|| // Tags
						possibleCurrentZombie.getResourceKind().equalsIgnoreCase("solarwinds_npm_environment_tag") || // Tags
						retrieved.contains(possibleCurrentZombie.getResourceKey())) {										// Past existing resources
					continue;
				}

				possibleCurrentZombie.setNotExisting();
			}

			if (collectionNumber % 10 == 0) {
				// Every tenth collection, drop cached counter values older than 96 collections
				counterMetricCache.purgeOldValues(96);
			}

			resources.addAll(retrieved);
			// Make the Adapter Instance available
			resources.add(new Resource(adapterInstance));
			collectionNumber++;
		} catch (ExUnoException e) {
			throw new CollectionException(e.getLocalizedMessage(), e);
		}
		return resources;
	}

	@Override
	public ResourceCollection getEvents(final ResourceConfig adapterInstance, final ResourceCollection resources)
			throws CollectionException, InterruptedException {
		return resources;
	}

	/**
	 * Do we need to use the relationship throttle cycle?
	 */
	private boolean throttleRelationshipsEnabled(ResourceConfig adapterInstance) {
		return !( ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance).get("relationship_collection_time").equals("Default"));
	}

	/**
	 * Combine a Date and a Time into on Calendar object
	 *
	 * @param date Used to get the Day value
	 * @param time Used to get the Hour, Minute and Second values
	 *
	 * @return The combined date. Milliseconds are truncated
	 */
	private Calendar combineDateTime(Date date, Date time) {
		final Calendar calendar = new GregorianCalendar();
		calendar.setTime(new Date(
				date.getYear(),
				date.getMonth(),
				date.getDate(),
				time.getHours(),
				time.getMinutes(),
				time.getSeconds()));
		return calendar;
	}

	/**
	 * Parse a String and create a calendar object suitable for use with the relationship throttle
	 * @param date defines the day and month
	 * @param timeStr A string in the format of HH:mm
	 */
	private Calendar combineDateTime(Date date, String timeStr) {
		Calendar cal;
		try {
			Date time = new SimpleDateFormat("HH:mm").parse(timeStr);
			cal = combineDateTime(date, time);
		} catch (ParseException e) {
			logger.error("Could not create next relationship collection time: " + e.getMessage());
			cal = Calendar.getInstance();
		}

		return cal;
	}

	private Calendar getRelationshipCycleTime(ConnectionInfo connectionInfo) {
		final String timeStr = connectionInfo.get("relationship_collection_time");
		final Calendar now = Calendar.getInstance(java.util.Locale.getDefault());

		if(timeStr.equals("Default")) {
			return null;
		}

		return combineDateTime(now.getTime(), timeStr);
	}

	/**
	 * Is it time to run the relationship processing?
	 *
	 * @param adapterInstance The adapter instance
	 * @param connectionInfo The connection details for the adapter instance
	 */
	private boolean isNextRelationshipCycle(ResourceConfig adapterInstance, ConnectionInfo connectionInfo) {
		final Calendar relationshipCycleTime = getRelationshipCycleTime(connectionInfo);

		if(relationshipCycleTime == null) {
			// No problem. Execute the standard code without error
			return true;
		} else {
			logger.debug("Relationship cycle date: " + relationshipCycleTime.getTime().toString());
		}

		Calendar now = Calendar.getInstance(java.util.Locale.getDefault());

		// Is it time to run the cycle?
		if( now.before(relationshipCycleTime) &&
				nextRelationshipCycle.containsKey(adapterInstance) ) {
			return false;
		} else {
			if(!nextRelationshipCycle.containsKey(adapterInstance)) {
				nextRelationshipCycle.put(adapterInstance, Calendar.getInstance());
				return true;
			}

			// In case of a resource creation or restart
			// Compare the times
			final Calendar nextRelationshipCycleTime = nextRelationshipCycle.get(adapterInstance);
			// Are we after the last execution time
			return (nextRelationshipCycleTime.before(now));
		}
	}

	@Override
	public ResourceCollection getRelationships(ResourceConfig adapterInstance, ResourceCollection resources)
			throws CollectionException, InterruptedException {
		logger.debug("Entered getRelationships");

		final SolarWindsNPMSuiteAPIClient solarWindsNPMSuiteApiClient = new SolarWindsNPMSuiteAPIClient(loggerFactory, suiteApiClient);

		ResourceDto vmParentDto = new ResourceDto();
		Set<ResourceDto> hostSystemDtos = new HashSet<>();
		ResourceDto epopsParentDto = new ResourceDto();

		int nodesProcessed = 0;

		final ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);
		final boolean isThrottleRelationships = throttleRelationshipsEnabled(adapterInstance);
		final boolean isNextRelationshipCycle = isNextRelationshipCycle(adapterInstance, connectionInfo);

		// HandlInstalledAdapters
		boolean ciscoNexusInstalled, lenovoNetworkInstalled;
		ciscoNexusInstalled = lenovoNetworkInstalled = false;
		List<AdapterKind> installedAdapterKinds = solarWindsNPMSuiteApiClient.getInstalledAdapterKinds();

		if(isThrottleRelationships) {
			logger.info("Relationship collection cycle time is enabled.");
		} else {
			logger.info("Relationship collection cycle time is disabled.");
		}

		// First check for the Lenovo Network Adapter
		for (AdapterKind adapterKind : installedAdapterKinds) {
			if (adapterKind.getName().equals("Lenovo Network")){
				lenovoNetworkInstalled = true;
				break;
			}
		}

		// Next check for the Cisco Nexus Adapter
		for (AdapterKind adapterKind : installedAdapterKinds) {
			if (adapterKind.getName().equals("Cisco Nexus")){
				ciscoNexusInstalled = true;
				break;
			}
		}

		// Create a map for all HostSystem resources and their IP addresses
		final Map<String, Resource> hostMapByIp = solarWindsNPMSuiteApiClient.getHostMapByIp();

		// Loop over the node resources
		for (Resource existingResource : resources.getResourcesOfKind("node")) {
			// Should we re process every time or not?
			if(!(isThrottleRelationships) || existingResource.getResourceKey() == null ||
					!(computedRelationships.contains(existingResource.getResourceKey()))
					|| isNextRelationshipCycle ) {
				// Statistics
				nodesProcessed++;
				hostSystemDtos.clear();

				// Object declarations
				List<ResourceDto> lenovoSwitchDtos = null;
				List<ResourceDto> ciscoNexusSwitchDtos = null;
				List<String> nodeNameList = new ArrayList<>();
				String ipAddress = null;

				// Grab the IP Address of the node if possible
				try {
					ipAddress = existingResource.getLatestStringDataValue(MetricKey.parseMetricKey("mg_general|IPAddress"));
					logger.debug("Node IP for NPM Node <" + existingResource.getResourceKey() + "> is: " + ipAddress);
				} catch (NoMatchingMetricKeyFoundException e) {
					logger.info("Could not find IP Address metric for NPM Node <" + existingResource.getResourceKey() + ">");
				}

				//Find out if this Node resource in vROps has any relationships to other modules
				if (ipAddress != null) {

					// Grab Lenovo Network Switch assocatiated with the node's IP address
					if (lenovoNetworkInstalled){
						try {
							lenovoSwitchDtos = suiteApiClient.findResourcesWithIdentifiers(
									"LenovoNetworkAdapter",
									"lenovo_network_switch",
									new HashMap<String, String>(Collections.singletonMap("management_ip", ipAddress)));
							logger.debug("Grabbed " + lenovoSwitchDtos.size() + " lenovo switch resources");
						} catch (Exception e) {
							logger.info("Could not find any relevant Lenovo Network Switches");
						}
					}

					// Grab Cisco Nexus Switch associated with the node's IP address
					if (ciscoNexusInstalled){
						try {
							ciscoNexusSwitchDtos = suiteApiClient.findResourcesWithIdentifiers(
									"CiscoNexusAdapter",
									"cisco_nexus_switch",
									new HashMap<String, String>(Collections.singletonMap("management_ip", ipAddress)));
							logger.debug("Grabbed " + ciscoNexusSwitchDtos.size() + " cisco nexus switch resources");
						} catch (Exception e) {
							logger.info("Could not find any relevant Cisco Nexus Switches");
						}
					}

					// Find a VM with a network interface that NPM correlates with this one
					logger.debug("Trying to make external relationships by IP");
					vmParentDto = suiteApiClient.addVmParentByIp(ipAddress, existingResource);
					epopsParentDto = suiteApiClient.addEpopsAgentParentByIp(ipAddress, existingResource);

					// Since we have the host map by IP loaded into memory let's us a quick .get() method
					// of the HashMap instead of an expensive API call
					final Resource hostSystem = hostMapByIp.get(ipAddress);
					if (hostSystem != null) {
						existingResource.addParent(hostSystem);
						hostSystemDtos.addAll(suiteApiClient.getResources(Collections.singletonList(hostSystem.getAdapterKind()),
								Collections.singletonList(hostSystem.getResourceKind()), Collections.singletonList(hostSystem.getResourceName()), null, null, null));
					}
				}

				// Try to do the same thing as above but with the Node's name instead
				// Node's resource name
				final String nodeName = existingResource.getResourceName();
				logger.debug("Node Name: " + nodeName);
				nodeNameList.add(nodeName);

				// Node's name excluding anything after the first period
				final String nodeNameBeforePeriod = nodeName.split("\\.")[0];
				logger.debug("Node Name before '.': " + nodeNameBeforePeriod);

				if (!nodeName.equalsIgnoreCase(nodeNameBeforePeriod)){
					nodeNameList.add(nodeNameBeforePeriod);
				}


				// Loop over both the name and the name before the '.' character
				if (ipAddress == null || vmParentDto.getResourceKey() == null) {
					logger.debug("Trying to make external VM relationships by name");
					for(String name : nodeNameList){
						final List<String> names = new ArrayList<>();

						names.add(name);
						vmParentDto = suiteApiClient.addVmParentByNames(names, existingResource);

						if (vmParentDto.getResourceKey() != null) {
							break;
						}
					}
				}

				// Loop over both the name and the name before the '.' character
				if (ipAddress == null || epopsParentDto.getResourceKey() == null) {
					logger.debug("Trying to make external Epops Agent relationships by name");
					for(String name : nodeNameList){
						epopsParentDto = suiteApiClient.addEpopsAgentParentByName(name, existingResource);

						if (epopsParentDto.getResourceKey() != null) {
							break;
						}
					}
				}

				// I found a relationship to HostSystem(s)
				// Let's see if we can make more relationships to Cisco UCS Rack and Blades that are associated.
				if (hostSystemDtos != null && hostSystemDtos.size() != 0){
					logger.debug("Trying to piggy back off of Host System relationships to create Cisco UCS blade and rack relationships");
					// Loop through all Host Systems found
					for (ResourceDto hostDto : hostSystemDtos){
						// Get the Host System name
						final Resource hostSystemResource = suiteApiClient.convertResourceDtoToResource(hostDto);
						final String hostSystemName = hostSystemResource.getResourceName();

						// Query the vROps server for any resources of a specific kind with a certain name.
						final List<ResourceDto> parentBlades = suiteApiClient.getParentsOfType("HostSystem", hostSystemName, "bm_ucs_blade");
						final List<ResourceDto> parentRacks = suiteApiClient.getParentsOfType("HostSystem", hostSystemName, "bm_ucs_rack");

						// Loop through every parent Blade of the Host System
						if (parentBlades != null){
							for (ResourceDto bladeDto : parentBlades){
								solarWindsNPMSuiteApiClient.addParentToChild(
										existingResource,
										suiteApiClient.convertResourceDtoToResource(bladeDto));
							}
						}

						// Loop through every parent rack of the Host System
						if (parentRacks != null){
							for (ResourceDto rackDto : parentRacks){
								solarWindsNPMSuiteApiClient.addParentToChild(
										existingResource,
										suiteApiClient.convertResourceDtoToResource(rackDto));
							}
						}

					}
				}

				// Now add the Lenovo Switch & Cisco Nexus Switch to the Node resources
				if (lenovoSwitchDtos != null && lenovoSwitchDtos.size() != 0){
					for (ResourceDto lenovoSwitchDto : lenovoSwitchDtos){
						logger.debug("Trying to make a lenovo switch relationship");
						final Resource lenovoSwitchResource = suiteApiClient.convertResourceDtoToResource(lenovoSwitchDto);

						// Check IP address to make sure we are actually associated
						// Can't add a parent for a given resource if the data is not real!
						try {
							if(lenovoSwitchResource.getIdentifierValue("management_ip").equals(ipAddress)){
								existingResource.addParent(lenovoSwitchResource);
							} else {
								logger.debug("Returned lenovo switch is not actually a match for this node");
							}
						} catch (Exception e){
							logger.debug("Returned lenovo switch is not actually a match for this node");
						}
					}
				}

				if (ciscoNexusSwitchDtos != null && ciscoNexusSwitchDtos.size() != 0){
					for (ResourceDto ciscoNexusSwitchDto : ciscoNexusSwitchDtos){
						logger.debug("Trying to make a cisco switch relationship");
						final Resource ciscoNexusSwitchResource = suiteApiClient.convertResourceDtoToResource(ciscoNexusSwitchDto);

						// Check IP address to make sure we are actually associated
						// Can't add a parent for a given resource if the data is not real!
						try {
							if(ciscoNexusSwitchResource.getIdentifierValue("management_ip").equals(ipAddress)){
								existingResource.addParent(ciscoNexusSwitchResource);
							} else {
								logger.debug("Returned cisco nexus switch is not actually a match for this node");
							}
						} catch (Exception e){
							logger.debug("Returned cisco nexus switch is not actually a match for this node");
						}
					}
				}
			}
		}

		// =======================================================
		// START: Super Duper Metrics
		// - Tags/Folders
		logger.debug("Adding tag relationships");
		final Resource tagSolarWindsWithvSphere = new Resource(new ResourceKey("vSphere World with SolarWinds NPM", "solarwinds_npm_tag", "SolarWindsNPMAdapter"));
		tagSolarWindsWithvSphere.addChild(new Resource(new ResourceKey("vSphere World", "vSphere World", "VMWARE")));

		final Map<String, Resource> tagMap = new HashMap<String, Resource>();
		tagMap.put("fc_unit", new Resource(new ResourceKey("SolarWinds FC Units", "solarwinds_npm_tag", "SolarWindsNPMAdapter")));
		tagMap.put("wireless_access_point", new Resource(new ResourceKey("SolarWinds Wireless Access Points", "solarwinds_npm_tag", "SolarWindsNPMAdapter")));
		tagMap.put("wireless_controller", new Resource(new ResourceKey("SolarWinds Wireless Controllers", "solarwinds_npm_tag", "SolarWindsNPMAdapter")));
		tagMap.put("vlan_node", new Resource(new ResourceKey("SolarWinds VLANs", "solarwinds_npm_tag", "SolarWindsNPMAdapter")));
		tagMap.put("vSphere World", tagSolarWindsWithvSphere);

		final Resource tagSolarWinds = new Resource(new ResourceKey("SolarWinds NPM Environment", "solarwinds_npm_environment_tag", "SolarWindsNPMAdapter"));

		for (final Iterator<Resource> parents = resources.iterator(); parents.hasNext();) {
			final Resource resource = parents.next();

			// Should we operate on this resource?
			if(isThrottleRelationships && !(computedRelationships.contains(resource.getResourceKey()))) {

				// No? Add the resource to the cache
				computedRelationships.add(resource.getResourceKey());
			} else if (isThrottleRelationships && !(isNextRelationshipCycle) && computedRelationships.contains(resource.getResourceKey())){

				// All cases fell through. This resource will not be processed
				continue;
			}

			final Resource tag = tagMap.get(resource.getResourceKind());

			tagSolarWinds.addChild(resource);
			nodesProcessed++;

			// NOTE: This should *NOT* match multiple kinds
			if (tag != null) {
				tag.addChild(resource);
			}
		}

		// Calculate the next relationship throttle cycle
		if (isThrottleRelationships && isNextRelationshipCycle) {
			Calendar cycle = getRelationshipCycleTime(connectionInfo);
			cycle.add(Calendar.DATE, 1);
			nextRelationshipCycle.put(adapterInstance, cycle);
			logger.info("Next relationship cycle: " + nextRelationshipCycle.get(adapterInstance).getTime());
		}

		// Statistics
		logger.info("Relationship Resources processed: " + String.valueOf(nodesProcessed));

		// Tag: SolarWinds NPM Environment
		tagSolarWinds.setOverridesAutoDiscovery(true);
		resources.addReplace(tagSolarWinds);

		// The Values
		final Collection<Resource> tags = tagMap.values();
		for (final Iterator<Resource> parents = tags.iterator(); parents.hasNext();) {
			Resource parent = parents.next();

			if (parent.hasChildren()) {
				parent.setOverridesAutoDiscovery(true);
				resources.addReplace(parent);
			}
		}

		SuperDuperMetrics superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteApiClient);
		superDuperMetrics.read(Constants.getAdapterHome() + "npm_adapter3" + File.separator + "conf" + File.separator + "scripts");
		try {
			superDuperMetrics.run(resources, true);
		} catch (InterruptedException e) {
			logger.error("Failed to create tags");
			logger.debug(e.getMessage(), e);
			throw e;
		}

		// END: Super Duper Metrics
		// =======================================================

		logger.debug("Leaving getRelationships");
		return resources;
	}

	/**
	 * decides on whether the resource forces an update of the relationships.
	 *
	 * @return true if collectionNumber modulo 10 is 2; false otherwise.
	 */
	@Override
	public boolean shouldForceUpdateRelationships() {
		return collectionNumber % 10 == 2;
	}
}
