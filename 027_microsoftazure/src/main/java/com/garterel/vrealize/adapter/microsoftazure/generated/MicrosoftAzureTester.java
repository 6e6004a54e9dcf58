package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.microsoftazure.custom.CustomExUnoCollector;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomExUnoCollector;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines how the adapter tester is to behave when testing connection through the UI.
 */
public class MicrosoftAzureTester implements Tester {
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    private ICustomTesterLogic customTesterLogic;
    private ICustomExUnoCollector customExUnoCollector;

    /**
     * Constructs a new {@link MicrosoftAzureTester}.
     *
     * @param loggerFactory        The logger factory for creating new loggers.
     * @param customTesterLogic    The custom tester logic.
     */
    public MicrosoftAzureTester(AdapterLoggerFactory loggerFactory, ICustomTesterLogic customTesterLogic) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());

        this.customTesterLogic = customTesterLogic;

        customExUnoCollector = new CustomExUnoCollector(this.loggerFactory);
    }

    /**
     * Tests the connection to the target endpoint that the adapter instance configuration defines.
     *
     * @param testParam Contains the configuration for the adapter instance.
     * @throws TestException If any connection details are invalid, or if there are any other errors.
     */
    @Override
    public void test(TestParam testParam) throws TestException {
        ExUnoUtils.getConnectionInfo(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource());

        // Execute the custom test connection logic
        final ITestConnectionResult testConnectionResult = customExUnoCollector.customTestConnection(testParam.getAdapterConfig().getAdapterInstResource());
        logger.info(testConnectionResult.toString());

        // Handle the result of the test connection
        if (testConnectionResult.passed()) {

        } else {
            // Handle any custom result
            this.customTesterLogic.processTestConnectionResult(testConnectionResult);

            // Default test failure behavior
            throw new TestException(constructErrorMessage(testConnectionResult, this.customTesterLogic));
        }
    }

    private static String constructErrorMessage(ITestConnectionResult testConnectionResult, ICustomTesterLogic customTesterLogic) {
        String errorMessage = "";
        
        Map<String, String> keyNamesToReplace = new HashMap<>(); 
        
        keyNamesToReplace.put("subscription_id", "Subscription ID");
        keyNamesToReplace.put("interval_length", "Interval Length");
        keyNamesToReplace.put("intervals", "Intervals");
        keyNamesToReplace.put("resource_group", "Resource Group");
        keyNamesToReplace.put("mode", "Mode");
        keyNamesToReplace.put("max_threads", "Max Threads");
        keyNamesToReplace.put("collect_jdbc", "Monitor All JDBC Resources");
        keyNamesToReplace.put("exclude_events", "Exclude Azure SQL Database Events");
        keyNamesToReplace.put("query_top_n", "Top N Query Resources by Execution Time");
        keyNamesToReplace.put("query_max", "Maximum Query Resources");
        keyNamesToReplace.put("tenant_id", "Tenant Id");
        keyNamesToReplace.put("client_id", "Client Id");
        keyNamesToReplace.put("secret", "Secret");
        keyNamesToReplace.put("username", "Username");
        keyNamesToReplace.put("password", "Password");
        keyNamesToReplace.put("use_active_directory", "Use Active Directory");
        keyNamesToReplace.put("is_azure_government", "Is Azure Government");
        keyNamesToReplace.put("proxy_host", "Proxy Host");
        keyNamesToReplace.put("proxy_port", "Proxy Port");
        keyNamesToReplace.put("proxy_username", "Proxy Username");
        keyNamesToReplace.put("proxy_password", "Proxy Password");

        // Join the custom error messages of all failed critical tests
        for(ITestResult result : testConnectionResult.getCriticalTestResults()) {
            if(!result.passed()) {
                errorMessage += customTesterLogic.addCustomErrorMessage(result) + "; ";
            }
        }

        if(errorMessage.length() > 2) {
            errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
        }
        
        // Replace configuration keys with their display names
        for (String key : keyNamesToReplace.keySet()) {
        	errorMessage = errorMessage.replace(key, keyNamesToReplace.get(key));
        }
        
        return errorMessage;
    }

}
