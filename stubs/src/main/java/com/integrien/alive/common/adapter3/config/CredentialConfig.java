// Stand-in for the vROps adapter SDK: the credential of a resource, as the host hands it: its credential kind.
package com.integrien.alive.common.adapter3.config;

public class CredentialConfig {
    private final String credentialKey;

    public CredentialConfig(String credentialKey) {
        this.credentialKey = credentialKey;
    }

    /** The key of the credential kind that the user chose for the instance. */
    public String getCredentialKey() {
        return credentialKey;
    }
}
