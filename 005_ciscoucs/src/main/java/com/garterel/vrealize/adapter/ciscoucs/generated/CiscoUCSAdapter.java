/*
 * Builds and hands out the Cisco UCS adapter's workers. The constructor creates one
 * CollectionResultCache per adapter object, and every discoverer and live collector created here
 * is given that same cache. configure stores the instance config, creates the custom logic
 * objects, reloads CiscoUCSProperties and builds the relationship throttler. The worker factories
 * pass those fields along, so they pass nulls until configure has run. Historical collection is
 * not offered, and onDiscard deletes a file whose path comes from the instance's resource id.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated;

import com.garterel.vrealize.adapter.ciscoucs.custom.CustomCollectionResultCacheLogic;
import com.garterel.vrealize.adapter.ciscoucs.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.ciscoucs.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.ciscoucs.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.throttling.RelationshipThrottler;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.Collection;

public class CiscoUCSAdapter extends UnlicensedAdapter {
  private final Logger logger =
      getAdapterLoggerFactory().getLogger(CiscoUCSAdapter.class);
  private final CollectionResultCache collectionResultCache;
  private final CustomCollectionResultCacheLogic customCollectionResultCacheLogic =
      new CustomCollectionResultCacheLogic();
  private ResourceConfig adapterInstance;
  /**
   * Set to 0 here and never changed in this class. Since Integer is immutable, a worker that
   * reassigns its own copy does not change this field.
   */
  private Integer collectionCounter;
  private ICustomLiveCollectorLogic customLiveCollectorLogic;
  private ICustomDiscovererLogic customDiscovererLogic;
  private ICustomTesterLogic customTesterLogic;
  private RelationshipThrottler relationshipThrottler;

  public CiscoUCSAdapter() {
    // Delegates with a null kind and instance id, leaving the superclass to deal with those
    // values.
    this(null, null);
  }

  public CiscoUCSAdapter(final String adapterKind, final Integer adapterInstanceId) {
    super(adapterKind, adapterInstanceId);
    // Built once per adapter object, so the discoverer and live collector read from the same
    // cache.
    this.collectionResultCache = new CollectionResultCache(
        getAdapterLoggerFactory(),
        customCollectionResultCacheLogic);
    collectionCounter = 0;
  }

  @Override
  protected String getAdapterDirectory() {
    return "cisco_ucs_adapter";
  }

  @Override
  public void configure(final ResourceStatus resourceStatus,
                        final ResourceConfig adapterInstance) {
    // Kept so onDiscard can derive the file path from its resource id; until configure runs it is
    // null and onDiscard does nothing further.
    this.adapterInstance = adapterInstance;
    customLiveCollectorLogic =
        new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory);
    customDiscovererLogic = new CustomDiscovererLogic(adapterLoggerFactory);
    customTesterLogic = new CustomTesterLogic();
    // Reloaded before the limit is read, so each configure call builds the throttler from freshly
    // loaded properties.
    CiscoUCSProperties.reload(adapterLoggerFactory);
    final int maxRelationshipsPerCollection =
        CiscoUCSProperties.getInstance()
            .getMaxRelationshipsPerCollection();
    // Replaced on every configure call; collectors created afterwards get the new throttler.
    relationshipThrottler =
        new RelationshipThrottler(adapterLoggerFactory, true, maxRelationshipsPerCollection);
  }




  @Override
  public void onDiscard() {
    // The superclass discard runs first, then this returns early when no config or resource id is
    // known, because the path cannot be built without the id.
    super.onDiscard();

    if (adapterInstance == null || adapterInstance.getResourceId() == null) {
      return;
    }

    final String maxObservedFilePath =
        CiscoUCSConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
    // Any exception while checking or deleting is caught and only logged at debug level, so file
    // removal never makes onDiscard throw.
    try {
      final File file = new File(maxObservedFilePath);
      if (file.exists()) {
        if (file.delete()) {
          logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
        } else {
          logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
        }
      }

    } catch (final Exception e) {
      logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
    }
  }

  @Override
  public Tester getTester(final ResourceStatus resourceStatus,
                          final ResourceConfig endPointResource) {
    return new CiscoUCSTester(adapterLoggerFactory, customTesterLogic);
  }

  @Override
  public Discoverer getDiscoverer(final ResourceStatus resourceStatus,
                                  final ResourceConfig endPointResource) {
    return new CiscoUCSDiscoverer(adapterLoggerFactory, collectionResultCache,
        collectionCounter, customDiscovererLogic);
  }

  @Override
  public HistoricalCollector getHistoricalDataCollector(final ResourceStatus resourceStatus,
                                                        final ResourceConfig endPointResource) {
    // No historical collector is provided for this adapter.
    return null;
  }

  @Override
  public LiveCollector getLiveDataCollector(final ResourceStatus resourceStatus,
                                            final ResourceConfig endPointResource) {
    return new CiscoUCSLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, customLiveCollectorLogic, relationshipThrottler);
  }

  @Override
  protected boolean needRediscovery(final ResourceConfig currInstance,
                                    final Collection<ResourceConfig> adapterInstances) {

    // Always false, so this adapter never requests rediscovery when instances change.
    return false;
  }

  @Override
  public boolean getAutoDiscoveryEnabled(final ResourceStatus resourceStatus,
                                         final ResourceConfig resourceConfig) {
    // Reads the "support_autodiscovery" identifier from the given resource config, passing true as
    // the fallback value.
    return new IdentifierCredentialProperties(adapterLoggerFactory,
        resourceConfig).getBooleanIdentifier("support_autodiscovery", true);
  }

  @Override
  public boolean isResourceRenameAllowed() {
    return true;
  }

}
