package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.jboss.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is a vROps requirement and interacts with vROps code to show
 * connection testing data to the user. This class is accessible to the
 * JBoss developers through the ICustomTesterLogic interface.
 * @see CustomExUnoLogic
 */
public class JBossTester implements Tester {
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;
    private ICustomTesterLogic customTesterLogic;

    public JBossTester(AdapterLoggerFactory loggerFactory, ICustomTesterLogic customTesterLogic) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.customTesterLogic = customTesterLogic;
    }

    /**
     * Tests the connection established by the provided TestParam object from the
     * form in the vROps UI.
     * @param param The TestParam object which houses the connection information entered
     *              by the user on the management pack configuration page in vROps.
     * @throws TestException A TestException is thrown and the testing step is considered failed.
     */
    public void test(TestParam param) throws TestException {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory,  param.getAdapterConfig().getAdapterInstResource());
        String serviceUrl = connectionInfo.get("jmx_service_url");

        ITestConnectionResult result = null;
        if (serviceUrl != null && serviceUrl.contains(",")) {
            List<ITestConnectionResult> testConnectionResult = new ArrayList();
            String[] serviceUrlArray = serviceUrl.split(",");

            for (String url : serviceUrlArray) {
                connectionInfo.add("jmx_service_url", url.trim());
                CustomExUnoLogic.getInstance().addCustomConnectionInfo(param.getAdapterConfig().getAdapterInstResource(), connectionInfo);
                try {
                    result = DataProviderUtils.testConnectionInSeparateProcess(loggerFactory, connectionInfo);
                } catch (ExUnoException ex) {
                    throw new TestException(ex);
                }
                this.logger.info(result.toString());
                testConnectionResult.add(result);
            }

            for (ITestConnectionResult connectionResult : testConnectionResult) {
                if (!connectionResult.failed()) continue;

                throw new TestException(constructErrorMessage(connectionResult, customTesterLogic));
            }
        } else {
            try {
                result = DataProviderUtils.testConnectionInSeparateProcess(loggerFactory, connectionInfo);
            } catch (ExUnoException ex) {
                throw new TestException(ex);
            }
            this.logger.info(result.toString());

            if (!result.passed()) {
                customTesterLogic.processTestConnectionResult(result);
                throw new TestException(constructErrorMessage(result, customTesterLogic));
            }
        }
    }

    /**
     * Given the connection testing results, this method will build a readable error message.
     * @param result The result from the connection test
     * @param customTesterLogic Supplies the message text for each failed test
     * @return A readable error message. Will return an empty string if all critical tests passed.
     */
    private static String constructErrorMessage(ITestConnectionResult result, ICustomTesterLogic customTesterLogic) {
        String errorMessage = "";

        Map<String, String> fieldNameLookup = new HashMap<>();
        fieldNameLookup.put("jmx_service_url", "JMX Service URL");
        fieldNameLookup.put("jmx_username", "JMX User Name");
        fieldNameLookup.put("jmx_password", "JMX Password");

        for (ITestResult testResult : (ArrayList<ITestResult>) (ArrayList) result.getCriticalTestResults()) {
            if (testResult.passed()) continue;
            errorMessage = errorMessage + customTesterLogic.addCustomErrorMessage(testResult) + "; ";
        }

        if (errorMessage.length() > 2) {
            errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
        }

        for(String key : fieldNameLookup.keySet()){
            errorMessage = errorMessage.replaceAll(String.format("\\b%s\\b", key), fieldNameLookup.get(key));
        }

        return errorMessage;
    }
}
