package com.garterel.exuno.result;

/** Something that went wrong during a collection. */
public interface IError {
    enum Severity { FATAL, CRITICAL, STANDARD, INFORMATIONAL }

    Severity getSeverity();

    String getMessage();

    /** The error's type among those the collector defines; null when it has none. */
    default String getType() {
        return null;
    }

    /** Where the error arose, when the collector knows; empty otherwise. */
    default String getStackTrace() {
        return "";
    }

    default boolean hasStackTrace() {
        return getStackTrace() != null && !getStackTrace().isEmpty();
    }

    default boolean isCritical() {
        return getSeverity() == Severity.CRITICAL;
    }

    default boolean isFatal() {
        return getSeverity() == Severity.FATAL;
    }
}
