// Stand-in for the vSphere SDK's HostFibreChannelHba (com.vmware.vim25): a Fibre Channel host bus adapter, with its world wide names; read from the vCenter file.
package com.vmware.vim25;

public class HostFibreChannelHba extends HostHostBusAdapter {
    private long portWorldWideName;
    private long nodeWorldWideName;

    public long getPortWorldWideName() { return portWorldWideName; }
    public long getNodeWorldWideName() { return nodeWorldWideName; }
}
