// Stand-in for the Palo Alto Networks collector library's definition of the vsys resource: its ExUno type, which the
// adapter's kinds (palo_alto_networks_vsys) are made of.
package com.garterel.paloalto.networks.definition.resource;

public class VsysDefinition {
    public static final VsysDefinition INSTANCE = new VsysDefinition();

    public String getTYPE() {
        return "vsys";
    }
}
