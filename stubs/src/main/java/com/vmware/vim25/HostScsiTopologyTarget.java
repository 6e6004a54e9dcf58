// Stand-in for the vSphere SDK's HostScsiTopologyTarget (com.vmware.vim25): a target of the SCSI topology (its number) and its LUNs; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostScsiTopologyTarget {
    /**
     * There is no key or transport field, unlike vim25.
     */
    private int target;
    private List<HostScsiTopologyLun> lun = new ArrayList<>();

    public int getTarget() { return target; }
    public List<HostScsiTopologyLun> getLun() { return lun; }
}
