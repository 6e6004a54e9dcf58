// Stand-in for the vSphere SDK's HostScsiTopologyInterface (com.vmware.vim25): an adapter of the SCSI topology and its targets; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostScsiTopologyInterface {
    private List<HostScsiTopologyTarget> target = new ArrayList<>();

    public List<HostScsiTopologyTarget> getTarget() { return target; }
}
