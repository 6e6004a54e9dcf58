package com.garterel.exuno.result;

import java.util.Date;

/** An event that a target reports on one of its resources. */
public interface IResourceEvent {
    enum Severity {
        DEBUG(0), INFO(20), WARNING(40), SERIOUS(60), CRITICAL(80), FATAL(100);

        private final int level;

        Severity(int level) {
            this.level = level;
        }

        public int toInt() {
            return level;
        }
    }

    String getType();

    String getTypeLabel();

    /** The event's title, the label of its type. */
    default String getTitle() {
        return getTypeLabel();
    }

    String getMessage();

    String getRecommendation();

    Date getTimestamp();

    Severity getSeverity();
}
