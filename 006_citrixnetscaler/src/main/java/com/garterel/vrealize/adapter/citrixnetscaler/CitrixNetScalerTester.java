/*
 * Connection test that builds a data provider from the adapter instance configuration, runs its
 * connection test and logs the result. A passing result returns normally. A failing one throws a
 * TestException whose message joins the messages of each failed critical check and then each
 * failed optional check, separated by "; ".
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CitrixNetScalerTester implements Tester {
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    public CitrixNetScalerTester(AdapterLoggerFactory adapterLoggerFactory) {
        this.loggerFactory = adapterLoggerFactory;
        this.logger = adapterLoggerFactory.getLogger(this.getClass());
    }

    @Override
    public void test(TestParam testParam) throws TestException {
        DataProvider dataProvider = ExUnoUtils.getDataProvider(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource());
        ITestConnectionResult connectionResult = dataProvider.testConnection();
        logger.info(connectionResult.toString());

        // The overall passed() flag alone decides the outcome; optional failures only add detail
        // to the message when the test has already failed.
        if (connectionResult.passed())
            return;

        throw new TestException(constructErrorMessage(connectionResult));
    }

    /**
     * Create a message based on the ExUno connection result
     * @param connectionResult
     *      The ExUno connection result that describes pass/fail, and reasons
     * @return
     *      A String error message
     */
    private static String constructErrorMessage(ITestConnectionResult connectionResult) {
        String errorMessage = "";

        // Critical failures are listed first, then optional ones, each followed by "; ".
        for (ITestResult testResult : connectionResult.getCriticalTestResults()) {
            if (testResult.passed())
                continue;

            errorMessage += testResult.getMessage() + "; ";
        }

        for (ITestResult testResult : connectionResult.getOptionalTestResults()) {
            if (testResult.passed())
                continue;

            errorMessage += testResult.getMessage() + "; ";
        }

        // Strips the trailing "; " left by the last entry, so "timeout; bad login; " becomes
        // "timeout; bad login". A message of just "; ", from one failure with an empty text, has
        // length 2 and is left as is.
        if (errorMessage.length() > 2)
            errorMessage = errorMessage.substring(0, errorMessage.length()-2);

        return errorMessage;
    }
}
