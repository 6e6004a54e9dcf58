package com.garterel.reprlib;

import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;

import java.util.Collection;

/** Values as log messages show them: a string quoted (quotes and backslashes escaped), a collection counted. */
public final class Repr {
    private Repr() {
    }

    public static String repr(Object value) {
        return LogFormat.repr(value);
    }

    /** "1 cluster resource", "3 cluster resources". */
    public static String repr(Collection<?> values, String noun) {
        int size = values == null ? 0 : values.size();
        return size + " " + noun + (size == 1 ? "" : "s");
    }
}
