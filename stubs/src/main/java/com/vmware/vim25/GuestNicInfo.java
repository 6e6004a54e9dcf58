// Stand-in for the vSphere SDK's GuestNicInfo (com.vmware.vim25): one of a VM's network adapters as its guest sees it (guest.net); read from the vCenter file.
package com.vmware.vim25;

public class GuestNicInfo {
    private String macAddress;

    public String getMacAddress() { return macAddress; }
}
