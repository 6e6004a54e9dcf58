/*
 * Checks the adapter instance's connection by building connection settings from its configuration
 * with an empty VCM host set, switching to "discovery" mode and converting the SSL and SHA256
 * key-exchange settings the same way the collector does. The data provider's connection test is
 * run and logged; if it did not pass, a TestException carries the messages of every failed
 * critical and optional test. Host parsing failures while building the settings are also reported
 * as TestException.
 */
package com.garterel.vrealize.adapter.hpcompute;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashSet;

/**
 * Tests the connection configured on the adapter instance.
 */
public class HPComputeTester implements Tester
{
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    public HPComputeTester(AdapterLoggerFactory loggerFactory)
    {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
    }

    @Override
    public void test(TestParam testParam) throws TestException
    {
		ResourceConfig resourceConfig = testParam.getAdapterConfig().getAdapterInstResource();

		ConnectionInfo connectionInfo;
		try {
			// A fresh empty host set is passed, so no VCM hosts learned by a running collector are
			// used in the test.
			connectionInfo = ExUnoUtils.getConnectionInfo(
					loggerFactory,
					resourceConfig,
					new HashSet<>()
			);
		} catch (HostParsingException e) {
			throw new TestException(e.getMessage(), e);
		}
		connectionInfo.add("collection_mode", "discovery");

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

		ITestConnectionResult testConnectionResult = ExUnoUtils.getDataProvider(
				loggerFactory,
				connectionInfo
				).
				testConnection();

		logger.info(testConnectionResult.toString());

		if(!testConnectionResult.passed())
		{
			throw new TestException(constructErrorMessage(testConnectionResult));
		}
    }

	/**
	 * Joins messages of failed tests, critical before optional, each followed by a space that is
	 * trimmed at the end; failures "X" and "Y" give "X Y", and no failed tests give an empty
	 * string.
	 */
	private static String constructErrorMessage(ITestConnectionResult testConnectionResult)
	{
		String message = "";
		for(ITestResult test : testConnectionResult.getCriticalTestResults()) {
			if(!test.passed()) {
				message += test.getMessage() + " ";
			}
		}
		for(ITestResult test : testConnectionResult.getOptionalTestResults()) {
			if(!test.passed()) {
				message += test.getMessage() + " ";
			}
		}
		//drop the trailing separator
		if(!message.isEmpty()) {
			message = message.substring(0, message.length()-1);
		}
		return message;
	}
}
