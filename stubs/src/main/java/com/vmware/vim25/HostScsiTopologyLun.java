// Stand-in for the vSphere SDK's HostScsiTopologyLun (com.vmware.vim25): a LUN of the SCSI topology: its number and the key of its ScsiLun; read from the vCenter file.
package com.vmware.vim25;

public class HostScsiTopologyLun {
    /**
     * There is no key field, unlike vim25.
     */
    private int lun;
    private String scsiLun;

    public int getLun() { return lun; }
    public String getScsiLun() { return scsiLun; }
}
