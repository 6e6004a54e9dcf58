// Stand-in for the vROps adapter SDK: the credential of a resource, as the host hands it: its credential kind.
package com.integrien.alive.common.adapter3.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CredentialConfig {
    private final String credentialKey;
    private final List<Field> fields = new ArrayList<>();

    public CredentialConfig(String credentialKey) {
        this.credentialKey = credentialKey;
    }

    /** A credential of that kind with those fields (name to value). */
    public CredentialConfig(String credentialKey, Map<String, String> fields) {
        this(credentialKey);
        fields.forEach((key, value) -> this.fields.add(new Field(key, value)));
    }

    /** The credential's fields (the SDK spells it so). */
    public List<Field> getCredenialFields() {
        return fields;
    }

    public static class Field {
        private final String key;
        private final String value;

        public Field(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() { return key; }
        public String getValue() { return value; }
    }

    /** The key of the credential kind that the user chose for the instance. */
    public String getCredentialKey() {
        return credentialKey;
    }
}
