/*
 * Loads the SCOM adapter's tunable settings from properties files in the configuration directory
 * and exposes them through getters. Each reload builds a PropertyFinder from scom.properties. For
 * an adapter instance with a name and id, it then adds a per-instance file that is generated on
 * first use, and then an optional file whose path is read from the key scomPropertiesActualPath.
 * setProperties copies the values, with fallbacks, into fields. Both constructors run reload
 * before createQueryTemplates, which writes .template files holding the default SQL of the
 * operations and data warehouse query providers when those files are missing.
 */
package com.garterel.vrealize.adapter.scom;

import com.garterel.microsoft.scom.TimestampWindows;
import com.garterel.microsoft.scom.queryproviders.DataWarehouseQueryProvider;
import com.garterel.microsoft.scom.queryproviders.JdbcQueryProvider;
import com.garterel.microsoft.scom.queryproviders.OperationsManagerQueryProvider;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * The fields hold the values from the last setProperties call, and every getter returns its field
 * directly, the lists and the window map included, with no copying.
 */
public class SCOMProperties {
    /**
     * Kept so that each reload can create a new PropertyFinder from the same factory.
     */
    AdapterLoggerFactory loggerFactory;
    //
    // Collection Settings
    //

    /**
     * Interval between relationship collections of an adapter instance.
     */
    private int relationshipSyncInterval;

    /**
     * Number of relationships able to be collected for each collection of an adapter instance.
     */
    private int maxRelationshipsPerCollection;

    /**
     * Initial maximum number of queries that the adapter can make for collection of a full-size adapter
     * Note- this value should be large, it shouldn't be a limiting determinant
     */
    private int initialMaxScriptsPerExecution;

    /**
     * Subsequent maximum number of queries that the adapter can make for collection of a full-size adapter
     */
    private int subsequentMaxScriptsPerExecution;

    //
    // Resource Naming Settings
    //

    /**
     * String to prepend to all created Resources Kinds' names.
     */
    private String resourceNamePrefix = "";


    //
    // Active Directory Data Collection
    //

    /**
     * Creates relationships between managed computers and Active Directory computer objects.
     */
    private boolean createExternalRelationships = false;

    /**
     * Whether to import agent monitored computer resources with no matching Active Directory computer object.
     */
    private boolean importComputersWithNoActiveDirectoryInformation = true;

    /**
     * Whether to collect entities that do not have computer objects as parents.
     */
    private boolean importEntitiesNotAttachedToComputers = false;


    /**
     * The Active Directory OUs that will be associated with computers.
     */
    private List<String> activeDirectoryOU = new ArrayList<>();

    /**
     * The Active Directory Sites that will be associated with computers.
     */
    private List<String> activeDirectorySite = new ArrayList<>();

    /**
     * The resource kinds treated as top level resource kinds.
     */
    private List<String> topLevelResourceKinds = new ArrayList<>();

    // Whether to generate down alerts
    private boolean generateDownAlert = true;

    // Resource identification strategy
    private boolean nameBasedIdentification = false;

    /**
     * Number of entity guids to include in 'where entity guid in (...aGroupOfGuids...)' query clauses.
     */
    private int queryEntityIdBatchSize = 1000;

    /**
     * These two defaults, like most settings below, serve as setProperties' fallback only until a
     * loaded file sets them, because the fallback passed is the field's current value.
     */
    private int workerPoolSize = 20;

    private int maxConnectionPoolSize = 4;

    //
    // Dynamic Cursor
    //

    public interface EnumValue {
        /**
         * getType returns the lowercase text that setProperties compares, ignoring case, against
         * the cursorLocation property.
         */
        public abstract String getType();
    }

    public enum CursorLocation implements EnumValue {
        CLIENT {
            public String getType() {
                return "client";
            }
        },
        SERVER {
            public String getType() {
                return "server";
            }
        }
    }

    /**
     * Kept unchanged when the cursorLocation property is missing or matches neither "client" nor
     * "server".
     */
    private CursorLocation cursorLocation = CursorLocation.CLIENT;

