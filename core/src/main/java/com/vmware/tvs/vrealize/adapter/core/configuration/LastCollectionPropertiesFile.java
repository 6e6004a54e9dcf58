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
 * The time of an adapter instance's last collection, kept in "<resource id>_last_collection.properties" in the
 * adapter's work folder, so that a collection can ask only for what happened since (e.g. events).
 */
public class LastCollectionPropertiesFile {
    private static final String LAST_COLLECTION_TIME = "last_collection_time_in_millis";

    private final Logger logger;
    private final File file;
    private final long currentTimeInMillis;
    private long lastCollectionTimeInMillis;

    /** Reads the time last written; 0 when there is none. currentTimeInMillis is the time that write() records. */
    public LastCollectionPropertiesFile(AdapterLoggerFactory loggerFactory, long currentTimeInMillis, Integer resourceId, String workDirectory) {
        this.logger = loggerFactory.getLogger(LastCollectionPropertiesFile.class);
        this.file = new File(workDirectory, resourceId + "_last_collection.properties");
        Properties properties = new Properties();
        if (file.isFile()) {
            try (Reader reader = new FileReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                logger.warn("Cannot read " + file + ": " + e.getMessage());
            }
        }
        this.lastCollectionTimeInMillis = Long.parseLong(properties.getProperty(LAST_COLLECTION_TIME, "0"));
        this.currentTimeInMillis = currentTimeInMillis;
    }

    public long getLastCollectionTimeInMillis() {
        return lastCollectionTimeInMillis;
    }

    /** Records that time as the last collection's, in the file at once. */
    public void setLastCollectionTimeInMillis(long lastCollectionTimeInMillis) {
        this.lastCollectionTimeInMillis = lastCollectionTimeInMillis;
        write(lastCollectionTimeInMillis);
    }

    /** Records the current time as the last collection's. */
    public void write() {
        write(currentTimeInMillis);
    }

    private void write(long timeInMillis) {
        Properties properties = new Properties();
        properties.setProperty(LAST_COLLECTION_TIME, Long.toString(timeInMillis));
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            properties.store(writer, null);
        } catch (IOException e) {
            logger.warn("Cannot write " + file + ": " + e.getMessage());
        }
    }
}
