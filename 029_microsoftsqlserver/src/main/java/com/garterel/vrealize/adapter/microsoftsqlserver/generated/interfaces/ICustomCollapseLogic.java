/*
 * Declares two checks on a named resource under an adapter config, answered as boxed Booleans that
 * may be null.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import com.integrien.alive.common.adapter3.config.ResourceConfig;

public interface ICustomCollapseLogic {
    Boolean isCollapsed(ResourceConfig resourceConfig, String resourceName);

    Boolean isTurnedOff(ResourceConfig resourceConfig, String resourceName);
}
