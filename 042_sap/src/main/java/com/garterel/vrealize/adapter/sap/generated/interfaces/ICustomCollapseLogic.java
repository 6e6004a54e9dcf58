package com.garterel.vrealize.adapter.sap.generated.interfaces;

import com.integrien.alive.common.adapter3.config.ResourceConfig;

/**
 * Interface defines logic to decide, per resource kind, whether the kind is turned off or collapsed into its parent.
 * A null answer leaves the generated default.
 */
public interface ICustomCollapseLogic {

	Boolean isTurnedOff(ResourceConfig resourceConfig, String resourceKind);

	Boolean isCollapsed(ResourceConfig resourceConfig, String resourceKind);
}
