package com.garterel.vrealize.adapter.sap.generated.interfaces;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;

/**
 * Interface defines logic to extend how the Connection Tester describes
 * results.
 */
public interface ICustomTesterLogic {

	/**
	 * Method used to process the result of a failed test connection.
	 *
	 * @param testConnectionResult The test connection result.
	 * @throws TestException Exception thrown if connection fails.
	 */
	void processTestConnectionResult(ITestConnectionResult testConnectionResult) throws TestException;

	/**
	 * Method for adding custom Error Message.
	 *
	 * @param testResult A failed test of the connection test.
	 * @return Returns the message to display as part of connection result.
	 */
	String addCustomErrorMessage(ITestResult testResult);
}
