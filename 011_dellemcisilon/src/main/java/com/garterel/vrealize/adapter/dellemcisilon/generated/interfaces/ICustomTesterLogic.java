package com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;

/**
 * Used for helper functions for custom logic adjustments
 *
 */
public interface ICustomTesterLogic {


    /**
     * If there are any custom tests, add that here
     *
     * @param controllerResourceConfig If a controller will be collected, the resource configuration passed into startLiveCollector() is loaded
     *                                 on to this variable.  It is always null when the Collector is in regular mode.
     * @throws TestException An exception that is thrown if there are test running issues
     */
    void runCustomTests(ResourceConfig controllerResourceConfig) throws TestException;

    String addCustomErrorMessage(ITestResult result);

    /**
     * Allows for adjustments to the connection result and update test phases if needed
     *
     * @param result The result that was the result of the connection test
     * @throws TestException An exception that is thrown if there are test running issues
     */
    void processTestConnectionResult(ITestConnectionResult result) throws TestException;
}
