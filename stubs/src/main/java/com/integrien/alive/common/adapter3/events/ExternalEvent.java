// Stand-in for the vROps adapter SDK: an event that an adapter hands to the host.
package com.integrien.alive.common.adapter3.events;

public class ExternalEvent {
    private final EventConstants.EventType type;
    private final long startDate;
    private final String message;
    private EventConstants.AlertCriticalityEnum criticality;
    private final boolean managedExternally;
    private long cancelDate;
    private long updateDate;
    private int watchWaitCycle;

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
    public String getNotificationMessage() { return message; }
    public long getCancelDate() { return cancelDate; }
    public void setCancelDate(long cancelDate) { this.cancelDate = cancelDate; }
    public long getUpdateDate() { return updateDate; }
    public void setUpdateDate(long updateDate) { this.updateDate = updateDate; }
    public int getWatchWaitCycle() { return watchWaitCycle; }
    public void setWatchWaitCycle(int watchWaitCycle) { this.watchWaitCycle = watchWaitCycle; }

    /** vROps's event class: 5 system degradation, 9 resource down, 11 notification. */
    public int getEventClass() {
        switch (type) {
            case SYSTEM_DEGRADATION: return 5;
            case RESOURCE_DOWN: return 9;
            default: return 11;
        }
    }

    @Override
    public String toString() {
        return type + " " + criticality + " at " + startDate + ": " + message;
    }
}
