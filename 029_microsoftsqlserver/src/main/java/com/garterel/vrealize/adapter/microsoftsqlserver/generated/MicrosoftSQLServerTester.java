/*
 * Checks an adapter instance's connection settings and turns failures into a TestException with
 * readable text. When the host setting lists several servers separated by commas, each one is
 * tested with its own connection info, and once all are done the first failed result in list order
 * raises the error. Otherwise one connection test runs, then the custom tests run, and a failed
 * result goes to the custom logic before the error is raised. constructErrorMessage joins the
 * messages of failed critical tests and swaps setting keys for readable labels.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicrosoftSQLServerTester implements Tester {

  private AdapterLoggerFactory loggerFactory;
  private Logger logger;
  private ICustomTesterLogic customTesterLogic;

  //==================================================================================================================
  // Constructors
  //------------------------------------------------------------------------------------------------------------------
  public MicrosoftSQLServerTester(final AdapterLoggerFactory loggerFactory, final ICustomTesterLogic customTesterLogic) {
    this.loggerFactory = loggerFactory;
    this.logger = loggerFactory.getLogger(getClass());
    this.customTesterLogic = customTesterLogic;
  }

  //==================================================================================================================
  // Tester Interface Implementation
  //------------------------------------------------------------------------------------------------------------------
  @Override
  public void test(final TestParam testParam) throws TestException {
    ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource());
    final String hosts = connectionInfo.get("host");

    // Only a value containing a comma takes the per-host path; a single host or a null value runs
    // one test below.
    if (hosts != null && hosts.contains(",")) {
      List<ITestConnectionResult> results = new ArrayList<>();
      final String[] hostArray = hosts.split(",");
      for (String host : hostArray) {
        // The same connectionInfo is reused for each host: the trimmed host is added under host,
        // and the custom connection info is applied again before that host's test.
        connectionInfo.add("host", host.trim());

        CustomExUnoLogic.getInstance().addCustomConnectionInfo(testParam.getAdapterConfig().getAdapterInstResource(), connectionInfo);
        // The data provider is built from the per-host connection info, not from the resource.
        ITestConnectionResult result = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).testConnection();
        logger.info(result.toString());
        results.add(result);
      }

      // Every host is tested and logged first, and the first failed result in host order then
      // decides the message. This path runs no custom tests and does not pass the result to
      // processTestConnectionResult.
      for (ITestConnectionResult result : results) {
        if (result.failed()) {
          throw new TestException(constructErrorMessage(result, customTesterLogic));
        }
      }
    } else {
      // Here the data provider is built from the adapter instance resource itself rather than from
      // connectionInfo.
      final ITestConnectionResult result = ExUnoUtils.getDataProvider(loggerFactory, testParam.getAdapterConfig().getAdapterInstResource()).testConnection();

      logger.info(result.toString());

      // Custom tests run whatever the connection result is, before that result is checked.
      customTesterLogic.runCustomTests(testParam.getAdapterConfig().getAdapterInstResource());

      if (!result.passed()) {
        // The custom logic sees the failed result before the message is built from it.
        customTesterLogic.processTestConnectionResult(result);
        throw new TestException(constructErrorMessage(result, customTesterLogic));
      }
    }
  }

  //==================================================================================================================
  // Helper Methods
  //------------------------------------------------------------------------------------------------------------------
  private static String constructErrorMessage(ITestConnectionResult result, ICustomTesterLogic customTesterLogic) {
    // Starts empty, so with no failed critical tests the message stays empty.
    String errorMessage = "";

    // Maps setting keys to the labels shown in the message.
    Map<String, String> settingStringMappings = new HashMap<>();
    settingStringMappings.put("username", "User Name");
    settingStringMappings.put("password", "Password");
    settingStringMappings.put("host", "Host");
    settingStringMappings.put("port", "Port");
    settingStringMappings.put("instance", "Instance");
    settingStringMappings.put("query_count", "Maximum Query Resources");
    settingStringMappings.put("active_query_count", "Active Query Resources");
    settingStringMappings.put("wait_time_count", "Maximum Wait Type Resources");
    settingStringMappings.put("active_wait_time_count", "Active Wait Type Resources");
    settingStringMappings.put("ssl_config", "SSL Configuration");
    settingStringMappings.put("use_ntlm_v2", "Use NTLM V2");
    settingStringMappings.put("thread_pool_size", "Thread Pool Size");
    settingStringMappings.put("connection_pool_size", "Connection Pool Size");
    settingStringMappings.put("thread_timeout", "Thread Timeout (seconds)");
    settingStringMappings.put("exclude_events", "Exclude All Events");
    settingStringMappings.put("exclude_log_based_events", "Exclude Only Log-Based Events");
    settingStringMappings.put("database_excl_pattern", "Exclude Databases by Regular Expression");

    // Each failed critical test contributes the custom logic's text followed by "; ".
    for (ITestResult testResult : result.getCriticalTestResults()) {
      if (!testResult.passed()) {
        errorMessage += customTesterLogic.addCustomErrorMessage(testResult) + "; ";
      }
    }

    // Drops the trailing "; ", so "a; b; " becomes "a; b". A message of two or fewer characters is
    // kept as it is.
    if (errorMessage.length() > 2) {
      errorMessage = errorMessage.substring(0, errorMessage.length() - 2);
    }

    for (String setting: settingStringMappings.keySet()) {
      // Keys are matched as whole words, so "host unreachable" becomes "Host unreachable" while
      // "hostname" is left unchanged. Matching is case-sensitive and every key is lowercase, so
      // the capitalised labels are not matched again by later keys.
      errorMessage = errorMessage.replaceAll(String.format("\\b%s\\b", setting), settingStringMappings.get(setting));
    }

    return errorMessage;
  }
}
