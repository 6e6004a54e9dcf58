/*
 * Formats dates as UTC ISO 8601 text and gives a few fixed offsets back from the current time.
 */
package com.garterel.exuno.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Timestamps as ExUno collectors take them in their connection info (event_cutoff_time): ISO 8601, UTC. */
public class ExUnoDate {
    /** Points in time relative to now. */
    public enum Time {
        ONE_DAY_AGO(24L * 60 * 60 * 1000),
        /**
         * A fixed thirty days, not a calendar month.
         */
        ONE_MONTH_AGO(30L * 24 * 60 * 60 * 1000),
        FIVE_MINUTES_AGO(5L * 60 * 1000);

        private final long millisecondsAgo;

        Time(long millisecondsAgo) {
            this.millisecondsAgo = millisecondsAgo;
        }

        public long getMillisecondsSinceEpoch() {
            // Read from the clock on each call, so two calls give different instants.
            return System.currentTimeMillis() - millisecondsAgo;
        }

        public Date getDate() {
            return new Date(getMillisecondsSinceEpoch());
        }

        public String getTimestamp() {
            return ExUnoDate.getTimestamp(new Date(getMillisecondsSinceEpoch()));
        }
    }

    public static String getTimestamp(Date date) {
        // A new formatter is made on each call, because SimpleDateFormat instances must not be
        // shared between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // UTC is needed so that the literal 'Z' in the pattern is true.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
