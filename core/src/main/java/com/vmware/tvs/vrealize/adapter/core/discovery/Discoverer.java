package com.vmware.tvs.vrealize.adapter.core.discovery;

import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

/** Finds the target's resources for the host to monitor. */
public interface Discoverer {
    ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException;
}
