/*
 * Holds one collection error as a severity, a message and an optional type. The two-argument
 * constructor leaves the type null, which matches IError's default for errors that are not one of
 * the collector's types.
 */
package com.garterel.exuno.result;

public class ExUnoError implements IError {
    private final Severity severity;
    private final String message;
    private final String type;

    public ExUnoError(Severity severity, String message) {
        this.severity = severity;
        this.message = message;
        this.type = null;
    }

    /** An error of one of the types that the collector defines (its error references). */
    public ExUnoError(Severity severity, String message, String type) {
        this.severity = severity;
        this.message = message;
        this.type = type;
    }

    public Severity getSeverity() { return severity; }
    public String getMessage() { return message; }
    public String getType() { return type; }

    /**
     * Only severity and message appear in the text, e.g. "CRITICAL: timeout"; the type is left
     * out.
     */
    @Override
    public String toString() { return severity + ": " + message; }
}
