// Stand-in for the vSphere SDK's HostScsiTopologyInterface (com.vmware.vim25): an adapter of the SCSI topology (the key of its host bus adapter) and its targets; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostScsiTopologyInterface {
    /**
     * There is no key field, unlike vim25.
     */
    private String adapter;
    private List<HostScsiTopologyTarget> target = new ArrayList<>();

    public String getAdapter() { return adapter; }
    public List<HostScsiTopologyTarget> getTarget() { return target; }
}
