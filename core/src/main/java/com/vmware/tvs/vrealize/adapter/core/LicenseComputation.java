package com.vmware.tvs.vrealize.adapter.core;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

import java.util.List;

/** How a licensed adapter counts the units that its licence must cover, over the resources of a cycle. */
public abstract class LicenseComputation {
    public abstract long computeUnits(ResourceCollection resources);

    /** One unit per resource of the kind. */
    public static class ResourceKindCount extends LicenseComputation {
        private final String resourceKind;

        public ResourceKindCount(String resourceKind) {
            this.resourceKind = resourceKind;
        }

        @Override
        public long computeUnits(ResourceCollection resources) {
            return resources.getResourcesOfKind(resourceKind).size();
        }
    }

    /** The sum of the latest values of a metric over the resources of the kind. */
    public static class MetricSum extends LicenseComputation {
        private final String resourceKind;
        private final MetricKey metricKey;

        public MetricSum(String resourceKind, String metricKey) {
            this.resourceKind = resourceKind;
            this.metricKey = MetricKey.parseMetricKey(metricKey);
        }

        @Override
        public long computeUnits(ResourceCollection resources) {
            long units = 0;
            for (Resource resource : resources.getResourcesOfKind(resourceKind)) {
                List<MetricData> data = List.copyOf(resource.getData(metricKey));
                if (!data.isEmpty() && !Double.isNaN(data.get(data.size() - 1).getValue()))
                    units += Math.round(data.get(data.size() - 1).getValue());
            }
            return units;
        }
    }
}
