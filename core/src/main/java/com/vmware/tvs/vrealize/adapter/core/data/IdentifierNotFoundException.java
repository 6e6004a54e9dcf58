package com.vmware.tvs.vrealize.adapter.core.data;

/** The resource's key has no identifier of the name asked for. */
public class IdentifierNotFoundException extends Exception {
    public IdentifierNotFoundException(String message) {
        super(message);
    }
}
