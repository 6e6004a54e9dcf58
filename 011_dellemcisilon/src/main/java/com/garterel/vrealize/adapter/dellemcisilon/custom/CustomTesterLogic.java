/*
 * Supplies the custom hooks for connection testing. The test-connection result is left as it is
 * and no extra tests are run. The error message reported is the test result's own message, with no
 * custom text added to it.
 */
package com.garterel.vrealize.adapter.dellemcisilon.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomTesterLogic implements ICustomTesterLogic {
    @Override
    public void processTestConnectionResult(@SuppressWarnings("unused") ITestConnectionResult result) {

    }

    @Override
    public String addCustomErrorMessage(ITestResult result) {
     return result.getMessage();
    }

    @Override
    public void runCustomTests(@SuppressWarnings("unused") ResourceConfig config) {

    }
}
