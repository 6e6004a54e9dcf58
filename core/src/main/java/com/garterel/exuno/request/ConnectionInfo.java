package com.garterel.exuno.request;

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
