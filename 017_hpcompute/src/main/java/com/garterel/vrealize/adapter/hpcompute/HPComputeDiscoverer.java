/*
 * Builds the discovery result for an adapter instance: it reads connection settings from the
 * instance resource, marks the request as discovery, turns the SHA-256 key exchange setting into
 * "true" or "false", collects resources from the ExUno data provider and converts those whose type
 * is in HPComputeConstants.EX_UNO_TYPES into core resources. When port discovery is set to "No",
 * port resources are skipped. Exceptions are logged rather than thrown.
 */
package com.garterel.vrealize.adapter.hpcompute;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Discovers the HP compute resources collected through ExUno.
 */
public class HPComputeDiscoverer implements Discoverer
{
	private AdapterLoggerFactory loggerFactory;
	private Logger logger;

	public HPComputeDiscoverer(AdapterLoggerFactory adapterLoggerFactory) {
		loggerFactory = adapterLoggerFactory;
		logger = loggerFactory.getLogger(getClass());
	}

	@Override
	public ResourceCollection getResources(DiscoveryParam discoveryParam) {
		ResourceCollection collection = new ResourceCollection();

		try {
		    // Get connection info from resource config
		    ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParam.getAdapterInstResource(), new HashSet<>());
            connectionInfo.add("collection_mode", "discovery");
			// Matched without regard to case, so "no" or "NO" also disables ports; any other value
			// keeps them.
			if (connectionInfo.get("discover_ports").equalsIgnoreCase("No"))
				logger.debug("Port Discovery is disabled. Not adding port resources.");
			// convert the SHA-256 key exchange setting to a boolean string
			String useSha256 = connectionInfo.get("use_sha256_key_exchange");
			// "Yes" in any case becomes "true"; every other value, such as "No", becomes "false".
			connectionInfo.add("use_sha256_key_exchange", ((useSha256).equalsIgnoreCase("Yes") ? "true" : "false"));

            // Collect a result object from the data provider
			ArrayList<IResource> unolist = (ArrayList<IResource>) (ArrayList) ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).collect().getResources();

			// Add resources of the supported ExUno types to the ResourceCollection
			for (IResource resource: unolist) {
				if (connectionInfo.get("discover_ports").equalsIgnoreCase("No")) {
					// A resource of type "port", in any case, is left out even when its type is
					// supported.
					if( HPComputeConstants.EX_UNO_TYPES.contains(resource.getType()) && !resource.getType().equalsIgnoreCase("port")) {
						collection.add(ExUnoUtils.exUnoToCoreResource(resource, discoveryParam.getAdapterInstResource()));
					}

				} else if (HPComputeConstants.EX_UNO_TYPES.contains(resource.getType())) {
					collection.add(ExUnoUtils.exUnoToCoreResource(resource, discoveryParam.getAdapterInstResource()));
				}
			}
		} catch (ExUnoException e) {
			logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
		} catch (Exception e) {
			logger.error("Unexpected error running Discovery: " + e.getLocalizedMessage(), e);
		}

		// Returned even after an error, so it may hold only the resources added before the
		// failure, or none.
		return collection;
	}
}
