package com.garterel.exuno.common;

/** Where ExUno writes what it does; the host's logger stands behind it. */
public interface IExUnoLogger {
    void debug(String message);

    void info(String message);

    void warn(String message);

    void error(String message, Throwable throwable);
}
