package com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.DtoClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

/**
 * Keeps the resources of one kind within limits: ranked by the sort metric, the top activeCount are updated (active),
 * the next ones up to totalCount are kept without new data (inactive), the rest are not returned at all. A resource's
 * value is its latest collected one, else vROps's (through the DTO client, when one is set), else the one cached by
 * an earlier cycle in the cache file of the writer scheme's directory.
 */
public class ResourceLimiter {
    private final Logger logger;
    private final int activeCount;
    private final SortDefinition sortDefinition;
    private final int totalCount;
    private final Path cacheFile;
    private DtoClient dtoClient;
    private final List<Resource> inactiveResources = new ArrayList<>();
    private final List<Resource> unreturnedResources = new ArrayList<>();

    public ResourceLimiter(AdapterLoggerFactory loggerFactory, int activeCount, SortDefinition sortDefinition, int totalCount, CacheFileWriterScheme cacheFileWriterScheme) {
        this.logger = loggerFactory.getLogger(ResourceLimiter.class);
        this.activeCount = activeCount;
        this.sortDefinition = sortDefinition;
        this.totalCount = totalCount;
        this.cacheFile = Paths.get(cacheFileWriterScheme.getDirectory(), sortDefinition.getResourceKind() + "_resource_limiter.properties");
    }

    public void setDtoClient(DtoClient dtoClient) {
        this.dtoClient = dtoClient;
    }

    /**
     * Ranks the kind's collected resources: drops the data and events of the inactive ones (they are not updated) and
     * removes the unreturned ones from the collected resources; the monitored resources give vROps's view of them.
     */
    public void updateResources(ResourceCollection collectedResources, ResourceCollection monitoredResources) {
        Properties cache = readCache();
        List<Resource> ranked = new ArrayList<>(collectedResources.getResourcesOfKind(sortDefinition.getResourceKind()));
        for (Resource resource : ranked) {
            Double value = value(resource, monitoredResources, cache);
            if (value != null)
                cache.setProperty(resource.getResourceKey().toString(), value.toString());
        }
        Comparator<Double> order = sortDefinition.getSortType() == SortType.DESCENDING ? Comparator.reverseOrder() : Comparator.naturalOrder();
        ranked.sort(Comparator.comparing(resource -> cached(cache, resource), Comparator.nullsLast(order)));
        inactiveResources.clear();
        unreturnedResources.clear();
        for (int rank = 0; rank < ranked.size(); rank++) {
            Resource resource = ranked.get(rank);
            if (rank >= totalCount) {
                unreturnedResources.add(resource);
                collectedResources.removeResource(resource);
                cache.remove(resource.getResourceKey().toString());
            } else if (rank >= activeCount) {
                inactiveResources.add(resource);
                resource.clearAll();
            }
        }
        logger.debug(sortDefinition.getResourceKind() + ": " + Math.min(ranked.size(), activeCount) + " active, " + inactiveResources.size()
                + " inactive, " + unreturnedResources.size() + " not returned");
        writeCache(cache);
    }

    /** Marks the kind's monitored resources that were not collected as not existing, and forgets their values. */
    public void removeNonExistingResources(ResourceCollection collectedResources, ResourceCollection monitoredResources) {
        Properties cache = readCache();
        for (Resource resource : monitoredResources.getResourcesOfKind(sortDefinition.getResourceKind()))
            if (!collectedResources.contains(resource.getResourceKey())) {
                resource.setNotExisting();
                cache.remove(resource.getResourceKey().toString());
            }
        writeCache(cache);
    }

    /** The kept resources outside of the top activeCount, of the last update. */
    public Collection<Resource> getInactiveResources() {
        return new ArrayList<>(inactiveResources);
    }

    /** The resources past totalCount, of the last update. */
    public Collection<Resource> getUnreturnedResources() {
        return new ArrayList<>(unreturnedResources);
    }

    private Double value(Resource resource, ResourceCollection monitoredResources, Properties cache) {
        try {
            return resource.getLatestDataValue(MetricKey.parseMetricKey(sortDefinition.getMetricKey()));
        } catch (NoMatchingMetricKeyFoundException e) {
            Resource monitored = monitoredResources.get(resource.getResourceKey());
            ResourceDto dto = dtoClient == null ? null : dtoClient.getDto(monitored == null ? resource : monitored);
            if (dto != null && dto.getStats().get(sortDefinition.getMetricKey()) != null)
                return dto.getStats().get(sortDefinition.getMetricKey());
            return cached(cache, resource);
        }
    }

    private static Double cached(Properties cache, Resource resource) {
        String value = cache.getProperty(resource.getResourceKey().toString());
        return value == null ? null : Double.valueOf(value);
    }

    private Properties readCache() {
        Properties cache = new Properties();
        if (Files.exists(cacheFile))
            try (Reader reader = Files.newBufferedReader(cacheFile)) {
                cache.load(reader);
            } catch (IOException e) {
                logger.warn("Cannot read the resource limiter's cache " + cacheFile + ": " + e.getMessage());
            }
        return cache;
    }

    private void writeCache(Properties cache) {
        try {
            Files.createDirectories(cacheFile.getParent());
            try (Writer writer = Files.newBufferedWriter(cacheFile)) {
                cache.store(writer, sortDefinition.getResourceKind() + " by " + sortDefinition.getMetricKey());
            }
        } catch (IOException e) {
            logger.warn("Cannot write the resource limiter's cache " + cacheFile + ": " + e.getMessage());
        }
    }
}
