/*
 * Holds definitions in two insertion-ordered levels, first by resource type and then by metric
 * type.
 */
package com.garterel.exuno.definition;

import com.garterel.exuno.common.DefinitionNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

/** A data collector's self-description: the metric definitions of each resource type that it collects. */
public class CollectionResultDefinition implements ICollectionResultDefinition {
    private final Map<String, Map<String, MetricDefinition>> metrics = new LinkedHashMap<>();

    public void addMetricDefinition(String resourceType, MetricDefinition definition) {
        // A second definition with the same metric type for the same resource replaces the first
        // but keeps its position.
        metrics.computeIfAbsent(resourceType, type -> new LinkedHashMap<>()).put(definition.getType(), definition);
    }

    public MetricDefinition getMetricDefinition(String resourceType, String metricType) throws DefinitionNotFoundException {
        // An unknown resource type falls back to an empty map, so both missing cases throw the
        // same exception.
        MetricDefinition definition = metrics.getOrDefault(resourceType, Map.of()).get(metricType);
        if (definition == null)
            throw new DefinitionNotFoundException("No definition of metric " + metricType + " of " + resourceType);
        return definition;
    }
}
