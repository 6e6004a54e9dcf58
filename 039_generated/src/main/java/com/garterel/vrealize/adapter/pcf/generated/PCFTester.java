/*
 * Checks an adapter instance's connection for the host's test call. It builds connection info from
 * the instance's resource config and has an ExUno data provider test that connection. Any failure
 * becomes a TestException.
 */
package com.garterel.vrealize.adapter.pcf.generated;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.stream.Collectors;

public class PCFTester implements Tester {
    private final AdapterLoggerFactory loggerFactory;

    public PCFTester(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
    }

    @Override
    public void test(TestParam testParam) throws TestException {
        ITestConnectionResult result = ExUnoUtils.getDataProvider(loggerFactory,
                ExUnoUtils.getConnectionInfo(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource())).testConnection();
        if (!result.passed()) {
            // The message joins only the failed critical results' messages with "; ". For example,
            // failed results A and B give "A; B".
            throw new TestException(result.getCriticalTestResults().stream().filter(r -> !r.passed())
                    .map(ITestResult::getMessage).collect(Collectors.joining("; ")));
        }
    }
}
