package com.garterel.vrealize.adapter.xendesktop.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomTesterLogic;

public class CustomTesterLogic implements ICustomTesterLogic {

    /**
     * No custom processing of the test connection result.
     *
     * @param internalTestResult - The test connection result
     */
    @Override
    public void processTestConnectionResult(ITestConnectionResult internalTestResult) {

    }

    @Override
    public String addCustomErrorMessage(ITestResult internalTestResult) {
        return internalTestResult.getMessage();
    }
}
