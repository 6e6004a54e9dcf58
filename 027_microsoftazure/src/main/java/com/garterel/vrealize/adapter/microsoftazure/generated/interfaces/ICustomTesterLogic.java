package com.garterel.vrealize.adapter.microsoftazure.generated.interfaces;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;

public interface ICustomTesterLogic
{

    /**
     *
     * Processes the result of a connection test.
     *
     * @param testConnectionResult The result of the connection test
     *
     * @throws TestException If the result is not acceptable.
     *
     */
    public void processTestConnectionResult(ITestConnectionResult testConnectionResult) throws TestException;

    /**
     * Adds a custom error message to be shown in the case the connection result fails.
     */
    public String addCustomErrorMessage(ITestResult testResult);

}
