/*
 * Customises connection testing: the test connection result is accepted without further checks, so
 * no TestException is raised here. The error message for a test result is the result's own
 * message.
 */
package com.garterel.vrealize.adapter.sap.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomTesterLogic;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomTesterLogic implements ICustomTesterLogic
{
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;

    public CustomTesterLogic(final SuiteAPIClient suiteAPIClient, final AdapterLoggerFactory loggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
    }

    @Override
    public void processTestConnectionResult(ITestConnectionResult iTestConnectionResult) throws TestException
    {

    }

    @Override
    public String addCustomErrorMessage(ITestResult iTestResult)
    {
        // Passes the message through as it is, so if getMessage returns null, this method returns
        // null too.
        return iTestResult.getMessage();
    }
}
