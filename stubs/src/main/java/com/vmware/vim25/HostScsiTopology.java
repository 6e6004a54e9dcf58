// Stand-in for the vSphere SDK's HostScsiTopology (com.vmware.vim25): a host's SCSI topology: its adapters; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostScsiTopology {
    private List<HostScsiTopologyInterface> adapter = new ArrayList<>();

    public List<HostScsiTopologyInterface> getAdapter() { return adapter; }
}
