package com.garterel.exuno.common;

/** A data collector's self-description has no definition of the resource or metric asked for. */
public class DefinitionNotFoundException extends Exception {
    public DefinitionNotFoundException(String message) {
        super(message);
    }
}
