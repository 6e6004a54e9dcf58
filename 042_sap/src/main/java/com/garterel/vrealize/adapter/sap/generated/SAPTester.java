/*
 * Answers the host's connection test for an SAP instance. An ExUno data provider built from the
 * instance's resource config tests the connection, and the result is logged. On failure the custom
 * logic first processes the result, then supplies a message for each failed critical test. The
 * thrown TestException carries those messages with connection field names replaced by their
 * display labels.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SAPTester implements Tester {

   private AdapterLoggerFactory loggerFactory;
   private Logger logger;
   private ICustomTesterLogic customTesterLogic;

   public SAPTester(AdapterLoggerFactory loggerFactory, ICustomTesterLogic customTesterLogic) {
      this.loggerFactory = loggerFactory;
      this.logger = loggerFactory.getLogger(getClass());
      this.customTesterLogic = customTesterLogic;
   }

   public void test(TestParam testParam) throws TestException {
      ITestConnectionResult testResult = ExUnoUtils.getDataProvider(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource()).testConnection();
      logger.info(testResult.toString());

      if(!testResult.passed()){
         customTesterLogic.processTestConnectionResult(testResult);
         // processTestConnectionResult runs before the message is built, so constructErrorMessage
         // sees any change it makes to the result.
         throw new TestException(SAPTester.constructErrorMessage(testResult, customTesterLogic));
      }
   }

   private static String constructErrorMessage(ITestConnectionResult testResult, ICustomTesterLogic customTesterLogic) {
      String errorMessage = "";

      // the connection info's field names, as the user sees them
      Map<String, String> replacements = new LinkedHashMap<String, String>();
      replacements.put("host_name", "Host Name");
      replacements.put("search_domain", "Search Domain");
      replacements.put("ssl_config", "SSL Config");
      replacements.put("username", "User Name");
      replacements.put("password", "Password");

      ArrayList<ITestResult> testResults = testResult.getCriticalTestResults();

      for(ITestResult test : testResults){
         if(test.passed()){
            continue;
         }
         // Each failed critical test adds its custom message followed by "; ".
         errorMessage += customTesterLogic.addCustomErrorMessage(test) + "; ";
      }

      //remove the trailing "; "
      if(errorMessage.length() > 2){
         errorMessage = errorMessage.substring(0, errorMessage.length()-2);
      }

      for(Map.Entry<String, String> replacement : replacements.entrySet()){
         // These are plain substring swaps in insertion order, so a field name inside a longer
         // word is replaced too. For example, "db_username" becomes "db_User Name".
         errorMessage = errorMessage.replace(replacement.getKey(), replacement.getValue());
      }

      return errorMessage;
   }

}
