package com.garterel.exuno.common;

/** Raised when ExUno cannot reach, read or make sense of a target; unchecked, as callers of DataProvider.collect() catch it where they choose. */
public class ExUnoException extends RuntimeException {
    public ExUnoException(String message) {
        super(message);
    }

    public ExUnoException(String message, Throwable cause) {
        super(message, cause);
    }
}
