/*
 * Holds one rollup definition: the child type and counter metric to read, and the key and category
 * of the parent metric to produce. createExUnoMetric pairs each current child with its previous
 * sample by unique id. It turns each counter increase into a per-second rate and sums the rates
 * into one counter metric labelled "Aggregate Metric".
 */
package com.garterel.vrealize.adapter.ciscoucs.custom.helpers;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Set;

public class RollupCounterMetric {
    private final AdapterLoggerFactory adapterLoggerFactory;
    private final Logger logger;
    private final String childType;
    private final String childMetricToRollup;
    private final String rollupMetricKey;
    private final String rollupMetricCategory;

    public RollupCounterMetric(AdapterLoggerFactory adapterLoggerFactory, String childType, String childMetricToRollup, String rollupMetricKey, String rollupMetricCategory) {
        this.adapterLoggerFactory = adapterLoggerFactory;
        this.logger = this.adapterLoggerFactory.getLogger(RollupCounterMetric.class);
        this.childType = childType;
        this.childMetricToRollup = childMetricToRollup;
        this.rollupMetricKey = rollupMetricKey;
        this.rollupMetricCategory = rollupMetricCategory;
    }

    /**
     * Returns null only when either set is empty. Otherwise it always returns a metric, which is
     * 0.0 if no child pair qualified.
     */
    public ExUnoMetric createExUnoMetric(Set<IResource> previousChildrenSet, Set<IResource> currentChildrenSet) {
        if (previousChildrenSet.size() == 0 || currentChildrenSet.size() == 0) {
            return null;
        }

        Double rollupValue = 0.0;

        for(IResource currentChildResource : currentChildrenSet) {
            // A child present only in the current sample, or lacking the metric in either sample,
            // contributes nothing.
            IResource previousChildResource = getPreviousResource(previousChildrenSet, currentChildResource.getUniqueId());

            if (previousChildResource != null && previousChildResource.hasMetric(childMetricToRollup) && currentChildResource.hasMetric(childMetricToRollup)) {
                IMetric previousMetrics = previousChildResource.getMetric(childMetricToRollup);
                IMetric currentMetrics = currentChildResource.getMetric(childMetricToRollup);
                long previousValue = previousMetrics.getLongValue();
                long currentValue = currentMetrics.getLongValue();

                logger.debug("Rolling up " + currentChildResource.getType() + ": " + currentChildResource.getName() + ". Previous value " + previousValue + " current value " + currentValue);

                long diff = currentValue - previousValue;
                // A counter that went down, for example after a reset, is left out rather than
                // added as a negative rate.
                if (diff < 0) continue;

                // Worked example: 1,000,000 earlier and 4,000,000 now, 300,000 ms apart, gives
                // 3,000,000 / 300.0 = 10,000 per second added to the sum.
                long timeDeltaMilliseconds = (currentMetrics.getTimestamp().getTime() - previousMetrics.getTimestamp().getTime());
                double timeDeltaSeconds = timeDeltaMilliseconds / 1000.0;

                rollupValue += (diff / timeDeltaSeconds);
            }
        }

        return new ExUnoMetric(rollupMetricKey, "Aggregate Metric", rollupValue).asCounter().withCustomCategory(rollupMetricCategory);
    }

    public String getChildType() {
        return childType;
    }

    /**
     * Linear search, so pairing costs previous-set size per current child.
     */
    private IResource getPreviousResource(Set<IResource> resourceSet, String uniqueId) {
        for(IResource res : resourceSet) {
            if (res.getUniqueId().equals(uniqueId)) {
                return res;
            }
        }

        return null;
    }
}
