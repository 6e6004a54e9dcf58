package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.List;

public class ExUnoTestConnectionResult implements ITestConnectionResult {
    private final List<ITestResult> critical = new ArrayList<>();
    private final List<ITestResult> optional = new ArrayList<>();

    public ExUnoTestConnectionResult addCritical(boolean passed, String message) {
        critical.add(new Check(passed, message));
        return this;
    }

    public ExUnoTestConnectionResult addOptional(boolean passed, String message) {
        optional.add(new Check(passed, message));
        return this;
    }

    @Override
    public boolean passed() {
        return critical.stream().allMatch(ITestResult::passed);
    }

    @Override
    public List<ITestResult> getCriticalTestResults() {
        return critical;
    }

    @Override
    public List<ITestResult> getOptionalTestResults() {
        return optional;
    }

    @Override
    public String toString() {
        return "Test connection " + (passed() ? "passed" : "failed") + ": " + critical + " " + optional;
    }

    private static class Check implements ITestResult {
        private final boolean passed;
        private final String message;

        Check(boolean passed, String message) {
            this.passed = passed;
            this.message = message;
        }

        public boolean passed() { return passed; }
        public String getMessage() { return message; }
        public String toString() { return (passed ? "passed: " : "failed: ") + message; }
    }
}
