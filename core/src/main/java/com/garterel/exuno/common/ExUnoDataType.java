package com.garterel.exuno.common;

/** The kind of value an ExUno metric holds. */
public enum ExUnoDataType {
    STRING,
    INTEGER,
    FLOAT,
    COUNTER,
    BOOLEAN;

    public boolean isFloat() { return this == FLOAT; }
    public boolean isInteger() { return this == INTEGER; }
}
