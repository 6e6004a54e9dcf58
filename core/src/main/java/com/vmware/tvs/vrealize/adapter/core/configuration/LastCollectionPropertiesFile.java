package com.vmware.tvs.vrealize.adapter.core.configuration;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

/**
 * When an adapter instance last collected, kept in "<resource id>_last_collection.properties" of the adapter's work
 * folder: read when made (0 when there is none), and set to the time it was made by write().
 */
public class LastCollectionPropertiesFile {
    private static final String LAST_COLLECTION_TIME = "last_collection_time";

    private final Logger logger;
    private final long currentTimeInMillis;
    private final File file;
    private final long lastCollectionTimeInMillis;

    public LastCollectionPropertiesFile(AdapterLoggerFactory loggerFactory, long currentTimeInMillis, Integer resourceId, String workDirectoryPath) {
        this.logger = loggerFactory.getLogger(LastCollectionPropertiesFile.class);
        this.currentTimeInMillis = currentTimeInMillis;
        this.file = new File(workDirectoryPath, resourceId + "_last_collection.properties");
        Properties properties = new Properties();
        if (file.isFile()) {
            try (Reader reader = new FileReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                logger.warn("Cannot read " + file + ": " + e.getMessage());
            }
        }
        this.lastCollectionTimeInMillis = Long.parseLong(properties.getProperty(LAST_COLLECTION_TIME, "0"));
    }

    public long getLastCollectionTimeInMillis() {
        return lastCollectionTimeInMillis;
    }

    public void write() {
        Properties properties = new Properties();
        properties.setProperty(LAST_COLLECTION_TIME, Long.toString(currentTimeInMillis));
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            properties.store(writer, null);
        } catch (IOException e) {
            logger.warn("Cannot write " + file + ": " + e.getMessage());
        }
    }
}
