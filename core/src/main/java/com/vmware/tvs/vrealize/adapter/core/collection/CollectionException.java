package com.vmware.tvs.vrealize.adapter.core.collection;

/** A collection cycle could not be completed. */
public class CollectionException extends Exception {
    public CollectionException(String message) {
        super(message);
    }

    public CollectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
