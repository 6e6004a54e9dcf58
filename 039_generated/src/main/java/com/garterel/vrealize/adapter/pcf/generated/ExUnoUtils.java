/*
 * Bridges the ExUno data collector and the core resource model for PCF. It builds connection info
 * from an adapter instance's identifiers and credentials, wraps a reflectively loaded collector in
 * a data provider, and turns a collection result into core resources, metrics and parent-child
 * links. Counter metrics become per-second rates against the previous value held in a
 * CounterMetricCache.
 */
package com.garterel.vrealize.adapter.pcf.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class ExUnoUtils {
    public static final long MILLISECONDS_PER_SECOND = 1000;

    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo) {
        IDataCollector dataUnit;
        try {
            // The collector class is loaded by name and built with its no-argument constructor;
            // any reflective failure leaves dataUnit null, and the DataProvider is still built
            // with it.
            dataUnit = (IDataCollector) Class.forName(PCFConstants.DATA_COLLECTOR_CLASS).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            dataUnit = null;
        }
        return new DataProvider("", dataUnit, connectionInfo, new VRealizeLogger(loggerFactory.getLogger(DataProvider.class)));
    }

    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig) {
        ConnectionInfo connInfo = new ConnectionInfo();
        IdentifierCredentialProperties identifierCredProps = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
        for (String identifier : PCFConstants.IDENTIFIERS) {
            String value = identifierCredProps.getIdentifier(identifier);
            // Identifier values are trimmed before they are added, and null or blank ones are
            // skipped: " host1 " is stored as host1.
            if (value != null && !value.trim().isEmpty()) {
                connInfo.add(identifier, value.trim());
            }
        }
        for (String credential : PCFConstants.CREDENTIALS) {
            String value = identifierCredProps.getCredential(credential);
            if (value != null && !value.trim().isEmpty()) {
                // Credentials are skipped when null or blank but added untrimmed, so a value " pw
                // " keeps its spaces.
                connInfo.add(credential, value);
            }
        }
        return connInfo;
    }

    /** The collection's resources under kind "pcf_<type>", with their metrics (counters as rates) and relationships. */
    public static ResourceCollection exUnoToCore(ResourceConfig resourceConfig, ICollectionResult exUnoResult, CounterMetricCache counterMetricCache) {
        ResourceCollection coreCollection = new ResourceCollection();
        for (IResource exUnoResource : exUnoResult.getResources()) {
            Resource coreResource = new Resource(exUnoToCoreResourceKey(resourceConfig, exUnoResource));
            // Only non-key metrics become data; key metrics go into the resource key instead.
            for (IMetric exUnoMetric : exUnoResource.getNonKeys()) {
                MetricData coreMetric = constructMetricData(exUnoResource, exUnoMetric, counterMetricCache);
                if (coreMetric != null) {
                    coreResource.addData(coreMetric);
                }
            }
            coreCollection.add(coreResource);
        }
        for (IRelationship relationship : exUnoResult.getRelationships()) {
            // Only resource one's role is checked: COMPANION pairs are skipped, PARENT makes
            // resource one the parent, and any other role makes resource two the parent.
            if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION) {
                continue;
            }
            boolean oneIsParent = relationship.getResourceOneRole() == IRelationship.Role.PARENT;
            IResource parent = exUnoResult.getResourceById(oneIsParent ? relationship.getResourceOneId() : relationship.getResourceTwoId());
            IResource child = exUnoResult.getResourceById(oneIsParent ? relationship.getResourceTwoId() : relationship.getResourceOneId());
            // A relationship is dropped when either id matches no resource; the core resources are
            // found again by rebuilding the same keys as the first loop.
            if (parent != null && child != null) {
                coreCollection.get(exUnoToCoreResourceKey(resourceConfig, parent)).addChild(coreCollection.get(exUnoToCoreResourceKey(resourceConfig, child)));
            }
        }
        return coreCollection;
    }

    public static ResourceKey exUnoToCoreResourceKey(ResourceConfig resourceConfig, IResource exUnoResource) {
        List<ResourceIdentifierConfig> identifierList = new ArrayList<>();
        for (IMetric keyMetric : exUnoResource.getKeys()) {
            identifierList.add(new ResourceIdentifierConfig(keyMetric.getType(), keyMetric.getStringValue(), true));
        }
        // The adapter instance id is always added, so one source resource gets different keys
        // under different adapter instances; a null resource id throws a NullPointerException
        // here.
        identifierList.add(new ResourceIdentifierConfig("adapter_instance_id", resourceConfig.getResourceId().toString(), true));
        return new ResourceKey(exUnoResource.getName(), "pcf_" + exUnoResource.getType(), PCFConstants.ADAPTER_KIND, identifierList);
    }

    private static MetricData constructMetricData(IResource exUnoResource, IMetric exUnoMetric, CounterMetricCache counterMetricCache) {
        // The first tag starting with mg_ names the metric group with that prefix cut: tag mg_cpu
        // and type usage give key cpu|usage, and no such tag gives just usage.
        String group = exUnoMetric.getTags().stream().filter(tag -> tag.startsWith("mg_")).map(tag -> tag.substring(3)).findFirst().orElse("");
        MetricKey coreKey = MetricKey.parseMetricKey(group.isEmpty() ? exUnoMetric.getType() : group + "|" + exUnoMetric.getType());
        coreKey.setProperty(exUnoMetric.isProperty());
        long timeStampMillis = exUnoMetric.getTimestamp().getTime();
        if (exUnoMetric.getStringValue() == null) {
            return null;
        }
        if (!exUnoMetric.isCounter()) {
            // Non-counters are sent as doubles when their type is float or integer, otherwise as
            // strings.
            return exUnoMetric.getDataType().isFloat() || exUnoMetric.getDataType().isInteger()
                    ? new MetricData(coreKey, timeStampMillis, exUnoMetric.getDoubleValue())
                    : new MetricData(coreKey, timeStampMillis, exUnoMetric.getStringValue());
        }
        IMetric oldExUnoMetric = counterMetricCache.getLastValue(exUnoResource, exUnoMetric);
        // The current value is stored before the checks below, so after a first value or a reset
        // the next cycle has a base to rate from.
        counterMetricCache.setLastValue(exUnoResource, exUnoMetric);
        if (oldExUnoMetric == null || exUnoMetric.getLongValue() < oldExUnoMetric.getLongValue()) {
            return null; // the first value, or a counter reset
        }
        // Rate per second: 1000 and then 1600 sixty thousand ms later give 600 / 60 = 10; a zero
        // time gap makes the double division give Infinity, or NaN when the values are equal.
        long deltaMillis = timeStampMillis - oldExUnoMetric.getTimestamp().getTime();
        return new MetricData(coreKey, timeStampMillis,
                (exUnoMetric.getLongValue() - oldExUnoMetric.getLongValue()) / ((double) deltaMillis / MILLISECONDS_PER_SECOND));
    }
}
