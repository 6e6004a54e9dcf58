/*
 * Adds adapter-specific steps to connection testing. addCustomErrorMessage strips the quoted query
 * from ExUno error text. runCustomTests reads the instance credentials and, when a vSphere
 * hostname, user name and password are all filled in, logs into vCenter once to check them. Each
 * failure is logged at debug level with its cause. It is then rethrown as a TestException whose
 * message names the host, and also the user when the login was refused. The connection-result hook
 * does nothing.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.ITestResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.vsphere.vSphereClient;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.MalformedURLException;

import javax.net.ssl.SSLException;

public class CustomTesterLogic implements ICustomTesterLogic {

    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;

    public CustomTesterLogic(final SuiteAPIClient suiteAPIClient, final AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
    }

    /**
     * Accepts every ExUno connection result without checks and never throws.
     */
    @Override
    public void processTestConnectionResult(ITestConnectionResult exUnoConnectionTestResult) throws TestException {

    }

    /**
     * The pattern is non-greedy and applied to every match: 'Timeout for query: [SELECT 1] on db'
     * becomes 'Timeout on db'. A query that itself contains ']' leaves the text after that bracket
     * in place.
     */
    @Override
    public String addCustomErrorMessage(ITestResult exUnoTestResult) {
        // Remove 'for query: [<query>]' from the error messages.
        return exUnoTestResult.getMessage().replaceAll(" for query: \\[.*?\\]", "");
    }

    @Override
    public void runCustomTests(ResourceConfig adapterInstance) throws TestException {
        // Reads the credentials from the adapter instance config; only the three vSphere fields
        // are used.
        final IdentifierCredentialProperties idConf = new IdentifierCredentialProperties(this.loggerFactory, adapterInstance);
        testvSphereCredentials(idConf);
    }

    /**
     * Tests the vSphere credentials from fields "vsphere_hostname", "vsphere_username", and "vsphere_password".
     * The test is skipped when any of the three fields is missing or empty.
     *
     * @param idConf
     *         Identifier Credential Properties containing the adapter instance config information
     * @throws TestException
     *         Exception thrown when a vSphere Client cannot be initialized.
     */
    private void testvSphereCredentials(final IdentifierCredentialProperties idConf) throws TestException {
        final String vSphereHostname = idConf.getCredential("vsphere_hostname");
        final String vSphereUsername = idConf.getCredential("vsphere_username");
        final String vSpherePassword = idConf.getCredential("vsphere_password");

        // Test target only if all three fields have been set and are not empty strings.
        if (vSphereHostname == null || vSphereUsername == null || vSpherePassword == null || vSphereHostname.isEmpty() || vSphereUsername.isEmpty() || vSpherePassword.isEmpty()) {
            // Do nothing since this portion is optional.
            return;
        }

        // Constructing the client performs the login, and try-with-resources closes it at once.
        // Success is therefore only logged and no connection is kept.
        try (final vSphereClient vSphereClient = new vSphereClient(this.loggerFactory, vSphereHostname, vSphereUsername, vSpherePassword)) {
            this.logger.info("Successfully logged into vCenter target " + vSphereHostname + " system with user " + vSphereUsername);
        } catch (final SSLException sslException) {
            // Handle SSL exception
            this.logger.debug("Encountered SSL error when trying to connect to vCenter target " + vSphereHostname + " system: " + sslException.getMessage(), sslException);
            // The TestException carries only a summary. The underlying message and stack trace go
            // to the debug log and are not attached as the exception's cause.
            throw new TestException("Encountered SSL error when trying to connect to vCenter target " + vSphereHostname + " system");
        } catch (final InvalidLocaleFaultMsg invalidHostname) {
            // Handle invalid hostname
            this.logger.debug("vCenter hostname " + vSphereHostname + " system not found: " + invalidHostname.getMessage(), invalidHostname);
            // InvalidLocaleFaultMsg is reported to the user as an unknown hostname.
            throw new TestException("vCenter hostname " + vSphereHostname + " system not found");
        } catch (final InvalidLoginFaultMsg invalidPassword) {
            // Handle invalid login
            this.logger.debug("Unable to log into vCenter target " + vSphereHostname + " system with user " + vSphereUsername + ": " + invalidPassword.getMessage(), invalidPassword);
            // Only this message and the success log name the user; the password is never logged.
            throw new TestException("Unable to log into vCenter target " + vSphereHostname + " system with user " + vSphereUsername);
        } catch (final MalformedURLException invalidUrl) {
            // Handle invalid url
            this.logger.debug("vCenter target " + vSphereHostname + " system is an invalid url", invalidUrl);
            throw new TestException("vCenter target " + vSphereHostname + " system is an invalid url");
        } catch (final RuntimeFaultFaultMsg runtimeFaultException) {
            // Handle runtime fault.
            this.logger.debug("Error occurred while attempting to connect to vCenter target " + vSphereHostname + " system: " + runtimeFaultException.getMessage(), runtimeFaultException);
            throw new TestException("Error occurred while attempting to connect to vCenter target " + vSphereHostname + " system");
        } catch (final Exception otherException) {
            // Handle unknown error.
            this.logger.debug("Error occurred while attempting to connect to vCenter target " + vSphereHostname + " system: " + otherException
                    .getMessage() + ".", otherException);
            // This last branch catches anything not matched above, including errors raised while
            // closing the client, so it must stay after the specific catches. Such errors get the
            // same generic text as a runtime fault.
            throw new TestException("Error occurred while attempting to connect to vCenter target " + vSphereHostname + " system");
        }
    }
}
