package com.garterel.vropscertificatechecker;

import java.nio.file.Path;

/** Where vROps keeps its trust store, and the properties file that holds the trust store's password. */
public class TrustStoreMetadata {
    private final Path trustStorePath;
    private final Path passwordPropertiesPath;

    public TrustStoreMetadata(Path trustStorePath, Path passwordPropertiesPath) {
        this.trustStorePath = trustStorePath;
        this.passwordPropertiesPath = passwordPropertiesPath;
    }

    public Path getTrustStorePath() { return trustStorePath; }
    public Path getPasswordPropertiesPath() { return passwordPropertiesPath; }
}
