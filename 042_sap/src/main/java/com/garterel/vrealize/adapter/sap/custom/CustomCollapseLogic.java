/*
 * Implements both collapse hooks by returning null from each method, for every resource
 * configuration and resource kind, so neither hook gives an answer of its own.
 */
package com.garterel.vrealize.adapter.sap.custom;

import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollapseLogic implements ICustomCollapseLogic
{
    @Override
    public Boolean isTurnedOff(ResourceConfig resourceConfig, String resourceKind)
    {
        return null;
    }

    @Override
    public Boolean isCollapsed(ResourceConfig resourceConfig, String resourceKind)
    {
        return null;
    }
}
