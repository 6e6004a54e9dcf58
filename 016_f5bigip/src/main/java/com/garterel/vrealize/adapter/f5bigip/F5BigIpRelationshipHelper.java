/*
 * Links F5 BIG-IP resources to virtual machines found through SuiteAPIClient, then runs tag
 * creation over the result. getRelationships is the entry point. It matches VMs to devices by
 * hostname and to nodes by IP address or name. It matches KVM VMs to devices by a chassis id
 * derived from their UUID, falling back to hostname, and to nodes by hostname. Nutanix VMs are
 * matched to devices by hostname. Each match adds the VM as a parent of the BIG-IP resource, and
 * the filled collection is then handed to SuperDuperMetrics, whose scripts the constructors may
 * load.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class F5BigIpRelationshipHelper
{
	private final AdapterLoggerFactory loggerFactory;
	private final SuiteAPIClient suiteAPIClient;
	private final Logger logger;
	/**
	 * Built in both constructors and used only by getRelationships to create tags; the scripts it
	 * runs come from SCRIPTS_PATH.
	 */
	private final SuperDuperMetrics superDuperMetrics;
	
	public F5BigIpRelationshipHelper(final AdapterLoggerFactory loggerFactory, final SuiteAPIClient suiteAPIClient)
	{
		this.loggerFactory = loggerFactory;
		this.suiteAPIClient = suiteAPIClient;
		this.logger = loggerFactory.getLogger(getClass());
		this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient);
		this.superDuperMetrics.read(F5BigIPConstants.SCRIPTS_PATH);
	}

	/**
	 * Same as the two-argument constructor, except that passing true skips reading the scripts
	 * from SCRIPTS_PATH.
	 */
	public F5BigIpRelationshipHelper(final AdapterLoggerFactory loggerFactory, 
			final SuiteAPIClient suiteAPIClient, boolean skipReadScripts)
	{
		this.loggerFactory = loggerFactory;
		this.suiteAPIClient = suiteAPIClient;
		this.logger = loggerFactory.getLogger(getClass());
		this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient);
		if (!skipReadScripts)
		{
			this.superDuperMetrics.read(F5BigIPConstants.SCRIPTS_PATH);
		}
	}

	/**
	 * Changes and returns the same collection it was given; the relationship steps run before
	 * tagging, so the parents they add are already in place when SuperDuperMetrics runs.
	 */
	public ResourceCollection getRelationships(ResourceConfig resourceConfig, ResourceCollection resourcesForRelationships) throws CollectionException, InterruptedException
	{
		logger.info("Set External Relationships for '" + resourcesForRelationships.getResources().size() + "' Resources");
		setVmRelationships(resourcesForRelationships);
		setKvmRelationships(resourcesForRelationships);
		setNutanixRelationships(resourcesForRelationships);
		logger.info("Creating Tags");

		// The world key is built from fixed names, so every call produces a resource with the same
		// key; only resources of kind big_ip_system become its children.
		final ResourceKey worldResourceKey = new ResourceKey("F5 BIG-IP World", "big_ip_world", "F5BigIpAdapter");
		final Resource yotpoWorld = new Resource(worldResourceKey);
		for (final Resource bigIpSystem : resourcesForRelationships.getResourcesOfKind("big_ip_system"))
		{
			yotpoWorld.addChild(bigIpSystem);
		}
		resourcesForRelationships.add(yotpoWorld);
		try
		{
			// An InterruptedException is logged and rethrown so the caller still sees the
			// interruption; other exceptions are not caught here.
			this.superDuperMetrics.run(resourcesForRelationships, true);
		}
		catch (InterruptedException e)
		{
			this.logger.error("Failed to create tags due to an InterruptedException.");
			this.logger.debug(e.getMessage(), e);
			throw e;
		}

		return resourcesForRelationships;
	}

	private void setNutanixRelationships(ResourceCollection resourcesForRelationships)
	{
		// Each Nutanix VM is matched to at most one device by hostname; VMs with no matching
		// device are passed over without a log entry.
		List<ResourceDto> nutanixVms = this.suiteAPIClient.getResources(Arrays.asList("NUTANIX_ADAPTER"), Arrays.asList("vm"), null, null, null, null);
		for (ResourceDto nutanixVm : nutanixVms)
		{
			Resource resource = this.suiteAPIClient.convertResourceDtoToResource(nutanixVm);
			setExternalRelationshipViaHostName(resourcesForRelationships, resource, "device");
		}
	}

	private void setVmRelationships(ResourceCollection resourcesForRelationships)
	{
		setVmToDeviceRelationships(resourcesForRelationships);
		setVmToNodeRelationships(resourcesForRelationships);
	}

	private void setVmToNodeRelationships(ResourceCollection resourcesForRelationships)
	{
		//Infer the virtual machine relationship to the nodes via IP, falling back to hostname
		for (Resource bigIpNode : resourcesForRelationships.getResourcesOfKind("node"))
		{
			try
			{
				// IP matching is tried first; the name lookup runs only when it yields no VM or a
				// VM without a resource key, and a node unmatched after both gets no parent.
				ResourceDto vm = setVmToNodeRelationshipViaIp(bigIpNode);
				if (vm == null || vm.getResourceKey() == null)
				{
					vm = setVmToNodeRelationshipViaHostname(bigIpNode);
				}
				if (vm != null && vm.getResourceKey() != null)
				{
					bigIpNode.addParent(this.suiteAPIClient.convertResourceDtoToResource(vm));
				}
			}
			catch (Exception e)
			{
				// Failures are caught per node, so one bad node does not stop the rest from being
				// matched.
				logger.error("Could not make relationships to the VM: " + e.getMessage());
			}
		}
	}

	private ResourceDto setVmToNodeRelationshipViaHostname(Resource bigIpNode)
	{
		logger.debug("Trying to make relationship Node to VM using resource name for: " + bigIpNode.getResourceName());
		String resource_name = bigIpNode.getResourceName();
		// Cutting at the last ' - ' and then at the first dot turns a name like 'app01.lab - pool'
		// into 'app01'.
		int index = resource_name.lastIndexOf(" - ");
		if (index != -1)
		{
			resource_name = resource_name.substring(0, index);
		}
		String hostname = resource_name.replaceFirst("\\..*","");
		return this.suiteAPIClient.addVmParentByNames(Collections.singletonList(hostname), bigIpNode);
	}

	private ResourceDto setVmToNodeRelationshipViaIp(Resource bigIpNode)
	{
		ResourceDto vm = null;
		try
		{
			// A node without the address metric returns null here, which sends the caller on to
			// the name fallback.
			MetricKey addressMetricKey = MetricKey.parseMetricKey("mg_general|address");
			String ipAddress = bigIpNode.getLatestStringDataValue(addressMetricKey);
			logger.debug("IP Address: " + ipAddress);
			vm = this.suiteAPIClient.addVmParentByIp(ipAddress, bigIpNode);
		}
		catch (NoMatchingMetricKeyFoundException noMatchingMetricKeyFoundException)
		{
			logger.info("Node " + bigIpNode.getResourceName() + " does not have IP Address metric.  Cannot match to VM via IP.");
		}
		return vm;
	}

	private void setVmToDeviceRelationships(ResourceCollection resourcesForRelationships)
	{
		for (Resource bigIpSystem : resourcesForRelationships.getResourcesOfKind("device"))
		{
			try
			{
				logger.debug("Trying to make for relationship BIG-IP System to VM using resource name for: '" + bigIpSystem.getResourceName() + "'");
				MetricKey hostnameMetricKey = MetricKey.parseMetricKey("mg_general|hostname");
				String hostname = bigIpSystem.getLatestStringDataValue(hostnameMetricKey);
				List<String> hostnames = new ArrayList<>();
				logger.debug("Hostname value: '" + hostname + "'");
				// Only the part before the first dot is looked up, so a hostname of 'bigip1.lab'
				// is searched as 'bigip1'.
				hostnames.add(hostname.replaceFirst("\\..*",""));
				ResourceDto vm = this.suiteAPIClient.addVmParentByNames(hostnames, bigIpSystem);
				if (vm.getResourceKey() != null)
				{
					bigIpSystem.addParent(this.suiteAPIClient.convertResourceDtoToResource(vm));
				}
			}
			catch (NoMatchingMetricKeyFoundException noMatchingMetricKeyFoundException)
			{
				logger.info("Device " + bigIpSystem.getResourceName() + " does not have hostname metric.  Cannot match to VM.");			}
			catch(Exception e)
			{
				// Any other failure for a device, such as a lookup error, is logged and the loop
				// moves on to the next device.
				logger.error("Could not make relationship from device " + bigIpSystem.getResourceName() + " to the VM: " + e.getMessage());
			}
		}
	}

	private void setKvmRelationships(ResourceCollection resourcesForRelationships)
	{
		logger.info("Setting KVM Relationships");
		List<ResourceDto> kvmVms = this.suiteAPIClient.getResources(Arrays.asList("KVMAdapter"),
				Arrays.asList("KVMVirtualMachine"),	null, null, null, null);
		logger.debug("Retrieved " + kvmVms.size() + " KVM VMs from Suite API");

		setKvmVmToDeviceRelationships(resourcesForRelationships, kvmVms);
		setKvmVmToNodeRelationships(resourcesForRelationships, kvmVms);
	}

	private void setKvmVmToDeviceRelationships(ResourceCollection resourcesForRelationships, List<ResourceDto> kvmVms)
	{
		// Devices are indexed once by lowercased chassis id, so each KVM VM then needs only one
		// map lookup.
		HashMap<String,Resource> kvmToBigIpSystemMap = mapIdToDevice(resourcesForRelationships);
		for(ResourceDto aVm : kvmVms)
		{
			Resource kvmVm = this.suiteAPIClient.convertResourceDtoToResource(aVm);
			try
			{
				// The VM's UUID is reshaped into the chassis-id form used as the map key; a
				// missing identifier skips this VM entirely, with no hostname fallback.
				String serialId = getBigIPIdentifierFromKvmUUID(kvmVm.getIdentifierValue("KVMVMEntityUUID"));
				logger.debug("Attempting to find device with serial matching " + serialId);
				if (kvmToBigIpSystemMap.containsKey(serialId))
				{
					logger.debug("Setting relationship between device and KVM VM " + kvmVm.getResourceName());
					Resource bigIpResource = kvmToBigIpSystemMap.get(serialId);
					bigIpResource.addParent(kvmVm);
				}
				else
				{
					// A VM whose derived id matches no device, including the 'ERROR' result for a
					// malformed UUID, is tried by hostname instead.
					setExternalRelationshipViaHostName(resourcesForRelationships, kvmVm, "device");
				}
			}
			catch (IdentifierNotFoundException identifierNotFoundException)
			{
				logger.warn("KVM VM " + kvmVm.getResourceName() + " does not have required identifier 'KVMVMEntityUUID' to make relationship to F5 BIG IP Device.");
			}
		}
	}

	private void setKvmVmToNodeRelationships(ResourceCollection resourcesForRelationships, List<ResourceDto> kvmVms)
	{
		for(ResourceDto kvmVm : kvmVms)
		{
			Resource res = this.suiteAPIClient.convertResourceDtoToResource(kvmVm);
			// Nodes are matched to KVM VMs by hostname alone, since the chassis-id map only covers
			// devices.
			setExternalRelationshipViaHostName(resourcesForRelationships, res, "node");
		}
	}

	private void setExternalRelationshipViaHostName(ResourceCollection resourcesForRelationships, Resource kvmVm, String resourceKind)
	{
		logger.info("Setting KvmVm to F5 BIG IP Device relationship via hostname");
		for (Resource bigIpSystem : resourcesForRelationships.getResourcesOfKind(resourceKind))
		{
			// Each BIG-IP name is cut at its first dot and compared case-sensitively with the
			// whole external name. The first match gets the external resource as its parent and
			// the search stops, so later resources with the same short name get none.
			String hostname = bigIpSystem.getResourceName().replaceFirst("\\..*","");
			if (hostname.equals(kvmVm.getResourceName()))
			{
				bigIpSystem.addParent(kvmVm);
				return;
			}
		}
	}

	private HashMap<String,Resource> mapIdToDevice(ResourceCollection resourcesForRelationships)
	{
		HashMap<String, Resource> deviceChassisIdMap = new HashMap<>();
		for (Resource bigIpSystem : resourcesForRelationships.getResourcesOfKind("device"))
		{
			MetricKey chassisIdKey = MetricKey.parseMetricKey("mg_general|chassisId");
			try
			{
				// Keys are lowercased to line up with getBigIPIdentifierFromKvmUUID. A later
				// device with the same chassis id replaces an earlier one in the map.
				String mapKey = bigIpSystem.getLatestStringDataValue(chassisIdKey).toLowerCase();
				deviceChassisIdMap.put(mapKey, bigIpSystem);
			}
			catch(NoMatchingMetricKeyFoundException noMatchingMetricKeyFoundException)
			{
				logger.warn("F5 Device " + bigIpSystem.getResourceName() + " does not have required metric 'chassisId' to make relationship to KVM.");
			}
		}
		return deviceChassisIdMap;
	}

	private String getBigIPIdentifierFromKvmUUID(String uuid)
	{
		String[] uuidTokens = uuid.split("-");
		// 'ERROR' is upper case, so it can never equal one of the lowercased chassis-id keys, and
		// the caller falls through to hostname matching.
		if (uuidTokens.length != 5) return "ERROR"; // DNE in chassis id map - this is a bad id
		// The fourth of the five dash-separated groups is dropped, so 'AB12-34-56-78-CD90' becomes
		// 'ab12-34-56-cd90'.
		String chassisId = uuidTokens[0] + "-" + uuidTokens[1] + "-" + uuidTokens[2] + "-" + uuidTokens[4];
		return chassisId.toLowerCase();
	}
}
