package com.garterel.vrealize.adapter.saphana.generated.interfaces;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;

/**
 * Interface defines logic to extend how the Connection Tester describes
 * results.
 * 
 */
public interface ICustomTesterLogic {

	/**
	 * Method used to process the result of a test connection.
	 * 
	 * @param testConnectionResult TestConnectionResult object that contains keys
	 *                             and values to be used in a connect.
	 * @throws TestException Exception thrown if connection fails.
	 */
	public void processTestConnectionResult(ITestConnectionResult testConnectionResult) throws TestException;

	/**
	 * Method for adding custom Error Message.
	 * 
	 * @param testResult TestResult object that contains keys and values
	 *                   detailing the connection test.
	 * @return Returns any message intended to display as part of connection result.
	 */
	public String addCustomErrorMessage(ITestResult testResult);
}
