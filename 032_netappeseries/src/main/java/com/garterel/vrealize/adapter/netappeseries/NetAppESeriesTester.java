/*
 * Tests connectivity for an adapter instance whose host setting may hold several comma-separated
 * hosts. The test method reads the connection settings, then either tests each host in turn by
 * rewriting the shared ConnectionInfo's host entry, or tests the instance resource once. Each
 * result is logged, and a failure becomes a TestException whose message constructErrorMessage
 * builds from the failed critical checks.
 */
package com.garterel.vrealize.adapter.netappeseries;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple class that handles testing connections for the NetAppESeriesAdapter
 *
 */
public class NetAppESeriesTester implements Tester {
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    /**
     * Creates the tester
     *
     * @param loggerFactory contains the properly initialized logger
     */
    public NetAppESeriesTester(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;

        logger = loggerFactory.getLogger(getClass());
    }

    /**
     * Test the connection to the external instance
     *
     * @param testParam contains the user credentials entered at the UI level
     * @throws TestException if the connection fails for any reason
     */
    @Override
    public void test(TestParam testParam) throws TestException {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource());

        String host = connectionInfo.get("host");

        // A comma marks a list of hosts; a single host or a missing host entry takes the else
        // branch.
        if(host != null && host.contains(",")) {
            String[] hosts = host.split(",");
            List<ITestConnectionResult> results = new ArrayList<ITestConnectionResult>();

            for(String hostname : hosts) {
                // The same ConnectionInfo is reused, so the previous host is removed before each
                // trimmed name is added; " a, b" tests "a" then "b".
                connectionInfo.remove("host");
                connectionInfo.add("host", hostname.trim());

                ITestConnectionResult results2 = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).testConnection();

                logger.info(results2.toString());

                results.add(results2);
            }

            // Every host is tested and logged before any failure is raised, and the first failed
            // result in list order supplies the message.
            for(ITestConnectionResult results_ : results) {
                if (results_.failed()) {
                    throw new TestException(constructErrorMessage(results_));
                }
            }
        }
        else {
            ITestConnectionResult results = ExUnoUtils.getDataProvider(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource()).testConnection();

            logger.info(results.toString());

            if (!results.passed()) {
                throw new TestException(constructErrorMessage(results));
            }
        }
    }

    private static String constructErrorMessage(ITestConnectionResult results) {
        String message = "";

        for(ITestResult test : results.getCriticalTestResults()) {
            if (!test.passed()) {
                message += test.getMessage() + "; ";
            }
        }

        // Drops the trailing "; " separator, so failures "A" and "B" give "A; B"; with no failed
        // critical test the message stays empty.
        if (message.length() > 2) {
            message = message.substring(0, message.length() - 2);
        }

        return message;
    }
}
