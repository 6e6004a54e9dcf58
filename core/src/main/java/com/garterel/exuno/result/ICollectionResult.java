package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.List;

/** What one collection from a target brought back. */
public interface ICollectionResult {
    ArrayList<IResource> getResources();

    ArrayList<IResource> getResourcesOfType(String type);

    IResource getResourceById(String uniqueId);

    List<IRelationship> getRelationships();

    /** The relationships that the resource with that unique id takes part in. */
    List<IRelationship> getRelationships(String uniqueId);

    List<IError> getErrors();

    /** The resources of that type that are children of the resource with that unique id. */
    default List<IResource> getChildrenOf(String uniqueId, String type) {
        List<IResource> children = new ArrayList<>();
        for (IRelationship relationship : getRelationships(uniqueId)) {
            boolean oneIsParent = relationship.getResourceOneRole() == IRelationship.Role.PARENT;
            boolean oneIsChild = relationship.getResourceOneRole() == IRelationship.Role.CHILD;
            String childId = oneIsParent && relationship.getResourceOneId().equals(uniqueId) ? relationship.getResourceTwoId()
                    : oneIsChild && relationship.getResourceTwoId().equals(uniqueId) ? relationship.getResourceOneId() : null;
            IResource child = childId == null ? null : getResourceById(childId);
            if (child != null && child.getType().equals(type))
                children.add(child);
        }
        return children;
    }

    /** The resources of that type whose metric of that type has that value. */
    default ArrayList<IResource> getResourcesWithMetricValue(String type, String metricType, String value) {
        ArrayList<IResource> found = new ArrayList<>();
        for (IResource resource : getResourcesOfType(type))
            if (value != null && value.equals(resource.getMetricStringValue(metricType)))
                found.add(resource);
        return found;
    }

    /** Gives each resource the context it was collected in, a property of that type and value, where it has none of that type. */
    default ICollectionResult withContext(String type, String value) {
        for (IResource resource : getResources())
            if (resource instanceof ExUnoResource && !resource.hasMetric(type))
                ((ExUnoResource) resource).addMetric(new ExUnoMetric(type, type, value).asProperty());
        return this;
    }

    default boolean hasError() {
        return !getErrors().isEmpty();
    }

    default boolean hasFatalError() {
        return getErrors().stream().anyMatch(IError::isFatal);
    }
}
