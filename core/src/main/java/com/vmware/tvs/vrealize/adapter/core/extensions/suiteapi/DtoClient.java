package com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi;

import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.List;

/** Walks the vROps inventory from an adapter's resources: their DTOs and the DTOs related to them. */
public class DtoClient {
    private final SuiteAPIClient suiteAPIClient;

    public DtoClient(AdapterLoggerFactory loggerFactory, Client client) {
        this.suiteAPIClient = new SuiteAPIClient(loggerFactory, client);
    }

    /** The inventory's DTO of the resource; null when vROps does not hold it yet. */
    public ResourceDto getDto(Resource resource) {
        return suiteAPIClient.findOwn(resource);
    }

    /** The parents of the DTO in the inventory; none for a null DTO. */
    public List<ResourceDto> getParentResources(ResourceDto dto) {
        return dto == null ? List.of() : suiteAPIClient.getClient().getParents(dto.getIdentifier());
    }

    public Resource getResource(ResourceDto dto) {
        return suiteAPIClient.convertResourceDtoToResource(dto);
    }
}
