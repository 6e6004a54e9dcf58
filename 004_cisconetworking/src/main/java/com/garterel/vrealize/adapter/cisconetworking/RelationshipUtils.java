/*
 * Maps the string values of a resource's matching metrics to instance names parsed from their key
 * text, logging and skipping keys that cannot be parsed.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashMap;
import java.util.Map;

public class RelationshipUtils {
	private final AdapterLoggerFactory loggerFactory;
	private final Logger logger;

	public RelationshipUtils(AdapterLoggerFactory loggerFactory) {
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(getClass());
	}

	/**
	 * Result keys are metric string values, so two matches with the same value keep only the last
	 * instance name seen.
	 */
	public Map<String, String> getInstanceMetrics(Resource resource, String resourceKind, String metricName) {
		Map<String, String> instanceMetrics = new HashMap<>();
		for (MetricData metricData : (Iterable<MetricData>) (Iterable) resource.getData()) {
			String relatedRsrcName = metricData.getMetricKey().getNodes().get(0).name;
			String metricKeyName = metricData.getMetricKey().getMetricName();
			String metricKey = metricData.getMetricKey().toString();

			// The instance name sits between the first ':' and the first '|' of the metric key
			String instanceName = "";
			try {
				// For a key like "ifc:eth0|speed" this gives "eth0"; with no ':' the cut starts at
				// index 0, while a missing '|' or a '|' before the ':' throws.
				instanceName = metricKey.substring(metricKey.indexOf(":") + 1, metricKey.indexOf("|"));
			} catch (IndexOutOfBoundsException e) {
				logger.info("Cannot determine if metric key '" + metricKey + "' is metric '" + metricName + "' on resource '"+resource.getResourceKind()+"': '" + resource.getResourceName() + "': " + e.getMessage());
				continue;
			}

			// Parsing runs before this filter, so any key that cannot be parsed is logged and
			// skipped even if it would not have matched.
			if (relatedRsrcName.equals(resourceKind) && metricKeyName.equals(metricName)) {
				instanceMetrics.put(metricData.getStringValue(), instanceName);
			}
		}

		return instanceMetrics;
	}
}
