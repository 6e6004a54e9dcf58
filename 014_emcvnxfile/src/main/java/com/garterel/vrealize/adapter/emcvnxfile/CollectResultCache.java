package com.garterel.vrealize.adapter.emcvnxfile;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Shares one collection result of the array between the discoverer and the live collector:
 * the result is collected once and kept until the collector invalidates it.
 */
public class CollectResultCache
{
	private final AdapterLoggerFactory loggerFactory;
	private final Logger logger;
	private ICollectionResult result;

	public CollectResultCache( AdapterLoggerFactory loggerFactory )
	{
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger( this.getClass() );
	}

	/**
	 * The kept result, or a new collection of the adapter instance; a collection with a fatal error fails
	 */
	public synchronized ICollectionResult getResult( ResourceConfig adapterInstance ) throws CollectionException
	{
		if ( this.result == null )
		{
			ICollectionResult collected = ExUnoUtils.getDataProvider( this.loggerFactory, adapterInstance ).collect();
			String fatal = "";
			for ( IError error : collected.getErrors() )
			{
				this.logger.warn( error.getSeverity() + " error performing collection: " + error.getMessage() );
				if ( error.isFatal() )
				{
					fatal += ( fatal.isEmpty() ? "" : "; " ) + error.getMessage();
				}
			}
			if ( !fatal.isEmpty() )
			{
				throw new CollectionException( fatal );
			}
			this.result = collected;
		}
		return this.result;
	}

	public synchronized void invalidateCache()
	{
		this.result = null;
	}
}
