/*
 * Contract for one way to find and attach a resource's parent VM; failure is signalled by
 * throwing.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy;

import com.vmware.tvs.vrealize.adapter.core.data.Resource;

public interface IStrategy {
    String description();
    void makeRelationships(Resource resource) throws Exception;
}
