/*
 * Runs a connection test for an adapter instance and turns its failed critical checks into one
 * readable TestException message. test builds a data provider from the adapter-instance resource
 * and asks it to test the connection. On a pass it returns quietly; otherwise it hands the result
 * to the custom logic before throwing.
 */
package com.garterel.vrealize.adapter.xendesktop.generated;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashMap;
import java.util.Map;

public class XenDesktopTester implements Tester {
	
	private AdapterLoggerFactory loggerFactory;
	private Logger logger;
	private ICustomTesterLogic customTesterLogic;

	public XenDesktopTester(AdapterLoggerFactory loggerFactory, ICustomTesterLogic customTesterLogic) {
		this.loggerFactory = loggerFactory;
		 this.logger = loggerFactory.getLogger(getClass());
		 this.customTesterLogic = customTesterLogic;
	}

	@Override
	public void test(TestParam testParam) throws TestException {		
		ExUnoUtils.getConnectionInfo(loggerFactory,
				testParam.getAdapterConfig().getAdapterInstResource());
		
		ITestConnectionResult testConnectionResult = ExUnoUtils.getDataProvider(loggerFactory,
				testParam.getAdapterConfig().getAdapterInstResource()).testConnection();

		logger.info(testConnectionResult.toString());
		if (testConnectionResult.passed() == true) {
			return;
		}else {
			// The custom logic sees the whole result before the message is built from that same
			// result.
			customTesterLogic.processTestConnectionResult(testConnectionResult);
			throw new TestException(constructErrorMessage(testConnectionResult,customTesterLogic));
		}

	}
    
	/**
	 * Each failed critical result adds the custom logic's text plus "; ", then config keys are
	 * swapped for labels. For example, "odata_password rejected; powershell_port closed" becomes
	 * "Odata Password rejected; PowerShell Port closed".
	 */
	private static String constructErrorMessage(ITestConnectionResult testConnectionResult,ICustomTesterLogic customTesterLogic) {
	    String errorMessage = "";
		Map<String, String> errorMap = new HashMap<>();
		errorMap.put("delivery_controller","Delivery Controller");
		errorMap.put("odata_username","Odata Username");
		errorMap.put("odata_password","Odata Password");
		errorMap.put("odata_domain","Odata Domain");
		errorMap.put("powershell_username","Powershell Username");
		errorMap.put("powershell_password","Powershell Password");
		errorMap.put("powershell_domain","Powershell Domain");
		errorMap.put("powershell_port","PowerShell Port");
		errorMap.put("ssl_config", "SSL Configuration");
		errorMap.put("powershell_authentication_mechanism", "PowerShell Authentication Mechanism");
		
		for (ITestResult criticalTestResult : testConnectionResult.getCriticalTestResults()) {
	        if (criticalTestResult.passed()) {
	            continue;
	        }
			errorMessage += customTesterLogic.addCustomErrorMessage(criticalTestResult) + "; ";
	    }
	    // Removes the final "; " left by the loop; an empty message skips the trim and is returned
	    // empty.
	    if(errorMessage.length() > 2) {
	    	errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
	    }
	    for (String key : errorMap.keySet()) {
            // Underscore counts as a word character for \b, so a key inside a longer name like
            // my_odata_password is left alone. No label contains a key, so HashMap order does not
            // change the result.
            errorMessage = errorMessage.replaceAll(String.format("\\b%s\\b", key ), errorMap.get(key));
        }
	    
	    return errorMessage;	    
	}

}
