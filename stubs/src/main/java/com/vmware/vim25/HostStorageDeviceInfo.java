// Stand-in for the vSphere SDK's HostStorageDeviceInfo (com.vmware.vim25): a host's storage devices: its host bus adapters, LUNs, multipath and SCSI topology; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostStorageDeviceInfo {
    /**
     * Only four parts are kept, with no setters; vim25 has more, such as the plug store topology.
     */
    private List<HostHostBusAdapter> hostBusAdapter = new ArrayList<>();
    private List<ScsiLun> scsiLun = new ArrayList<>();
    private HostMultipathInfo multipathInfo;
    private HostScsiTopology scsiTopology;

    public List<HostHostBusAdapter> getHostBusAdapter() { return hostBusAdapter; }
    public List<ScsiLun> getScsiLun() { return scsiLun; }
    public HostMultipathInfo getMultipathInfo() { return multipathInfo; }
    public HostScsiTopology getScsiTopology() { return scsiTopology; }
}
