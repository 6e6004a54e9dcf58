// Stand-in for the vROps adapter SDK: the answer to a certificate check, the targets ("host:port") whose served
// certificates the host imports into its trust store. This host has no network: it lists them and fetches nothing.
package com.integrien.alive.common.adapter3;

import java.util.ArrayList;
import java.util.List;

public class CheckCertificateResult {
    private final List<String> targets = new ArrayList<>();

    public void addTarget(String host, String port) { targets.add(host + ":" + port); }

    public List<String> getTargets() { return targets; }
}
