package com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter;

/** Where a resource limiter may keep its files between collections: a directory. */
public class CacheFileWriterScheme {
    private final String directory;

    public CacheFileWriterScheme(String directory) {
        this.directory = directory;
    }

    public String getDirectory() { return directory; }
}
