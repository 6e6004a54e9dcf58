package com.vmware.tvs.vrealize.adapter.core.test;

/** A connection test failed; the message is what the user sees. */
public class TestException extends Exception {
    public TestException(String message) {
        super(message);
    }

    public TestException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public TestException(String message, Throwable cause) {
        super(message, cause);
    }
}
