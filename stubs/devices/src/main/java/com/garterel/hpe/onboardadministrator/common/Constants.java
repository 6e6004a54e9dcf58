// Stand-in for the HPE Onboard Administrator collector library's constants: the connection info names that
// adapters hand it.
package com.garterel.hpe.onboardadministrator.common;

public class Constants {
    /** The Onboard Administrator user; an adapter that sets it collects through the Onboard Administrator. */
    public static final String OA_USERNAME = "oa_username";
}
