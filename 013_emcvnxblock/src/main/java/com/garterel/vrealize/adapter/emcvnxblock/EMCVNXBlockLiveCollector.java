package com.garterel.vrealize.adapter.emcvnxblock;

import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This is the EMC VNX Block Live Collector.
 * This class functions as the central hub throughout a collection.  It converts the collected results
 * into resources and builds the tag and datastore relationships.
 */
public class EMCVNXBlockLiveCollector implements LiveCollector
{

	private final AdapterLoggerFactory loggerFactory;
	private final SuiteAPIClient suiteAPIClient;
	private final Logger logger;
	private final CounterMetricCache counterMetricCache;
    private final CollectResultCache collectResultCache;
	private final SuperDuperMetrics superDuperMetrics;
	private int collectionNumber;


	/**
	 * General constructor for the EMC VNX Block Collector
	 * 
	 * @param loggerFactory
	 * @param suiteAPIClient
	 * @param collectResultCache
	 */
	public EMCVNXBlockLiveCollector( AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectResultCache collectResultCache )
	{
		this.loggerFactory = loggerFactory;
		this.suiteAPIClient = suiteAPIClient;
		this.logger = this.loggerFactory.getLogger( this.getClass() );
		this.counterMetricCache = new CounterMetricCache();
		this.collectResultCache = collectResultCache;
		this.collectionNumber = 0;

		// This enhancement allows us to apply business logic through
		// python scripts mapped together in a JSON file.
		this.superDuperMetrics = new SuperDuperMetrics( loggerFactory, suiteAPIClient );
		this.superDuperMetrics.read( EMCVNXBlockConstants.SCRIPTS_PATH );
	}



	
	/**
	 * The current metrics (stats) for the EMC VNX Array
	 * This will create all the resources it can find for EMC VNX Block entities
	 */
	@Override
	public ResourceCollection getCurrentMetrics( ResourceConfig resourceConfig, ResourceCollection resourceCollection ) throws CollectionException, InterruptedException
	{
	    ICollectionResult collectionResult = this.collectResultCache.getResult(resourceConfig);
	    
	    // Load the properties with the latest reload
	    EMCVNXBlockProperties.reload( this.loggerFactory );
	    
	    // Convert the execution unobtanium results into a usable core ResourceCollection
	    ResourceCollection currentMetrics = ExUnoUtils.exUnoToCore( this.logger, collectionResult, this.counterMetricCache );
	    
	    // We are done with the collection result and therefore we invalidate the cache
	    this.collectResultCache.invalidateCache();

        // Any case where we dont find metrics for a specific entity on the VNX Array we mark it as not existing.
		for( Resource resource : resourceCollection )
		{
			if ( !resource.getResourceKind().equalsIgnoreCase( "emc_vnx_block_adapter_instance" ) &&
				 !resource.getResourceKind().equalsIgnoreCase( "vnx_container" ) &&
				 !currentMetrics.contains( resource.getResourceKey() ) )
			{
				resource.setNotExisting();
			}
		}
		
		
		// Every 10 collections we will clean the Counter Metric Cache.
		// This cache is responsible for storing the previous values of metrics that are of a "COUNTER" CI Type.
		// we only want to hang on to stored values for so long.  We dont want to keep this information forever.
		if ( this.collectionNumber % 10 == 0 )
		{
			this.counterMetricCache.purgeOldValues( 96 );
		}
		
        resourceCollection.addAll( currentMetrics );
        this.collectionNumber++;
		return resourceCollection;
	}

	/**
	 * The current events for the EMC VNX Array
	 * No events are collected; the collection is returned unchanged.
	 */
	@Override
	public ResourceCollection getEvents( ResourceConfig resourceConfig, ResourceCollection resourceCollection ) throws CollectionException, InterruptedException
	{
		return resourceCollection;
	}


