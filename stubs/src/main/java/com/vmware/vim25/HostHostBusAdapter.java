// Stand-in for the vSphere SDK's HostHostBusAdapter (com.vmware.vim25): a host bus adapter of a host; read from the vCenter file.
package com.vmware.vim25;

public class HostHostBusAdapter {
    private String device;

    public String getDevice() { return device; }
}
