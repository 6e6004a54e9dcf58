package com.garterel.vrealize.adapter.jboss.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomTesterLogic;

public class CustomTesterLogic implements ICustomTesterLogic{

    /**
     * Placeholder for custom testing logic. Implement additional custom testing if necessary.
     *
     * @param result {@link ITestConnectionResult} representing the processed connection info.
     */

    @Override
    public void processTestConnectionResult(ITestConnectionResult result) {
    }

    /**
     * You can use this method to add custom messages to the error message displayed when a test fails.
     *
     * @param testResult The result of a test.
     * @return The custom error message to be displayed when a test fails
     */
    @Override
    public String addCustomErrorMessage(ITestResult testResult) {
        return testResult.getMessage();
    }
}
