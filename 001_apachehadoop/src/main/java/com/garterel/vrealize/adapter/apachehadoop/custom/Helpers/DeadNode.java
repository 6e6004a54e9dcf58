/*
 * Remembers when a node was first seen as dead and decides whether it has stayed dead longer than
 * a configured number of hours.
 */
package com.garterel.vrealize.adapter.apachehadoop.custom.Helpers;

public class DeadNode {

    private final long deadDiscoveryTime;

    public DeadNode(final long deadDiscoveryTime) {
        this.deadDiscoveryTime = deadDiscoveryTime;
    }

    public boolean shouldSetAsNotExisting(int ageInHours) {
        // Zero hours turns removal off.
        if (ageInHours == 0)
        {
            return false;
        }
        long ageInMsec = ageInHours * 60L * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        long discoveryDiff = currentTime - deadDiscoveryTime;
        return ageInMsec <= discoveryDiff;
    }
}
