// Stand-in for the vSphere SDK's PhysicalNic (com.vmware.vim25): one of a host's physical network adapters; read from the vCenter file.
package com.vmware.vim25;

public class PhysicalNic {
    /**
     * Only device and MAC are kept; the vim25 class also has key, driver, link speed and more.
     */
    private String device;
    private String mac;

    public String getDevice() { return device; }
    public String getMac() { return mac; }
}
