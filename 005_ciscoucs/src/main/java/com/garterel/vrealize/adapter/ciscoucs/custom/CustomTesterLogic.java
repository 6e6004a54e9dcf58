/*
 * Provides the test connection hooks for this adapter without altering anything. The connection
 * result is left as is, and the error text is the result's own message.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomTesterLogic;

public class CustomTesterLogic implements ICustomTesterLogic
{
    public CustomTesterLogic()
    {
    }

    /**
     * Leaves the TestConnectionResult unchanged.
     */
    @Override
    public void processTestConnectionResult(ITestConnectionResult testConnectionResult)
    {
    }

    @Override
    public String addCustomErrorMessage(ITestResult result)
    {
        // Passes the result's message through with no added text.
        return result.getMessage();
    }
}
