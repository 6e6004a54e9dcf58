package com.garterel.exuno.result;

import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoUnit;

import java.util.Collection;
import java.util.Date;

/** One value of a resource: a metric, a property, or a key that identifies the resource. */
public interface IMetric {
    String getType();

    String getTypeLabel();

    ExUnoDataType getDataType();

    ExUnoUnit getUnits();

    String getStringValue();

    long getLongValue();

    /** The value as the number it is; null for a value that is not a number. */
    Number getNumberValue();

    double getDoubleValue();

    /** The value as a float, or null when it is not a number. */
    default Float getFloatValue() {
        Number number = getNumberValue();
        return number == null ? null : number.floatValue();
    }

    /** The value as an int. */
    default int getIntValue() {
        return (int) getLongValue();
    }

    Date getTimestamp();

    boolean isCounter();

    boolean isProperty();

    /** Whether the metric is one of its resource's keys (identifiers). */
    boolean isKey();

    Collection<String> getTags();

    /** The metric's group: the one its mg_ tag names, "Details" without one. */
    default String getCategory() {
        return getTags().stream().filter(tag -> tag.startsWith("mg_")).map(tag -> tag.substring(3)).findFirst().orElse("Details");
    }

    /** Whether the value is a number. */
    default boolean isNumeric() {
        return getNumberValue() != null;
    }

    default boolean isFloat() {
        return getDataType() == ExUnoDataType.FLOAT;
    }

    default boolean isInteger() {
        return getDataType() == ExUnoDataType.INTEGER;
    }

    default boolean hasTag(String tag) {
        return getTags().contains(tag);
    }
}
