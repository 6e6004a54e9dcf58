package com.vmware.tvs.vrealize.adapter.core.helpers;

import java.util.Collection;
import java.util.stream.Collectors;

/** Values as log messages show them: strings quoted with their quotes and backslashes escaped, null as null. */
public final class LogFormat {
    private LogFormat() {
    }

    public static String repr(Object value) {
        if (value == null)
            return "null";
        return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static String reprs(Collection<?> values) {
        return values == null ? "null" : values.stream().map(LogFormat::repr).collect(Collectors.joining(", ", "[", "]"));
    }
}
