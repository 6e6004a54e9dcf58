/*
 * Loads adapter tuning values and per-resource-kind switches from ciscoucs.properties in the
 * configuration directory into an immutable holder. reload builds a new instance and publishes it
 * through a static field that getInstance returns, so getInstance yields null until reload has run
 * once. The constructor reads each integer setting with a fallback default and builds two sets of
 * resource kinds whose value matches "Off" or "Collapse", which isTurnedOff and isCollapsed then
 * query.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * This class contains all of the project specific properties which are loaded from properties file.
 */
public class CiscoUCSProperties {
    private final int eventCeiling;
    private final int relationshipSyncInterval;
    private final int maxRelationshipsPerCollection;
    private final int initialMaxScriptsPerExecution;
    private final int subsequentMaxScriptsPerExecution;
    private final Set<String> turnedOffResourceKinds;
    private final Set<String> collapsedResourceKinds;

    // region Singleton implementation

    private static Logger logger = null;
    /**
     * Replaced as a whole on each reload; callers still holding an earlier instance keep its old
     * values.
     */
    private static CiscoUCSProperties INSTANCE = null;
    public static CiscoUCSProperties getInstance() {
        return INSTANCE;
    }

    public synchronized static void reload(AdapterLoggerFactory loggerFactory) {
        INSTANCE = new CiscoUCSProperties(loggerFactory);
    }
    // endregion

    private CiscoUCSProperties(AdapterLoggerFactory loggerFactory) {
        // The logger is static and set only by the first construction, so later reloads reuse it
        // and do not take a logger from their own factory.
        if (logger == null) {
            logger = loggerFactory.getLogger(getClass());
        }

        PropertiesConfiguration propertiesConfiguration = new PropertiesConfiguration();
        propertiesConfiguration.setFileName(CiscoUCSConstants.CONF_DIRECTORY + "ciscoucs.properties");

        try {
            // Attempt to load the properties file.
            logger.debug("Loading properties from " + propertiesConfiguration.getFileName());
            // A missing or unreadable file raises ConfigurationException, rethrown below as
            // IllegalArgumentException, so reload throws and leaves the previous INSTANCE in
            // place.
            propertiesConfiguration.load();

            // Read specific fields
            eventCeiling = tryParseInt(propertiesConfiguration, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
            relationshipSyncInterval = tryParseInt(propertiesConfiguration, "relationship_sync_interval", 10);
            maxRelationshipsPerCollection = tryParseInt(propertiesConfiguration, "max_relationships_per_collection", 500);
            initialMaxScriptsPerExecution = tryParseInt(propertiesConfiguration, "initial_max_scripts_per_execution", 1000000);
            subsequentMaxScriptsPerExecution = tryParseInt(propertiesConfiguration, "subsequent_max_scripts_per_execution", 100);
            this.turnedOffResourceKinds = getCollectionTypeList(propertiesConfiguration, "Off");
            this.collapsedResourceKinds = getCollectionTypeList(propertiesConfiguration, "Collapse");
        } catch (ConfigurationException ce) {
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file [" + propertiesConfiguration.getFileName() + "].", ce);
        }
    }

    /**
     * Adds each resource kind whose property value equals claim ignoring case, so a value of OFF
     * matches "Off". Kinds in ALWAYS_ON_RESOURCES are skipped and can never be switched off or
     * collapsed. A kind with no property gives a null string, toLowerCase throws, and the empty
     * catch leaves that kind out.
     */
    private Set<String> getCollectionTypeList(PropertiesConfiguration propertiesConfiguration, String claim) {
        Set<String> collectionTypeList = new HashSet<String>();
        for (String resourceKind : CiscoUCSConstants.RESOURCE_KINDS) {
            if (CiscoUCSConstants.ALWAYS_ON_RESOURCES.contains(resourceKind)) {
                continue;
            }

            try {
                if (propertiesConfiguration.getString(resourceKind).toLowerCase().equals(claim.toLowerCase())) {
                    collectionTypeList.add(resourceKind);
                }
            } catch (Exception e) {
            }
        }

        return collectionTypeList;
    }

    /**
     * Long.MIN_VALUE stands for both a missing key and an unparseable value, so the two cases look
     * the same to a caller.
     */
    private long tryParseLong(PropertiesConfiguration propertiesConfig, String token) {
        try {
            return Long.parseLong(propertiesConfig.getString(token, Long.MIN_VALUE + ""));
        } catch (Exception e){
            return Long.MIN_VALUE;
        }
    }

    /**
     * A missing key yields the default's text, which parses back to the default; a present value
     * that is non-numeric or out of int range, such as "abc", makes parseInt throw and also
     * returns the default.
     */
    private int tryParseInt(PropertiesConfiguration propertiesConfig, String token, Integer defaultValue) {
        try {
            return Integer.parseInt(propertiesConfig.getString(token, defaultValue + ""));
        } catch (Exception e){
            return defaultValue;
        }
    }

    public int getEventCeiling() {
        return eventCeiling;
    }

    public int getRelationshipSyncInterval() { return relationshipSyncInterval; }

    public int getMaxRelationshipsPerCollection() {
        return maxRelationshipsPerCollection;
    }

    public int getInitialMaxScriptsPerExecution() { return initialMaxScriptsPerExecution; }

    public int getSubsequentMaxScriptsPerExecution() { return subsequentMaxScriptsPerExecution; }

    /**
     * True only for kinds whose property read "off" in any case; unlisted or always-on kinds give
     * false.
     */
    public boolean isTurnedOff(String resourceKind) {
        return this.turnedOffResourceKinds.contains(resourceKind);
    }

    public boolean isCollapsed(String resourceKind) {
        return this.collapsedResourceKinds.contains(resourceKind);
    }
}
