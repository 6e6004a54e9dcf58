// Stand-in for the Palo Alto Networks collector library's definition of the thermal_sensor resource: its ExUno type, which the
// adapter's kinds (palo_alto_networks_thermal_sensor) are made of.
package com.garterel.paloalto.networks.definition.resource;

public class ThermalSensorDefinition {
    public static final ThermalSensorDefinition INSTANCE = new ThermalSensorDefinition();

    public String getTYPE() {
        return "thermal_sensor";
    }
}
