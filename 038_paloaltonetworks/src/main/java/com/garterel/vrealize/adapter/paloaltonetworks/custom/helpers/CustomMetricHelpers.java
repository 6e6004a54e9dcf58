/*
 * Adds per-collection delta metrics for application and vsys resources by comparing each
 * resource's threats, sessions and app_changes counts with the same resource in the previous
 * collection result. The public entry point does nothing without a previous result. The per-type
 * loop matches resources by unique id. The per-metric step writes a new metric, named with the
 * suffix _since_last_collection, only when both values exist and the count did not go down.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.custom.helpers;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.paloalto.networks.definition.resource.ApplicationDefinition;
import com.garterel.paloalto.networks.definition.resource.VsysDefinition;

public class CustomMetricHelpers {

    public static void createSinceLastMetrics(ICollectionResult collectionResult, ICollectionResult previousResult) {
        if (previousResult == null) {
            return;
        }

        addSinceLastForType(collectionResult, previousResult, ApplicationDefinition.INSTANCE.getTYPE());
        addSinceLastForType(collectionResult, previousResult, VsysDefinition.INSTANCE.getTYPE());
    }

    private static void addSinceLastForType(ICollectionResult collectionResult, ICollectionResult previousResult, String resourceType) {
        for (IResource resource : collectionResult.getResourcesOfType(resourceType)) {
            IResource previousResource = previousResult.getResourceById(resource.getUniqueId());
            if (previousResource == null) {
                continue;
            }
            reconcileMetric(resource, previousResource, "threats");
            reconcileMetric(resource, previousResource, "sessions");
            reconcileMetric(resource, previousResource, "app_changes");
        }
    }

    private static void reconcileMetric(IResource resource, IResource previousResource, String metricName) {
        if (!resource.hasMetric(metricName) || !previousResource.hasMetric(metricName)) {
            return;
        }
        ExUnoResource exUnoResource = (ExUnoResource) resource;
        int previousValue = previousResource.getMetric(metricName).getIntValue();
        int currentValue = resource.getMetric(metricName).getIntValue();
        int difference = currentValue - previousValue;
        // A drop, as when a counter resets from 500 to 20 (difference -480), adds no metric at all
        // rather than a negative delta; a rise from 120 to 150 adds a metric with value 30.
        if (difference < 0) {
            return;
        }
        exUnoResource.addMetric(
                new ExUnoMetric(metricName + "_since_last_collection", metricName, Integer.valueOf(difference))
        );
    }
}
