package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.List;

/** A connection test: it passes when every critical check passes. */
public interface ITestConnectionResult {
    boolean passed();

    default boolean failed() {
        return !passed();
    }

    ArrayList<ITestResult> getCriticalTestResults();

    List<ITestResult> getOptionalTestResults();

    /** The critical checks, then the optional ones. */
    default List<ITestResult> getTestResults() {
        List<ITestResult> all = new ArrayList<>(getCriticalTestResults());
        all.addAll(getOptionalTestResults());
        return all;
    }

    /** The optional check of that name; null when there is none. */
    ITestResult getOptionalResult(String name);
}
