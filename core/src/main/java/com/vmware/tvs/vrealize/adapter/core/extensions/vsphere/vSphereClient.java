package com.vmware.tvs.vrealize.adapter.core.extensions.vsphere;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.GuestNicInfo;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.PhysicalNic;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.VimPortType;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * A session with a vCenter (its SDK at {@code https://<host>/sdk}), opened by the constructor and closed by
 * {@link #close()}: fetches the managed objects of a type with the properties asked for.
 */
public class vSphereClient implements AutoCloseable {
    public static final String HOST_SYSTEM_TYPE = "HostSystem";
    public static final String VIRTUAL_MACHINE_TYPE = "VirtualMachine";

    private final Logger logger;
    private final VimPortType vimPort;

    /**
     * Logs into the vCenter at {@code host}: an unknown host fails with {@link InvalidLocaleFaultMsg} (not found), other
     * credentials with {@link InvalidLoginFaultMsg}.
     */
    public vSphereClient(AdapterLoggerFactory loggerFactory, String host, String username, String password)
            throws SSLException, InvalidLocaleFaultMsg, InvalidLoginFaultMsg, MalformedURLException, RuntimeFaultFaultMsg {
        this.logger = loggerFactory.getLogger(vSphereClient.class);
        URL url = new URL("https://" + host + "/sdk");
        logger.debug("Logging into vCenter " + url + " as " + username);
        this.vimPort = new VimPortType(host);
        vimPort.login(username, password);
    }

    /** The managed objects of a type (e.g. "VirtualMachine"), each with those of the properties that it has. */
    public List<ObjectContent> getObjectsWithProperties(String type, RetrieveOptions options, String... properties)
            throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        List<ObjectContent> objects = vimPort.retrieveProperties(type, Arrays.asList(properties), options);
        logger.debug("Retrieved " + objects.size() + " " + type + " object(s) with " + Arrays.toString(properties));
        return objects;
    }

    /** The vCenter's hosts (HostSystem), each with those of the properties that it has. */
    public List<ObjectContent> getHostsWithProperties(RetrieveOptions options, String... properties)
            throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        return getObjectsWithProperties(HOST_SYSTEM_TYPE, options, properties);
    }

    /**
     * The names of the hosts that have a physical NIC with one of those MAC addresses (compared ignoring case), by the
     * MAC address as given; an address that no host has is left out.
     */
    public Map<String, String> getHostNamesThatMatchMacAddress(String[] macAddresses) {
        Map<String, String> hostNames = new LinkedHashMap<>();
        try {
            for (ObjectContent host : getHostsWithProperties(new RetrieveOptions(), "name", "config")) {
                String name = null;
                HostConfigInfo config = null;
                for (DynamicProperty property : host.getPropSet()) {
                    if (property.getName().equals("name"))
                        name = String.valueOf(property.getVal());
                    else if (property.getVal() instanceof HostConfigInfo)
                        config = (HostConfigInfo) property.getVal();
                }
                if (name == null || config == null || config.getNetwork() == null)
                    continue;
                for (PhysicalNic nic : config.getNetwork().getPnic())
                    for (String mac : macAddresses)
                        if (mac.trim().equalsIgnoreCase(nic.getMac()))
                            hostNames.put(mac, name);
            }
        } catch (RuntimeFaultFaultMsg | InvalidPropertyFaultMsg e) {
            logger.warn("Cannot read the hosts' NICs: " + e.getMessage());
        }
        logger.debug("Hosts by MAC address: " + hostNames);
        return hostNames;
    }

    /**
     * The ids (references, the VMEntityObjectID of vROps) of the VMs whose guest has a NIC with one of those MAC
     * addresses (compared ignoring case), by the MAC address as given; an address that no VM has is left out.
     */
    public Map<String, String> getVMObjectIDThatMatchMacAddress(String[] macAddresses) throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        Map<String, String> vmIds = new LinkedHashMap<>();
        for (ObjectContent vm : getObjectsWithProperties(VIRTUAL_MACHINE_TYPE, new RetrieveOptions(), "guest.net")) {
            if (vm.getObj() == null)
                continue;
            for (DynamicProperty property : vm.getPropSet())
                if (property.getVal() instanceof List)
                    for (Object nic : (List<?>) property.getVal())
                        for (String mac : macAddresses)
                            if (nic instanceof GuestNicInfo && mac.trim().equalsIgnoreCase(((GuestNicInfo) nic).getMacAddress()))
                                vmIds.put(mac, vm.getObj().getValue());
        }
        logger.debug("VMs by MAC address: " + vmIds);
        return vmIds;
    }

    @Override
    public void close() {
        vimPort.logout();
    }
}
