/*
 * Finds a resource's parent VMs by asking vCenter which VMs carry its MAC addresses, then links
 * each found VM through the Suite API. makeRelationships reads the vSphere host, user and password
 * from the adapter credentials and opens a vSphereClient with them. It maps the comma-separated
 * mac_addrs|mac_addr metric to VM entity object IDs, looks up VirtualMachine resources of the
 * VMWARE adapter kind by their VMEntityObjectID identifier, and adds each one as a general parent.
 * Errors raised during that work are logged, not thrown; the method signals failure by throwing
 * when credentials are missing or when no relationship was created.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.vsphere.vSphereClient;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

public class ByMacThroughVsphere implements IStrategy {
    private final SuiteAPIClient suiteAPIClient;
    /**
     * Kept so that the vSphereClient created on each call can get its own logger.
     */
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final IdentifierCredentialProperties identifierCredentialProperties;

    public ByMacThroughVsphere(SuiteAPIClient suiteAPIClient, IdentifierCredentialProperties identifierCredentialProperties, AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.identifierCredentialProperties = identifierCredentialProperties;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(ByMacThroughVsphere.class);
    }

    @Override
    public String description() {
        return "MAC address through vSphere";
    }

    @Override
    public void makeRelationships(Resource resource) throws Exception {
        // All three credentials must be non-null and non-empty; otherwise no connection is
        // attempted.
        final String vsphereHost = identifierCredentialProperties.getCredential("vsphere_hostname"),
                vsphereUsername = identifierCredentialProperties.getCredential("vsphere_username"),
                vspherePassword = identifierCredentialProperties.getCredential("vsphere_password");

        if (vsphereHost == null || vsphereUsername == null || vspherePassword == null || vsphereHost.isEmpty() || vsphereUsername.isEmpty() || vspherePassword.isEmpty()) {
            throw new Exception("Unable to check vSphere API due to missing vSphere Credentials");
        }

        // Becomes true once any add call succeeds, and stays false if every lookup or add fails or
        // an error ends the loop first.
        boolean createdRelationships = false;

        // try-with-resources closes the vSphere client even when a lookup throws.
        try (final vSphereClient client = new vSphereClient(loggerFactory, vsphereHost, vsphereUsername, vspherePassword)) {
            logger.debug("Using vSphere to search for VM relationship with MAC from server " + LogFormat.repr(resource.getResourceName()) + "");
            // Request VMEntityObjectIDs of VMs that match list of MAC Addresses
            final String macAddrs = resource.getLatestStringDataValue(MetricKey.parseMetricKey("mac_addrs|mac_addr"));
            // The metric holds comma-separated MACs, so a value such as a,b is passed as a
            // two-element array; only the values of the returned map, the entity object IDs, are
            // used.
            final Set<Map.Entry<String, String>> entityObjectIDs = client.getVMObjectIDThatMatchMacAddress(macAddrs.split(",")).entrySet();

            for (Map.Entry<String, String> entry: entityObjectIDs) {
                final String vmEntityObjectID = entry.getValue();

                logger.debug("Set relationship of resource " + resource.getResourceName() + " to " + vmEntityObjectID + " via MAC Address.");

                // Double-brace initialization builds a one-entry identifier map; every VM resource
                // returned for that ID gets linked.
                for (final ResourceDto vm: suiteAPIClient.findResourcesWithIdentifiers("VMWARE", "VirtualMachine", new HashMap<String, String>() {{
                    put("VMEntityObjectID", vmEntityObjectID);
                }})) {
                    final boolean success = suiteAPIClient.addGeneralParentRelationship(vm, resource);
                    logger.debug("SuiteAPIClient addGeneralParentRelationships call " + (success ? "succeeded" : "failed"));

                    // The OR keeps the flag true once any single add has succeeded.
                    createdRelationships |= success;
                }
            }
        } catch (SSLException e) {
            // Each vSphere failure is logged twice, with the stack trace at debug and a one-line
            // message at error, and is then swallowed so that the flag check below decides the
            // outcome.
            logger.debug("Encountered SSL error when trying to collect from vCenter " + LogFormat.repr(vsphereHost) + ": " + e.getMessage(), e);
            logger.error("Encountered SSL error when trying to collect from vCenter " + LogFormat.repr(vsphereHost) + ": " + e.getMessage());
        } catch (InvalidLocaleFaultMsg invalidLocaleFaultMsg) {
            logger.debug("vCenter hostname " + LogFormat.repr(vsphereHost) + " not found: " + invalidLocaleFaultMsg.getMessage(), invalidLocaleFaultMsg);
            logger.error("vCenter hostname " + LogFormat.repr(vsphereHost) + " not found: " + invalidLocaleFaultMsg.getMessage());
        } catch (InvalidLoginFaultMsg invalidLoginFaultMsg) {
            logger.debug("Unable to log into vCenter host " + LogFormat.repr(vsphereHost) + " with user " + LogFormat.repr(vsphereUsername) + ": " + invalidLoginFaultMsg.getMessage(), invalidLoginFaultMsg);
            logger.error("Unable to log into vCenter host " + LogFormat.repr(vsphereHost) + " with user " + LogFormat.repr(vsphereUsername) + ": " + invalidLoginFaultMsg.getMessage());
        } catch (MalformedURLException e) {
            logger.debug("vCenter host " + LogFormat.repr(vsphereHost) + " is an invalid url", e);
            logger.error("vCenter host " + LogFormat.repr(vsphereHost) + " is an invalid url");
        } catch (RuntimeFaultFaultMsg runtimeFaultFaultMsg) {
            logger.debug("Error occurred while searching for Virtual Machine MAC Addresses: " + runtimeFaultFaultMsg.getMessage(), runtimeFaultFaultMsg);
            logger.error("Error occurred while searching for Virtual Machine MAC Addresses: " + runtimeFaultFaultMsg.getMessage());
        } catch (NoMatchingMetricKeyFoundException e) {
            // mac addrs metric may not be present in instances of sql component
            logger.debug("Parent VM of resource " + LogFormat.repr(resource.getResourceName()) + " could not be found via MAC Address. No MAC Address metric present.");
        } catch (java.lang.Exception e) {
            // Catches every remaining exception, including runtime ones; relationships made before
            // the failure still count toward the flag.
            logger.debug("Error occurred while searching for Virtual Machine MAC Addresses: " + e.getMessage(), e);
            logger.error("Error occurred while searching for Virtual Machine MAC Addresses: " + e.getMessage());
        }

        // The thrown Exception carries no message because the reasons were already logged above.
        if (!createdRelationships) {
            throw new Exception();
        }
    }
}
