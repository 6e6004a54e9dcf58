// Stand-in for the vROps adapter SDK: the answer to a certificate check, the targets ("host:port") whose served
// certificates the host imports into its trust store, and the certificates the adapter hands in itself for import.
// This host has no network: it lists them and fetches nothing.
package com.integrien.alive.common.adapter3;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckCertificateResult {
    private final List<String> targets = new ArrayList<>();
    private final Map<String, X509Certificate> certificates = new LinkedHashMap<>();

    public void addTarget(String host, String port) { targets.add(host + ":" + port); }

    public List<String> getTargets() { return targets; }

    /** A certificate that the host is to import into its trust store under that alias (the label names it to the user). */
    public void addCertificate(String alias, String label, X509Certificate certificate) { certificates.put(alias, certificate); }

    public Map<String, X509Certificate> getCertificates() { return certificates; }
}
