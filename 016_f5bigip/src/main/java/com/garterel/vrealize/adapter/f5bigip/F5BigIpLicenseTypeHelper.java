/*
 * Adds licensing data to the adapter instance resource using device resources from the current
 * collection. It scans device-kind resources in order for the first mg_general|platformId string
 * value; platform IDs z100 and z101 count as virtual, and any other ID counts as physical. When an
 * ID is found, the two license count metrics are set to 1 and 0 according to the configured
 * license_type identifier, while the detected kind is stored in the LicensedObject. When none is
 * found, a warning notification event is added and the object is marked physical.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.events.EventConstants;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class F5BigIpLicenseTypeHelper {
    /**
     * Matched after lowercasing, so "Z100" is treated as virtual as well.
     */
    private static final Set<String> VIRTUAL_PLATFORMS = new HashSet<>(Arrays.asList("z100", "z101"));

    public static void setBigIpTypeData(Logger logger, Resource r, ResourceCollection resources, LicensedObject licensedObjectInfo) throws Exception {
        String platformId = null;

        Collection<Resource> deviceResources = resources.getResourcesOfKind("device");

        Iterator<Resource> resourceIterator = deviceResources.iterator();
        // Stops at the first device with a platform ID; devices lacking the metric are logged and
        // skipped, and no device resources leaves platformId null.
        while(platformId == null && resourceIterator.hasNext()) {
            Resource deviceResource = resourceIterator.next();

            try {
                platformId = deviceResource.getLatestStringDataValue(MetricKey.parseMetricKey("mg_general|platformId"));
            } catch (NoMatchingMetricKeyFoundException nmkfe) {
                logger.debug("Device " + deviceResource.getResourceName() + " missing platform ID");
            }
        }

        if (platformId != null) {
            logger.debug("Platform ID found: " + platformId);

            platformId = platformId.toLowerCase();

            boolean isPhysical = !VIRTUAL_PLATFORMS.contains(platformId);

            try {
                // Only the exact value "Physical" gives physical 1, virtual 0; any other value
                // gives physical 0, virtual 1, regardless of the detected platform.
                if(r.getIdentifierValue("license_type").equals("Physical")) {
                    r.addData(new MetricData(MetricKey.parseMetricKey("license|physical_license_count"), System.currentTimeMillis(), 1d));
                    r.addData(new MetricData(MetricKey.parseMetricKey("license|virtual_license_count"), System.currentTimeMillis(), 0d));
                }
                else {
                    r.addData(new MetricData(MetricKey.parseMetricKey("license|physical_license_count"), System.currentTimeMillis(), 0d));
                    r.addData(new MetricData(MetricKey.parseMetricKey("license|virtual_license_count"), System.currentTimeMillis(), 1d));
                }

                // Set only after both metrics were added; if anything in this block throws, the
                // LicensedObject keeps its earlier values.
                licensedObjectInfo.hasCollected = true;
                licensedObjectInfo.isPhysical = isPhysical;
            } catch (Exception e) {
                e.printStackTrace();
                // The original cause is printed and replaced by a generic message; the live
                // collector turns this into a CollectionException.
                throw new Exception("Unable to add licensing metrics to adapter instance");
            }
        }
        else {
            logger.warn("Unable to retrieve data to verify if the system is a virtual or physical server.");

            ExternalEvent event = EventFactory.createNotificationEvent(System.currentTimeMillis(),
                    "Could not determine if system was virtual or physical.", false);
            event.setCriticality(EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING);
            r.addEvent(event);
            licensedObjectInfo.hasCollected = true;
            // With no platform ID available the system is assumed physical, and hasCollected is
            // still set.
            licensedObjectInfo.isPhysical = true;
        }
    }
}
