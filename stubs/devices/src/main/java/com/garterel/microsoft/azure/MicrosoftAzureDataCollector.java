// Stand-in for the Microsoft Azure data collector (a device: the Azure REST API of one subscription): the generic
// stand-in collector, found by the connection info's subscription_id.
package com.garterel.microsoft.azure;

import com.garterel.stubs.devices.StandInDataCollector;

public class MicrosoftAzureDataCollector extends StandInDataCollector {
    public MicrosoftAzureDataCollector() {
        super("subscription_id", "microsoft.azure");
    }
}
