package com.garterel.exuno.result;

/** One check of a connection test. */
public interface ITestResult extends IError {
    boolean passed();

    String getMessage();

    default boolean failed() {
        return !passed();
    }
}
