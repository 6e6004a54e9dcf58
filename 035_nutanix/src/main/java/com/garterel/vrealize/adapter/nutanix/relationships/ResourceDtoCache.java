/*
 * Keeps an in-memory index of Suite API resource DTOs, grouped by adapter kind and resource kind,
 * so relationship keys can be resolved without repeated queries. The constructor creates one
 * ResourceKindCache for each kind named in the given RelationshipInfos, with one Index per
 * relationship key inside it. Resources then enter through addResource or addResourceWithValue and
 * are looked up by key value through getResources. Identifier and resource-name indexes fill
 * themselves from every added resource, while other key types get entries only through
 * addResourceWithValue. Completion flags record that a kind's index holds all of its resources,
 * which lets callers trust an empty lookup.
 */
package com.garterel.vrealize.adapter.nutanix.relationships;

import com.garterel.vrealize.adapter.nutanix.relationships.RelationshipInfo.KEY_TYPE;
import com.vmware.ops.api.model.resource.ResourceDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ResourceDtoCache
{
    /**
     * Keyed by createCacheKey; for example, adapter kind "A" and resource kind "B" give "A::B".
     */
    private Map<String, ResourceKindCache> cache;

    public ResourceDtoCache(Collection<RelationshipInfo> relationshipInfos)
    {
        cache = new HashMap<>();
        for (RelationshipInfo relationshipInfo : relationshipInfos)
        {
            for (String resourceKind : relationshipInfo.getResourceKinds())
            {
                addStructureToCache(relationshipInfo.getAdapterKind(), resourceKind);
                // Runs after addStructureToCache, so this get always finds an entry; relationship
                // infos that share a key also share one Index within the kind.
                cache.get(createCacheKey(relationshipInfo.getAdapterKind(), resourceKind)).addIndex(relationshipInfo);
            }
        }
    }

    private void addStructureToCache(String adapterKind, String resourceKind)
    {
        cache.putIfAbsent(createCacheKey(adapterKind, resourceKind), new ResourceKindCache(adapterKind, resourceKind));
    }

    private String createCacheKey(String adapterKind, String resourceKind)
    {
        return adapterKind + "::" + resourceKind;
    }

    private String createCacheKey(ResourceDto dto) {
        return createCacheKey(dto.getResourceKey().getAdapterKindKey(), dto.getResourceKey().getResourceKindKey());
    }

    /**
     * The DTO's adapter kind and resource kind must be among those registered by the constructor
     * for the lookup to find a kind cache.
     */
    void addResource(ResourceDto dto)
    {
        cache.get(createCacheKey(dto)).add(dto);
    }

    public void setIndexComplete(RelationshipInfo relationshipInfo)
    {
        for (String resourceKind : relationshipInfo.getResourceKinds())
        {
            cache.get(createCacheKey(relationshipInfo.getAdapterKind(), resourceKind)).setIndexComplete(relationshipInfo);
        }
    }

    /**
     * True only when the index is complete for every resource kind of the relationship; a
     * relationship with no resource kinds yields true.
     */
    public boolean indexIsComplete(RelationshipInfo relationshipInfo)
    {
        boolean allComplete = true;
        for (String resourceKind : relationshipInfo.getResourceKinds())
        {
            allComplete = allComplete && cache.get(createCacheKey(relationshipInfo.getAdapterKind(), resourceKind)).isIndexComplete(relationshipInfo);
        }
        return allComplete;
    }

    void addResourceWithValue(String keyName, String keyValue, ResourceDto dto)
    {
        cache.get(createCacheKey(dto)).addWithValue(keyName, keyValue, dto);
    }

    /**
     * Unions the matches across all resource kinds into a new set, so the caller never holds one
     * of the indexes' own sets.
     */
    Collection<ResourceDto> getResources(RelationshipInfo relationshipInfo, String keyValue)
    {
        Collection<ResourceDto> resources = new HashSet<>();
        for (String resourceKind : relationshipInfo.getResourceKinds())
        {
            resources.addAll(
                    cache.get(createCacheKey(relationshipInfo.getAdapterKind(), resourceKind))
                            .get(relationshipInfo.getKey(), keyValue)
            );
        }
        return resources;
    }

    private class ResourceKindCache
    {
        private String adapterKind;
        private String resourceKind;

        /**
         * Every resource added to this kind, kept so that an index created later can be
         * back-filled by populateIndex.
         */
        private Set<ResourceDto> resources;
        private Map<String, Index> indexes;

        ResourceKindCache(String adapterKind, String resourceKind)
        {
            this.adapterKind = adapterKind;
            this.resourceKind = resourceKind;
            this.resources = new HashSet<>();
            this.indexes = new HashMap<>();
        }

        void addIndex(RelationshipInfo index)
        {
            // putIfAbsent keeps an existing Index with the same key name, so its entries and
            // completion flag survive a second registration.
            indexes.putIfAbsent(index.getKey(), new Index(index.getKey(), index.getKeyType()));
            populateIndex(indexes.get(index.getKey()));
        }

        public void setIndexComplete(RelationshipInfo relationshipInfo)
        {
            Index index = indexes.get(relationshipInfo.getKey());
            if (index != null)
            {
                index.setComplete();
            }
            // Identifier and resource-name indexes are filled from every added resource, so once
            // any index of this kind is complete, these are complete too.
            for (Index otherIndex : indexes.values())
            {
                if (otherIndex.getKeyType() == KEY_TYPE.IDENTIFIER || otherIndex.getKeyType() == KEY_TYPE.RESOURCE_NAME)
                {
                    otherIndex.setComplete();
                }
            }
        }

        public boolean isIndexComplete(RelationshipInfo relationshipInfo) {
            Index index = indexes.get(relationshipInfo.getKey());
            return index != null && index.isComplete();
        }

        void add(ResourceDto dto)
        {
            addToAllIndexes(dto);
        }

        /**
         * Places the resource under an explicit value in the named index, which is how property
         * and metric indexes get entries; the named index must already exist.
         */
        void addWithValue(String keyName, String keyValue, ResourceDto dto)
        {
            indexes.get(keyName).add(keyValue, dto);
            addToAllIndexes(dto);
        }

        Set<ResourceDto> get(String keyName, String keyValue)
        {
            return indexes.get(keyName).get(keyValue);
        }

        private void populateIndex(Index index)
        {
            for (ResourceDto dto : resources)
            {
                addToIndex(index, dto);
            }
        }

        /**
         * Only identifier and resource-name indexes derive their value from the DTO itself;
         * indexes of other key types are left unchanged here.
         */
        private void addToIndex(Index index, ResourceDto dto)
        {
            if (index.indexKeyType == KEY_TYPE.IDENTIFIER)
            {
                index.add(RelationshipUtils.getIdentifierValue(dto, index.indexKeyName), dto);
            }
            else if (index.indexKeyType == KEY_TYPE.RESOURCE_NAME)
            {
                index.add(dto.getResourceKey().getName(), dto);
            }
        }

        private void addToAllIndexes(ResourceDto dto)
        {
            // The resource is stored before indexing so that indexes added later through addIndex
            // also see it.
            resources.add(dto);
            for (Index index : indexes.values())
            {
                addToIndex(index, dto);
            }
        }

    }

    private class Index
    {
        private String indexKeyName;
        private KEY_TYPE indexKeyType;

        /**
         * Maps a key value to every resource that carries it.
         */
        private Map<String, Set<ResourceDto>> index;
        private boolean complete;

        Index(String keyName, KEY_TYPE indexKeyType)
        {
            this.indexKeyName = keyName;
            this.indexKeyType = indexKeyType;
            this.index = new HashMap<>();
            this.complete = false;
        }

        public void setComplete() {
            this.complete = true;
        }

        public boolean isComplete() {
            return complete;
        }

        public KEY_TYPE getKeyType() {
            return indexKeyType;
        }

        void add(String keyValue, ResourceDto dto)
        {
            RelationshipUtils.add(index, keyValue, dto);
        }

        Set<ResourceDto> get(String keyValue)
        {
            // A miss returns a fresh empty set that is not stored in the map.
            return index.getOrDefault(keyValue, new HashSet<>());
        }
    }

}
