// Stand-in for the vSphere SDK's HostHostBusAdapter (com.vmware.vim25): a host bus adapter of a host (its key and device name); read from the vCenter file.
package com.vmware.vim25;

public class HostHostBusAdapter {
    /**
     * Only key and device are kept, with no setters; the vim25 class has more fields, each with a
     * setter.
     */
    private String key;
    private String device;

    public String getKey() { return key; }
    public String getDevice() { return device; }
}
