// Stand-in for the Palo Alto Networks collector library's definition of the application resource: its ExUno type, which the
// adapter's kinds (palo_alto_networks_application) are made of.
package com.garterel.paloalto.networks.definition.resource;

public class ApplicationDefinition {
    public static final ApplicationDefinition INSTANCE = new ApplicationDefinition();

    public String getTYPE() {
        return "application";
    }
}