    //
    // Databases
    //

    private String dbQueryFilename = "sql_db.properties";
    /**
     * createQueryTemplates writes "<name>.template" next to each of these names, while the two
     * path getters return the name without that suffix.
     */
    private String dwQueryFilename = "sql_dw.properties";

    private Logger logger = null;
    private String adapterInstanceName = null;
    /**
     * Both stay null under the generic constructor, so buildPropertyFinder skips the per-instance
     * file.
     */
    private String adapterId = null;

    // Collection Window Length
    private Map<TimestampWindows.ObjectType, Integer> collectionWindowLengths = new HashMap<>();

    /**
     * Creates the configuration for the given adapter instance, including its instance properties file.
     */

    public SCOMProperties(ResourceConfig resourceConfig, AdapterLoggerFactory adapterLoggerFactory) {
        loggerFactory = adapterLoggerFactory;
        logger = adapterLoggerFactory.getLogger(getClass());

        adapterInstanceName = resourceConfig.getResourceName();
        // Without a resource id, adapterId stays null, and no instance properties file is created
        // or read even though a name is set.
        if (resourceConfig.getResourceId() != null) {
            adapterId = resourceConfig.getResourceId().toString();
        }
        // A missing or unloadable properties file is only logged, so construction goes on with
        // fallback values, and the SQL templates are written afterwards.
        reload();

        createQueryTemplates();
    }

    /**
     * Generic constructor, creates the configuration without an adapter instance
     */
    public SCOMProperties(AdapterLoggerFactory adapterLoggerFactory) {
        // Same steps as the instance constructor but with no name or id, so only scom.properties
        // and a custom file named by scomPropertiesActualPath are read.
        loggerFactory = adapterLoggerFactory;
        logger = adapterLoggerFactory.getLogger(getClass());
        reload();

        createQueryTemplates();
    }

    public void reload() {
        // New lists mean a caller still holding a list from an earlier load keeps its old
        // contents, and setTopLevelResourceKinds, which appends, starts empty.
        // collectionWindowLengths is not reset here.
        activeDirectoryOU = new ArrayList<>();
        activeDirectorySite = new ArrayList<>();
        topLevelResourceKinds = new ArrayList<>();
        setProperties(buildPropertyFinder());
    }

    private PropertyFinder buildPropertyFinder() {
        PropertyFinder propertyFinder = new PropertyFinder(loggerFactory);
        buildDefaultProperties(propertyFinder);
        // scom.properties is added with addSourceLast, and the instance file with addSourceFirst.
        // The custom file is added with addSourceFirst last of all, and its path is looked up in
        // the sources already registered, so it can come from either scom.properties or the
        // instance file.
        if (adapterInstanceName != null && adapterId != null) {
            buildInstanceProperties(propertyFinder);
        }
        buildCustomProperties(propertyFinder);
        return propertyFinder;
    }

    private void buildDefaultProperties(PropertyFinder propertyFinder) {
        try {
            // If scom.properties is missing or unreadable, the error is logged and the finder has
            // no default source, so the settings fall back to the values setProperties passes.
            propertyFinder.addSourceLast(loadPropertiesConfigurationFromFile("scom.properties"));
        } catch (ConfigurationException configurationException) {
            logger.error("Failed to load default properties file 'scom.properties': " + configurationException.getMessage());
        }
    }

