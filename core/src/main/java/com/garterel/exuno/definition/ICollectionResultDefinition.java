package com.garterel.exuno.definition;

import com.garterel.exuno.common.DefinitionNotFoundException;

/** A data collector's self-description: the metric definitions of each resource type that it collects. */
public interface ICollectionResultDefinition {
    IMetricDefinition getMetricDefinition(String resourceType, String metricType) throws DefinitionNotFoundException;
}
