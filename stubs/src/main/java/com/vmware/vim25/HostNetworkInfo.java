// Stand-in for the vSphere SDK's HostNetworkInfo (com.vmware.vim25): a host's network configuration (config.network); read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostNetworkInfo {
    /**
     * Only physical NICs are kept; the vim25 class also has vswitches, portgroups, vnics and more.
     */
    private List<PhysicalNic> pnic = new ArrayList<>();

    public List<PhysicalNic> getPnic() { return pnic; }
}
