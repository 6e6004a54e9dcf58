/*
 * Test hooks: inspect a whole connection result, possibly throwing TestException, and give message
 * text for one test result.
 */
package com.garterel.vrealize.adapter.hpe3par.generated.interfaces;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;

public interface ICustomTesterLogic {
	void processTestConnectionResult(ITestConnectionResult testConnectionResult)  throws TestException;
	String addCustomErrorMessage(ITestResult testResult);
}
