package com.garterel.vrealize.adapter.nimblestorage;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Implementation of the Tester interface for NimbleStorage connection tests.
 * Generic capabilities are provided as a part of the vR Adapter Framework {@link com.vmware.tvs.vrealize.adapter.core},
 * so you just need provide the implementation of {@link com.vmware.tvs.vrealize.adapter.core.test.Tester#test(TestParam)}
 */
public class NimbleStorageTester implements Tester {
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    public NimbleStorageTester(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
    }

    /**
     * Tests the connection credentials against the NimbleStorage server
     * @param testParam The adapter instance being tested
     * @throws TestException if the test fails for any reason
     */
    @Override
    public void test(TestParam testParam) throws TestException {
        ITestConnectionResult result = ExUnoUtils.getDataProvider(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource(), "Test").testConnection();

        logger.info(result.toString());
        if(result.passed()) {
        } else {
            throw new TestException(constructErrorMessage(result));
        }

    }

    private static String constructErrorMessage(ITestConnectionResult testConResult) {
        String errorMessage = "";
        for(ITestResult result : testConResult.getCriticalTestResults()) {
            if (!result.passed()) {
                errorMessage += result.getMessage() + "; ";
            }
        }
        for(ITestResult result : testConResult.getOptionalTestResults()) {
            if (!result.passed()) {
                errorMessage += result.getMessage() + "; ";
            }
        }
        if (errorMessage.length() > 2) {
            errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
        }
        return errorMessage;
    }
}
