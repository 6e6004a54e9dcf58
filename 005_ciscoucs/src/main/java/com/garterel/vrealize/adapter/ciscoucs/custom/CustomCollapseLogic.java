/*
 * Decides, for the ethernet and fiber channel port kinds only, whether ports are turned off or
 * collapsed. It reads the enable_ports identifier of the resource config and compares its value
 * against a keyword. Any other kind yields null, and one shared instance is handed out through
 * getInstance.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom;

import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomCollapseLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

import java.util.List;

public class CustomCollapseLogic implements ICustomCollapseLogic
{
    /**
     * Created once when the class loads, so every getInstance call returns this same object.
     */
    private static ICustomCollapseLogic INSTANCE = new CustomCollapseLogic();

    public static ICustomCollapseLogic getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Boolean isTurnedOff(ResourceConfig resourceConfig, String resourceKind)
    {
        if (resourceKind.equals("bm_ucs_fiber_channel_port")
            || resourceKind.equals("bm_ucs_ethernet_port"))
        {
            // Gives true when enable_ports is "no" in any letter case, false for other values, and
            // null when the config has no enable_ports identifier.
            return enablePortsExpectedValue(resourceConfig, "no");
        }

        return null;
    }

    @Override
    public Boolean isCollapsed(ResourceConfig resourceConfig, String resourceKind)
    {
        if (resourceKind.equals("bm_ucs_fiber_channel_port")
            || resourceKind.equals("bm_ucs_ethernet_port"))
        {
            // For example, "Collapse" makes this true while isTurnedOff gives false for the same
            // config.
            return enablePortsExpectedValue(resourceConfig, "collapse");
        }

        return null;
    }

    private Boolean enablePortsExpectedValue(ResourceConfig resourceConfig, String expectedValue)
    {
        // The raw-type double cast only re-types the returned list's elements as
        // ResourceIdentifierConfig.
        List<ResourceIdentifierConfig> resourceIdentifiers =
            (List<ResourceIdentifierConfig>) (List) resourceConfig.getResourceIdentifiers();
        for (ResourceIdentifierConfig resourceIdentifier : resourceIdentifiers)
        {
            // The first enable_ports identifier decides the result; any later identifiers with the
            // same key are never checked.
            if (resourceIdentifier.getKey().equals("enable_ports"))
            {
                return resourceIdentifier.getValue().toLowerCase().equals(expectedValue.toLowerCase());
            }
        }

        return null;
    }
}
