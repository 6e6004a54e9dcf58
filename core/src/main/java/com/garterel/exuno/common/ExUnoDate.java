package com.garterel.exuno.common;

import java.time.ZonedDateTime;
import java.util.Date;

/** The timestamps that ExUno requests carry (e.g. "event_cutoff_time"): ISO-8601 instants in UTC. */
public class ExUnoDate {
    /** Points in time relative to now. */
    public enum Time {
        ONE_MONTH_AGO;

        public String getTimestamp() {
            return ExUnoDate.getTimestamp(Date.from(ZonedDateTime.now().minusMonths(1).toInstant()));
        }
    }

    public static String getTimestamp(Date date) {
        return date.toInstant().toString();
    }
}
