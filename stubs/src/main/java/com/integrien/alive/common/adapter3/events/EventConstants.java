// Stand-in for the vROps adapter SDK: event constants.
package com.integrien.alive.common.adapter3.events;

public class EventConstants {
    public enum AlertCriticalityEnum {
        ALERT_CRITICALITY_LEVEL_NONE,
        ALERT_CRITICALITY_LEVEL_INFO,
        ALERT_CRITICALITY_LEVEL_WARNING,
        ALERT_CRITICALITY_LEVEL_IMMEDIATE,
        ALERT_CRITICALITY_LEVEL_CRITICAL;

        /** The level's name: None, Info, Warning, Immediate or Critical. */
        public String getName() {
            String level = name().substring("ALERT_CRITICALITY_LEVEL_".length());
            return level.charAt(0) + level.substring(1).toLowerCase();
        }
    }

    public enum EventType {
        NOTIFICATION,
        SYSTEM_DEGRADATION,
        RESOURCE_DOWN
    }
}
