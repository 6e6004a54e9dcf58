/*
 * Keeps an adapter's own key/value settings in memory and moves them to and from one file as a
 * whole: read() replaces what memory holds with the file's content, setProperty changes only
 * memory, and write() stores everything in memory back to the file. A failed read or write is
 * logged as a warning and not thrown, so callers carry on with whatever values memory holds.
 */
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
 * A properties file that an adapter keeps for itself (e.g. in its work folder), read and written whole. A key that
 * the file does not hold reads "false".
 */
public class PropertiesFile {
    private final Logger logger;
    private final File file;
    private final String description;
    private final Properties properties = new Properties();

    public PropertiesFile(AdapterLoggerFactory loggerFactory, String filePath, String description) {
        this.logger = loggerFactory.getLogger(PropertiesFile.class);
        this.file = new File(filePath);
        this.description = description;
    }

    public void read() {
        try (Reader reader = new FileReader(file)) {
            // Reached only once the file has opened, so a missing or unreadable file leaves the
            // earlier values in place.
            properties.clear();
            properties.load(reader);
        } catch (IOException e) {
            logger.warn("Cannot read the " + description + " file " + file + ": " + e.getMessage());
        }
    }

    public void write() {
        try (Writer writer = new FileWriter(file)) {
            // The description is stored as the file's header comment.
            properties.store(writer, description);
        } catch (IOException e) {
            logger.warn("Cannot write the " + description + " file " + file + ": " + e.getMessage());
        }
    }

    public String getProperty(String key) {
        return properties.getProperty(key, "false");
    }

    public void setProperty(String key, String value) {
        properties.setProperty(key, value);
    }
}
