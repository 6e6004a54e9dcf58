// Stand-in for the vROps adapter SDK: makes the events that adapters hand to the host.
package com.integrien.alive.common.adapter3.events;

public class EventFactory {
    public static ExternalEvent createNotificationEvent(long time, String message, boolean managedExternally) {
        return new ExternalEvent(EventConstants.EventType.NOTIFICATION, time, message,
                EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO, managedExternally);
    }

    public static ExternalEvent createNotificationEvent(long time, String message,
                                                        EventConstants.AlertCriticalityEnum criticality, boolean managedExternally) {
        return new ExternalEvent(EventConstants.EventType.NOTIFICATION, time, message, criticality, managedExternally);
    }

    public static ExternalEvent createSystemDegradationEvent(long time, String message,
                                                             EventConstants.AlertCriticalityEnum criticality, boolean managedExternally) {
        return new ExternalEvent(EventConstants.EventType.SYSTEM_DEGRADATION, time, message, criticality, managedExternally);
    }

    public static ExternalEvent createResourceDownEvent(long time, String message, boolean managedExternally) {
        return new ExternalEvent(EventConstants.EventType.RESOURCE_DOWN, time, message,
                EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL, managedExternally);
    }
}
