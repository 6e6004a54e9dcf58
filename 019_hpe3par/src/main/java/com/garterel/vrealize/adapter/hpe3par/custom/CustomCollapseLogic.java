package com.garterel.vrealize.adapter.hpe3par.custom;

import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

/**
 * Collapsing logic
 *
 */
public class CustomCollapseLogic implements ICustomCollapseLogic {

    private static ICustomCollapseLogic INSTANCE = new CustomCollapseLogic();

    public static ICustomCollapseLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Determines if a particular resource needs to be parsed or not. Return null to use default collector logic.
     * @param   adapterInstance     AdapterInstance that contains the resourceConfig information
     * @param   resourceKind        Resource kind key of the current resource
     * @return  Boolean             True/False to keep/remove, null for default collector logic
     */
    public Boolean isTurnedOff(ResourceConfig adapterInstance, String resourceKind) {
        return null;
    }

    /**
     * Returns Boolean value if current resource should be collapsed to the parent. Return null to use default collector logic.
     * @param   adapterInstance     AdapterInstance that contains the resourceConfig information
     * @param   resourceKind        Resource kind key of the current resource
     * @return  Boolean             True/False for collapsed/not collapsed, null for default collector logic
     */
    public Boolean isCollapsed(ResourceConfig adapterInstance, String resourceKind) {
        return null;
    }
}
