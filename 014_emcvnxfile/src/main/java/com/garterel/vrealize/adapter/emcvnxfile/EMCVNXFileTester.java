/*
 * Tests the connection by building an ExUno data provider from the adapter instance resource and
 * calling testConnection. The result is always logged. On failure, the framework receives a
 * TestException whose message joins the messages of every failed critical test.
 */
package com.garterel.vrealize.adapter.emcvnxfile;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * The EMCVNXFileTester is responsible for testing connectivity to the vNXFile Array.
 */
public class EMCVNXFileTester implements Tester {

    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    public EMCVNXFileTester(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(this.getClass());
    }

    @Override
    public void test(TestParam testInstance) throws TestException {
        // A new data provider is built for each test call, from the adapter instance resource in
        // the test parameters.
        ITestConnectionResult testConnectionResult = ExUnoUtils.getDataProvider(this.loggerFactory, testInstance.getAdapterConfig().getAdapterInstResource()).testConnection();
        logger.info(testConnectionResult.toString());
        if (!testConnectionResult.passed()) {
            throw new TestException(constructErrorMessage(testConnectionResult));
        }
    }

    /**
     * Non-critical results are ignored. For example, if critical tests fail with "A" and "B", the
     * message builds up as "A; B; " and is trimmed to "A; B". If no critical test failed, the
     * message is empty.
     */
    private static String constructErrorMessage(ITestConnectionResult result) {
        String message = "";
        for (ITestResult test : result.getCriticalTestResults()) {
            if (!test.passed()) {
                message += test.getMessage() + "; ";
            }
        }
        // This removes the trailing "; ". A lone failed test with an empty message gives exactly
        // "; ", which has length 2 and is left as is.
        if (message.length() > 2) {
            message = message.substring(0, message.length() - 2);
        }
        return message;
    }
}
