package com.vmware.tvs.vrealize.adapter.core.data;

import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

/** A resource of one collection cycle: its key, data, events, status and children, as handed to the host. */
public class Resource {
    private final ResourceConfig resourceConfig;
    private final Map<MetricKey, List<MetricData>> data = new LinkedHashMap<>();
    private final List<MetricData> localData = new ArrayList<>();
    private final List<ExternalEvent> events = new ArrayList<>();
    private final Set<Resource> children = new LinkedHashSet<>();
    /** Copy on write: a caller may take a resource from its parents' children while it goes through them. */
    private final Set<Resource> parents = new CopyOnWriteArraySet<>();
    private CommonConstants.ResourceStatusEnum status;
    private String statusMessage;
    private boolean notExisting;
    private boolean overridesAutoDiscovery;
    private TimeZone timeZone;
    private DiscoveryResult.StateChangeEnum stateChange;
    private Long stateStart;
    private Long stateEnd;
    private String resourceKindName;

    public Resource(ResourceKey resourceKey) {
        this(new ResourceConfig(resourceKey, 0));
    }

    public Resource(ResourceConfig resourceConfig) {
        this.resourceConfig = resourceConfig;
    }

    /** The adapter's view of a resource of the vROps inventory: its key and identifiers, no data. */
    public Resource(ResourceDto dto) {
        this(new ResourceKey(dto.getResourceKey().getName(), dto.getResourceKey().getResourceKindKey(), dto.getResourceKey().getAdapterKindKey()));
        for (ResourceIdentifier identifier : dto.getResourceKey().getResourceIdentifiers())
            getResourceKey().addIdentifier(new ResourceIdentifierConfig(identifier.getName(), identifier.getValue(), true));
    }

    public ResourceConfig getResourceConfig() { return resourceConfig; }
    public ResourceKey getResourceKey() { return resourceConfig.getResourceKey(); }
    public String getResourceKind() { return getResourceKey().getResourceKind(); }
    public String getResourceName() { return getResourceKey().getResourceName(); }
    /** Renames the resource (e.g. after the name the target itself reports). */
    public void setResourceName(String resourceName) { getResourceKey().setResourceName(resourceName); }
    public String getAdapterKind() { return getResourceKey().getAdapterKind(); }
    /** The kind, as logs name it. */
    public String getResourceKindName() { return getResourceKind(); }
    public List<ResourceIdentifierConfig> getIdentifiers() { return getResourceKey().getIdentifiers(); }
    /** Adds an identifier, in place of the one of the same key. */
    public void addResourceIdentifier(ResourceIdentifierConfig identifier) {
        getIdentifiers().removeIf(existing -> existing.getKey().equals(identifier.getKey()));
        getResourceKey().addIdentifier(identifier);
    }

    /** The time zone of the target's clock, which its timestamps are in; null when unknown. */
    public TimeZone getTimeZone() { return timeZone; }
    public void setTimeZone(TimeZone timeZone) { this.timeZone = timeZone; }
    /** The label of the resource's kind. */
    public void setResourceKindName(String resourceKindName) { this.resourceKindName = resourceKindName; }

    /** Adds a value; null (no value yet, such as a counter's first reading) is left out. */
    public void addData(MetricData metricData) {
        if (metricData == null)
            return;
        data.computeIfAbsent(metricData.getMetricKey(), k -> new ArrayList<>()).add(metricData);
    }

    /** A property under that key, taken now. */
    public void addData(String metricKey, String value) {
        MetricKey key = MetricKey.parseMetricKey(metricKey);
        key.setProperty(true);
        addData(new MetricData(key, System.currentTimeMillis(), value));
    }

    /** A metric value under that key, taken now. */
    public void addData(String metricKey, double value) {
        addData(new MetricData(MetricKey.parseMetricKey(metricKey), System.currentTimeMillis(), value));
    }

    /** Drops the values of that metric in this cycle. */
    public void removeData(MetricKey metricKey) {
        data.remove(metricKey);
    }

    public void addAllData(Collection<MetricData> metricData) {
        for (MetricData item : metricData)
            addData(item);
    }

    /** The values of that metric in this cycle, oldest first; empty when there are none. */
    public Collection<MetricData> getData(MetricKey metricKey) {
        return data.getOrDefault(metricKey, Collections.emptyList());
    }

    /** All values of this cycle. */
    public Collection<MetricData> getAllData() {
        List<MetricData> all = new ArrayList<>();
        data.values().forEach(all::addAll);
        return all;
    }

    public Collection<MetricData> getData() { return getAllData(); }

    /** How many values this cycle holds. */
    public int getDataCount() { return getAllData().size(); }

    /** The latest value of that metric as a number. */
    public Double getLatestDataValue(MetricKey metricKey) throws NoMatchingMetricKeyFoundException {
        List<MetricData> values = data.get(metricKey);
        if (values == null || values.isEmpty())
            throw new NoMatchingMetricKeyFoundException("No value for " + metricKey + " on " + this, metricKey);
        return values.get(values.size() - 1).getValue();
    }

    /** Values the adapter keeps for itself; they are not handed to the host. */
    public Collection<MetricData> getLocalData() { return localData; }
    public void addAllLocalData(Collection<MetricData> metricData) { localData.addAll(metricData); }

    /** Drops the data, local data and events of this cycle. */
    public void clearAll() {
        data.clear();
        localData.clear();
        events.clear();
    }

    public void addEvent(ExternalEvent event) { events.add(event); }
    public void addAllEvents(Iterable<ExternalEvent> newEvents) { newEvents.forEach(events::add); }
    public List<ExternalEvent> getEvents() { return events; }

