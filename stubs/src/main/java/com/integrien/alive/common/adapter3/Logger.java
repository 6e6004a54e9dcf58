// Stand-in for the vROps adapter SDK logger; writes to standard error.
package com.integrien.alive.common.adapter3;

import java.util.Arrays;
import java.util.List;

public class Logger {
    private static final List<String> LEVELS = Arrays.asList("TRACE", "DEBUG", "INFO", "WARN", "ERROR", "FATAL");
    private final String name;

    public Logger(String name) {
        this.name = name;
    }

    private static int threshold() {
        int level = LEVELS.indexOf(System.getProperty("stubs.log", "WARN").toUpperCase());
        return level < 0 ? LEVELS.indexOf("WARN") : level;
    }

    private void log(String level, Object message, Throwable throwable) {
        if (LEVELS.indexOf(level) < threshold())
            return;
        System.err.println(level + " [" + name + "] " + message);
        if (throwable != null)
            System.err.println("  " + throwable);
    }

    public void trace(Object message) { log("TRACE", message, null); }
    public void trace(Object message, Throwable t) { log("TRACE", message, t); }
    public void debug(Object message) { log("DEBUG", message, null); }
    public void debug(Object message, Throwable t) { log("DEBUG", message, t); }
    public void info(Object message) { log("INFO", message, null); }
    public void info(Object message, Throwable t) { log("INFO", message, t); }
    public void warn(Object message) { log("WARN", message, null); }
    public void warn(Object message, Throwable t) { log("WARN", message, t); }
    public void error(Object message) { log("ERROR", message, null); }
    public void error(Object message, Throwable t) { log("ERROR", message, t); }
    public void fatal(Object message) { log("FATAL", message, null); }
    public void fatal(Object message, Throwable t) { log("FATAL", message, t); }

    public boolean isTraceEnabled() { return threshold() <= 0; }
    public boolean isDebugEnabled() { return threshold() <= 1; }
    public boolean isInfoEnabled() { return threshold() <= 2; }
    public boolean isWarningEnabled() { return threshold() <= 3; }
    public boolean isErrorEnabled() { return threshold() <= 4; }
}
