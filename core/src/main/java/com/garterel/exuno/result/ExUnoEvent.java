/*
 * Holds one event reported on a resource, with every field fixed at construction. The short
 * constructor stamps the event with the current time and no recommendation, while the full one
 * takes whatever time the caller gives. Its title comes from IResourceEvent's default, which is
 * the type label.
 */
package com.garterel.exuno.result;

import java.util.Date;

public class ExUnoEvent implements IResourceEvent {
    private final String type;
    private final String typeLabel;
    private final String message;
    private final String recommendation;
    private final Date timestamp;
    private final Severity severity;

    /**
     * The argument order differs from the short constructor: here message comes before severity,
     * and severity is last.
     */
    public ExUnoEvent(String type, String typeLabel, String message, String recommendation, Date timestamp, Severity severity) {
        this.type = type;
        this.typeLabel = typeLabel;
        this.message = message;
        this.recommendation = recommendation;
        this.timestamp = timestamp;
        this.severity = severity;
    }

    /** An event of now, without recommendation. */
    public ExUnoEvent(String type, String typeLabel, Severity severity, String message) {
        this(type, typeLabel, message, null, new Date(), severity);
    }

    public String getType() { return type; }
    public String getTypeLabel() { return typeLabel; }
    public String getMessage() { return message; }
    public String getRecommendation() { return recommendation; }
    public Date getTimestamp() { return timestamp; }
    public Severity getSeverity() { return severity; }
}
