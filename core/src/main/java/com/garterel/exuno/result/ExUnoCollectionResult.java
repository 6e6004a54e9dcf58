package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ExUnoCollectionResult implements ICollectionResult {
    private final List<IResource> resources = new ArrayList<>();
    private final List<IRelationship> relationships = new ArrayList<>();
    private final List<IError> errors = new ArrayList<>();

    public void addResource(IResource resource) {
        resources.add(resource);
    }

    public void addRelationship(IRelationship relationship) {
        relationships.add(relationship);
    }

    public void addError(IError error) {
        errors.add(error);
    }

    public List<IResource> getResources() { return resources; }
    public List<IRelationship> getRelationships() { return relationships; }
    public List<IError> getErrors() { return errors; }

    public List<IResource> getResourcesOfType(String type) {
        return resources.stream().filter(r -> r.getType().equals(type)).collect(Collectors.toList());
    }

    public IResource getResourceById(String uniqueId) {
        return resources.stream().filter(r -> r.getUniqueId().equals(uniqueId)).findFirst().orElse(null);
    }
}
