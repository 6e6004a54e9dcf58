/*
 * Derives extra metrics for Hadoop resources by comparing the current collection result with the
 * previous one. calculateMetrics first tags every resource manager in the current result with a
 * high_availability_state property. Then, if a prior result with at least one resource exists, it
 * builds a list of difference and status-change calculations and hands both results to a
 * Calculator. Each calculation is keyed by a shortened resource type and a metric name. The
 * tagging runs before the prior-result check, so the property is added even on the first
 * collection. getExUnoResourceType turns adapter kind names into the shorter type keys.
 */
package com.garterel.vrealize.adapter.apachehadoop.custom.Helpers;

import com.garterel.calculator.Calculator;
import com.garterel.calculator.calculations.FloatDiffCalculation;
import com.garterel.calculator.calculations.IntDiffCalculation;
import com.garterel.calculator.calculations.StatusChangeCalculation;
import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;

import java.util.ArrayList;

public class CalculatedMetricsHelper {

    /**
     * Keys of the derived metrics; HA_FAILOVER_OCCURRED is used by both the resource manager and
     * the name node status-change calculations.
     */
    private static final String READS_DIFF = "reads_diff";
    private static final String WRITES_DIFF = "writes_diff";
    private static final String READ_BLOCKS_DIFF = "read_blocks_diff";
    private static final String WRITES_BLOCKS_DIFF = "write_blocks_diff";
    private static final String REPLICATED_DIFF = "replicated_diff";
    private static final String REMOVED_DIFF = "removed_diff";
    private static final String APPS_COMPLETED_DIFF = "apps_completed_diff";
    private static final String APPS_FAILED_DIFF = "apps_failed_diff";
    private static final String APPS_KILLED_DIFF = "apps_killed_diff";
    private static final String CONTAINERS_LAUNCHED_DIFF = "containers_launched_diff";
    private static final String CONTAINERS_COMPLETED_DIFF = "containers_completed_diff";
    private static final String CONTAINERS_KILLED_DIFF = "containers_killed_diff";
    private static final String CONTAINERS_FAILED_DIFF = "containers_failed_diff";
    private static final String HA_FAILOVER_OCCURRED = "ha_failover_occurred";

