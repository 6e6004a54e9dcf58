package com.vmware.tvs.vrealize.adapter.core.data;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/** The resources of one cycle, one per key: adding a resource already held merges the two; addReplace replaces it. */
public class ResourceCollection implements Iterable<Resource> {
    private final Map<ResourceKey, Resource> resources = new LinkedHashMap<>();

    public void add(Resource resource) {
        Resource existing = resources.get(resource.getResourceKey());
        if (existing == null)
            resources.put(resource.getResourceKey(), resource);
        else if (existing != resource)
            existing.merge(resource);
    }

    public void addAll(Iterable<Resource> others) {
        for (Resource resource : new ArrayList<Resource>(toList(others)))
            add(resource);
    }

    public void addReplace(Resource resource) {
        resources.remove(resource.getResourceKey());
        resources.put(resource.getResourceKey(), resource);
    }

    /** Adds each resource (a resource already held takes in what it brings), without adding its children as resources of their own. */
    public void addAllWithoutRelatives(Collection<Resource> others) {
        for (Resource other : others)
            add(other);
    }

    public Collection<Resource> getResources() {
        return new ArrayList<>(resources.values());
    }

    public Collection<Resource> getResourcesOfKind(String resourceKind) {
        List<Resource> ofKind = new ArrayList<>();
        for (Resource resource : resources.values())
            if (resource.getResourceKind().equals(resourceKind))
                ofKind.add(resource);
        return ofKind;
    }

    /** The resources of that kind (the same objects), in a collection of their own. */
    public ResourceCollection getResources(String resourceKind) {
        ResourceCollection ofKind = new ResourceCollection();
        getResourcesOfKind(resourceKind).forEach(ofKind::add);
        return ofKind;
    }

    public void removeResource(Resource resource) {
        resources.remove(resource.getResourceKey());
    }

    public void removeResources(Collection<Resource> toRemove) {
        toRemove.forEach(this::removeResource);
    }

    /** Removes the resources, and them from the children and parents of the resources left. */
    public void removeResourcesAndRelationships(Collection<Resource> toRemove) {
        removeResources(toRemove);
        for (Resource resource : resources.values()) {
            resource.getChildren().removeAll(toRemove);
            resource.getParents().removeAll(toRemove);
        }
    }

    /** The kinds of the resources held. */
    public Set<String> getResourceKinds() {
        Set<String> kinds = new LinkedHashSet<>();
        for (Resource resource : resources.values())
            kinds.add(resource.getResourceKind());
        return kinds;
    }

    /** The time zones of the resources held (null for a resource whose zone is unknown). */
    public Set<TimeZone> getTimezones() {
        Set<TimeZone> zones = new LinkedHashSet<>();
        for (Resource resource : resources.values())
            zones.add(resource.getTimeZone());
        return zones;
    }

    /** The number of values that the resources hold. */
    public int metricCount() {
        int count = 0;
        for (Resource resource : resources.values())
            count += resource.getAllData().size();
        return count;
    }

    public boolean contains(ResourceKey key) {
        return resources.containsKey(key);
    }

    public Resource get(ResourceKey key) {
        return resources.get(key);
    }

    /** The resource held under that resource's key. */
    public Resource get(Resource resource) {
        return get(resource.getResourceKey());
    }

    public Resource remove(ResourceKey key) {
        return resources.remove(key);
    }

    /** Whether a resource is its own descendant through the children of the resources held; a cycle is logged. */
    public boolean hasCycle(Logger logger) {
        Set<Resource> done = new HashSet<>();
        for (Resource resource : resources.values())
            if (reachesItself(resource, new HashSet<>(), done)) {
                logger.warn("The relationships of " + resource + " form a cycle");
                return true;
            }
        return false;
    }

    private static boolean reachesItself(Resource resource, Set<Resource> path, Set<Resource> done) {
        if (done.contains(resource))
            return false;
        if (!path.add(resource))
            return true;
        for (Resource child : resource.getChildren())
            if (reachesItself(child, path, done))
                return true;
        path.remove(resource);
        done.add(resource);
        return false;
    }

    public int size() {
        return resources.size();
    }

    public boolean isEmpty() {
        return resources.isEmpty();
    }

    /** Walks a snapshot, so that the collection may change while it is walked; remove() removes from the collection. */
    @Override
    public Iterator<Resource> iterator() {
        Iterator<Resource> snapshot = new ArrayList<>(resources.values()).iterator();
        return new Iterator<Resource>() {
            private Resource last;

            public boolean hasNext() { return snapshot.hasNext(); }
            public Resource next() { return last = snapshot.next(); }
            public void remove() { resources.remove(last.getResourceKey()); }
        };
    }

    private static ArrayList<Resource> toList(Iterable<Resource> others) {
        ArrayList<Resource> list = new ArrayList<>();
        others.forEach(list::add);
        return list;
    }
}
