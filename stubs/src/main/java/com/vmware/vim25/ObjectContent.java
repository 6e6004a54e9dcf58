// Stand-in for the vSphere SDK's ObjectContent (com.vmware.vim25): one vSphere object as a property collector returns it.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

/** A vSphere object's properties, as fetched. */
public class ObjectContent {
    private ManagedObjectReference obj;
    private final List<DynamicProperty> propSet = new ArrayList<>();

    /** The object's reference; null when the vCenter file gives the object no id. */
    public ManagedObjectReference getObj() { return obj; }
    public void setObj(ManagedObjectReference obj) { this.obj = obj; }

    public List<DynamicProperty> getPropSet() { return propSet; }
}
