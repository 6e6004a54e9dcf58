// Stand-in for the Dell EMC Isilon data collector (a device): the generic stand-in collector, found by the connection
// info's host. A collect_* option that is false leaves out the resources of its kind.
package com.garterel.dellemc.isilon;

import com.garterel.stubs.devices.StandInDataCollector;

public class DellEmcIsilonDataCollector extends StandInDataCollector {
    public DellEmcIsilonDataCollector() {
        super("host", "dellemc.isilon");
        collectKindsOnlyWith("collect_access_zone", "access_zone");
        collectKindsOnlyWith("collect_cloud_pools", "cloud_pool");
        collectKindsOnlyWith("collect_hdfs", "hdfs");
        collectKindsOnlyWith("collect_network_interface", "network_interface");
        collectKindsOnlyWith("collect_nfs", "nfs");
        collectKindsOnlyWith("collect_quotas", "quota");
        collectKindsOnlyWith("collect_smb", "smb");
        collectKindsOnlyWith("collect_storage_pool", "storage_pool");
    }
}
