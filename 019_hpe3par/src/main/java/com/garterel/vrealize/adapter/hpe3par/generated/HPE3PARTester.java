/*
 * Runs a connection test against the adapter instance's target and turns a failure into a
 * TestException. test builds a data provider from the instance resource, logs the result and
 * returns quietly on a pass. On a failure the custom logic sees the whole result first, and then
 * the message is built from the critical results that failed.
 */
package com.garterel.vrealize.adapter.hpe3par.generated;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Tests the connection to the HPE3PAR target of an adapter instance.
 */
public class HPE3PARTester implements Tester {

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final ICustomTesterLogic customTesterLogic;

    public HPE3PARTester(AdapterLoggerFactory loggerFactory, ICustomTesterLogic customTesterLogic) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.customTesterLogic = customTesterLogic;
    }

    @Override
    public void test(TestParam testParam) throws TestException {
        ITestConnectionResult testConnectionResult = ExUnoUtils.getDataProvider(loggerFactory,
                testParam.getAdapterConfig().getAdapterInstResource()).testConnection();

        logger.info(testConnectionResult.toString());
        if (testConnectionResult.passed()) {
            return;
        }
        // The custom logic may throw its own TestException here, in which case the generic message
        // below is never built.
        customTesterLogic.processTestConnectionResult(testConnectionResult);
        throw new TestException(constructErrorMessage(testConnectionResult));
    }

    private String constructErrorMessage(ITestConnectionResult testConnectionResult) {
        StringBuilder errorMessage = new StringBuilder();
        for (ITestResult criticalTestResult : testConnectionResult.getCriticalTestResults()) {
            if (criticalTestResult.passed()) {
                continue;
            }
            // Messages are joined by "; ", so failures A and B read "A; B"; passing critical
            // results add nothing, and if none fail the message is empty.
            if (errorMessage.length() > 0) {
                errorMessage.append("; ");
            }
            errorMessage.append(customTesterLogic.addCustomErrorMessage(criticalTestResult));
        }
        return errorMessage.toString();
    }
}
