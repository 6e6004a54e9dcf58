package com.garterel.exuno.result;

/** One check of a connection test. */
public interface ITestResult {
    boolean passed();

    String getMessage();
}
