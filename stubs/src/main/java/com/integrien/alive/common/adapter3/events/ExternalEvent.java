// Stand-in for the vROps adapter SDK: an event that an adapter hands to the host.
package com.integrien.alive.common.adapter3.events;

public class ExternalEvent {
    private final EventConstants.EventType type;
    private final long startDate;
    private final String message;
    private EventConstants.AlertCriticalityEnum criticality;
    private final boolean managedExternally;

    public ExternalEvent(EventConstants.EventType type, long startDate, String message,
                         EventConstants.AlertCriticalityEnum criticality, boolean managedExternally) {
        this.type = type;
        this.startDate = startDate;
        this.message = message;
        this.criticality = criticality;
        this.managedExternally = managedExternally;
    }

    public EventConstants.EventType getType() { return type; }
    public long getStartDate() { return startDate; }
    public String getMessage() { return message; }
    public EventConstants.AlertCriticalityEnum getCriticality() { return criticality; }
    public void setCriticality(EventConstants.AlertCriticalityEnum criticality) { this.criticality = criticality; }
    public boolean isManagedExternally() { return managedExternally; }

    @Override
    public String toString() {
        return type + " " + criticality + " at " + startDate + ": " + message;
    }
}