    /**
     * The new result is changed in place and nothing is returned.
     */
    public static void calculateMetrics(ICollectionResult priorCollectionResult, ICollectionResult exUnoCollectionResult) {
        // Done before the early return so resource managers get the property even when no
        // comparison can be made.
        addFailoverState(exUnoCollectionResult);
        // With no prior result, or one holding no resources, there is nothing to diff against, so
        // only the failover state is added.
        if (priorCollectionResult == null || priorCollectionResult.getResources().size() < 1)
        {
            return;
        }

        ArrayList calculations = new ArrayList<>();

        // Data node counters use float differences, while the resource and node manager counters
        // below use integer differences. Each entry names the resource type, the source metric,
        // the new metric key and its display name.
        calculations.add(new FloatDiffCalculation(getExUnoResourceType("apache_hadoop_data_node"),
                "data_read", READS_DIFF, "Data Read Diff"));
        calculations.add(new FloatDiffCalculation(getExUnoResourceType("apache_hadoop_data_node"),
                "data_written", WRITES_DIFF, "Data Written Diff"));
        calculations.add(new FloatDiffCalculation(getExUnoResourceType("apache_hadoop_data_node"),
                "blocks_read", READ_BLOCKS_DIFF, "Blocks Read Diff"));
        calculations.add(new FloatDiffCalculation(getExUnoResourceType("apache_hadoop_data_node"),
                "blocks_written", WRITES_BLOCKS_DIFF, "Blocks Written Diff"));
        calculations.add(new FloatDiffCalculation(getExUnoResourceType("apache_hadoop_data_node"),
                "blocks_replicated", REPLICATED_DIFF, "Blocks Replicated Diff"));
        calculations.add(new FloatDiffCalculation(getExUnoResourceType("apache_hadoop_data_node"),
                "blocks_removed", REMOVED_DIFF, "Blocks Removed Diff"));

        calculations.add(new IntDiffCalculation(getExUnoResourceType("apache_hadoop_resource_manager"),
                "apps_completed", APPS_COMPLETED_DIFF, "Apps Completed Diff"));
        calculations.add(new IntDiffCalculation(getExUnoResourceType("apache_hadoop_resource_manager"),
                "apps_failed", APPS_FAILED_DIFF, "Apps Failed Diff"));
        calculations.add(new IntDiffCalculation(getExUnoResourceType("apache_hadoop_resource_manager"),
                "apps_killed", APPS_KILLED_DIFF, "Apps Killed Diff"));
        // Watches the high_availability_state property set by addFailoverState; the "active" and
        // null arguments are passed as given to StatusChangeCalculation.
        calculations.add(new StatusChangeCalculation(getExUnoResourceType("apache_hadoop_resource_manager"),
                "high_availability_state", HA_FAILOVER_OCCURRED, "Failover Occurred", "active", null));

        calculations.add(new IntDiffCalculation(getExUnoResourceType("apache_hadoop_node_manager"),
                "containers_launched", CONTAINERS_LAUNCHED_DIFF, "Containers Launched Diff"));
        calculations.add(new IntDiffCalculation(getExUnoResourceType("apache_hadoop_node_manager"),
                "containers_completed", CONTAINERS_COMPLETED_DIFF, "Containers Completed Diff"));
        calculations.add(new IntDiffCalculation(getExUnoResourceType("apache_hadoop_node_manager"),
                "containers_killed", CONTAINERS_KILLED_DIFF, "Containers Killed Diff"));
        calculations.add(new IntDiffCalculation(getExUnoResourceType("apache_hadoop_node_manager"),
                "containers_failed", CONTAINERS_FAILED_DIFF, "Containers Failed Diff"));

        calculations.add(new StatusChangeCalculation(getExUnoResourceType("apache_hadoop_name_node"),
                "high_availability_state", HA_FAILOVER_OCCURRED, "Failover Occurred", "active", null));

        // All calculations run in one Calculator over the same pair of results.
        Calculator calculator = new Calculator(calculations);
        calculator.addCalculationResultsToExUnoCollection(priorCollectionResult, exUnoCollectionResult);
    }

    private static void addFailoverState(final ICollectionResult resultCollection) {
        // The double cast through raw ArrayList lets the returned list be used as IResource
        // elements; the list must be an ArrayList at runtime, or a ClassCastException is thrown.
        ArrayList<IResource> resourceManager = (ArrayList<IResource>) (ArrayList) resultCollection.getResourcesOfType(getExUnoResourceType("apache_hadoop_resource_manager"));
        // When no resource managers were collected the list is empty and nothing is added.
        for (IResource rm : resourceManager) {
            // Only the active resource manager reports active node managers
            if (rm.hasMetric("node_managers_active")) {
                addHaMetric(rm, "active");
            }
            else {
                addHaMetric(rm, "standby");
            }
        }
    }

    /**
     * Adds the value as a STATUS-category property rather than a numeric metric; the cast requires
     * the resource to be an ExUnoResource.
     */
    private static void addHaMetric(final IResource resource, final String metricValue) {
        ((ExUnoResource) resource).addMetric(new ExUnoMetric("high_availability_state",
                "High Availability State",
                metricValue)
                .withCategory(ExUnoCategory.STATUS).asProperty());
    }

    /**
     * Example: "apache_hadoop_node_manager" becomes "node_manager". String.replace removes every
     * occurrence of the text, not only a leading one, and returns the input unchanged when the
     * text is absent.
     */
    private static String getExUnoResourceType(final String resourceKind) {
        String exUnoKey = resourceKind.replace("apache_hadoop_", "");
        return exUnoKey;
    }
}