	/**
	 * The current relationships for the EMC VNX Array
	 * Any configuration changes should be implemented and run in this collection method.  
	 */
	@Override
	public ResourceCollection getRelationships( ResourceConfig resourceConfig, ResourceCollection resourceCollection ) throws CollectionException, InterruptedException
	{
		// Add parents and children to the resource tree 
		// This will add the LUN Relationships to the Datastores that contain them
		this.addLunToDatastoreRelationship( resourceCollection );

		// This enhancement allows us to apply business logic through
		// python scripts mapped together in a JSON file.
		try
		{
			this.superDuperMetrics.run( resourceCollection, true );
		}
		catch ( InterruptedException e )
		{
			this.logger.error( "Failed to create tags due to an InterruptedException." );
			this.logger.debug( e.getMessage(), e );
			
			throw e;
		}

		
		// Create the Tags for the EMC VNX Array and create all the automatic tag relationships
		final TagResource vnxBlockArrayTag     = new TagResource( new ResourceKey( "EMC VNX Block", "vnx_container", "EMCVNXBLOCK_ADAPTER" ) );
		final TagResource vnxDatastoreTag      = new TagResource( new ResourceKey( "EMC VNX Block Datastores", "vnx_container", "EMCVNXBLOCK_ADAPTER" ) );
		
		HashMap<String, ArrayList<Resource>> resourceTags = new HashMap<String, ArrayList<Resource>>()
		{{
			put( "vnx_block", new ArrayList<Resource>()
			{{
				add( vnxBlockArrayTag );
			}});
			put( "Datastore", new ArrayList<Resource>()
			{{
				add( vnxDatastoreTag );
			}});
			put( "VMWORLD", new ArrayList<Resource>()
			{{
				add( new TagResource( new ResourceKey( "VMware on EMC VNX Block", "vnx_container", "EMCVNXBLOCK_ADAPTER" ) ) );
			}});
		}};
		
		// Assign the resources to their respective tags and mark the tags as overriding auto discovery
		if ( resourceTags.size() > 0 )
		{
			for ( Iterator iterator = resourceCollection.iterator(); iterator.hasNext(); )
			{
				final Resource resource = (Resource)iterator.next();
				final ArrayList<Resource> tagResources = resourceTags.get( resource.getResourceKind() );
				
				if ( tagResources != null )
				{
					for ( Resource tag : tagResources )
					{
						tag.addChild( resource );
					}
				}
			}

			// Add the vSphere World Parenting Tag for the VMware on EMC VNX Block Tag
			resourceTags.get( "VMWORLD" ).get( 0 ).addChild( new Resource( new ResourceKey( "vSphere World", "vSphere World", "VMWARE" ) ) );

			// Add all the generated tags to the collection
			for ( List<Resource> tags : resourceTags.values() )
			{
				for ( Resource tag : tags )
				{
					tag.setOverridesAutoDiscovery( true );
					resourceCollection.addReplace( tag );
				}
			}
		}

		// Return the collection
		return resourceCollection;
	}
	
	
	/**
	 * This will add the LUN Relationships to the Datastores that contain them
	 * This is possible since the LUN will contain the LUN UID in its configuration and
	 * the Datastore Resources will contain the LUN UID in its DataStorePath identifier
	 * @param resourceCollection
	 */
	private void addLunToDatastoreRelationship( ResourceCollection resourceCollection )
	{
		Collection<Resource> lunResources = resourceCollection.getResourcesOfKind( "logical_unit" );
		List<Resource> vmwareDatastores = this.suiteAPIClient.convertResourceDtosToResources( this.suiteAPIClient.getResources(
				Arrays.asList( "VMWARE" ),
				Arrays.asList( "Datastore" ),
				null,
				null,
				null,
				null ) );
		
		for( Resource lunResource : lunResources )
		{
			this.addDatastoreRelationship( lunResource, vmwareDatastores, resourceCollection );
		}
	}
	
	
	/**
	 * Links the LUN to every datastore matching one of its LUN UIDs
	 * 
	 * @param lunResource
	 * @param vmwareDatastores
	 * @param resourceCollection
	 */
	private void addDatastoreRelationship( Resource lunResource, List<Resource> vmwareDatastores, ResourceCollection resourceCollection )
	{
		MetricKey lunUidMetricKey = MetricKey.parseMetricKey( "configuration|lun_uid" );
		Iterable<MetricData> lunUidMetricDatas = (Iterable<MetricData>) (Iterable) lunResource.getData( lunUidMetricKey );
		
		for( MetricData lunUidMetricData : lunUidMetricDatas )
		{
			String lunUid = this.parseLunUID( lunUidMetricData.getStringValue() );
			this.addLunToDatastores( lunResource, lunUid, vmwareDatastores, resourceCollection );
		}
	}
	

	/**
	 * Strips the colons from the LUN UID and lower-cases it
	 * 
	 * @param resourceLunUID
	 * @return
	 */
	private String parseLunUID( String resourceLunUID )
	{
		return resourceLunUID.replaceAll( ":", "" ).toLowerCase();
	}


	/**
	 * Makes each datastore whose path contains the LUN UID a parent of the LUN
	 * 
	 * @param lunResource
	 * @param lunUid
	 * @param vmwareDatastores
	 * @param resourceCollection
	 */
	private void addLunToDatastores( Resource lunResource, String lunUid, List<Resource> vmwareDatastores, ResourceCollection resourceCollection )
	{
		for( Resource vmwareDatastore : vmwareDatastores )
		{
			try
			{
				String dataStorePath = vmwareDatastore.getIdentifierValue( "DataStrorePath" );
				
				// Sometimes the LUN UID ends up being below the minimum size and highest common denominator is a piece of the UID
				if ( dataStorePath.contains( lunUid ) )
				{
					lunResource.addParent( vmwareDatastore );
					resourceCollection.add( vmwareDatastore );
				}
			}
			catch( IdentifierNotFoundException e )
			{
				// Datastores without a path identifier are skipped
			}
		}
	}
	

	/**
	 * Returns whether or not to force the update relationship on this collection.
	 * We chose to do forced relationships every 10 collections
	 */
	@Override
	public boolean shouldForceUpdateRelationships()
	{
		return this.collectionNumber % 10 == 2;
	}
	
}
