/*
 * Builds a ResourceCollection from an ICollectionResult by passing one new collection and the
 * result to an injected resource creator and then a relationship creator. Resources are created
 * first, then metrics and events, then relationships. A null result is logged and gives an empty
 * collection instead of an exception.
 */
package com.garterel.vrealize.adapter.scom.ExUno;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.scom.ExUno.RelationshipCreation.IRelationshipCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.IResourceCreator;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * This class converts a passed in {@link ICollectionResult}
 * into a {@link ResourceCollection}.
 */
public class ResourceCollectionCreator {

    private static final String NULL_COLLECTION_RESULT_MESSAGE = "Unable to parse resources from null collection result.";
    private final Logger logger;

    private final IResourceCreator resourceCreator;
    private final IRelationshipCreator relationshipCreator;

    public ResourceCollectionCreator(final AdapterLoggerFactory loggerFactory,
                                     final IResourceCreator resourceCreator,
                                     final IRelationshipCreator relationshipCreator) {
        this.resourceCreator = resourceCreator;
        this.relationshipCreator = relationshipCreator;
        // The logger is obtained for this class, so the null-input error is reported under its
        // name.
        this.logger = loggerFactory.getLogger(ResourceCollectionCreator.class);
    }

    /**
     * Converts a provided {@link ICollectionResult} to a resource collection utilizing
     * the resource and relationship creators provided to the constructor.
     *
     * @param collectionResult the result to convert
     * @return {@link ResourceCollection}
     */
    public ResourceCollection convert(final ICollectionResult collectionResult) {
        // Callers always get a collection back, never null, so they need no null check of their
        // own.
        if (collectionResult == null) {
            logger.error(NULL_COLLECTION_RESULT_MESSAGE);
            return new ResourceCollection();
        }
        ResourceCollection resourceCollection = new ResourceCollection();

        // All four creator calls receive this same collection instance, so each later call is
        // handed whatever the earlier calls put into it.
        resourceCreator.createResources(resourceCollection, collectionResult);
        resourceCreator.convertMetrics(resourceCollection, collectionResult);
        resourceCreator.convertEvents(resourceCollection, collectionResult);

        // Relationships are created last, after the resource, metric and event calls on the shared
        // collection.
        relationshipCreator.createRelationships(resourceCollection, collectionResult);
        return resourceCollection;
    }


}
