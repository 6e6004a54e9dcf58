// Stand-in for the vSphere SDK's DynamicProperty (com.vmware.vim25): one fetched property of a vSphere object.
package com.vmware.vim25;

/** A property's name and value. */
public class DynamicProperty {
    private String name;
    private Object val;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Object getVal() { return val; }
    public void setVal(Object val) { this.val = val; }
}
