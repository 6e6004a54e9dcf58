package com.garterel.vrealize.adapter.scom;

import com.integrien.alive.common.adapter3.Logger;

/** Lets ExUno write to the host's log: the core's, under the name that ExUnoUtils imports. */
public class VRealizeLogger extends com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger {
    public VRealizeLogger(Logger logger) {
        super(logger);
    }
}
