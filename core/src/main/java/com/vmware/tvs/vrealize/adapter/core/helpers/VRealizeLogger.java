/*
 * Adapts the host's adapter Logger to ExUno's logger interface: each of the four methods hands its
 * message, and for error also its throwable, to the same level of the wrapped logger.
 */
package com.vmware.tvs.vrealize.adapter.core.helpers;

import com.garterel.exuno.common.IExUnoLogger;
import com.integrien.alive.common.adapter3.Logger;

/** Lets ExUno write to the host's log. */
public class VRealizeLogger implements IExUnoLogger {
    private final Logger logger;

    public VRealizeLogger(Logger logger) {
        this.logger = logger;
    }

    public void debug(String message) { logger.debug(message); }
    public void info(String message) { logger.info(message); }
    public void warn(String message) { logger.warn(message); }
    public void error(String message, Throwable throwable) { logger.error(message, throwable); }
}
