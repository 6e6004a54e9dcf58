package com.garterel.exuno.result.serialization.types;

/** One line that a collector logged while it ran in a separate process. */
public class LogLine {
    public enum LogLevel { trace, debug, info, warn, error, fatal }

    public final LogLevel logLevel;
    public final String content;

    public LogLine(LogLevel logLevel, String content) {
        this.logLevel = logLevel;
        this.content = content;
    }
}