    private void buildInstanceProperties(PropertyFinder propertyFinder) {
        // For example, adapterId "42" gives "scom.42.properties". The id in the file name, not the
        // instance name, ties the file to the adapter.
        String instancePropertiesFileName = "scom." + adapterId + ".properties";

        // Generate a file for the instance, named by adapter id, with the default properties commented out.
        if (!new File(SCOMConstants.CONF_DIRECTORY + instancePropertiesFileName).isFile()) {
            try {

                // The header records the adapter instance name only at creation time, and the file
                // is written as UTF-8.
                PrintWriter printWriter = new PrintWriter(SCOMConstants.CONF_DIRECTORY + instancePropertiesFileName, "UTF-8");
                printWriter.println("# This file was generated for use as an adapter-specific properties file for the adapter named '"
                        + adapterInstanceName + "'.");
                printWriter.println("# Note: If the adapter instance name is changed, these comments will not be updated. This file's filename is used to match to the adapter resource.");
                printWriter.println("");
                printWriter.println("# For the given adapter instance, properties in this file will be used instead of the general properties located in the scom.properties file.");
                printWriter.println("# To use, simply uncomment any number of properties below by removing the '#' in front of the property name, and then changing the value as appropriate.");
                String templateFilename = SCOMConstants.CONF_DIRECTORY + "scom.properties";
                File templateFile = new File(templateFilename);
                // Each non-blank line of scom.properties that does not already start with "#" is
                // written trimmed with a "#" in front, so "namePrefix=X" becomes "#namePrefix=X".
                // The new file therefore overrides nothing until a user uncomments a line. Blank
                // lines and comment lines are copied trimmed.
                if (templateFile.exists() && templateFile.isFile()) {

                    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(templateFilename))) {
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            String trimmedLine = line.trim();
                            if (!trimmedLine.isEmpty() && !trimmedLine.startsWith("#")) {
                                printWriter.print("#");
                            }
                            printWriter.println(trimmedLine);
                        }
                    }

                }

