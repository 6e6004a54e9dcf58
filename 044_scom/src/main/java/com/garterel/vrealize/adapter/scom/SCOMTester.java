/*
 * Tests a SCOM adapter's database connection and turns failed checks into a TestException whose
 * message uses readable field labels. test builds generic SCOMProperties and connection info from
 * the adapter instance resource. A host value without a comma is tested once, while a
 * comma-separated host value is tested once per host using the modified connection info.
 */
package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.scom.ExUno.ExUnoUtils;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// This class calls for the connection to SCOM for testing
public class SCOMTester implements Tester {

    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    /** Initiates SCOM Tester */
    public SCOMTester(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
    }

    /**
     * Joins the messages of failed critical results with "; " and maps quoted keys to labels, so
     * "Cannot reach 'host'; Bad 'password'" becomes "Cannot reach 'Database Host'; Bad
     * 'Password'". Only the quoted form of a key is replaced.
     */
    private static String constructErrorMessage(ITestConnectionResult connResult) {
        String errorMsg = "";
        Map<String, String> replaceStrings = new HashMap<>();
        replaceStrings.put("'username'", "'Username'");
        replaceStrings.put("'password'", "'Password'");
        replaceStrings.put("'host'", "'Database Host'");
        replaceStrings.put("'instance_or_port'", "'Database Instance Or Port'");
        replaceStrings.put("'connection_timeout'", "'Connection Timeout'");
        replaceStrings.put("'database'", "'Database Name'");
        replaceStrings.put("'ssl_config'", "'SSL Config'");

        for (ITestResult testResult : (List<ITestResult>) (List) connResult.getCriticalTestResults()) {
            if (!testResult.passed()) {
                errorMsg += testResult.getMessage() + "; ";
            }
        }
        // Removes the trailing "; " separator. With no failed results, the message stays empty.
        if (errorMsg.length() > 2) {
            errorMsg = errorMsg.substring(0, errorMsg.length() - 2);
        }

        for (String key : replaceStrings.keySet()) {
            errorMsg = errorMsg.replace(key, replaceStrings.get(key));
        }

        return errorMsg;
    }

    /** Calls SCOM Connection for Testing */
    public void test(TestParam testParam) throws TestException {

        AdapterConfig adapterConfig = testParam.getAdapterConfig();
        SCOMProperties scomProperties = new SCOMProperties(loggerFactory);
        ConnectionInfo info = ExUnoUtils.getConnectionInfo(this.loggerFactory, adapterConfig.getAdapterInstResource(), scomProperties);

        String multipleHostString = info.get("host");

        // A missing or comma-free host gets a single test through a provider built from the
        // adapter instance resource, after the properties are reloaded from the files.
        if (multipleHostString == null || !multipleHostString.contains(",")) {
            scomProperties.reload();
            ITestConnectionResult connResult = ExUnoUtils.getDataProvider(this.loggerFactory, testParam.getAdapterConfig().getAdapterInstResource(), scomProperties).testConnection();
            logger.info(connResult.toString());
            if (connResult.passed()) {
                return;
            }

            String errorMsg = constructErrorMessage(connResult);

            throw new TestException(errorMsg);
        } else {
            List<ITestConnectionResult> connResults = new ArrayList<>();
            String[] hostArray = multipleHostString.split(",");

            // For example, "db1, db2" tests "db1" and then "db2". Each trimmed host is added to
            // info under "host" before a provider is built from info.
            for (String aHost : hostArray) {

                info.add("host", aHost.trim());

                ITestConnectionResult connResults2 = ExUnoUtils.getDataProvider(this.loggerFactory, info).testConnection();
                logger.info(connResults2.toString());

                connResults.add(connResults2);
            }

            // Every host is tested and logged before any result is checked. The exception carries
            // the first failure in host order, and later failures go unreported.
            for (ITestConnectionResult connResult : connResults) {
                if (connResult.failed()) {
                    throw new TestException(constructErrorMessage(connResult));
                }
            }
        }
    }
}
