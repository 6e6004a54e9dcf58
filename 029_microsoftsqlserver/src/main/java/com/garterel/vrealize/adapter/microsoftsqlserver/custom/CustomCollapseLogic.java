/*
 * Supplies one shared singleton whose two collapse checks both return null for every adapter
 * instance and key, so neither check gives an answer either way.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollapseLogic implements ICustomCollapseLogic {
    /**
     * Created once when the class loads; getInstance always hands out this same object.
     */
    private static ICustomCollapseLogic INSTANCE = new CustomCollapseLogic();

    public static ICustomCollapseLogic getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean isTurnedOff(ResourceConfig adapterInstance, String ceilingResourceKey) {
        return null;
    }

    @Override
    public Boolean isCollapsed(ResourceConfig adapterInstance, String adapterKind) {
        return null;
    }
}
