package com.garterel.exuno.result;

/** Something that went wrong during a collection. */
public interface IError {
    enum Severity { FATAL, CRITICAL, STANDARD, INFORMATIONAL }

    Severity getSeverity();

    String getMessage();

    default boolean isFatal() {
        return getSeverity() == Severity.FATAL;
    }
}
