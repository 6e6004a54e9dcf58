// Stand-in for the Palo Alto Networks collector library's definition of the fan resource: its ExUno type, which the
// adapter's kinds (palo_alto_networks_fan) are made of.
package com.garterel.paloalto.networks.definition.resource;

public class FanDefinition {
    public static final FanDefinition INSTANCE = new FanDefinition();

    public String getTYPE() {
        return "fan";
    }
}
