package com.garterel.exuno.request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** The named values a data collector connects with: host, credentials, options. Adding a name again replaces its value. */
public class ConnectionInfo {
    private final Map<String, String> values = new LinkedHashMap<>();

    public ConnectionInfo() {
    }

    public ConnectionInfo(ConnectionInfo other) {
        values.putAll(other.values);
    }

    public void add(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public String get(String key, String defaultValue) {
        return values.getOrDefault(key, defaultValue);
    }

    /** The value as an ISO-8601 time (as yyyy-MM-dd'T'HH:mm:ssZ), or the default when it is missing or no such time. */
    public Date getDate(String key, Date defaultValue) {
        try {
            return values.containsKey(key) ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(values.get(key)) : defaultValue;
        } catch (ParseException e) {
            return defaultValue;
        }
    }

    public void remove(String key) {
        values.remove(key);
    }

    /** The value under that key as a number; the default when it is missing or not a number. */
    public int getInteger(String key, int defaultValue) {
        try {
            return Integer.parseInt(get(key).trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public Map<String, String> asMap() {
        return values;
    }

    @Override
    public String toString() {
        return values.keySet().toString();
    }
}
