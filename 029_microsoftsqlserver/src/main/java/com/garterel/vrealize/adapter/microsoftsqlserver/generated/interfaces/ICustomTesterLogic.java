/*
 * Declares custom tester hooks: handling a connection test result, producing a custom error
 * message for a test result, and running extra tests on an adapter instance.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;

public interface ICustomTesterLogic {
    void processTestConnectionResult(ITestConnectionResult testConnectionResult) throws TestException;

    String addCustomErrorMessage(ITestResult iTestResult);

    void runCustomTests(ResourceConfig adapterInstance) throws TestException;
}
