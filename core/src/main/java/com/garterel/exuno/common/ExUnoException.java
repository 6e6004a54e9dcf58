package com.garterel.exuno.common;

/**
 * Raised when ExUno cannot reach, read or make sense of a target. Unchecked: some adapters catch it around
 * DataProvider.collect(), others read the fatal errors of the result that it hands back instead.
 */
public class ExUnoException extends RuntimeException {
    public ExUnoException(String message) {
        super(message);
    }

    public ExUnoException(String message, Throwable cause) {
        super(message, cause);
    }
}
