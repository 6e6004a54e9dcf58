// Stand-in for the vSphere SDK's ScsiLun (com.vmware.vim25): a SCSI logical unit with its key and canonical (disk) name; read from the vCenter file.
package com.vmware.vim25;

public class ScsiLun {
    /**
     * Only key and canonical name are kept; the vim25 class has many more fields, with setters.
     */
    private String key;
    private String canonicalName;

    public String getKey() { return key; }
    public String getCanonicalName() { return canonicalName; }
}
