package com.vmware.tvs.vrealize.adapter.core.configuration;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class Constants {
    /** Whether the host runs in FIPS 140 mode, from the system property FIPS_MODE_ENABLED. */
    public static final Boolean FIPS_MODE_ENABLED = Boolean.getBoolean("FIPS_MODE_ENABLED");
    /** The host's key and trust stores, under $VCOPS_DATA_VCOPS/user/conf/ssl with their passwords in storePass.properties. */
    private static final Path SSL_DIR = Paths.get(System.getProperty("VCOPS_DATA_VCOPS", ""), "user", "conf", "ssl");
    public static final Path KEYSTORE_PATH = SSL_DIR.resolve("tcserver.keystore");
    public static final Path TRUSTSTORE_PATH = SSL_DIR.resolve("tcserver.truststore");
    /** The folder of the key and trust stores, and the file of their passwords. */
    public static final Path SSL_DIRECTORY_PATH = SSL_DIR;
    public static final Path TRUSTSTORE_PASSWORD_PATH = SSL_DIR.resolve("storePass.properties");

    /** The folder that holds each adapter's folder (with its conf/), from the system property ADAPTER_HOME. */
    public static String getAdapterHome() {
        String home = System.getProperty("ADAPTER_HOME", "");
        return home.isEmpty() || home.endsWith(File.separator) ? home : home + File.separator;
    }

    /** The key store's password; null when storePass.properties does not give one. */
    public static String getKeyStorePassword() {
        return storePassword("keystorePass");
    }

    /** The trust store's password; null when storePass.properties does not give one. */
    public static String getTrustStorePassword() {
        return storePassword("truststorePass");
    }

    private static String storePassword(String key) {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(TRUSTSTORE_PASSWORD_PATH)) {
            properties.load(reader);
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty(key);
    }
}
