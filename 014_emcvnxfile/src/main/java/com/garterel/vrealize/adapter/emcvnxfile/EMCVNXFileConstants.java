package com.garterel.vrealize.adapter.emcvnxfile;

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the constants of the EMC VNX File Adapter
 */
public class EMCVNXFileConstants {
    public static final String ADAPTER_FOLDER_NAME = "emcvnxfile_adapter3";
    public static final String CONF_DIRECTORY = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "conf" + File.separator;
    public static final String SCRIPTS_PATH = CONF_DIRECTORY + "scripts" + File.separator;

    /** The resource kinds of the array that the adapter collects */
    public static final List<String> RESOURCE_KINDS = Arrays.asList("vnx_file", "data_mover", "pool", "disk", "file_system");

    /** Adapter Instance identifiers: the control station to reach */
    public static final List<String> IDENTIFIERS = Arrays.asList("host");

    /** Adapter Instance credential keys */
    public static final List<String> CREDENTIALS = Arrays.asList("username", "password");
}
