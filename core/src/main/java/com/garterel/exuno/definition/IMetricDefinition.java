package com.garterel.exuno.definition;

import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoUnit;

/** How a data collector describes one metric of a resource type. */
public interface IMetricDefinition {
    String getTypeLabel();

    ExUnoDataType getDataType();

    ExUnoUnit getUnits();
}
