/*
 * Gathers the checks of a connection test into two lists, critical and optional, each entry a
 * private Check holding name, outcome, message and severity. The test passes when every critical
 * check passed, so optional failures never fail it, and with no critical checks it passes. The add
 * methods return this for chaining.
 */
package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.List;

public class ExUnoTestConnectionResult implements ITestConnectionResult {
    private final ArrayList<ITestResult> critical = new ArrayList<>();
    private final List<ITestResult> optional = new ArrayList<>();

    public ExUnoTestConnectionResult addCritical(boolean passed, String message) {
        return addCritical(null, passed, message);
    }

    /** A critical check of that type (its name). */
    public ExUnoTestConnectionResult addCritical(String name, boolean passed, String message) {
        critical.add(new Check(name, passed, message, IError.Severity.CRITICAL));
        return this;
    }

    /** A critical check of that type (its name) and label. */
    public ExUnoTestConnectionResult addCriticalResult(String type, String label, boolean passed, String message) {
        return addCritical(type, passed, message);
    }

    public ExUnoTestConnectionResult addOptional(boolean passed, String message) {
        return addOptional(null, passed, message);
    }

    /** An optional check that callers find by its name. */
    public ExUnoTestConnectionResult addOptional(String name, boolean passed, String message) {
        // Optional checks carry STANDARD severity and critical ones CRITICAL; the severity is set
        // by which method adds the check.
        optional.add(new Check(name, passed, message, IError.Severity.STANDARD));
        return this;
    }

    @Override
    public boolean passed() {
        return critical.stream().allMatch(ITestResult::passed);
    }

    @Override
    public ArrayList<ITestResult> getCriticalTestResults() {
        return critical;
    }

    @Override
    public List<ITestResult> getOptionalTestResults() {
        return optional;
    }

    @Override
    public ITestResult getOptionalResult(String name) {
        // Returns the first optional check with that name, or null. Checks added without a name
        // are never matched, and a null name argument throws.
        return optional.stream().filter(check -> name.equals(((Check) check).name)).findFirst().orElse(null);
    }

    @Override
    public String toString() {
        // Lists each check by its own text, e.g. a single passing critical check with message
        // "Host reachable" and no optional checks gives "Test connection passed: [passed: Host
        // reachable] []".
        return "Test connection " + (passed() ? "passed" : "failed") + ": " + critical + " " + optional;
    }

    private static class Check implements ITestResult {
        private final String name;
        private final boolean passed;
        private final String message;
        private final IError.Severity severity;

        Check(String name, boolean passed, String message, IError.Severity severity) {
            this.name = name;
            this.passed = passed;
            this.message = message;
            this.severity = severity;
        }

        public boolean passed() { return passed; }
        public String getMessage() { return message; }
        public IError.Severity getSeverity() { return severity; }
        /** The check's name: what it tested. */
        public String getType() { return name; }
        public String toString() { return (passed ? "passed: " : "failed: ") + message; }
    }
}
