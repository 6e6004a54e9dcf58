package com.garterel.exuno.result;

import java.util.List;

/** What one collection from a target brought back. */
public interface ICollectionResult {
    List<IResource> getResources();

    List<IResource> getResourcesOfType(String type);

    IResource getResourceById(String uniqueId);

    List<IRelationship> getRelationships();

    List<IError> getErrors();

    default boolean hasError() {
        return !getErrors().isEmpty();
    }
}
