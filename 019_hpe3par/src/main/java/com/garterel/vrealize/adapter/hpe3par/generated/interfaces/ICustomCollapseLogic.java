/*
 * Two per-metric yes-or-no checks, each taking the instance config and a display metric name.
 */
package com.garterel.vrealize.adapter.hpe3par.generated.interfaces;

import com.integrien.alive.common.adapter3.config.ResourceConfig;

public interface ICustomCollapseLogic {
	
	Boolean isTurnedOff(ResourceConfig resourceConfig, String displayMetricName);
	Boolean isCollapsed(ResourceConfig resourceConfig, String displayMetricName); 
	
}
