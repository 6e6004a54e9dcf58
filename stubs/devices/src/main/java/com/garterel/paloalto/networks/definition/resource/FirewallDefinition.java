// Stand-in for the Palo Alto Networks collector library's definition of the firewall resource: its ExUno type, which the
// adapter's kinds (palo_alto_networks_firewall) are made of.
package com.garterel.paloalto.networks.definition.resource;

public class FirewallDefinition {
    public static final FirewallDefinition INSTANCE = new FirewallDefinition();

    public String getTYPE() {
        return "firewall";
    }
}
