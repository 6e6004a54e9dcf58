/*
 * Writes relationship data onto adapter resources. One helper builds a text key that combines a
 * resource's name, kinds and identifiers with a metric name. Another writes property metrics
 * listing the names of resources it is connected to, plus a flag property marking that such
 * relationships exist.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;

import java.util.List;

public class LightweightRelationshipUtils 
{
    public static String getCustomKey(Resource resource, String metricKeyName)
    {
        final String key = "{resName=%s,resKind=%s,adKind=%s,ids={";
        String withResourceNameKind = String.format(key, resource.getResourceName(), resource.getResourceKind(), resource.getAdapterKind());
        String withUniqueIdentifiers = "";

        for(ResourceIdentifierConfig identifier : resource.getIdentifiers())
        {
            if(!withUniqueIdentifiers.isEmpty()) withUniqueIdentifiers += ",";

            withUniqueIdentifiers += identifier.getKey() + "=" + identifier.getValue() + ":" + identifier.isPartOfUniqueness();
        }

        String customKey = withResourceNameKind + withUniqueIdentifiers + "}}" + metricKeyName;

        return customKey;
    }

    public static void addRelationProperty(Resource resource, List<String> connectedTo, String connectedKind, String connectedName) {
        String propertyPrefix = "relationships|connectedTo|PNET|";
        long timestamp = System.currentTimeMillis();
        for (String connectedToId : connectedTo) {
            String propertyKey = propertyPrefix + connectedKind + ":" + connectedToId;
            MetricKey key = MetricKey.parseMetricKey(propertyKey);
            key.setProperty(true);

            String value = "[";
            // Only the last stored value survives the loop. Its brackets are stripped so the list
            // can be extended and rewrapped.
            for (MetricData data : resource.getData(key)) {
                value = "[" + data.getStringValue().replace("[", "").replace("]", "");
            }
            // Wrapping in commas matches whole entries. With stored "[sw1]", adding sw2 gives
            // "[sw1,sw2]", while adding sw1 leaves "[sw1]". With nothing stored, adding sw2 gives
            // "[sw2]".
            if (!("," + value.substring(1) + ",").contains("," + connectedName + ",")) {
                if (!value.equalsIgnoreCase("[")) {
                    value += ",";
                }
                value += connectedName;
            }
            value += "]";
            resource.addData(new MetricData(key, timestamp, value));
            addConnectedToProperty(resource);
        }
    }

    public static void addConnectedToProperty(Resource resource) {
        MetricKey key = MetricKey.parseMetricKey("relationships" + "|" + "connectedTo");
        // The flag is written only when the resource returns null for this key, so repeated calls
        // for each connected id do not add it again.
        if (resource.getData(key) == null) {
            key.setProperty(true);
            long timestamp = System.currentTimeMillis();
            resource.addData(new MetricData(key, timestamp, "true"));
        }
    }
}
