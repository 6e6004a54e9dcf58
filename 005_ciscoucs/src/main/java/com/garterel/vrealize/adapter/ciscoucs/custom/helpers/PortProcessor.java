/*
 * Adds a derived general|utilization metric to UCS ethernet and fiber channel ports. The metric is
 * the sum of sent and received bits as a percentage of the port speed, which is read in gigabits.
 * Each port kind has its own three metric keys. The key-taking addPortUtilization reads their
 * latest values, validates them, computes the percentage and attaches the data point. A port
 * missing any value, or with a speed of zero or less, is skipped with a debug log.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom.helpers;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collection;

/**
 * Responsible for adding additional metrics to existing ports (metrics not provided by the appliance).
 */
public class PortProcessor {
    /**
     * 1,000,000,000 fits in an int. The multiplication that uses it happens on a Double, so it
     * cannot overflow int range.
     */
    public static final int GIGABITS_TO_BITS = 1000000000;

    private final AdapterLoggerFactory adapterLoggerFactory;
    private final Logger logger;

    public PortProcessor(AdapterLoggerFactory adapterLoggerFactory) {
        this.adapterLoggerFactory = adapterLoggerFactory;
        this.logger = this.adapterLoggerFactory.getLogger(PortProcessor.class);
    }

    /**
     * Calls all functions required for post-processing ethernet ports.
     */
    public void process(ResourceCollection resourceCollection) {
        logger.info("Post-processing Ethernet ports.");
        addPortUtilization(resourceCollection);
        logger.info("Finished post-processing Ethernet ports.");
    }

    private void addPortUtilization(ResourceCollection resourceCollection) {
        // Ethernet ports take their speed from general|adminSpeed.
        Collection<Resource> ethernetPorts = resourceCollection.getResourcesOfKind("bm_ucs_ethernet_port");
        for (Resource ethernetPort : ethernetPorts) {
            String sentBitsMetricKey = "sent_traffic|sentBits";
            String receivedBitsMetricKey = "received_traffic|receivedBits";
            String adminSpeedMetricKey = "general|adminSpeed";

            addPortUtilization(ethernetPort, sentBitsMetricKey, receivedBitsMetricKey, adminSpeedMetricKey);
        }

        Collection<Resource> fiberChannelPorts = resourceCollection.getResourcesOfKind("bm_ucs_fiber_channel_port");
        for(Resource fiberPort : fiberChannelPorts) {
            String sentBitsMetricKey = "sent_traffic|bitsTx";
            String receivedBitsMetricKey = "received_traffic|bitsRx";
            // Fiber channel ports take their speed from general|maxSpeed instead, and it is also
            // treated as gigabits.
            String adminSpeedMetricKey = "general|maxSpeed";

            addPortUtilization(fiberPort, sentBitsMetricKey, receivedBitsMetricKey, adminSpeedMetricKey);
        }
    }

    /**
     * Despite the parameter name, this also receives fiber channel ports.
     */
    private void addPortUtilization(Resource ethernetPort, String sentBitsMetricKey, String receivedBitsMetricKey, String adminSpeedMetricKey) {
        MetricData portUtilizationMetric = createPortUtilizationMetric(ethernetPort, sentBitsMetricKey, receivedBitsMetricKey, adminSpeedMetricKey);

        if (portUtilizationMetric == null) {
            logger.debug("No port utilization for ethernet port <" + ethernetPort.getResourceName() + ">");
            return;
        }

        logger.debug("Added port utilization for ethernet port <" + ethernetPort.getResourceName() + ">");
        ethernetPort.addData(portUtilizationMetric);
    }

    /**
     * Returns null when any input is missing or the speed is not positive; otherwise it returns a
     * new data point.
     */
    private MetricData createPortUtilizationMetric(Resource resource, String sentBitsMetricKey, String receivedBitsMetricKey, String adminSpeedMetricKey) {
        logger.debug("Attempting to create port utilization metric for port <" + resource.getResourceName() + ">");

        Double sentBitsPerSecond = getAttributeValueFromResource(resource, sentBitsMetricKey);
        Double receivedBitsPerSecond = getAttributeValueFromResource(resource, receivedBitsMetricKey);
        Double adminSpeedInGigabits = getAttributeValueFromResource(resource, adminSpeedMetricKey);

        if (invalidPortUtilizationRequirements(sentBitsPerSecond, receivedBitsPerSecond, adminSpeedInGigabits)) {
            logger.debug("Failed to create port utilization metric due to a missing or invalid required metric.");
            return null;
        }

        // Worked example: sent 250,000,000 plus received 250,000,000 gives 500,000,000 bits per
        // second. A speed of 10 becomes 10,000,000,000 bits, so utilization is 5.0. Because both
        // directions are summed, the value can exceed 100.
        Double totalBitsPerSecond = sentBitsPerSecond + receivedBitsPerSecond;
        logger.debug("totalBitsPerSecond: <" + totalBitsPerSecond + ">");

        Double adminSpeedInBits = adminSpeedInGigabits * GIGABITS_TO_BITS;
        logger.debug("adminSpeedInBits: <" + adminSpeedInBits + ">");

        Double portUtilization = (totalBitsPerSecond / adminSpeedInBits) * 100;

        MetricKey portUtilizationMetricKey = MetricKey.parseMetricKey("general|utilization");
        // Stamped with the current time, not with the timestamps of the source metrics.
        MetricData portUtilizationMetric = new MetricData(portUtilizationMetricKey, System.currentTimeMillis(), portUtilization.doubleValue());

        logger.debug("Successfully created utilization metric with value: <" + portUtilization + ">");

        return portUtilizationMetric;
    }

    /**
     * Checks that all required ports properties are not null, and that the adminSpeed value is greater than zero.
     * @return True if an invalid port metric is detected.
     */
    private boolean invalidPortUtilizationRequirements(Double sentBitsPerSecond, Double receivedBitsPerSecond, Double adminSpeed) {
        // The || short-circuits, so adminSpeed is unboxed only when it is not null. The <= 0 test
        // keeps the later division from dividing by zero or a negative speed.
        return anyNull(sentBitsPerSecond, receivedBitsPerSecond, adminSpeed) || adminSpeed <= 0;
    }

    private boolean anyNull(Object... objects) {
        for (Object obj : objects) {
            if(obj == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only a missing metric key is turned into null; any other exception propagates to the caller.
     */
    private Double getAttributeValueFromResource(Resource resource, String metricKeyStr) {
        try {
            return resource.getLatestDataValue(MetricKey.parseMetricKey(metricKeyStr));
        } catch (NoMatchingMetricKeyFoundException e) {
            logger.debug("Failed to find attribute <" + metricKeyStr + "> on port <" + resource.getResourceName() + ">");
            return null;
        }
    }
}