    public void setStatus(CommonConstants.ResourceStatusEnum status, String message) {
        this.status = status;
        this.statusMessage = message;
    }

    public void setStatusDown(String message) {
        setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, message);
    }

    /** Down, and the host raises a resource-down alert with the message. */
    public void setStatusDownWithAlert(String message) {
        setStatusDown(message);
        addEvent(EventFactory.createResourceDownEvent(System.currentTimeMillis(), message, false));
    }

    /** A change of state (maintenance) from start to end (epoch milliseconds; null: open). */
    public void setState(DiscoveryResult.StateChangeEnum stateChange, Long start, Long end) {
        this.stateChange = stateChange;
        this.stateStart = start;
        this.stateEnd = end;
    }

    public void setState(DiscoveryResult.StateChangeEnum stateChange) {
        setState(stateChange, null, null);
    }

    public DiscoveryResult.StateChangeEnum getStateChange() { return stateChange; }
    public Long getStateStart() { return stateStart; }
    public Long getStateEnd() { return stateEnd; }

    public CommonConstants.ResourceStatusEnum getStatus() { return status; }
    public String getStatusMessage() { return statusMessage; }

    /** The resource is gone from the target. */
    public void setNotExisting() { this.notExisting = true; }
    public boolean isNotExisting() { return notExisting; }

    /** Adds a child, which then has this resource among its parents. */
    public void addChild(Resource child) {
        children.add(child);
        child.parents.add(this);
    }

    public void addAllChildren(Collection<Resource> newChildren) { newChildren.forEach(this::addChild); }
    public Set<Resource> getChildren() { return children; }
    public boolean hasChildren() { return !children.isEmpty(); }
    /** Removes a child, and this resource from its parents. */
    public void removeChild(Resource child) {
        children.remove(child);
        child.parents.remove(this);
    }

    /** The children, their children, and so on. */
    public Set<Resource> getDescendants() {
        Set<Resource> descendants = new LinkedHashSet<>();
        for (Resource child : children)
            if (descendants.add(child))
                descendants.addAll(child.getDescendants());
        return descendants;
    }

    /** A parent of any adapter, e.g. a VM found through the Suite API; the host links the two. */
    public void addParent(Resource parent) { parents.add(parent); }
    public void addAllParents(Collection<Resource> newParents) { parents.addAll(newParents); }
    public Set<Resource> getParents() { return parents; }
    public void removeParent(Resource parent) { parents.remove(parent); }

    /** Forgets the children and parents of this cycle. */
    public void removeRelationships() {
        children.clear();
        parents.clear();
    }

    /** The parents, their parents and so on, that are of that kind. */
    public Collection<Resource> getAncestorsOfKind(String resourceKind) {
        return ofKind(resourceKind, relatives(Resource::getParents, new LinkedHashSet<>()));
    }

    /** The children, their children and so on, that are of that kind. */
    public Collection<Resource> getDescendentsOfKind(String resourceKind) {
        return ofKind(resourceKind, relatives(Resource::getChildren, new LinkedHashSet<>()));
    }

    private Set<Resource> relatives(java.util.function.Function<Resource, Set<Resource>> next, Set<Resource> found) {
        for (Resource relative : next.apply(this))
            if (found.add(relative))
                relative.relatives(next, found);
        return found;
    }

    private static Collection<Resource> ofKind(String resourceKind, Set<Resource> resources) {
        resources.removeIf(resource -> !resource.getResourceKind().equals(resourceKind));
        return resources;
    }

    public String getIdentifierValue(String key) throws IdentifierNotFoundException {
        String value = getResourceKey().getIdentifierValue(key);
        if (value == null)
            throw new IdentifierNotFoundException("Resource " + this + " has no identifier " + key);
        return value;
    }

    /** The latest value of that metric in this cycle, as a string. */
    public String getLatestStringDataValue(MetricKey metricKey) throws NoMatchingMetricKeyFoundException {
        List<MetricData> values = data.get(metricKey);
        if (values == null || values.isEmpty())
            throw new NoMatchingMetricKeyFoundException("Resource " + this + " has no value of " + metricKey, metricKey);
        MetricData latest = values.get(values.size() - 1);
        return latest.getStringValue() != null ? latest.getStringValue() : String.valueOf(latest.getValue());
    }

    /** Handed to the host even when the adapter instance has auto-discovery off. */
    public void setOverridesAutoDiscovery(boolean overridesAutoDiscovery) { this.overridesAutoDiscovery = overridesAutoDiscovery; }
    public boolean overridesAutoDiscovery() { return overridesAutoDiscovery; }

    /** Takes in what another instance of the same resource holds. */
    void merge(Resource other) {
        other.data.values().forEach(this::addAllData);
        events.addAll(other.events);
        for (Resource child : other.children) {
            child.parents.remove(this); // the other instance: the child's parent is this one now
            addChild(child);
        }
        parents.addAll(other.parents);
        if (other.status != null)
            setStatus(other.status, other.statusMessage);
        notExisting |= other.notExisting;
        overridesAutoDiscovery |= other.overridesAutoDiscovery;
        if (other.stateChange != null)
            setState(other.stateChange, other.stateStart, other.stateEnd);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Resource && ((Resource) o).getResourceKey().equals(getResourceKey());
    }

    @Override
    public int hashCode() {
        return getResourceKey().hashCode();
    }

    @Override
    public String toString() {
        return getResourceKey().toString();
    }
}
