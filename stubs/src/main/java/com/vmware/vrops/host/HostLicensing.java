// Stand-in for the vROps host's licensing, which a licensed management pack asks before it may work. This host
// holds no licence and none can be installed: every request is refused, with what was asked.
package com.vmware.vrops.host;

import java.util.Collection;

public final class HostLicensing {
    private HostLicensing() {
    }

    /**
     * Whether the host's licences cover a solution, by its own licence key or by one of the vROps licences allowed
     * in its place, for that many units of the module: null when they do, otherwise why not.
     */
    public static String check(String solution, String licenseKey, Collection<String> allowedLicenses, String module, long units) {
        return "Not licensed: no licence for " + solution + " (key " + licenseKey + ", or one of " + allowedLicenses
                + " for the " + module + " module, " + units + " units) is installed on this vROps.";
    }
}
