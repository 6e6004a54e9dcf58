package com.garterel.vrealize.adapter.hpe3par.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomTesterLogic;

/**
 * Added for any post-process logic for the response from "Test Connection"
 */
public class CustomTesterLogic implements ICustomTesterLogic {

    /**
     * Processor for the Test connection result from RC
     *
     * @param testConnectionResult
     */
    @Override
    public void processTestConnectionResult(ITestConnectionResult testConnectionResult) {

    }

    /**
     * Add more customized error messages for test connection calls
     *
     * @param result
     * @return Error string to return to UI
     */
    @Override
    public String addCustomErrorMessage(ITestResult result) {
        return result.getMessage();
    }
}
