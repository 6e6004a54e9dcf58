// Stand-in for the vSphere SDK's HostMultipathInfo (com.vmware.vim25): a host's multipath information: its logical units; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostMultipathInfo {
    private List<HostMultipathInfoLogicalUnit> lun = new ArrayList<>();

    public List<HostMultipathInfoLogicalUnit> getLun() { return lun; }
}
