package com.vmware.tvs.vrealize.adapter.core.extensions.throttling;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/** The limit on the relationships that an adapter changes in one collection, where the adapter applies one. */
public class RelationshipThrottler {
    private final Logger logger;
    private final boolean enabled;
    private final int maxRelationshipsPerCollection;

    public RelationshipThrottler(AdapterLoggerFactory loggerFactory, boolean enabled, int maxRelationshipsPerCollection) {
        this.logger = loggerFactory.getLogger(RelationshipThrottler.class);
        this.enabled = enabled;
        this.maxRelationshipsPerCollection = maxRelationshipsPerCollection;
        logger.debug("Relationship throttling " + (enabled ? "at " + maxRelationshipsPerCollection + " per collection" : "off"));
    }
}
