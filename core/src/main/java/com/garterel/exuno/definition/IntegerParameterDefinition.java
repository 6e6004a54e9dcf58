package com.garterel.exuno.definition;

/**
 * A whole-number setting that a user gives (e.g. how many resources to monitor), by its key and label;
 * {@code asOptionalWithDefault} makes it optional with a default value.
 */
public class IntegerParameterDefinition {
    private final String key;
    private final String label;
    private Integer defaultValue;
    private String description;

    public IntegerParameterDefinition(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String getKey() { return key; }
    public String getLabel() { return label; }
    public Integer getDefaultValue() { return defaultValue; }
    public String getDescription() { return description; }
    public boolean isOptional() { return defaultValue != null; }

    public IntegerParameterDefinition asOptionalWithDefault(int defaultValue) { this.defaultValue = defaultValue; return this; }
    public IntegerParameterDefinition withDescription(String description) { this.description = description; return this; }
}