                // Without scom.properties in place, the generated file holds only the header. An
                // IOException from opening the writer or reading the template is logged at debug
                // level only.
                printWriter.close();

            } catch (IOException e) {
                logger.debug("Unable to create instance properties file: " + e.getMessage());
            }
        }

        try {
            // Loaded whether the file was just generated or already existed. A load failure is
            // logged at debug level and the instance file is simply not used.
            propertyFinder.addSourceFirst(loadPropertiesConfigurationFromFile(instancePropertiesFileName));
        } catch (ConfigurationException configurationException) {
            logger.debug("Failed to find instance properties file '" + instancePropertiesFileName + "': " + configurationException.getMessage());
        }
    }

    private void buildCustomProperties(PropertyFinder propertyFinder) {
        // A null fallback means no custom file. A configured value is treated as a name relative
        // to the configuration directory, since loadPropertiesConfigurationFromFile prefixes it.
        String customPropertiesFilename = propertyFinder.tryFindString("scomPropertiesActualPath", null);
        if (customPropertiesFilename != null) {
            try {
                // Registered with addSourceFirst after the instance file. A load failure is logged
                // at error level, because this file was named explicitly in the configuration.
                propertyFinder.addSourceFirst(loadPropertiesConfigurationFromFile(customPropertiesFilename));
            } catch (ConfigurationException configurationException) {
                logger.error("Failed to load user specified properties file '" + customPropertiesFilename + "': " + configurationException.getMessage());
            }
        }
    }

    private PropertiesConfiguration loadPropertiesConfigurationFromFile(String filenameString) throws ConfigurationException {
        PropertiesConfiguration propertiesConfiguration = new PropertiesConfiguration();
        // Every name passed in, the custom one included, is prefixed with
        // SCOMConstants.CONF_DIRECTORY.
        propertiesConfiguration.setFileName(SCOMConstants.CONF_DIRECTORY + filenameString);
        logger.debug("Loading properties from " + propertiesConfiguration.getFileName());
        propertiesConfiguration.load();
        // Set after load. With it, Commons Configuration getters such as getString throw on an
        // absent key instead of returning null.
        propertiesConfiguration.setThrowExceptionOnMissing(true);
        return propertiesConfiguration;
    }

    private void setProperties(PropertyFinder propertyFinder) {
        // Collection Settings
        relationshipSyncInterval = propertyFinder.tryFindInt("relationship_sync_interval", 10);
        // These four use fixed fallbacks (10, 500, 1000000, 100), so after a key is removed, a
        // reload restores those numbers. The later settings fall back to the field's current
        // value, so a removed key keeps the value from the previous load.
        maxRelationshipsPerCollection = propertyFinder.tryFindInt("max_relationships_per_collection", 500);
        initialMaxScriptsPerExecution = propertyFinder.tryFindInt("initial_max_scripts_per_execution", 1000000);
        subsequentMaxScriptsPerExecution = propertyFinder.tryFindInt("subsequent_max_scripts_per_execution", 100);

        // Resource Naming Settings
        resourceNamePrefix = propertyFinder.tryFindString("namePrefix", resourceNamePrefix);

        // AD import settings
        createExternalRelationships = propertyFinder.tryFindBoolean("createExternalRelationships", createExternalRelationships);
        importComputersWithNoActiveDirectoryInformation = propertyFinder.tryFindBoolean("importComputersWithNoActiveDirectoryInformation", importComputersWithNoActiveDirectoryInformation);
        importEntitiesNotAttachedToComputers = propertyFinder.tryFindBoolean("importEntitiesNotAttachedToComputers", importEntitiesNotAttachedToComputers);

        // Replaces the empty lists that reload created with whatever the finder returns, with no
        // fallback argument.
        activeDirectoryOU = propertyFinder.tryFindStringList("activeDirectoryOU");
        activeDirectorySite = propertyFinder.tryFindStringList("activeDirectorySite");

        // Down alert generation
        generateDownAlert = propertyFinder.tryFindBoolean("generateDownAlert", generateDownAlert);

        // Resource identification strategy
        nameBasedIdentification = propertyFinder.tryFindBoolean("nameBasedIdentification", nameBasedIdentification);

        // Runtime optimization
        queryEntityIdBatchSize = propertyFinder.tryFindInt("queryEntityIdBatchSize", queryEntityIdBatchSize);

        workerPoolSize = propertyFinder.tryFindInt("workerPoolSize", workerPoolSize);

        maxConnectionPoolSize = propertyFinder.tryFindInt("maxConnectionPoolSize", maxConnectionPoolSize);

        // Matching ignores case: "Server" gives SERVER and "CLIENT" gives CLIENT. Any other value,
        // such as "dynamic", is logged as a warning and leaves cursorLocation at defaultCur, its
        // value before this load.
        String defaultCur = cursorLocation.getType();
        String cur = propertyFinder.tryFindString("cursorLocation", defaultCur);
        String table = CursorLocation.SERVER.getType();
        String client = CursorLocation.CLIENT.getType();
        if (cur.equalsIgnoreCase(table)) {
            cursorLocation = CursorLocation.SERVER;
        } else if (cur.equalsIgnoreCase(client)) {
            cursorLocation = CursorLocation.CLIENT;
        } else {
            logger.warn("Property " + LogFormat.repr("cursorLocation") + " was set to " + LogFormat.repr(cur) + " which does not match either valid value of " + LogFormat.repr(client) + " or " + LogFormat.repr(table) + "; setting to default of " + LogFormat.repr(defaultCur));
        }

        // Relies on reload having replaced the list first, because the method appends to it.
        setTopLevelResourceKinds(propertyFinder);

        // For each TimestampWindows.ObjectType, the key is its toString followed by
        // "CollectionWindowLength". Only a value that parses as an integer is stored. A missing or
        // unparsable value stores nothing, so an entry from an earlier load, if any, remains.
        for (TimestampWindows.ObjectType ot : TimestampWindows.ObjectType.values()) {
            String cwlProperty = ot + "CollectionWindowLength";
            logger.debug("Looking for property with name " + LogFormat.repr(cwlProperty));
            String cwlValue = propertyFinder.tryFindString(cwlProperty, null);
            if (cwlValue == null) {
                logger.debug("Property with name " + LogFormat.repr(cwlProperty) + " not found; will use default value");
            } else {
                logger.debug("Found property with name " + LogFormat.repr(cwlProperty) + " set to " + LogFormat.repr(cwlValue) + "; parsing as an integer");
                // For example, "30" stores 30, while "30m" throws NumberFormatException, gets
                // logged, and leaves cwl null. There is no range check, so "-5" is stored as -5.
                Integer cwl = null;
                try {
                    cwl = Integer.parseInt(cwlValue);
                } catch (NumberFormatException nfe) {
                    logger.error("Failed to parse value " + LogFormat.repr(cwlValue) + " of property with name " + LogFormat.repr(cwlProperty) + " as an integer; using default value");
                }
                if (cwl != null)
                    collectionWindowLengths.put(ot, cwl);
            }
        }

    }

    private void createQueryTemplates() {
        // A template is written only when its file did not exist before, so an existing template,
        // edited or not, is never overwritten.
        String sqlDbTemplatePath = createTemplateFileIfNotExists(dbQueryFilename);
        if (sqlDbTemplatePath != null)
            writeDefaultTemplateFile(sqlDbTemplatePath, OperationsManagerQueryProvider.INSTANCE);

        String sqlDwTemplatePath = createTemplateFileIfNotExists(dwQueryFilename);
        if (sqlDwTemplatePath != null)
            writeDefaultTemplateFile(sqlDwTemplatePath, DataWarehouseQueryProvider.INSTANCE);
    }

    private String createTemplateFileIfNotExists(String queryFile) {
        // For example, sql_db.properties gives the configuration directory plus
        // "sql_db.properties.template".
        String tempPath = SCOMConstants.CONF_DIRECTORY + queryFile + ".template";
        try {
            File templateFile = new File(tempPath);
            // Returns the path only when the file was absent and createNewFile ran without an
            // IOException. An existing file or a thrown IOException yields null, and
            // createQueryTemplates then writes nothing for it.
            if (!templateFile.exists()) {
                templateFile.setWritable(true);
                templateFile.createNewFile();
                return templateFile.getPath();
            }
        } catch (IOException ex) {
            logger.debug("Failed to create query template file '" + tempPath + "': " + ex.getMessage());
        }
        return null;
    }

    private void writeDefaultTemplateFile(String sqlDbTemplatePath, JdbcQueryProvider queryProvider) {
        try {
            // Each query is written as key=value on a single line with blank lines between, so the
            // file reads as properties once ".template" is removed from its name. An IOException
            // is logged at debug level only.
            PrintWriter writer = new PrintWriter(sqlDbTemplatePath);
            writer.println();
            writer.println("# To customize and start using the below queries instead of the normal queries, please remove the '.template' from this filename.");
            writer.println();
            writer.println("testSQLQuery=" + flattenToOneLine(queryProvider.getTestSQLQuery()));
            writer.println();
            writer.println("discoverResourcesSQLQuery=" + flattenToOneLine(queryProvider.getDiscoverResourcesSQLQuery()));
            writer.println();
            writer.println("collectMetricsSQLQuery=" + flattenToOneLine(queryProvider.getCollectMetricsSQLQuery()));
            writer.println();
            writer.println("collectHostingRelationshipsSQLQuery=" + flattenToOneLine(queryProvider.getCollectHostingRelationshipsSQLQuery()));
            writer.println();
            writer.println("collectClusterRelationshipsSQLQuery=" + flattenToOneLine(queryProvider.getCollectClusterRelationshipsSQLQuery()));
            writer.println();
            writer.println("collectComputerInfoSQLQuery=" + flattenToOneLine(queryProvider.getCollectComputerInfoSQLQuery()));
            writer.println();
            writer.println("collectEventsSQLQuery=" + flattenToOneLine(queryProvider.getCollectEventsSQLQuery()));
            writer.println();
            writer.println("maintenanceSQLQuery=" + flattenToOneLine(queryProvider.getMaintenanceSQLQuery()));
            writer.println();
            writer.println("availabilityAndHealthSQLQuery=" + flattenToOneLine(queryProvider.getAvailabilityAndHealthSQLQuery()));
            writer.println();
            writer.println("hyperVVMComputerNameQuery=" + flattenToOneLine(queryProvider.getHypverVVMComputerNameQuery()));
            writer.println();
            writer.close();
        } catch (IOException ex) {
            logger.debug("Failed to write default query template file '" + sqlDbTemplatePath + "': " + ex.getMessage());
        }
    }

    private String flattenToOneLine(String input) {
        // A properties value ends at a line break, so CR and LF become spaces and any whitespace
        // run collapses to one space. For example, "SELECT a\r\n  FROM b" becomes "SELECT a FROM
        // b".
        return input.replaceAll("\n", " ").replaceAll("\r", " ").replaceAll("\\s+", " ");
    }

    public String getResourceNamePrefix() {
        return resourceNamePrefix;
    }

    public int getRelationshipSyncInterval() {
        return relationshipSyncInterval;
    }

    public int getMaxRelationshipsPerCollection() {
        return maxRelationshipsPerCollection;
    }

    public int getInitialMaxScriptsPerExecution() {
        return initialMaxScriptsPerExecution;
    }

    public int getSubsequentMaxScriptsPerExecution() {
        return subsequentMaxScriptsPerExecution;
    }

    public List<String> getTopLevelResourceKinds() {
        // Returns the live list. reload swaps in a new list, so a caller holding the old one keeps
        // the previous kinds.
        return topLevelResourceKinds;
    }

    private void setTopLevelResourceKinds(PropertyFinder propertyFinder) {
        // Entries are trimmed and blank ones are dropped, so [" Microsoft.Windows.Cluster ", ""]
        // yields ["Microsoft.Windows.Cluster"]. That entry then also adds "Hyper-V.Cluster" and
        // "SQLServer.Cluster". The cluster check is an exact, case-sensitive match after trimming.
        List<String> topLevelKinds = propertyFinder.tryFindStringList("topLevelResourceKinds");
        for (String topLevelKind : topLevelKinds) {
            if (!topLevelKind.trim().isEmpty()) {
                topLevelResourceKinds.add(topLevelKind.trim());
            }
        }

        // For clusters we want to include the derivative cluster resource kinds to the list as well.
        if (topLevelResourceKinds.contains("Microsoft.Windows.Cluster")) {
            topLevelResourceKinds.add("Hyper-V.Cluster");
            topLevelResourceKinds.add("SQLServer.Cluster");
        }
    }

    public boolean shouldCreateExternalRelationships() {
        return createExternalRelationships;
    }

    public List<String> getActiveDirectorySite() {
        return activeDirectorySite;
    }

    public List<String> getActiveDirectoryOU() {
        return activeDirectoryOU;
    }

    public boolean shouldImportComputersWithNoActiveDirectoryInformation() {
        return importComputersWithNoActiveDirectoryInformation;
    }

    public boolean shouldImportEntitiesNotAttachedToComputers() {
        return importEntitiesNotAttachedToComputers;
    }

    public boolean shouldGenerateDownAlert() {
        return generateDownAlert;
    }

    public boolean useNameBasedIdentification() {
        return nameBasedIdentification;
    }

    public String getDbQueryRelativePath() {
        // Joins the configuration directory with the file name, without the ".template" suffix
        // that the generated files carry.
        return SCOMConstants.CONF_DIRECTORY + dbQueryFilename;
    }

    public String getDwQueryRelativePath() {
        return SCOMConstants.CONF_DIRECTORY + dwQueryFilename;
    }

    public int getQueryEntityIdBatchSize() {
        return queryEntityIdBatchSize;
    }

    public int getWorkerPoolSize() {
        return workerPoolSize;
    }

    public int getMaxConnectionPoolSize() {
        return maxConnectionPoolSize;
    }

    public CursorLocation getCursorLocation() {
        return cursorLocation;
    }

    public Integer getCollectionWindowLength(TimestampWindows.ObjectType objectType) {
        // Null when no load has stored a valid integer for that type, so callers must handle null.
        return collectionWindowLengths.get(objectType);
    }

}
