/*
 * Tests an adapter instance's connection. It runs the data provider's connection test, logs the
 * result and then runs the custom tests. On failure, it lets the custom logic process the result
 * and throws a TestException built from the failed critical checks.
 */
package com.garterel.vrealize.adapter.dellemcisilon.generated;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Tests the connection to the DellEMCIsilon target of an adapter instance.
 */
public class DellEMCIsilonTester implements Tester {

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final ICustomTesterLogic customTesterLogic;

    public DellEMCIsilonTester(AdapterLoggerFactory loggerFactory, ICustomTesterLogic customTesterLogic) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.customTesterLogic = customTesterLogic;
    }

    @Override
    public void test(TestParam testParam) throws TestException {
        ITestConnectionResult testConnectionResult = ExUnoUtils.getDataProvider(loggerFactory,
                testParam.getAdapterConfig().getAdapterInstResource()).testConnection();

        logger.info(testConnectionResult.toString());
        // This runs before the pass check, so the custom tests run on every test whether or not
        // the connection passed.
        customTesterLogic.runCustomTests(testParam.getAdapterConfig().getAdapterInstResource());
        if (testConnectionResult.passed()) {
            return;
        }
        // This is reached only after a failed connection test, and it happens before the error
        // message is built.
        customTesterLogic.processTestConnectionResult(testConnectionResult);
        throw new TestException(constructErrorMessage(testConnectionResult));
    }

    /**
     * Joins the messages of the failed critical results with "; " and skips the passed ones. For
     * example, failures A and C with B passing give "A; C". If no critical result failed, the
     * message is empty.
     */
    private String constructErrorMessage(ITestConnectionResult testConnectionResult) {
        StringBuilder errorMessage = new StringBuilder();
        for (ITestResult criticalTestResult : testConnectionResult.getCriticalTestResults()) {
            if (criticalTestResult.passed()) {
                continue;
            }
            // The separator goes only between entries, so the text never starts with "; ".
            if (errorMessage.length() > 0) {
                errorMessage.append("; ");
            }
            // Custom logic supplies each entry's wording.
            errorMessage.append(customTesterLogic.addCustomErrorMessage(criticalTestResult));
        }
        return errorMessage.toString();
    }
}
