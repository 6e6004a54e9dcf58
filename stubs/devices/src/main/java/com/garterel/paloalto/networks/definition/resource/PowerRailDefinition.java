// Stand-in for the Palo Alto Networks collector library's definition of the power_rail resource: its ExUno type, which the
// adapter's kinds (palo_alto_networks_power_rail) are made of.
package com.garterel.paloalto.networks.definition.resource;

public class PowerRailDefinition {
    public static final PowerRailDefinition INSTANCE = new PowerRailDefinition();

    public String getTYPE() {
        return "power_rail";
    }
}
