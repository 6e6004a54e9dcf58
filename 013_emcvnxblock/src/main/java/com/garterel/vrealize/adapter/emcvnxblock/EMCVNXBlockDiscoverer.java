/*
 * Discovers the block array's resources from the shared collection result. It keeps only the types
 * listed in RESOURCE_KINDS and converts each one to a core resource. A CollectionException is
 * logged rather than thrown, and the collection built so far is returned.
 */
package com.garterel.vrealize.adapter.emcvnxblock;

import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * This is the EMC VNX Block Discoverer.  It finds the resources of the array through the shared collection result.
 */
public class EMCVNXBlockDiscoverer implements Discoverer
{
	private final AdapterLoggerFactory loggerFactory;
	private final Logger logger;
	private final CollectResultCache collectResultCache;

	public EMCVNXBlockDiscoverer( AdapterLoggerFactory loggerFactory, CollectResultCache collectResultCache )
	{
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger( this.getClass() );
		this.collectResultCache = collectResultCache;
	}

	@Override
	public ResourceCollection getResources( DiscoveryParam discoveryParam ) throws InterruptedException
	{
		ResourceCollection resources = new ResourceCollection();
		try
		{
			// The result is fetched once before the loop; if that fetch throws, nothing has been
			// added, so the caller gets an empty collection.
			for ( IResource resource : this.collectResultCache.getResult( discoveryParam.getAdapterInstResource() ).getResources() )
			{
				// Only "vnx_block" and "logical_unit" pass; a resource of any other type is
				// dropped.
				if ( EMCVNXBlockConstants.RESOURCE_KINDS.contains( resource.getType() ) )
				{
					resources.add( ExUnoUtils.exUnoToCoreResource( this.logger, resource ) );
				}
			}
		}
		catch ( CollectionException e )
		{
			this.logger.error( "Error running Discovery: " + e.getLocalizedMessage(), e );
		}
		return resources;
	}
}
