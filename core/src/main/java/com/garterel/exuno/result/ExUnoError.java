package com.garterel.exuno.result;

public class ExUnoError implements IError {
    private final Severity severity;
    private final String message;

    public ExUnoError(Severity severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public Severity getSeverity() { return severity; }
    public String getMessage() { return message; }

    @Override
    public String toString() { return severity + ": " + message; }
}
