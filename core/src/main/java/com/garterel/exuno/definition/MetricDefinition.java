package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoUnit;

/** How a data collector describes one metric of a resource type. */
public class MetricDefinition {
    private final String type;
    private final String typeLabel;
    private final ExUnoDataType dataType;
    private final ExUnoUnit units;

    public MetricDefinition(String type, String typeLabel, ExUnoDataType dataType, ExUnoUnit units) {
        this.type = type;
        this.typeLabel = typeLabel;
        this.dataType = dataType;
        this.units = units;
    }

    public String getType() { return type; }
    public String getTypeLabel() { return typeLabel; }
    public ExUnoDataType getDataType() { return dataType; }
    public ExUnoUnit getUnits() { return units; }
}
