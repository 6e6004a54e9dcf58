/*
 * Keeps the injected Suite API client and logger factory; the connection test hook accepts any
 * result without throwing, and addCustomErrorMessage returns the result's own message unchanged.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomTesterLogic;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomTesterLogic implements ICustomTesterLogic
{
    // Injected dependencies
    private final SuiteAPIClient suiteAPIClient;

    private final AdapterLoggerFactory loggerFactory;


    public CustomTesterLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
    }


    @Override
    public void processTestConnectionResult(ITestConnectionResult connectionTestResult) throws TestException
    {
    }
    

	@Override
	public String addCustomErrorMessage(ITestResult values) {
		// No text is added or altered; a null values argument would throw NullPointerException.
		return values.getMessage();
    }
}
