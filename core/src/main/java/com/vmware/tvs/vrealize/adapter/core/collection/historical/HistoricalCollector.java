package com.vmware.tvs.vrealize.adapter.core.collection.historical;

/** Collection of past data; adapters that have none return null for it. */
public interface HistoricalCollector {
}
