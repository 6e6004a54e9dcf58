package com.garterel.vropscertificatechecker;

import java.nio.file.Path;

/** A CA certificate (a PEM file) that an adapter's target needs vROps to trust, with its alias in the trust store and its label. */
public class TargetSpecificCertificate {
    private final Path pemPath;
    private final String alias;
    private final String label;

    public TargetSpecificCertificate(Path pemPath, String alias, String label) {
        this.pemPath = pemPath;
        this.alias = alias;
        this.label = label;
    }

    public Path getPemPath() { return pemPath; }
    public String getAlias() { return alias; }
    public String getLabel() { return label; }
}
