package com.garterel.vrealize.adapter.jboss.custom;

import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollapseLogic implements ICustomCollapseLogic {

    private static ICustomCollapseLogic INSTANCE = new CustomCollapseLogic();

    public static ICustomCollapseLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Custom logic to turn off metrics. Implement the logic to determine which metrics should be turned off.
     *
     * @param resourceConfig Resource configuration info
     * @param metricKey {@link String} uniquely identifying the metric
     * @return true if the metric specified by metricKey should be not be collected.
     */
    @Override
    public Boolean isTurnedOff(ResourceConfig resourceConfig, String metricKey) {
        return null;
    }

    /**
     * Custom logic to implement metric collapsing. Implement the logic to determine which metrics should be collapsed.
     *
     * @param resourceConfig Resource configuration info
     * @param metricKey {@link String} uniquely identifying the metric
     * @return true if the metric specified by metricKey should be collapsed.
     */
    @Override
    public Boolean isCollapsed(ResourceConfig resourceConfig, String metricKey) {
        return null;
    }
}
