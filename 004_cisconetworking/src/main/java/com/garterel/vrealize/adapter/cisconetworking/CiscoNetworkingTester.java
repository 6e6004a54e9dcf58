/*
 * Runs the adapter's connection test. It first checks optional vSphere credentials, then builds
 * connection info from the adapter instance resource and reshapes its host entry for the
 * credential kind in use. It then asks a data provider to test the connection. Every failure ends
 * as a TestException. For a failed data-provider test, the message lists the failing critical
 * results with internal key names swapped for readable labels. The constructor's credential key
 * decides both the host reshaping and which data provider ExUnoUtils builds.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.TestParam;
import com.vmware.tvs.vrealize.adapter.core.extensions.vsphere.vSphereClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

public class CiscoNetworkingTester implements Tester
{
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;
    private String credentialKey;

    public CiscoNetworkingTester(AdapterLoggerFactory loggerFactory, String credentialKey)
    {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.credentialKey = credentialKey;
    }

    @Override
    public void test(TestParam testParameters) throws TestException 
    {
        IdentifierCredentialProperties credentialProperties = new IdentifierCredentialProperties(this.loggerFactory, testParameters.getAdapterConfig().getAdapterInstResource());
        // Runs before any device connection, so a bad vCenter login fails the test without
        // contacting the device.
        testvSphereCredentials(credentialProperties);

        // Passed empty, so this call is given no keys to skip.
        Set<String> skipKeys = new HashSet<String>();

        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(this.loggerFactory, testParameters.getAdapterConfig().getAdapterInstResource(), skipKeys);
        
        /*
        SNMP credentials take the host under the management_ip key;
        NX-API credentials keep the host with any IPv6 brackets stripped.
        */
        if (!credentialKey.equals("CiscoNetworkingCredentialsNxApi")){
            String key1 = "management_ip";
            // Surrounding whitespace is trimmed and "host" is removed, so only management_ip
            // carries the address; " switch1 " becomes management_ip=switch1.
            connectionInfo.add(key1,connectionInfo.get("host").trim());
            connectionInfo.remove("host");
        }
        else{
            String key1 = "host";
            // IPv6 brackets are dropped, so "[fe80::1]" becomes "fe80::1", still under the host
            // key.
            connectionInfo.add(key1,connectionInfo.get("host").replace("[", "").replace("]", ""));
        }

        DataProvider dataProvider = ExUnoUtils.getDataProvider(this.loggerFactory, connectionInfo, this.credentialKey);

        ITestConnectionResult testConnectionResult = dataProvider.testConnection();

        logger.info(testConnectionResult.toString());

        // A message is built only when the overall result failed.
        if(!testConnectionResult.passed())
        {
            String message = constructErrorMessage(testConnectionResult);

            throw new TestException(message);
        }
    }

    /**
     * Constructs an error message that will be displayed in the vRealize UI. This function will append all of
     * the test result messages, then it will replace any instances of keys from the connectionInfo to use a
     * user-friendly name. This is so that when pulling the connectionInfo object from a data provider implementation
     * the key names are only what matters locally whereas in the error message, the key names should be more descriptive.
     *
     * @param testConnectionResult Test results that have failed
     * @return Error message to display in the UI
     */
    private static String constructErrorMessage(ITestConnectionResult testConnectionResult)
    {
        String result = "";

        Map<String, String> keys = new HashMap<String, String>();
        
        keys.put("snmp_version", "Snmp Version");
        keys.put("management_ip", "Management Ip");
        keys.put("community_string", "Community String");
        keys.put("timeout_interval", "Timeout Interval");
        keys.put("snmp_port", "Snmp Port");
        keys.put("retries", "Retries");
        keys.put("collection_mode", "Collection Mode");
        keys.put("user", "User");
        keys.put("auth_password", "Auth Password");
        keys.put("priv_password", "Priv Password");
        keys.put("authentication_type", "Authentication Type");
        keys.put("security_level", "Security Level");
        keys.put("privacy_type", "Privacy Type");

        // Only critical results are read, and passed ones are skipped; each failure message is
        // followed by "; ".
        for(ITestResult criticalTestResult : testConnectionResult.getCriticalTestResults())
        {
            if(criticalTestResult.passed())
                continue;

            result += criticalTestResult.getMessage() + "; ";
        }

        // Strips the trailing separator, so "a; b; " becomes "a; b". With no critical failures the
        // result stays empty and is left as is.
        if(result.length() > 2)
            result = result.substring(0, result.length() - 2);

        // Plain substring replacement over the whole message in HashMap iteration order. For
        // example, "snmp_port invalid" becomes "Snmp Port invalid".
        for(String key : keys.keySet())
        {
            result = result.replace(key, keys.get(key));
        }

        return result;
    }

    /**
     * Returns without testing when any of the three vSphere credentials is null or empty, so this
     * check applies only when all are supplied.
     */
    private void testvSphereCredentials(IdentifierCredentialProperties credentialsProps) throws TestException
    {
        String hostname = credentialsProps.getCredential("vsphere_hostname");
        String username = credentialsProps.getCredential("vsphere_username");
        String password = credentialsProps.getCredential("vsphere_password");

        if((hostname == null || username == null || password == null) ||
                (hostname.isEmpty() || username.isEmpty() || password.isEmpty()))
            return;
        // Only creating and closing the client run here, so each fault caught below comes from
        // connecting, logging in or closing.
        try(vSphereClient vspClient = new vSphereClient(this.loggerFactory, hostname, username, password))
        {
             logger.info("Successfully logged into vCenter host [" + hostname + "]");
        }
        catch(SSLException ex)
        {
            // Each catch logs the full exception at debug level but puts only its message in the
            // TestException, so the stack trace appears only in the log.
            logger.debug("Encountered SSL error when trying to collect from vCenter [" + hostname + "]: " + ex.getMessage(), ex);
            throw new TestException("Encountered SSL error when trying to collect from vCenter [" + hostname + "]: " + ex.getMessage());
        }
        catch(InvalidLocaleFaultMsg ex)
        {
            logger.debug("vCenter hostname [" + hostname + "] not found: " + ex.getMessage(), ex);
            throw new TestException("vCenter hostname [" + hostname + "] not found: " + ex.getMessage());
        }
        catch(InvalidLoginFaultMsg ex)
        {
            logger.debug("Unable to log into vCenter host [" + hostname + "] with user [" + username + "]: " + ex.getMessage(), ex);
            throw new TestException("Unable to log into vCenter host [" + hostname + "] with user [" + username + "]: " + ex.getMessage());
        }
        catch(MalformedURLException ex)
        {
            logger.debug("vCenter host [" + hostname + "] is an invalid url", ex);
            throw new TestException("vCenter host [" + hostname + "] is an invalid url");
        }
        catch(RuntimeFaultFaultMsg ex)
        {
            logger.debug("Error occurred while attempting to connect to vCenter host [" + hostname + "]: " + ex.getMessage(), ex);
            throw new TestException("Error occurred while attempting to connect to vCenter host [" + hostname + "]: " + ex.getMessage());
        }
        catch(Exception ex)
        {
            // Catch-all for any other failure; its message ends with a period, unlike the specific
            // cases above.
            logger.debug("Error occurred while attempting to connect to vCenter host [" + hostname + "]: " + ex.getMessage() + ".", ex);
            throw new TestException("Error occurred while attempting to connect to vCenter host [" + hostname + "]: " + ex.getMessage() + ".");
        }
    }
}
