// Stand-in for the vROps host's logger factory (com.vmware.vrops.logging); the real one ships with vROps.
package com.vmware.vrops.logging;

import com.integrien.alive.common.adapter3.Logger;

/** Hands out loggers that write to standard error at or above the level named by system property {@code stubs.log}. */
public class AdapterLoggerFactory {
    public Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getName());
    }

    public Logger getLogger(String name) {
        return new Logger(name);
    }
}
