package com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter;

/** The order in which a resource limiter ranks resources by a metric: the first ones are kept. */
public enum SortType { ASCENDING, DESCENDING }
