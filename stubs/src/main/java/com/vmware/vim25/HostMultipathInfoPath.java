// Stand-in for the vSphere SDK's HostMultipathInfoPath (com.vmware.vim25): a path to a logical unit, named e.g. vmhba0:C0:T7:L1; read from the vCenter file.
package com.vmware.vim25;

public class HostMultipathInfoPath {
    private String name;

    public String getName() { return name; }
}
