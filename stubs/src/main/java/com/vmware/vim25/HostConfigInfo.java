// Stand-in for the vSphere SDK's HostConfigInfo (com.vmware.vim25): a host's configuration (the HostSystem property config); read from the vCenter file.
package com.vmware.vim25;

public class HostConfigInfo {
    private HostStorageDeviceInfo storageDevice;
    private HostNetworkInfo network;

    public HostStorageDeviceInfo getStorageDevice() { return storageDevice; }
    public HostNetworkInfo getNetwork() { return network; }
}
