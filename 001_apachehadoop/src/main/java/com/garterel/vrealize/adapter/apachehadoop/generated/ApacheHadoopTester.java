/*
 * Runs the data provider's connection test for the connection info of the adapter instance, then
 * logs the full result. On failure it throws a TestException whose message joins the messages of
 * the failing critical tests with "; ", giving "A; B" for two. Failing tests outside the critical
 * list are not in the message. If none of the critical tests failed, the message is empty.
 */
package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.stream.Collectors;

/**
 * Tests the connection to the name node and the resource manager of an adapter instance.
 */
public class ApacheHadoopTester implements Tester {

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;

    public ApacheHadoopTester(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
    }

    @Override
    public void test(TestParam testParam) throws TestException {
        ITestConnectionResult testConnectionResult = ExUnoUtils.getDataProvider(loggerFactory,
                ExUnoUtils.getConnectionInfo(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource())).testConnection();
        logger.info(testConnectionResult.toString());
        if (!testConnectionResult.passed()) {
            throw new TestException(testConnectionResult.getCriticalTestResults().stream().filter(result -> !result.passed())
                    .map(ITestResult::getMessage).collect(Collectors.joining("; ")));
        }
    }
}
