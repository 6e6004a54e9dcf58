package com.garterel.vrealize.adapter.emcxtremio;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Class which provides testing against the EMCXtremIO API. This class implements the Tester Interface which will
 * be invoked from the entry point class.
 */
public class EMCXtremIOTester implements Tester
{

	private AdapterLoggerFactory loggerFactory;
	private Logger logger;

	public EMCXtremIOTester(AdapterLoggerFactory loggerFactory)
	{
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(this.getClass());
	}

	/**
	 * Method to invoke test for a given resource configuration.
	 * @param testParam Type for providing the adapter configuration.
	 * @throws TestException To be thrown if a connection using the supplied credentials cannot be made and a provide
	 * a meaningful message on what to do next. 
	 */
	@Override
	public void test(TestParam testParam) throws TestException {

		// Creates a data provider from the adapter instance resource config given by the platform and tests the connection
		ITestConnectionResult testConnectionResult = ExUnoUtils.getDataProvider(this.loggerFactory,
				testParam.getAdapterConfig().getAdapterInstResource()).testConnection();
		logger.info(testConnectionResult.toString());

		// Pass or fail result here, if any test results in FATAL it should cause the test to fail
		if (testConnectionResult.passed()) {
			return;
		}

		throw new TestException(constructErrorMessage(testConnectionResult));
	}

	/**
	 * Method to construct an error message from the list of test results where the test
	 * has failed. All test results of CRITICAL and FATAL will throw an exception.
	 * @param testConnectionResult List of test results
	 * @return Constructed error messages, appending the label that is visible to the user.
	 */
	private static String constructErrorMessage(ITestConnectionResult testConnectionResult)
	{
		String errorMessage = "";
		Map<String, String> argsToAdapterConfig = new HashMap<>();
		argsToAdapterConfig.put("host", "Host");
		argsToAdapterConfig.put("username", "Username");
		argsToAdapterConfig.put("password", "Password");
		argsToAdapterConfig.put("timeout_in_seconds", "Timeout");
		argsToAdapterConfig.put("protocol", "Protocol");
		argsToAdapterConfig.put("port", "Port");
		argsToAdapterConfig.put("ssl_key_store_path", "SSL Trust Store Path");
		argsToAdapterConfig.put("collect_events", "Collect Events");
		argsToAdapterConfig.put("minimum_event_severity", "Minimum Event Severity");
		for (ITestResult result : testConnectionResult.getTestResults()) {

			// If the connection has failed and the result is critical or fatal, collect the message to throw back at
			// the user.
			if ((result.isCritical() || result.isFatal()) && !result.passed()) {
				errorMessage += result.getMessage() + "; ";
			}
		}

		if (errorMessage.length() > 2) {
			// don't display the last deliminator
			errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
		}

		for(String key : argsToAdapterConfig.keySet()) {
			errorMessage = errorMessage.replace(key, argsToAdapterConfig.get(key));
		}

		return errorMessage;
	}

}
