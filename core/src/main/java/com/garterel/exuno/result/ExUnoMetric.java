package com.garterel.exuno.result;

import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoMetricClass;
import com.garterel.exuno.common.ExUnoUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/** A metric value; its data type follows the Java type of the value, and a string value is a property unless told otherwise. */
public class ExUnoMetric implements IMetric {
    private final String type;
    private final String typeLabel;
    private final Object value;
    private final ExUnoUnit units;
    private ExUnoDataType dataType;
    private final List<String> tags = new ArrayList<>();
    private Date timestamp = new Date();
    private boolean counter;
    private boolean property;
    private boolean key;
    private ExUnoCategory category;

    public ExUnoMetric(String type, String typeLabel, Object value) {
        this(type, typeLabel, value, ExUnoUnit.UNITLESS);
    }

    public ExUnoMetric(String type, String typeLabel, Object value, ExUnoUnit units) {
        this.type = type;
        this.typeLabel = typeLabel;
        this.value = value;
        this.units = units;
        if (value instanceof Float || value instanceof Double)
            dataType = ExUnoDataType.FLOAT;
        else if (value instanceof Number)
            dataType = ExUnoDataType.INTEGER;
        else if (value instanceof Boolean)
            dataType = ExUnoDataType.BOOLEAN;
        else
            dataType = ExUnoDataType.STRING;
        this.property = dataType == ExUnoDataType.STRING || dataType == ExUnoDataType.BOOLEAN;
    }

    /** A copy of another metric: its type, label, value, unit, time, tags and class. */
    public ExUnoMetric(IMetric other) {
        this(other.getType(), other.getTypeLabel(), other.getNumberValue() != null ? other.getNumberValue() : other.getStringValue(), other.getUnits(), other.getTimestamp());
        this.dataType = other.getDataType();
        this.tags.addAll(other.getTags());
        this.counter = other.isCounter();
        this.property = other.isProperty();
        this.key = other.isKey();
    }

    /** A value taken at that time. */
    public ExUnoMetric(String type, String typeLabel, Object value, ExUnoUnit units, Date timestamp) {
        this(type, typeLabel, value, units);
        this.timestamp = timestamp;
    }

    /** A value taken at that time, with those tags. */
    public ExUnoMetric(String type, String typeLabel, Object value, ExUnoUnit units, Date timestamp, Set<String> tags) {
        this(type, typeLabel, value, units, timestamp);
        this.tags.addAll(tags);
    }

    /** A value of the given class in a category (its metric group), taken at that time (null: now), with those tags (null: none). */
    public ExUnoMetric(String type, String typeLabel, Object value, ExUnoMetricClass metricClass, ExUnoUnit units, ExUnoCategory category,
                       Date timestamp, Set<String> tags) {
        this(type, typeLabel, value, units);
        this.property = metricClass == ExUnoMetricClass.PROPERTY;
        this.key = metricClass == ExUnoMetricClass.KEY;
        this.category = category;
        if (timestamp != null)
            this.timestamp = timestamp;
        if (tags != null)
            this.tags.addAll(tags);
    }

    public ExUnoMetric withTag(String tag) {
        tags.add(tag);
        return this;
    }

    public ExUnoMetric withTimestamp(Date timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ExUnoMetric asCounter(boolean counter) {
        this.counter = counter;
        return this;
    }

    /** Marks a number computed from counters (a rate): its data type becomes COUNTER, its value is reported as it is. */
    public ExUnoMetric asCounter() {
        this.dataType = ExUnoDataType.COUNTER;
        return this;
    }

    /** Puts the metric in that metric group (tag mg_category). */
    public ExUnoMetric withCustomCategory(String category) {
        return withTag("mg_" + category);
    }

    public ExUnoMetric withCategory(ExUnoCategory category) {
        this.category = category;
        return this;
    }

    public ExUnoMetric asProperty() {
        return asProperty(true);
    }

    public ExUnoMetric asProperty(boolean property) {
        this.property = property;
        return this;
    }

    public String getType() { return type; }
    public String getTypeLabel() { return typeLabel; }
    public ExUnoDataType getDataType() { return dataType; }
    public ExUnoUnit getUnits() { return units; }
    public Date getTimestamp() { return timestamp; }
    public boolean isCounter() { return counter; }
    public boolean isProperty() { return property; }
    public String getCategory() { return category == null ? IMetric.super.getCategory() : category.getName(); }
    public boolean isKey() { return key; }

    /** Marks the metric as a key of its resource; the resource does so when it takes it as a key. */
    public ExUnoMetric asKey() {
        this.key = true;
        return this;
    }
    public Collection<String> getTags() { return tags; }

    /** As Java writes the value; a whole number of another data type than FLOAT (e.g. an INTEGER read as a double) without its ".0". */
    public String getStringValue() {
        if (value == null)
            return null;
        if ((value instanceof Double || value instanceof Float) && dataType != ExUnoDataType.FLOAT) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && !Double.isInfinite(number))
                return String.valueOf((long) number);
        }
        return value.toString();
    }

    public Number getNumberValue() {
        return value instanceof Number ? (Number) value : null;
    }

    public double getDoubleValue() {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(getStringValue());
    }

    public long getLongValue() {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(getStringValue());
    }

    @Override
    public String toString() {
        return type + "=" + value;
    }
}
