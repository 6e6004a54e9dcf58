/*
 * Type and label are fixed at construction, and every other attribute is changed in place by
 * chained calls that return this same instance. For example, new MetricDefinition("x",
 * "X").asInteger().withUnits(ExUnoUnit.PERCENT) yields one definition. Tags and metadata
 * accumulate across calls, while the last data type or units call wins.
 */
package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoUnit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * How a data collector describes one metric of a resource type. A management pack's own metrics start from
 * {@code MetricDefinition(type, typeLabel)} (a float) and are shaped by the {@code as*} and {@code with*} calls.
 */
public class MetricDefinition implements IMetricDefinition {
    /**
     * The metric's identifier within its resource type, and the key under which
     * CollectionResultDefinition stores it.
     */
    private final String type;
    private final String typeLabel;
    private ExUnoDataType dataType;
    private ExUnoUnit units;
    private ExUnoCategory category = ExUnoCategory.UNCATEGORIZED;
    private String description;
    private boolean property;
    private boolean hidden;
    /**
     * Keeps insertion order, and a repeated tag is stored once.
     */
    private final Set<String> tags = new LinkedHashSet<>();
    private boolean key;
    /**
     * A later withMetadata call with the same name overwrites the earlier value.
     */
    private final Map<String, String> metadata = new LinkedHashMap<>();

    public MetricDefinition(String type, String typeLabel, ExUnoDataType dataType, ExUnoUnit units) {
        this.type = type;
        this.typeLabel = typeLabel;
        this.dataType = dataType;
        this.units = units;
    }

    public MetricDefinition(String type, String typeLabel) {
        // Units stay null until withUnits is called.
        this(type, typeLabel, ExUnoDataType.FLOAT, null);
    }

    public String getType() { return type; }
    public String getTypeLabel() { return typeLabel; }
    public ExUnoDataType getDataType() { return dataType; }
    public ExUnoUnit getUnits() { return units; }
    public ExUnoCategory getCategory() { return category; }
    public String getDescription() { return description; }
    public boolean isProperty() { return property; }
    public boolean isHidden() { return hidden; }
    /**
     * Returns the live set, so changes made by a caller show up in this definition.
     */
    public Set<String> getTags() { return tags; }
    /** Whether the metric is one of the resource's keys (identifiers). */
    public boolean isKey() { return key; }
    /** The collector's own datum of the metric under that name, or null. */
    public String getMetadata(String name) { return metadata.get(name); }

    public MetricDefinition asFloat() { dataType = ExUnoDataType.FLOAT; return this; }
    public MetricDefinition asInteger() { dataType = ExUnoDataType.INTEGER; return this; }
    public MetricDefinition asBoolean() { dataType = ExUnoDataType.BOOLEAN; return this; }
    public MetricDefinition asString() { dataType = ExUnoDataType.STRING; return this; }
    public MetricDefinition asProperty() { property = true; return this; }
    public MetricDefinition asHidden() { hidden = true; return this; }
    public MetricDefinition withUnits(ExUnoUnit units) { this.units = units; return this; }
    public MetricDefinition withCategory(ExUnoCategory category) { this.category = category; return this; }
    public MetricDefinition withDescription(String description) { this.description = description; return this; }
    /**
     * Adds to the tags already present rather than replacing them.
     */
    public MetricDefinition withTags(String... tags) { this.tags.addAll(Arrays.asList(tags)); return this; }
    public MetricDefinition asKey() { key = true; return this; }
    public MetricDefinition withMetadata(String name, String value) { metadata.put(name, value); return this; }
}
