/*
 * Declares checks, per adapter instance and resource kind, for whether that kind is turned off or
 * collapsed.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated.interfaces;

import com.integrien.alive.common.adapter3.config.ResourceConfig;

public interface ICustomCollapseLogic {
    Boolean isTurnedOff(ResourceConfig resourceConfig, String resourceKind);
    Boolean isCollapsed(ResourceConfig resourceConfig, String resourceKind);
}
