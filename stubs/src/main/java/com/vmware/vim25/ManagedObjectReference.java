// Stand-in for the vSphere SDK's ManagedObjectReference (com.vmware.vim25): the type and id of a vSphere object (e.g. "vm-21").
package com.vmware.vim25;

public class ManagedObjectReference {
    private String type;
    private String value;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
