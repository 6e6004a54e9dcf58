/*
 * Checks an adapter instance configuration against the target device. test runs a connection test
 * through the data provider built from the adapter instance resource and logs the result. On
 * failure it throws a TestException listing the messages of the failed critical tests, with
 * configuration keys replaced by display labels. On success it compares the configured
 * license_type identifier with the optional physical and virtual device detections and throws when
 * they conflict.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.garterel.exuno.result.IError;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class F5BigIPTester implements Tester {
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    public F5BigIPTester(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
    }

    @Override
    public void test(TestParam testParam) throws TestException {
        ITestConnectionResult result = ExUnoUtils.getDataProvider(this.loggerFactory,
                testParam.getAdapterConfig().getAdapterInstResource()).testConnection();

        this.logger.info(result.toString());

        if (result.passed()) {
            testPhysicalVirtual(result, testParam);
        }
        else {
            throw new TestException(constructErrorMessage(result));
        }
    }

    /**
     * Physical passes whatever is detected; Virtual fails when neither detection passed or when a
     * physical device passed; any other value, or no license_type, always fails. For example,
     * Virtual with virtual_device passed and physical_device absent passes.
     */
    private static void testPhysicalVirtual(ITestConnectionResult result, TestParam testParam) throws TestException {
        boolean chosenPhysical = false;
        boolean chosenVirtual = false;

        for(ResourceIdentifierConfig resourceIdentifierConfig: testParam.getAdapterConfig().getAdapterInstResource().getResourceIdentifiers()) {
            // Only the first license_type identifier is considered because the loop stops there,
            // whatever its value.
            if(resourceIdentifierConfig.getKey().equals("license_type")) {
                if(resourceIdentifierConfig.getValue().equals("Physical")) {
                    chosenPhysical = true;
                }
                else if (resourceIdentifierConfig.getValue().equals("Virtual")) {
                    chosenVirtual = true;
                }

                break;
            }
        }

        boolean physical = false;
        // Absent optional results count as not passed, so a device with neither result is treated
        // as undetermined.
        ITestResult physResult = result.getOptionalResult("physical_device");

        if(physResult != null) {
            physical = physResult.passed();
        }

        boolean virtual = false;
        ITestResult virtResult = result.getOptionalResult("virtual_device");

        if(virtResult != null) {
            virtual = virtResult.passed();
        }

        if(!chosenPhysical) {
            if (!chosenVirtual) {
                throw new TestException("Adapter Instance Configuration requires 'Physical' or 'Virtual' license type to be specified.");
            }
            else if (!physical && !virtual) {
                throw new TestException("Unable to determine if the target is a physical device or a virtual device. However, 'Virtual' license type is selected in Adapter Instance Configuration.");
            }
            else if (physical) {
                throw new TestException("Detected a physical device, however 'Virtual' license type is selected in Adapter Instance Configuration.");
            }
        }
    }

    private static String constructErrorMessage(ITestConnectionResult result) {
        Map<String, String> userFriendlyErrorMessages = new HashMap<>();

        userFriendlyErrorMessages.put("host", "Host");
        userFriendlyErrorMessages.put("port", "Port");
        userFriendlyErrorMessages.put("username", "Username");
        userFriendlyErrorMessages.put("password", "Password");
        userFriendlyErrorMessages.put("exclude_nodes_and_pool_members", "Exclude Nodes And Pool Members");
        userFriendlyErrorMessages.put("exclude_relationships", "Exclude Relationships");
        userFriendlyErrorMessages.put("timeout", "Timeout");
        userFriendlyErrorMessages.put("max_concurrent_requests", "Maximum Concurrent Requests");

        String errorMessage;

        // Messages of failed critical tests are joined with "; ", e.g. two failures give "msg1;
        // msg2"; with no failures the result is empty.
        errorMessage = result.getCriticalTestResults().stream()
                .filter(ITestResult::failed)
                .map(IError::getMessage)
                .collect(Collectors.joining("; "));

        // Plain substring replacement over the whole message, so "host is unreachable" becomes
        // "Host is unreachable", and a key inside a longer word is replaced too; HashMap gives no
        // fixed order for the replacements.
        for(String key: userFriendlyErrorMessages.keySet()) {
            errorMessage = errorMessage.replace(key, userFriendlyErrorMessages.get(key));
        }

        return errorMessage;
    }
}
