package com.garterel.exuno.logging;

import com.vmware.vrops.logging.AdapterLoggerFactory;

/** ExUno's own log, for code that has no logger at hand: it writes to the host's log. */
public final class ExUnoLogger {
    private ExUnoLogger() {
    }

    public static void error(String message) {
        new AdapterLoggerFactory().getLogger(ExUnoLogger.class).error(message);
    }
}
