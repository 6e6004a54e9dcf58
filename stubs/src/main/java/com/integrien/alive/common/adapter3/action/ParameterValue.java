// Stand-in for the vROps adapter SDK: one named parameter value of an action.
package com.integrien.alive.common.adapter3.action;

public class ParameterValue {
    private final String parameterName;
    private final Object parameterValue;

    public ParameterValue(String parameterName, Object parameterValue) {
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
    }

    public String getParameterName() { return parameterName; }
    public Object getParameterValue() { return parameterValue; }

    @Override
    public String toString() {
        return parameterName + "=" + parameterValue;
    }
}
