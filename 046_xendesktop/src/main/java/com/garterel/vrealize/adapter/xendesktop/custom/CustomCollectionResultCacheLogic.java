package com.garterel.vrealize.adapter.xendesktop.custom;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.xendesktop.generated.ExUnoUtils;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Pattern;

public class CustomCollectionResultCacheLogic implements ICustomCollectionResultCacheLogic {
    
    final private Logger logger;
    final private SuiteAPIClient suiteAPIClient;
	final private AdapterLoggerFactory loggerFactory;

	
	// list of delivery controllers that have been seen in previous collections (but are not configured)
	final private HashSet<String> deliveryControllers;
	
	final private String DELIVERY_CONTROLLER_CONNECTION_INFO_KEY = "delivery_controller";
	final private String DNS_NAME_METRIC_KEY = "DnsName";

	public CustomCollectionResultCacheLogic(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient) {
		this.loggerFactory = loggerFactory;
		this.suiteAPIClient = suiteAPIClient;
		this.logger = loggerFactory.getLogger(this.getClass());

		// set of short name ddc names. Note that we expect the ddc to always
		// be reachable at this DNS short name.
		deliveryControllers = new HashSet<String>();
	}

	/**
	 * If the data collection was successful, we use this opportunity to inspect the result and extract any data we want to use later.
	 */
    @Override
    public void adjustCollectionResult(ICollectionResult collectionResult, ConnectionInfo connectionInfo) {
    	
    	String currentDeliveryController = getUserConfiguredDeliveryController(connectionInfo);
    	logger.debug("User configured DDC: " + currentDeliveryController);

    	// Save all ddc machines except the one we're currently connected to.
    	// In the exception handling block we'll check if a ddc we've already
    	// successfully connected to before is reachable
    	if (collectionResult != null) {
    		updateKnownDDCs(collectionResult, currentDeliveryController);
        	logger.debug("Known DDCs: " + deliveryControllers.toString());
    	}
    	    	
    }

    /**
     * If an exception is encountered while collecting data, tries to collect again through each
     * known DDC in turn and returns the first successful result, or null if none succeeds.
     */
	@Override
	public ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int indexOfCollectionProcess) {
		/*
		 * If the collection failed, we are going to try to use the next delivery controller
		 * that looks ok (use the first "success" with 0 exceptions). If none exists we are out of luck.
		 */
		for (String deliveryController : deliveryControllers) {
			
			/*
			 * Alter the connectionInfo in multiple ways to try each known DDC one at a time. We will
			 * use the first one that results in a "successful" collection
			 */
			String deliveryControllerKey = DELIVERY_CONTROLLER_CONNECTION_INFO_KEY;
			connectionInfo.add(deliveryControllerKey, deliveryController);
			
			try  {
				logger.debug("Attempting to collect using [" + deliveryController + "] as the configured DDC because the user configured DDC [" + getUserConfiguredDeliveryController(connectionInfo) + "] is unreachable.");
				ICollectionResult result = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).collect();
				if (result.hasFatalError()) throw new ExUnoException(result.getErrors().get(0).getMessage());
				
				// Since we were successful, let's adjust the cached list of known DDCs
				// in case this DDC is not in the list
				adjustCollectionResult(result, connectionInfo);
				
				return result;
				
			} catch (ExUnoException e) {
				// collection via this DDC failed, try the next one
				logger.debug("Attempt to collect metrics via DDC [" + deliveryController + "] was not successful");
			}
		}

		// We have tried every DDC, give up and return null since we got nothing!
		return null;
        
	}

	/**
	 * Last chance to make changes to the connection info before it is sent off to ExUno
	 */
	@Override
	public ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) {
		// unmodified WFP connection info is used since the delivery controller,
		// from the UI perspective, should always be an FQDN
		return connectionInfo;
	}
	
	/*
	 * 
	 * Helper Methods
	 * 
	 */

	/**
	 * Given a ConnectionInfo instance give me back the short DNS name of the delivery controller.
	 * Note that we convert it to the short DNS name because the user-specified DDC may be a fully
	 * qualified name while the other DDCs we get from the metrics are compared by short name.
	 * @param connectionInfo
	 * @return - the shortname of the configured delivery controller
	 */
    private String getUserConfiguredDeliveryController(ConnectionInfo connectionInfo) {
    	return connectionInfo.get(DELIVERY_CONTROLLER_CONNECTION_INFO_KEY).split(Pattern.quote("."))[0];
    }
    
    /**
     * Add all known DDCs except the configured DDC to this.deliveryControllers.
     * @param collectionResult - ICollectionResult from an ExUno data provider instance
     * @param configuredDeliveryController - the short dnsName of the configured delivery controller
     */
    private void updateKnownDDCs(ICollectionResult collectionResult, String configuredDeliveryController) {
		logger.debug("Updating known DDCs list.");

    	// known desktop controllers
    	ArrayList<IResource> ddcResources = (ArrayList<IResource>) (ArrayList) collectionResult.getResourcesOfType("xen_desktop_ddc_machine");
    	
    	for (IResource ddcResource : ddcResources) {
    		if (!ddcResource.hasMetric(DNS_NAME_METRIC_KEY)) continue;
    		if (ddcResource.getMetricStringValue(DNS_NAME_METRIC_KEY) == null) continue;
    		if (ddcResource.getMetricStringValue(DNS_NAME_METRIC_KEY).equals("")) continue;
    		String dnsShortName = ddcResource.getMetricStringValue(DNS_NAME_METRIC_KEY).toLowerCase().split(Pattern.quote("."))[0];
    		if (dnsShortName == null) continue;
    		// If this is not the configured DDC, and we don't already know about the DDC, then let's add it
    		if (dnsShortName.equals(configuredDeliveryController)) {
    			logger.debug("Not adding [" + dnsShortName + "] to known DDCs, because it was the configured DDC.");
    		} else {
    			logger.debug("Adding [" + dnsShortName + "] to known DDCs");
    			deliveryControllers.add(dnsShortName);
    		}
    	}
    }

}
