package com.vmware.tvs.vrealize.adapter.core.configuration;

import java.io.File;

public class Constants {
    /** The folder that holds each adapter's folder (with its conf/), from the system property ADAPTER_HOME. */
    public static String getAdapterHome() {
        String home = System.getProperty("ADAPTER_HOME", "");
        return home.isEmpty() || home.endsWith(File.separator) ? home : home + File.separator;
    }
}
