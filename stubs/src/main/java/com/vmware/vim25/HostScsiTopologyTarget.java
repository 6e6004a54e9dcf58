// Stand-in for the vSphere SDK's HostScsiTopologyTarget (com.vmware.vim25): a target of the SCSI topology and its LUNs; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostScsiTopologyTarget {
    private List<HostScsiTopologyLun> lun = new ArrayList<>();

    public List<HostScsiTopologyLun> getLun() { return lun; }
}
