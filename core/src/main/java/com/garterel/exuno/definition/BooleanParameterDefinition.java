package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoException;

/** A yes/no setting that a user gives. */
public class BooleanParameterDefinition {
    /** true, yes or 1 is true; false, no or 0 false (any case); anything else is refused. */
    public static boolean parseBoolean(String value) throws ExUnoException {
        String trimmed = value.trim().toLowerCase();
        if (trimmed.equals("true") || trimmed.equals("yes") || trimmed.equals("1"))
            return true;
        if (trimmed.equals("false") || trimmed.equals("no") || trimmed.equals("0"))
            return false;
        throw new ExUnoException("Not a boolean: " + value);
    }
}
