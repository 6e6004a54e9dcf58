/*
 * Holds a collection result in memory as three lists of resources, relationships and errors, kept
 * in insertion order. Lookups by type or unique id scan the lists one entry at a time.
 * Relationships refer to resources by unique id, so both remove methods also drop every
 * relationship that has a removed id at either end. Nothing checks for duplicates: adding a
 * resource twice keeps both copies.
 */
package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class ExUnoCollectionResult implements ICollectionResult {
    /**
     * Declared as ArrayList because getResources and getResourcesOfType return that type.
     */
    private final ArrayList<IResource> resources = new ArrayList<>();
    private final List<IRelationship> relationships = new ArrayList<>();
    private final List<IError> errors = new ArrayList<>();

    public ExUnoCollectionResult() {
    }

    /** A copy that holds the same resources, relationships and errors. */
    public ExUnoCollectionResult(ICollectionResult other) {
        // addAll copies only the references, so the copy shares its resource, relationship and
        // error objects with the other result; a metric added to a resource shows in both.
        resources.addAll(other.getResources());
        relationships.addAll(other.getRelationships());
        errors.addAll(other.getErrors());
    }

    /**
     * Starts with no errors.
     */
    public ExUnoCollectionResult(List<IResource> resources, List<IRelationship> relationships) {
        this.resources.addAll(resources);
        this.relationships.addAll(relationships);
    }

    /** A result of those resources alone. */
    public ExUnoCollectionResult(List<IResource> resources) {
        this.resources.addAll(resources);
    }

    /** Removes the resources of that type and their relationships. */
    public void removeResources(String type) {
        // Ids are collected first so that relationships can still be matched against them after
        // the resources are gone. Example: if resources a and b have this type, a relationship a–x
        // is removed and x–y is kept. Any resource of another type that shares a removed id is
        // removed as well.
        List<String> removed = getResourcesOfType(type).stream().map(IResource::getUniqueId).collect(Collectors.toList());
        resources.removeIf(r -> removed.contains(r.getUniqueId()));
        relationships.removeIf(r -> removed.contains(r.getResourceOneId()) || removed.contains(r.getResourceTwoId()));
    }

    public void addResource(IResource resource) {
        resources.add(resource);
    }

    public void addRelationship(IRelationship relationship) {
        relationships.add(relationship);
    }

    public void addResources(Collection<? extends IResource> resources) {
        this.resources.addAll(resources);
    }

    public void addRelationships(Collection<? extends IRelationship> relationships) {
        this.relationships.addAll(relationships);
    }

    /** Removes the resource with that unique id and its relationships. */
    public void removeResource(String uniqueId) {
        // Relationships are matched on both ends, so this also drops any relationship from other
        // resources to this one.
        resources.removeIf(r -> r.getUniqueId().equals(uniqueId));
        relationships.removeIf(r -> r.getResourceOneId().equals(uniqueId) || r.getResourceTwoId().equals(uniqueId));
    }

    public void addParentChildRelationship(ExUnoResource parent, IResource child) {
        // The parent takes the PARENT role and the child the CHILD role. Calling this twice for
        // the same pair adds two relationships.
        relationships.add(new ExUnoRelationship(IRelationship.Type.PARENT_CHILD, parent, IRelationship.Role.PARENT, child, IRelationship.Role.CHILD));
    }

    public void addError(IError error) {
        errors.add(error);
    }

    public ArrayList<IResource> getResources() { return resources; }
    public List<IRelationship> getRelationships() { return relationships; }
    public List<IError> getErrors() { return errors; }

    public ArrayList<IResource> getResourcesOfType(String type) {
        // Builds a new list on each call, so changes to it leave the result untouched. The type
        // must match exactly, including case.
        return resources.stream().filter(r -> r.getType().equals(type)).collect(Collectors.toCollection(ArrayList::new));
    }

    public ArrayList<IRelationship> getRelationships(String uniqueId) {
        // Keeps a relationship when either end has that id. A relationship from a resource to
        // itself is still listed only once.
        return relationships.stream().filter(r -> r.getResourceOneId().equals(uniqueId) || r.getResourceTwoId().equals(uniqueId))
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /** The relationships of that type that the resource with that unique id takes part in. */
    public ArrayList<IRelationship> getRelationships(String uniqueId, IRelationship.Type type) {
        return getRelationships(uniqueId).stream().filter(r -> r.getType() == type)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public IResource getResourceById(String uniqueId) {
        // Returns the first match in insertion order, or null when there is none; Calculator skips
        // a resource when this gives null for the prior collection.
        return resources.stream().filter(r -> r.getUniqueId().equals(uniqueId)).findFirst().orElse(null);
    }
}
