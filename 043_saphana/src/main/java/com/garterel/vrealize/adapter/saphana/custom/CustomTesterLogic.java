/*
 * Post-processes connection test results and error text. When a test run fails, each failed
 * critical test whose message mentions insufficient privilege adds the text after its last FROM to
 * a list. The collected names are reported together in one TestException. The dependency test gets
 * a fixed message about the missing driver jar.
 */
package com.garterel.vrealize.adapter.saphana.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.saphana.generated.interfaces.ICustomTesterLogic;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

public class CustomTesterLogic implements ICustomTesterLogic {

    private final SuiteAPIClient suiteAPIClient; 
    private final AdapterLoggerFactory instanceLoggerFactory; 

      public CustomTesterLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory instanceLoggerFactory) { 
        this.suiteAPIClient = suiteAPIClient; 
        this.instanceLoggerFactory = instanceLoggerFactory; 
    }

    @Override
    public void processTestConnectionResult(ITestConnectionResult result) throws TestException {
        // Names of views or tables the user may not read, gathered from every failing critical
        // test.
        ArrayList<String> views = new ArrayList<>();
        if (result.failed()) {
            ArrayList<ITestResult> criticalTests = result.getCriticalTestResults();
            for (ITestResult test : criticalTests) {
              if (test.failed() && test.getMessage().contains("insufficient privilege")) {
                String message = test.getMessage();
                String fromPrefix = "FROM ";
                // Takes everything after the last FROM, so a message ending "FROM A.B" yields
                // "A.B". If FROM is absent, -1 + 5 makes the substring start at index 4.
                int index = message.lastIndexOf(fromPrefix);
                views.add(message.substring(index + fromPrefix.length(), message.length()));
              }
            }
        }
      
        // Throws only after the loop, so every denied view appears in one message. Passing results
        // and other failures return normally.
        if (!views.isEmpty()) {
            throw new TestException(
              "The current user is not authorized to access the following views/tables: "
                  + views);
          }
    }

    @Override
    public String addCustomErrorMessage(ITestResult result) {
        if (result.getType().equals(CustomConstantsLogic.DEPENDENCIES_PRESENT_TEST_TYPE)) {
            return "Missing ngdbc.jar, refer to documentation on how to obtain the jar.";
        }
      // Every other test type keeps its own message.
      return result.getMessage();
    }
}
