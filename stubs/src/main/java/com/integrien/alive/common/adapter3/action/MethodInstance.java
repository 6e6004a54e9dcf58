// Stand-in for the vROps adapter SDK: one run of an action (method), with the parameters of each resource it runs on.
package com.integrien.alive.common.adapter3.action;

import java.util.List;

public class MethodInstance {
    private final List<ResourceParameterGroup> resourceParameterGroups;

    public MethodInstance(List<ResourceParameterGroup> resourceParameterGroups) {
        this.resourceParameterGroups = resourceParameterGroups;
    }

    public List<ResourceParameterGroup> getResourceParameterGroups() { return resourceParameterGroups; }
}
