/*
 * Runs the adapter's connection test by building a data provider for the configured adapter
 * instance and calling testConnection. The outcome is logged, and a failure is raised as a
 * TestException whose text joins the messages of the failed critical checks.
 */
package com.garterel.vrealize.adapter.nutanix;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashMap;
import java.util.Map;

public class NutanixTester implements Tester {
	
	private AdapterLoggerFactory loggerFactory;
	private Logger logger;
	
	public NutanixTester(AdapterLoggerFactory loggerFactory) {
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(getClass());
	}
	
	@Override
	public void test(TestParam testParam) throws TestException {
		// The data provider is created from the adapter instance resource on each test call.
		ITestConnectionResult testConnResult = ExUnoUtils.getDataProvider(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource()).testConnection();

		logger.info(testConnResult.toString());
		// Only the overall passed() flag decides failure. Individual results are used only to
		// build the message.
		if (!testConnResult.passed())
			throw new TestException(constructErrorMessage(testConnResult));
	}
	
	/**
	 * Joins the messages of failed critical results with "; " and then swaps raw configuration
	 * keys for their UI labels. For example, "host unreachable; port invalid" becomes "Host
	 * unreachable; Port invalid". The swap is a plain substring replace applied to every
	 * occurrence, so a key embedded in a longer word is also rewritten.
	 */
	private static String constructErrorMessage(final ITestConnectionResult testConnResults) {
		String errorMsg = "";
		Map<String, String> keysToUIStrings = new HashMap<>();
		keysToUIStrings.put("max_events", "Max Events");
		keysToUIStrings.put("collect_events", "Collect Events");
		keysToUIStrings.put("event_cutoff_time", "Event Cutoff Time");
		keysToUIStrings.put("promote_disks", "Promote Disks");
		keysToUIStrings.put("minimum_event_severity", "Minimum Event Severity");
		keysToUIStrings.put("host", "Host");
		keysToUIStrings.put("username", "Username");
		keysToUIStrings.put("password", "Password");
		keysToUIStrings.put("port", "Port");
		
		for (final ITestResult result  : testConnResults.getCriticalTestResults()) {
			if (!result.passed())
				errorMsg += result.getMessage() + "; ";
		}
		
		// Removes the trailing "; ". The length guard keeps an empty message, which occurs when no
		// critical result failed, from causing an invalid substring.
		if(errorMsg.length() > 2)
			errorMsg = errorMsg.substring(0, errorMsg.length() - 2);
		
		for(String key : keysToUIStrings.keySet()) {
			errorMsg = errorMsg.replace(key, keysToUIStrings.get(key));
		}
		
		return errorMsg;
	}
	
}
