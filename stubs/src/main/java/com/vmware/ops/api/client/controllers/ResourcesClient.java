// Stand-in for the vROps Suite API client's resources calls, over the in-memory inventory of Client.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.common.ListTypes;
import com.vmware.ops.api.model.common.NameValuePair;
import com.vmware.ops.api.model.common.PageInfo;
import com.vmware.ops.api.model.property.ResourceProperties;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceKey;
import com.vmware.ops.api.model.resource.ResourceQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class ResourcesClient {
    private final Client client;

    public ResourcesClient(Client client) {
        this.client = client;
    }

    /**
     * One page of the inventory's resources that match the query: every adapter kind, kind and name it lists (none
     * listed: all), the property value it names and the latest value of its stat within its bounds.
     */
    public ResourceDto.ResourceDtoList getResources(ResourceQuery query, PageInfo page) {
        // This stub filters and pages in memory; the real client sends the query and page to the
        // vROps server, which does the matching.
        List<ResourceDto> found = new ArrayList<>();
        for (ResourceDto dto : client.getResources()) {
            Double stat = query.getStatKey() == null ? null : dto.getStats().get(query.getStatKey());
            if (listed(query.getAdapterKind(), dto.getResourceKey().getAdapterKindKey()) && listed(query.getResourceKind(), dto.getResourceKey().getResourceKindKey())
                    && listed(query.getName(), dto.getResourceKey().getName())
                    && (query.getPropertyName() == null || Objects.equals(query.getPropertyValue(), dto.getProperties().get(query.getPropertyName())))
                    && (query.getStatKey() == null || stat != null && within(stat, query)))
                found.add(dto);
        }
        int from = Math.min(found.size(), page.getPage() * page.getPageSize());
        return new ResourceDto.ResourceDtoList(new ArrayList<>(found.subList(from, Math.min(found.size(), from + page.getPageSize()))));
    }

    private static boolean listed(String[] wanted, String value) {
        return wanted == null || wanted.length == 0 || Arrays.asList(wanted).contains(value);
    }

    private static boolean within(double value, ResourceQuery query) {
        Double lower = query.getStatKeyLowerBound();
        Double upper = query.getStatKeyUpperBound();
        return query.isStatKeyInclusive() ? (lower == null || value >= lower) && (upper == null || value <= upper)
                : (lower == null || value > lower) && (upper == null || value < upper);
    }

    /** Makes each resource of the list a parent of the child. */
    public void addParentRelationships(UUID child, ListTypes.UUIDList parents) {
        for (UUID parent : parents.getUuids())
            client.addRelationship(parent, child);
    }

    public void deleteParentRelationships(UUID child, UUID parent) {
        client.removeRelationship(parent, child);
    }

    /** The properties of the resource with that id; none for an unknown id. */
    public ResourceProperties getResourceProperties(UUID resourceId) {
        List<NameValuePair> properties = new ArrayList<>();
        ResourceDto resource = client.getResource(resourceId);
        if (resource != null)
            resource.getProperties().forEach((name, value) -> properties.add(new NameValuePair(name, value)));
        return new ResourceProperties(properties);
    }

    /**
     * The inventory's resource of that adapter kind with the key's kind and identifiers (by name when it has none);
     * made when there is none.
     */
    public ResourceDto findOrCreateResourceUsingResourceKey(ResourceKey key, String adapterKind) {
        Map<String, String> identifiers = new LinkedHashMap<>();
        for (ResourceIdentifier identifier : key.getResourceIdentifiers())
            if (identifier.isPartOfUniqueness())
                identifiers.put(identifier.getName(), identifier.getValue());
        ResourceDto found = client.findResource(adapterKind, key.getResourceKindKey(), key.getName(), identifiers);
        return found != null ? found : client.addResource(key.getName(), adapterKind, key.getResourceKindKey(), identifiers);
    }
}
