/*
 * Answers the turned-off and collapsed checks with null for every resource config and kind,
 * through one shared instance.
 */
package com.garterel.vrealize.adapter.xendesktop.custom;

import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollapseLogic implements ICustomCollapseLogic {
    
    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    static private ICustomCollapseLogic INSTANCE = new CustomCollapseLogic();
    
    static public ICustomCollapseLogic getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean isTurnedOff(ResourceConfig resourceConfig, String resourceKind) {
        return null;
    }

    @Override
    public Boolean isCollapsed(ResourceConfig resourceConfig, String resourceKind) {
        return null;
    }

}
