/*
 * Provides the discovery hook for this adapter. It keeps a suite client and a logger factory, both
 * supplied at construction. Its filter step leaves the discovered result as it is.
 */
package com.garterel.vrealize.adapter.saphana.custom;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.saphana.generated.interfaces.ICustomDiscovererLogic;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomDiscovererLogic implements ICustomDiscovererLogic {
   
	 private final SuiteAPIClient suiteAPIClient;
	    private final AdapterLoggerFactory instanceLoggerFactory;

    public CustomDiscovererLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory instanceLoggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.instanceLoggerFactory = instanceLoggerFactory;
    }

	/**
	 * The body is empty, so every discovered resource stays in result.
	 */
	@Override
	public void filterDiscoveredResources(ICollectionResult result) {
   }

}
