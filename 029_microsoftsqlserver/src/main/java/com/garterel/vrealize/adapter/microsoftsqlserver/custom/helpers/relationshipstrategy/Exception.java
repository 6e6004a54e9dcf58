/*
 * Checked exception that the relationship strategies throw when a parent link cannot be made; it
 * shadows java.lang.Exception inside this package.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy;

public class Exception extends java.lang.Exception {
    public Exception() {
        super();
    }

    public Exception(String message) {
        super(message);
    }

    public Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
