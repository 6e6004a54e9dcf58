package com.garterel.vrealize.adapter.solarwinds.npm;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class SolarWindsNPMTester implements Tester{

	private AdapterLoggerFactory loggerFactory;
	private Logger logger;

	/**
	 * Constructor
	 */
	public SolarWindsNPMTester(AdapterLoggerFactory loggerFactory) {
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(this.getClass());
	}

	/**
	 * Validate the provided connection parameters for this adapter instance
	 */
	public void test(TestParam param) throws TestException {
		final ITestConnectionResult connectionTestResult = ExUnoUtils.getDataProvider(loggerFactory, param.getAdapterConfig().getAdapterInstResource()).testConnection();

		logger.info(connectionTestResult.toString());

		if(connectionTestResult.passed()) {
			// everything worked, no need to throw an exception
			return;
		} else {
			// Any failed result should be thorwn to vROps
			throw new TestException(SolarWindsNPMTester.constructErrorMessage(connectionTestResult));
		}
	}

	/**
	 * Construct a String message to display to the user indicating what was wrong with the supplied
	 * connection parameters
	 * @param connectionResult The result object to parse the failures out of
	 *
	 * @return message indicating what failed during connection
	 */
	private static String constructErrorMessage(ITestConnectionResult connectionResult) {
		String errorMessage = "";

		for (ITestResult testResult : connectionResult.getCriticalTestResults()) {
			if(testResult.passed()) {
				continue;
			}

			errorMessage = errorMessage + testResult.getMessage() + "; ";
		}

		for (ITestResult testResult : connectionResult.getOptionalTestResults()) {
			if(testResult.passed()) {
				continue;
			}

			errorMessage = errorMessage + testResult.getMessage() + "; ";
		}

		if(errorMessage.length() > 2) {
			errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
		}

		return errorMessage;
	}

}
