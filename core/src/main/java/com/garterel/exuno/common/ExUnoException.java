package com.garterel.exuno.common;

/** Raised when ExUno cannot reach, read or make sense of a target. */
public class ExUnoException extends Exception {
    public ExUnoException(String message) {
        super(message);
    }

    public ExUnoException(String message, Throwable cause) {
        super(message, cause);
    }
}
