/*
 * Adapts a list of timestamped data points to the single-value IMetric view: every value getter
 * reads the last point in the list, and the metric's timestamp is that point's time. The list is
 * kept as the caller passed it, so later changes to that list change what the getters return. Tags
 * are gathered by withTag, which returns the same object for chaining.
 */
package com.garterel.exuno.extensions.timeseries;

import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.extensions.timeseries.datapoint.IDataPoint;
import com.garterel.exuno.result.IMetric;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** A metric sampled several times over a window: its data points, oldest first; its value is the latest one's. */
public class ExUnoTimeSeriesMetric implements IMetric {
    private final String type;
    private final String typeLabel;
    private final ExUnoDataType dataType;
    private final ExUnoUnit units;
    private final List<IDataPoint> dataPoints;
    private final List<String> tags = new ArrayList<>();

    public ExUnoTimeSeriesMetric(String type, String typeLabel, ExUnoDataType dataType, ExUnoUnit units, List<IDataPoint> dataPoints) {
        this.type = type;
        this.typeLabel = typeLabel;
        this.dataType = dataType;
        this.units = units;
        this.dataPoints = dataPoints;
    }

    public ExUnoTimeSeriesMetric withTag(String tag) {
        tags.add(tag);
        return this;
    }

    public List<IDataPoint> getDataPoints() { return dataPoints; }

    /**
     * Gives the value of the last point in list order, which the class treats as the latest; null
     * when there are no points, and also when that point's own value is null.
     */
    private Object latest() {
        return dataPoints.isEmpty() ? null : dataPoints.get(dataPoints.size() - 1).getValue();
    }

    public String getType() { return type; }
    public String getTypeLabel() { return typeLabel; }
    public ExUnoDataType getDataType() { return dataType; }
    public ExUnoUnit getUnits() { return units; }
    public String getStringValue() { return latest() == null ? null : latest().toString(); }
    /**
     * Only a value that is already a Number counts, so a numeric string such as "42" gives null
     * here, and getLongValue and getDoubleValue then return 0.
     */
    public Number getNumberValue() { return latest() instanceof Number ? (Number) latest() : null; }
    public long getLongValue() { return getNumberValue() == null ? 0 : getNumberValue().longValue(); }
    public double getDoubleValue() { return getNumberValue() == null ? 0 : getNumberValue().doubleValue(); }
    public Date getTimestamp() { return dataPoints.isEmpty() ? null : dataPoints.get(dataPoints.size() - 1).getTimestamp(); }
    public boolean isCounter() { return dataType == ExUnoDataType.COUNTER; }
    /**
     * A time series is never reported as a property or a key, whatever its data type.
     */
    public boolean isProperty() { return false; }
    public boolean isKey() { return false; }
    public Collection<String> getTags() { return tags; }
}
