/*
 * Makes two separate adjustments to a resource collection, which callers invoke independently.
 * addInstanceName prefixes resource names with the adapter instance's resource name, but only when
 * its prepend_resource_name identifier is "true". addProcessorModelListToBlade stores a
 * comma-separated list of processor models on each blade as a property.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom.helpers;

import com.garterel.vrealize.adapter.ciscoucs.generated.CiscoUCSConstants;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

import java.util.Collection;

/**
 * Helper class to adjust resources during various
 * stages of the collection process.
 */
public class ResourceAdjuster {

    public void addInstanceName(ResourceCollection resourceCollection, ResourceConfig resourceConfig) {
        if(shouldAdjustNames(resourceConfig)) {
            String user = resourceConfig.getResourceName();
            adjustResourceNames(resourceCollection, user);
        }
    }

    /**
     * Only kinds listed in CiscoUCSConstants.RESOURCE_KINDS are renamed, except bm_cisco_ucs
     * itself. With a prefix "UCS1", "blade-1" becomes "UCS1 blade-1". Calling this twice prefixes
     * twice.
     */
    private void adjustResourceNames(ResourceCollection resourceCollection, String user) {
        for (Resource resource : resourceCollection.getResources()) {
            if(!CiscoUCSConstants.RESOURCE_KINDS.contains(resource.getResourceKind())) {
                continue;
            }

            if(resource.getResourceKind().equals("bm_cisco_ucs")) {
                continue;
            }

            final ResourceConfig resourceConfig = resource.getResourceConfig();
            resourceConfig.setResourceName(user + " " + resourceConfig.getResourceName());
        }
    }

    /**
     * The first identifier with this key decides, and its value is compared ignoring case. If the
     * key is absent, names are left unchanged.
     */
    private boolean shouldAdjustNames(ResourceConfig resourceConfig) {
        for (ResourceIdentifierConfig resourceIdentifierConfig : resourceConfig.getResourceIdentifiers()){
            if(resourceIdentifierConfig.getKey().equals("prepend_resource_name")){
                return resourceIdentifierConfig.getValue().toLowerCase().equals("true");
            }
        }
        return false;
    }

    public void addProcessorModelListToBlade(ResourceCollection resourceCollection) {
        MetricKey key = MetricKey.parseMetricKey("general|processor_models");
        // Marks the key as a property rather than a metric.
        key.setProperty(true);
        // One timestamp is shared by every blade in the call.
        long timestamp = System.currentTimeMillis();
        Collection<Resource> blades = resourceCollection.getResourcesOfKind("bm_ucs_blade");

        for(Resource blade : blades){
            Collection<MetricData> bladeMetricsData = blade.getAllData();
            String description = "";

            for(MetricData data : bladeMetricsData){
                String metric = data.getMetricKey().getMetric();
                // Any blade data whose metric name contains both substrings is included, in the
                // order getAllData yields it. For example, models "A" and "B" give "A,B".
                if(metric.contains("bm_ucs_processor_unit") && metric.contains("model")){
                    if(description.isEmpty()){
                        description = data.getStringValue();
                    }else{
                        description += "," + data.getStringValue();
                    }
                }
            }

            // A blade with no matching data still receives the property, with an empty string.
            blade.addData(new MetricData(key, timestamp, description));
        }
    }
}
