/*
 * Supplies the adapter's connection-info and identifier-mapping hooks, both empty, plus a static
 * helper that turns a core Resource and its key's identifiers into an operations API ResourceDto.
 * The helper copies each identifier's key, value and uniqueness flag. It then builds a ResourceKey
 * from the resource's name and kind and asks the client to find or create the matching resource.
 */
package com.garterel.vrealize.adapter.xendesktop.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.IExUnoLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CustomExUnoLogic implements IExUnoLogic {
	
	/**
	 * Created eagerly at class load; getInstance always returns this one object.
	 */
	static private IExUnoLogic INSTANCE = new CustomExUnoLogic();
    
    static public IExUnoLogic getInstance() {
        return INSTANCE;
    }
    
	@Override
	public void addCustomConnectionInfo(ResourceConfig resourceConfig, ConnectionInfo connectionInfo) {
		
	}

	@Override
	public void exUnoToCoreResourceKeyIdentifierLogic(Collection<ResourceIdentifierConfig> identifiers, ResourceConfig resourceConfig, IResource resource) {
		
	}

    public static ResourceDto getResourceDto(Resource resource, ResourceKey resourceConfigIdentifiers, String adapterKind, Client client,
                                             Logger logger) {
        final List<ResourceIdentifier> ids = new ArrayList<ResourceIdentifier>();

        // Casting through the raw List type lets the identifiers be read as
        // ResourceIdentifierConfig entries. getIdentifiers must return a List, and any element of
        // another type fails inside the loop below.
        final List<ResourceIdentifierConfig> configIds = (List<ResourceIdentifierConfig>) (List) resourceConfigIdentifiers.getIdentifiers();

        for (final ResourceIdentifierConfig configId : configIds) {
            ids.add(new ResourceIdentifier(configId.getKey(), configId.getValue(), configId.isPartOfUniqueness()));
        }

        // The key carries the fixed string "xen_desktop_adapter", while the lookup below uses the
        // adapterKind argument, so the two can differ.
        com.vmware.ops.api.model.resource.ResourceKey vrOpsKey = new com.vmware.ops.api.model.resource.ResourceKey(
                resource.getResourceName(), resource.getResourceKind(), "xen_desktop_adapter", ids);

        logger.debug("Returning ResourceDto with ResourceKey [" + vrOpsKey.toString() + "] and AdapterKind [" + adapterKind + "]");

        // The client either returns the existing resource that matches the key or creates one.
        return client.resourcesClient().findOrCreateResourceUsingResourceKey(vrOpsKey, adapterKind);
    }
}
