/*
 * Tests the adapter instance's connection by having an ExUno data provider, built from the
 * instance's connection info, run a connection test. Failures become a TestException whose message
 * joins the failed critical checks, with property keys replaced by display labels. A
 * comma-separated host value is split, and every trimmed host is tested before any failure is
 * reported.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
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
 * Connection tester for the adapter instance.
 */
public class PaloAltoNetworksTester implements Tester
{

	private AdapterLoggerFactory loggerFactory;
	private Logger logger;
	
	public PaloAltoNetworksTester(AdapterLoggerFactory loggerFactoryParam)
	{
	    this.loggerFactory = loggerFactoryParam;
		logger = loggerFactory.getLogger(getClass());
	}

	@Override
	public void test(TestParam testParamParam) throws TestException
	{
        ITestConnectionResult testResults;
        
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, testParamParam.getAdapterConfig().getAdapterInstResource());
        String hosts = connectionInfo.get("host");
        if (hosts != null && hosts.contains(",")) {
            
            // Results are gathered for all hosts first, so every host is tested and logged even
            // when an earlier one fails.
            List<ITestConnectionResult> testResultList = new ArrayList<>();
            
            String[] hostValues = hosts.split(",");
            for (String hostAddress : hostValues) {
                
                // The trimmed address is put under the host key of the shared ConnectionInfo
                // before a data provider is built from it.
                connectionInfo.add("host", hostAddress.trim());
                
                testResults = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).testConnection();
                logger.info(testResults.toString());
                
                testResultList.add(testResults);
            }

            for (ITestConnectionResult testResult : testResultList) {
                // Only the first failing result, in host-string order, is reported in the
                // exception.
                if (testResult.failed()) {
                    throw new TestException(constructErrorMessage(testResult));
                }
            }                        
        } else {
            // This path builds the provider from the resource config rather than from the
            // ConnectionInfo read above.
            testResults = ExUnoUtils.getDataProvider(loggerFactory, testParamParam.getAdapterConfig().getAdapterInstResource()).testConnection();
            logger.info(testResults.toString());

            if (!testResults.passed())
            {
                throw new TestException(constructErrorMessage(testResults));
            }
        }
    }

	private static String constructErrorMessage(ITestConnectionResult results)
	{
		String errorMessage = "";
        
        Map<String, String> labels = new HashMap<>();
        labels.put("username", "Username");
        labels.put("port", "Port");
        labels.put("password", "Password");        		
        labels.put("ssl_config", "SSL Configuration");
        labels.put("host", "Host");
        labels.put("connection_timeout", "Connection Timeout");
        labels.put("threat_event_alive_hours", "Hours to Keep Threat Events Alive");
        labels.put("minimum_event_severity", "Minimum Message Event Severity");
        
        for(ITestResult testResult : results.getCriticalTestResults())
		{
			if (testResult.passed()) continue;
			// Only failed critical checks contribute; each message is followed by "; ".
			errorMessage += testResult.getMessage() + "; ";
		}
		
		// Strips the trailing "; " after the last message; when no critical check failed, the
		// message stays empty.
		if (errorMessage.length() > 2)
		{
			errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
		}
        
        // Replace property keys with their display labels
        for (String propertyName : labels.keySet()) {
            // Word boundaries keep keys inside longer words untouched: "host unreachable" becomes
            // "Host unreachable", but "hostname" is left as it is.
            errorMessage = errorMessage.replaceAll(String.format("\\b%s\\b", propertyName), labels.get(propertyName));
        }
		
		return errorMessage;
	}
}
