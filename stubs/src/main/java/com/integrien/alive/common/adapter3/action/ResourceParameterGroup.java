// Stand-in for the vROps adapter SDK: the parameter values of an action for one resource.
package com.integrien.alive.common.adapter3.action;

import java.util.List;

public class ResourceParameterGroup {
    private final List<ParameterValue> parameterValues;

    public ResourceParameterGroup(List<ParameterValue> parameterValues) {
        this.parameterValues = parameterValues;
    }

    public List<ParameterValue> getParameterValues() { return parameterValues; }

    @Override
    public String toString() {
        return parameterValues.toString();
    }
}
