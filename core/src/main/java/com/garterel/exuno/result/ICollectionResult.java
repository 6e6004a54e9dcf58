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

    default boolean hasError() {
        return !getErrors().isEmpty();
    }

    default boolean hasFatalError() {
        return getErrors().stream().anyMatch(IError::isFatal);
    }
}
