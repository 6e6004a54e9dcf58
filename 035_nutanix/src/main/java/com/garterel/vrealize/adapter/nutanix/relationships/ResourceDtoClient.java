/*
 * Finds resources through the Suite API and creates or replaces parent-child relationships between
 * them and adapter Resources. Lookups by relationship key go first to a ResourceDtoCache built
 * from the coalescer's external relationship infos. They fall back to a query only while the
 * matching index is incomplete, and identifier lookups load every resource of the kinds into that
 * cache and then mark it complete. Per-kind resource counts are fetched once and kept in a
 * ResourceCountCache. Linking a pair first resolves the adapter Resource to its Suite API DTO,
 * then deletes existing links to resources of the other side's kind, then adds the new link.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.common.ListTypes.UUIDList;
import com.vmware.ops.api.model.common.PageInfo;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceKey;
import com.vmware.ops.api.model.resource.ResourceQuery;
import com.vmware.ops.api.model.resource.ResourceStatusState;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import static com.garterel.vrealize.adapter.nutanix.relationships.RelationshipInfo.KEY_TYPE.IDENTIFIER;
import static com.garterel.vrealize.adapter.nutanix.relationships.RelationshipInfo.KEY_TYPE.METRIC;
import static com.garterel.vrealize.adapter.nutanix.relationships.RelationshipInfo.KEY_TYPE.PROPERTY;
import static com.garterel.vrealize.adapter.nutanix.relationships.RelationshipInfo.KEY_TYPE.RESOURCE_NAME;
import static com.garterel.vrealize.adapter.nutanix.relationships.RelationshipUtils.toArray;

public class ResourceDtoClient
{
    Logger logger;
    SuiteAPIClient client;
    /**
     * Shared by every lookup in this client; identifier queries fill it and mark its indexes
     * complete.
     */
    ResourceDtoCache resourceCache;
    ResourceCountCache resourceCountCache;

    public ResourceDtoClient(AdapterLoggerFactory loggerFactory, SuiteAPIClient client, RelationshipCoalescer coalescer)
    {
        this.logger = loggerFactory.getLogger(ResourceDtoClient.class);
        this.client = client;
        this.resourceCache = new ResourceDtoCache(coalescer.getExternalRelationshipInfos());
        this.resourceCountCache = new ResourceCountCache();
    }

    boolean shouldAttemptRelationships(RelationshipInfo relationshipInfo)
    {
        return getResourceCount(relationshipInfo) > 0;
    }

    int getResourceCount(RelationshipInfo relationshipInfo)
    {
        int count = 0;
        for (String resourceKind : relationshipInfo.getResourceKinds())
        {
            // A value of -1 marks a kind whose count has not been fetched yet; the count is then
            // taken as the size of a full retrieval of that kind and cached, so later calls skip
            // the query.
            int kindCount = resourceCountCache.getCount(relationshipInfo.getAdapterKind(), resourceKind);
            if (kindCount == -1)
            {
                ResourceQuery query = new ResourceQuery();
                query.setAdapterKind(toArray(relationshipInfo.getAdapterKind()));
                query.setResourceKind(toArray(resourceKind));

                kindCount = getResourcesFromSuiteApi(query).size();
                resourceCountCache.setCount(relationshipInfo.getAdapterKind(), resourceKind, kindCount);
            }
            count += kindCount;
        }
        return count;
    }

    /**
     * Makes dto the parent of externalResource's DTO. Existing parents of the child that have
     * dto's adapter and resource kind are deleted first, so the child ends with a single parent of
     * that kind. Returns false without changing anything when the child DTO cannot be resolved.
     */
    boolean addRelationship(ResourceDto dto, Resource externalResource)
    {

        logger.debug("                               Creating relationship from parent " + dto.getResourceKey().getName() + " (" + dto.getResourceKey().getResourceKindKey() + ") to child " + externalResource.getResourceName() + " (" + externalResource.getResourceKind() + ")");

        ResourceDto externalDto = getDto(externalResource);
        if (externalDto == null)
        {
            logger.debug("                                   Could not create relationship: child DTO could not be found");
            return false;
        }

        logger.debug("                                   Removing existing children");
        removeExistingParents(externalDto, dto.getResourceKey().getAdapterKindKey(), dto.getResourceKey().getResourceKindKey());

        logger.debug("                                   Adding new child");
        addRelationship(dto, externalDto);
        // Records the link on the adapter Resource as well, after the Suite API call has added it.
        externalResource.addParent(client.convertResourceDtoToResource(dto));
        return true;
    }

    /**
     * Mirror of the method above: externalResource becomes the parent, and its existing children
     * of dto's kind are deleted before the new link is added.
     */
    boolean addRelationship(Resource externalResource, ResourceDto dto)
    {
        logger.debug("                               Creating relationship from parent " + externalResource.getResourceName() + " (" + externalResource.getResourceKind() + ") to child " + dto.getResourceKey().getName() + " (" + dto.getResourceKey().getResourceKindKey() + ")");

        ResourceDto externalDto = getDto(externalResource);
        if (externalDto == null)
        {
            logger.debug("                                   Could not create relationship: parent DTO could not be found");
            return false;
        }

        logger.debug("                                   Removing existing children");
        removeExistingChildren(externalDto, dto.getResourceKey().getAdapterKindKey(), dto.getResourceKey().getResourceKindKey());

        logger.debug("                                   Adding new child");
        addRelationship(externalDto, dto);
        externalResource.addChild(client.convertResourceDtoToResource(dto));
        return true;
    }

    private void removeExistingChildren(ResourceDto parentDto, String adapterKind, String resourceKind)
    {
        List<ResourceDto> children = client.getChildResources(parentDto.getIdentifier());
        for (ResourceDto childDto : children)
        {
            // Kinds compare case-insensitively; children of any other kind keep their links.
            if (childDto.getResourceKey().getAdapterKindKey().equalsIgnoreCase(adapterKind) && childDto.getResourceKey().getResourceKindKey().equalsIgnoreCase(resourceKind))
            {
                removeRelationship(parentDto, childDto);
            }
        }
    }

    private void removeExistingParents(ResourceDto childDto, String adapterKind, String resourceKind)
    {
        List<ResourceDto> parents = client.getParentResources(childDto.getIdentifier());
        for (ResourceDto parentDto : parents)
        {
            if (parentDto.getResourceKey().getAdapterKindKey().equalsIgnoreCase(adapterKind) && parentDto.getResourceKey().getResourceKindKey().equalsIgnoreCase(resourceKind))
            {
                removeRelationship(parentDto, childDto);
            }
        }
    }

    private void removeRelationship(ResourceDto parentDto, ResourceDto childDto)
    {
        // Removal is made from the child's side: the child's link to this parent is deleted.
        client.getClient().resourcesClient().deleteParentRelationships(childDto.getIdentifier(), parentDto.getIdentifier());
    }

    /**
     * Queries by kind and name, then returns the first DTO whose identifiers agree with the
     * Resource key and that has a resource state; returns null if none qualifies.
     */
    private ResourceDto getDto(Resource resource)
    {
        ResourceQuery query = new ResourceQuery();
        query.setAdapterKind(toArray(resource.getAdapterKind()));
        query.setResourceKind(toArray(resource.getResourceKind()));
        query.setName(toArray(resource.getResourceName()));

        for (ResourceDto dto : getResourcesFromSuiteApi(query))
        {
            if (compareKeys(dto.getResourceKey(), resource.getResourceKey()) && hasValidState(dto))
            {
                return dto;
            }
        }
        return null;
    }

    /**
     * True when at least one status entry carries a resource state; an empty status list gives
     * false.
     */
    private boolean hasValidState(ResourceDto dto)
    {
        for (ResourceStatusState state : dto.getResourceStatusStates())
        {
            if (state != null && state.getResourceState() != null && state.getResourceState() != null)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Kinds must match case-insensitively, and each uniquely-identifying identifier on the DTO
     * must match some identifier in the Resource key by both name and value. Non-unique
     * identifiers are ignored, extra identifiers on the Resource are not checked, and a DTO with
     * no uniquely-identifying identifiers matches on kinds alone.
     */
    private boolean compareKeys(ResourceKey dtoKey, com.integrien.alive.common.adapter3.ResourceKey resourceKey)
    {
        if (!dtoKey.getAdapterKindKey().equalsIgnoreCase(resourceKey.getAdapterKind()))
        {
            return false;
        }

        if (!dtoKey.getResourceKindKey().equalsIgnoreCase(resourceKey.getResourceKind()))
        {
            return false;
        }

        outer: for (ResourceIdentifier dtoIdentifier : dtoKey.getResourceIdentifiers())
        {
            if (!dtoIdentifier.isUniquelyIdentifying())
            {
                continue;
            }

            for (ResourceIdentifierConfig identifier : resourceKey.getIdentifiers())
            {
                if (dtoIdentifier.getName().equalsIgnoreCase(identifier.getKey()) &&
                        dtoIdentifier.getValue().equalsIgnoreCase(identifier.getValue()))
                {

                    continue outer;
                }
            }

            // No matched identifiers
            return false;
        }
        return true;
    }

    void addRelationship(ResourceDto parent, ResourceDto child)
    {
        // The API takes a set of parent IDs; here the set holds just one.
        UUIDList parentID = new UUIDList(new HashSet<>(Arrays.asList(parent.getIdentifier())));
        client.getClient().resourcesClient().addParentRelationships(child.getIdentifier(), parentID);
    }

    Collection<ResourceDto> getResources(RelationshipInfo relationshipInfo, String keyValue)
    {
        Collection<ResourceDto> results = resourceCache.getResources(relationshipInfo, keyValue);

        // A non-empty cache hit is returned even when the index is incomplete. An empty hit is
        // trusted only once the index is complete; otherwise the Suite API is queried.
        if (results.size() == 0 && !resourceCache.indexIsComplete(relationshipInfo))
        {
            logger.debug("                           Calling getResourcesFromSuiteApi on " + relationshipInfo + " == " + keyValue);
            results = getResourcesFromSuiteApi(relationshipInfo, keyValue);
        }
        else
        {
            logger.debug("                           Got cached values on " + relationshipInfo + " == " + keyValue);
        }

        logger.debug("                              ==> got " + results.size() + " matching resources");
        return results;
    }

    /**
     * Builds one query over all of the relationship's resource kinds and narrows it by key type.
     * Results of property, metric and name queries are not cached, and key types outside these
     * four give an empty set.
     */
    private Collection<ResourceDto> getResourcesFromSuiteApi(RelationshipInfo relationshipInfo, String keyValue)
    {
        HashSet<ResourceDto> results = new HashSet<>();

        ResourceQuery query = new ResourceQuery();
        query.setAdapterKind(toArray(relationshipInfo.getAdapterKind()));
        query.setResourceKind(toArray(relationshipInfo.getResourceKinds()));

        if (relationshipInfo.getKeyType() == PROPERTY)
        {
            query.setPropertyName(relationshipInfo.getKey());
            query.setPropertyValue(keyValue);
            results.addAll(getResourcesFromSuiteApi(query));
        }
        else if (relationshipInfo.getKeyType() == METRIC)
        {
            query.setStatKey(relationshipInfo.getKey());
            query.setStatKeyInclusive(true);
            // Equal inclusive bounds ask for an exact value; for example, keyValue "42" gives
            // bounds 42.0 to 42.0. A non-numeric keyValue makes parseDouble throw
            // NumberFormatException.
            query.setStatKeyLowerBound(Double.parseDouble(keyValue));
            query.setStatKeyUpperBound(Double.parseDouble(keyValue));
            results.addAll(getResourcesFromSuiteApi(query));
        }
        else if (relationshipInfo.getKeyType() == RESOURCE_NAME)
        {
            query.setName(toArray(keyValue));
            results.addAll(getResourcesFromSuiteApi(query));
        }
        else if (relationshipInfo.getKeyType() == IDENTIFIER)
        {
            // The query carries no identifier filter, so every resource of the kinds is fetched,
            // cached and compared case-insensitively. The index is then marked complete, so later
            // lookups are served from the cache.
            for (ResourceDto dto : getResourcesFromSuiteApi(query))
            {
                this.resourceCache.addResource(dto);
                if (keyValue.equalsIgnoreCase(RelationshipUtils.getIdentifierValue(client.convertResourceDtoToResource(dto), relationshipInfo.getKey())))
                {
                    results.add(dto);
                }
            }
            resourceCache.setIndexComplete(relationshipInfo);
        }
        return results;
    }

    private Collection<ResourceDto> getResourcesFromSuiteApi(ResourceQuery query)
    {
        // Starts at page 0 and treats a full page of 5000 as a sign that more may follow. For
        // example, 12000 resources take pages 0, 1 and 2, stopping on the page of 2000; a total
        // that is an exact multiple of 5000 costs one extra request.
        PageInfo page = new PageInfo(0, 5000, 5000);
        Collection<ResourceDto> results = new HashSet<>();
        ResourceDto.ResourceDtoList resources;

        do
        {
            resources = client.getClient().resourcesClient().getResources(query, page);
            // With a name filter, only resources whose name exactly equals one of the queried
            // names, compared case-sensitively, are kept.
            if (query.getName() != null)
            {
                Collection<String> names = Arrays.asList(query.getName());
                for (ResourceDto resource : resources.getResourceList())
                {
                    if (names.contains(resource.getResourceKey().getName()))
                    {
                        results.add(resource);
                    }
                }
            }
            else
            {
                results.addAll(resources.getResourceList());
            }
            page.setPage(page.getPage() + 1);
        } while (resources.getResourceList().size() == 5000);
        return results;
    }
}
