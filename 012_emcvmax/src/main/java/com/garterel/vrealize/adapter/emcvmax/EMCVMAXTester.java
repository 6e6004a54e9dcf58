/*
 * Tests the connection for an adapter instance using connection info built from its configuration.
 * When the host setting lists comma-separated hosts, each host is tested by rewriting the host
 * entry, and TestException carries a readable message if any of them fails. A single host is
 * tested through a data provider built directly from the instance resource.
 */
package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EMCVMAXTester implements Tester
{
	private AdapterLoggerFactory loggerFactory;    
    private Logger logger;
    
	EMCVMAXTester(AdapterLoggerFactory loggerFactory)
	{
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(this.getClass());
	}
	
	@Override
    public void test(TestParam testParam) throws TestException
    {
		ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(this.loggerFactory, testParam.getAdapterConfig().getAdapterInstResource());
		String hosts = connectionInfo.get("host");
		if (hosts != null && hosts.contains(","))
		{
			List<ITestConnectionResult> errors = new ArrayList<>();
			// Every host is tested and logged before any failure is raised, so the log shows all
			// results; the exception reports only the first failing host in list order.
			for (String host : hosts.split(","))
			{
				connectionInfo.remove("host");
				connectionInfo.add("host", host.trim());
				ITestConnectionResult result = ExUnoUtils.getDataProvider(this.loggerFactory, connectionInfo).testConnection();
				logger.info(result.toString());
				errors.add(result);
			}
			
			for (ITestConnectionResult result : errors)
			{
				if (result.failed())
				{
					throw new TestException(constructErrorMessage(result));
				}
			}
		}
		else
		{
			// This path builds the provider from the adapter instance resource rather than from
			// connectionInfo.
			ITestConnectionResult result = ExUnoUtils.getDataProvider(this.loggerFactory, testParam.getAdapterConfig().getAdapterInstResource()).testConnection();
			logger.info(result.toString());
			if (!result.passed())
			{
				throw new TestException(constructErrorMessage(result));
			}
		}
    }
	
	/**
	 * Joins the messages of failed critical tests with "; ", drops the trailing separator, then
	 * replaces raw setting keys with labels. For example, "bad host; bad port; " becomes "bad
	 * Host; bad Port".
	 */
	private static String constructErrorMessage(ITestConnectionResult result)
	{
		String message = "";
		Map<String, String> display = new HashMap<>();
		display.put("username", "Username");
		display.put("password", "Password");
		display.put("host", "Host");
		display.put("port", "Port");
		display.put("max_events", "Max Events");
		display.put("symmetrix_ids_whitelist", "Symmetrix Ids Allowlist");
		display.put("ssl_trust_store_path", "Ssl Trust Store Path");
		
		for (ITestResult test : result.getCriticalTestResults())
		{
			if (!test.passed())
			{
				message += test.getMessage() + "; ";
			}
		}
		
		// The length check keeps an empty message empty, since substring(0, -2) would throw.
		if (message.length() > 2)
			message = message.substring(0, message.length() - 2);
		
		for (String key : display.keySet())
		{
			message = message.replace(key, display.get(key));
		}
		
		return message;
	}
}
