// Stand-in for the vSphere SDK's HostMultipathInfoLogicalUnit (com.vmware.vim25): a logical unit and its paths; read from the vCenter file.
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostMultipathInfoLogicalUnit {
    /**
     * Only the paths are kept; the vim25 class also has the unit's id, key, LUN and policy.
     */
    private List<HostMultipathInfoPath> path = new ArrayList<>();

    public List<HostMultipathInfoPath> getPath() { return path; }
}
