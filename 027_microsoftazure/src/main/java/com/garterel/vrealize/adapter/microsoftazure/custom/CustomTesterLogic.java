/*
 * Supplies the adapter's custom test-connection hooks: it does no extra processing of connection
 * results, and replaces the message for a failed SSL certificate path check with guidance.
 */
package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomTesterLogic implements ICustomTesterLogic
{
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;

    public CustomTesterLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(CustomTesterLogic.class);
    }

    /**
     * Empty, so test connection results pass through unchanged.
     */
    @Override
    public void processTestConnectionResult(ITestConnectionResult connectionResult) throws TestException
    {
    }

    @Override
    public String addCustomErrorMessage(ITestResult testResult)
    {
        // Matched as a case-sensitive substring, and any other message is returned as is.
        if (testResult.getMessage()
            .contains("unable to find valid certification path to requested target"))
        {
            return "Unable to validate the SSL Certificates for Microsoft Azure. If you have already accepted the certificates, please try restarting the Aria Ops collector node in order for the certificates to take effect.";
        }
        else
        {
            return testResult.getMessage();
        }
    }
}
