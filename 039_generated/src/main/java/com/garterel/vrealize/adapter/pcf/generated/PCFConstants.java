package com.garterel.vrealize.adapter.pcf.generated;

import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The constants that the PCF collection result cache names. The folder holds nothing else of the adapter: its
 * adapter kind, identifiers, resource kinds and data collector are not in the code, and the values here are this
 * build's own (see the README).
 */
public class PCFConstants {
    public static final String ADAPTER_KIND = "PCF_ADAPTER";
    public static final String ADAPTER_FOLDER_NAME = "pcf_adapter3";
    public static final String DATA_COLLECTOR_CLASS = "com.garterel.pcf.PCFDataCollector";
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND = "pcf_adapter_instance";
    public static final String WORK_DIRECTORY_PATH = Constants.getAdapterHome() + ADAPTER_FOLDER_NAME + File.separator + "work" + File.separator;

    public static final String HOST = "host";
    public static final String PORT = "port";
    public static final List<String> IDENTIFIERS = Arrays.asList(HOST, PORT);
    public static final List<String> CREDENTIALS = Arrays.asList("username", "password");
}
