/*
 * Keeps a resource's identity, two metric lists (keys and non-keys) and its events. getMetrics
 * joins the lists with keys first, and the lookups search that joined list in order, so a key wins
 * over a non-key of the same type. The metrics constructor derives the unique id from the key
 * values, so keys added later with addKey do not change the id.
 */
package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class ExUnoResource implements IResource {
    private final String uniqueId;
    private final String type;
    private final String typeLabel;
    private String name;
    private final List<IMetric> keys = new ArrayList<>();
    private final List<IMetric> nonKeys = new ArrayList<>();
    private final ArrayList<IResourceEvent> events = new ArrayList<>();

    public ExUnoResource(String uniqueId, String type, String typeLabel, String name) {
        this.uniqueId = uniqueId;
        this.type = type;
        this.typeLabel = typeLabel;
        this.name = name;
    }

    /** A resource made of those metrics: the keys among them are its keys, and its unique id is its type and key values. */
    public ExUnoResource(String type, String typeLabel, String name, List<IMetric> metrics) {
        // The id is the type followed by "|" and each key's string value in list order, e.g. type
        // "server" with keys "42" and "eth0" gives "server|42|eth0"; with no keys it is just the
        // type.
        this(type + metrics.stream().filter(IMetric::isKey).map(m -> "|" + m.getStringValue()).collect(Collectors.joining()), type, typeLabel, name);
        // Each metric goes to keys or nonKeys by its own isKey flag, so a key metric must already
        // be marked before it is passed in.
        metrics.forEach(metric -> (metric.isKey() ? keys : nonKeys).add(metric));
    }

    /** A copy of another resource: its id, type, name, keys, metrics and events. */
    public ExUnoResource(IResource other) {
        this(other.getUniqueId(), other.getType(), other.getTypeLabel(), other.getName());
        keys.addAll(other.getKeys());
        nonKeys.addAll(other.getNonKeys());
        events.addAll(other.getEvents());
    }

    public void addKey(IMetric key) {
        // Marks an ExUnoMetric as a key so that its isKey agrees with the list it is in; other
        // IMetric types are added to keys as they are, whatever their flag says.
        if (key instanceof ExUnoMetric)
            ((ExUnoMetric) key).asKey();
        keys.add(key);
    }

    public void addMetric(IMetric metric) {
        nonKeys.add(metric);
    }

    public void addMetrics(Collection<? extends IMetric> metrics) {
        nonKeys.addAll(metrics);
    }

    /** Removes the metrics (keys included) of that type. */
    public void removeMetric(String type) {
        keys.removeIf(metric -> metric.getType().equals(type));
        nonKeys.removeIf(metric -> metric.getType().equals(type));
    }

    public void addEvents(Collection<? extends IResourceEvent> events) {
        // Here events is the parameter, so each element goes through addEvent into the field.
        events.forEach(this::addEvent);
    }

    public void addEvent(IResourceEvent event) {
        events.add(event);
    }

    public String getUniqueId() { return uniqueId; }
    public String getType() { return type; }
    public String getTypeLabel() { return typeLabel; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /** A copy of the keys: a caller may add identifiers of its own to it. */
    public List<IMetric> getKeys() { return new ArrayList<>(keys); }
    public List<IMetric> getNonKeys() { return nonKeys; }
    public ArrayList<IResourceEvent> getEvents() { return events; }

    public List<IMetric> getMetrics() {
        List<IMetric> all = new ArrayList<>(keys);
        all.addAll(nonKeys);
        return all;
    }

    public boolean hasMetric(String type) {
        // True also for a metric whose string value is null: the first test returns null for it,
        // and the second test catches it.
        return getMetricStringValue(type) != null || getMetrics().stream().anyMatch(m -> m.getType().equals(type));
    }

    public IMetric getMetric(String type) {
        for (IMetric metric : getMetrics())
            if (metric.getType().equals(type))
                return metric;
        return null;
    }

    public String getMetricStringValue(String type) {
        for (IMetric metric : getMetrics())
            if (metric.getType().equals(type))
                return metric.getStringValue();
        return null;
    }

    @Override
    public String toString() {
        return type + " '" + name + "' (" + uniqueId + ")";
    }
}
