// Stand-in for the vSphere SDK's ObjectContent (com.vmware.vim25): one vSphere object as a property collector returns it.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

/** A vSphere object's properties, as fetched. */
public class ObjectContent {
    private final List<DynamicProperty> propSet = new ArrayList<>();

    public List<DynamicProperty> getPropSet() { return propSet; }
}
