package com.garterel.vrealize.adapter.microsoftazure.custom;

import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoMetricClass;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helps generate Geo-Replication Group Resources.
 */
public class GeoReplicationProcessor {

    /** The adapter logger. */
    private final Logger logger;

    /** The Geo replication category. */
    private final ExUnoCategory GEO_REPLICATION_CATEGORY = new ExUnoCategory("Geo-Replication");

    /**
     * Instantiates a new geo replication processor.
     *
     * @param loggerFactory The vROps Adapter Logger Factory
     */
    GeoReplicationProcessor(AdapterLoggerFactory loggerFactory) {
        this.logger = loggerFactory.getLogger(GeoReplicationProcessor.class);
    }

    /**
     * Processes the given CollectionResult, attempting to create all necessary Geo-Replication Group Resources, while also attempting to store the Geo Replica's information on to the corresponding SQL Database's metadata.
     *
     * @param collectionResult the CollectionResult
     * @param inventory the inventory
     */
    public void processGeoReplicationResources(ExUnoCollectionResult collectionResult, ResourceCollection inventory) {
        Map<String, Set<String>> groups = new HashMap<>();//Determine groups
        HashMap<String, String> databases = new HashMap<>();
        HashMap<String, Resource> existingGroups = new HashMap<>();
        Map<String, IResource> sqlDatabases = getDatabaseMap(collectionResult);

        createGeoReplicaGroupMaps(inventory, databases, existingGroups);

        // Grab and migrate every geo replication database to its corresponding SQL Database
        for (IResource geoReplicaDatabase : collectionResult.getResourcesOfType("geo_replication_database")) {
            String sqlDatabaseFullName = getFullName(geoReplicaDatabase, "servername", "database_name");
            String partnerSqlDatabaseFullName = getFullName(geoReplicaDatabase, "partner_servername", "database_name");
            IResource sqlDatabaseResource = sqlDatabases.get(sqlDatabaseFullName);

            // This SQL Database corresponds to a primary or secondary Geo Replica
            sqlDatabaseResource = moveGeoReplicaToSqlDatabase(geoReplicaDatabase, sqlDatabaseResource, collectionResult);
            sqlDatabases.put(sqlDatabaseFullName, sqlDatabaseResource);

            // Put both server|databases into a unique group id
            String groupId = getId(databases, sqlDatabaseFullName, partnerSqlDatabaseFullName);
            Set<String> groupDatabases;
            if (groups.get(groupId) == null) {
                groupDatabases = new HashSet<>();
            }
            else {
                groupDatabases = groups.get(groupId);
            }
            groupDatabases.add(sqlDatabaseFullName);
            groupDatabases.add(partnerSqlDatabaseFullName);
            groups.put(groupId, groupDatabases);
        }

        // We migrated the geo_replication_database resources to SQL Databases, so we can remove them
        collectionResult.removeResources("geo_replication_database");

        // Now we create new group Resources
        createGeoReplicationGroupExUnoResources(groups, sqlDatabases, collectionResult);
    }


    /**
     * Creates the geo replication group {@link ExUnoResource}s alongside the necessary {@link ExUnoResource}s.
     *
     * @param groups the retrieved groups
     * @param databases the retrieved databases
     * @param collectionResult the CollectionResult
     */
    private void createGeoReplicationGroupExUnoResources(Map<String, Set<String>> groups, Map<String, IResource> databases, ExUnoCollectionResult collectionResult) {
        // Groups key'd by groupId's are created last
        for (String groupId : groups.keySet()) {
            List<IMetric> groupMetrics = new ArrayList<>();//Create resource
            Set<String> groupDatabases = groups.get(groupId);//Group members

            String databaseList = "";
            String primaryDatabase = "";
            for (String name : groupDatabases) {
                databaseList = databaseList + "*" + name;
                String resourcePrimaryDatabase = getPrimaryDatabaseFullName(name, databases);
                if (resourcePrimaryDatabase != null && resourcePrimaryDatabase.equals("") == false) {
                    primaryDatabase = resourcePrimaryDatabase;
                }
            }
            if (databaseList.length() > 1) {
                databaseList = databaseList.substring(1);
            }
            else {
                databaseList = "";
            }

            // Key
            IMetric groupIdMetric = new ExUnoMetric("group_id", "Group ID", groupId, ExUnoMetricClass.KEY, ExUnoUnit.UNITLESS, ExUnoCategory.DETAILS, null, null);
            IMetric groupDatabasesMetric = new ExUnoMetric("database_list", "Database List", databaseList, ExUnoMetricClass.PROPERTY, ExUnoUnit.UNITLESS, ExUnoCategory.DETAILS, null, null);
            IMetric primaryDatabaseMetric = new ExUnoMetric("primary_database", "Primary SQL Database", primaryDatabase, ExUnoMetricClass.PROPERTY, ExUnoUnit.UNITLESS, ExUnoCategory.DETAILS, null, null);
            groupMetrics.add(groupIdMetric);
            groupMetrics.add(groupDatabasesMetric);
            groupMetrics.add(primaryDatabaseMetric);


            String groupName = "";
            if (groupDatabases.size() != 0) {
                String firstDatabase = groupDatabases.iterator().next();
                if (firstDatabase.indexOf('|') != -1 && firstDatabase.indexOf('|') + 1 < firstDatabase.length()) {
                    groupName = firstDatabase.substring(firstDatabase.indexOf('|') + 1);
                }
            }
            ExUnoResource groupExUnoResource = new ExUnoResource("geo_replication_group", "Geo-Replication Group", groupName, groupMetrics);
            collectionResult.addResource(groupExUnoResource);

            for (String name : groupDatabases) {//Create relationships
                collectionResult.addParentChildRelationship(groupExUnoResource, databases.get(name));
            }
        }
    }

    /**
     * Gets the full SQL Name of the primary exUnoResource for the given full SQL name.
     *
     * @param resourceFullSqlName the full SQL name of the exUnoResource under consideration
     * @param databaseMap the map of all the SQL Databases in the collection result
     * @return the full SQL name of the primary exUnoResource
     */
    private String getPrimaryDatabaseFullName(String resourceFullSqlName, Map<String, IResource> databaseMap) {
        IResource databaseIResource = databaseMap.get(resourceFullSqlName);
        if (databaseIResource == null) {
            return null;
        }
        IMetric roleDescription = databaseIResource.getMetric("role_desc");

        if (roleDescription != null && roleDescription.getStringValue() != null) {
            // This database is the primary resource, return it
            if (roleDescription.getStringValue().equals("PRIMARY")) {
                return resourceFullSqlName;
            }
            // This database is the secondary resource, return the name of the primary
            else if (roleDescription.getStringValue().equals("SECONDARY")) {
                IMetric primaryDatabaseName = databaseIResource.getMetric("database_name");
                IMetric primaryServerName = databaseIResource.getMetric("partner_servername");
                if (primaryDatabaseName != null && primaryDatabaseName.getStringValue() != null && primaryDatabaseName.getStringValue().equals("") == false && primaryServerName != null && primaryServerName.getStringValue() != null && primaryServerName.getStringValue().equals("") == false) {
                    String primaryDatabaseFullName = primaryServerName.getStringValue() + '|' + primaryDatabaseName.getStringValue();
                    return primaryDatabaseFullName;
                }
            }
        }

        return null;
    }

    /**
     * Retrieves all the SQL Databases from the ExUno Collection Result, and puts them into a Map key'd by FullSQLName
     *
     * @param collectionResult the CollectionResult
     * @return the database map
     */
    private Map<String, IResource> getDatabaseMap(ExUnoCollectionResult collectionResult) {
        Map<String, IResource> databases = new HashMap<>();

        // Iterate through all SQL Databases, putting them into the Map
        for (IResource database : collectionResult.getResourcesOfType("sql_database")) {
            String serverName = stringOrBlank(database.getMetricStringValue("server"));
            String databaseName = stringOrBlank(database.getMetricStringValue("name"));
            String fullName = serverName + '|' + databaseName;
            databases.put(fullName, database);
        }

        return databases;
    }

    /**
     * Attempts to create the Geo Replica Group maps, which store information about a Geo Replica Group {@link ResourceCollection}.
     *
     * @param inventory the inventory
     * @param databases the retrieved databases
     * @param existingGroups the retrieved geo replica groups
     */
    private void createGeoReplicaGroupMaps(ResourceCollection inventory, Map<String, String> databases, Map<String, Resource> existingGroups) {
        // Preprocessing - attempt to correlate Groups
        Collection<Resource> inventoryResources = inventory.getResourcesOfKind("microsoft_azure_geo_replication_group");
        for (Resource group : inventoryResources) {
            String groupId;
            String groupDatabases;
            try {
                groupId = group.getIdentifierValue("group_id");//Store
                existingGroups.put(groupId, group);
                groupDatabases = group.getIdentifierValue("database_list");
            }
            catch (IdentifierNotFoundException e) {
                // Group is missing a normally present identifier
                logger.debug("Deleting Geo Replication Group <" + group.getResourceKey() + "> because of missing identifiers.");
                continue;
            }
            String[] dbArray = groupDatabases.split("\\*");//Convert to individuals
            for (String db : dbArray) {//Populate databases
                databases.put(db, groupId);
            }
        }
    }

    /**
     * Moves the Geo Replica information from the given Geo Replica Database {@link IResource} onto a new or existing SQL Database {@link IResource}. All moved metrics are placed into the Geo Replica category.
     *
     * @param geoReplicaDatabase the Geo Replica Database IResource
     * @param SqlDatabase the SQL Database if it already exists
     * @param collectionResult the collection result
     * @return the new or existing SQL Database IResource
     */
    private IResource moveGeoReplicaToSqlDatabase(IResource geoReplicaDatabase, IResource SqlDatabase, ExUnoCollectionResult collectionResult) {
        ExUnoResource geoReplicaDatabaseEX = new ExUnoResource(geoReplicaDatabase);
        ExUnoResource SqlDatabaseEX;

        if (SqlDatabase == null) {
            String serverName = geoReplicaDatabaseEX.getMetricStringValue("servername");
            String databaseName = geoReplicaDatabaseEX.getMetricStringValue("database_name");
            if (serverName == null || databaseName == null) {
                logger.debug("Not creating a new SQL Database resource based on geo replica database <" + geoReplicaDatabaseEX.getName()  + "> because it does not have all SQL Database key information.");
                return null;
            }

            List<IMetric> sqlDatabaseMetrics = new ArrayList<IMetric>();
            IMetric serverMetric = new ExUnoMetric("server", "SQL Server Name", serverName, ExUnoMetricClass.KEY, ExUnoUnit.UNITLESS, ExUnoCategory.DETAILS, null, null);
            IMetric nameMetric = new ExUnoMetric("name", "Name", databaseName, ExUnoMetricClass.KEY, ExUnoUnit.UNITLESS, ExUnoCategory.DETAILS, null, null);
            sqlDatabaseMetrics.add(serverMetric);
            sqlDatabaseMetrics.add(nameMetric);
            SqlDatabaseEX = new ExUnoResource("sql_database", "SQL Database", databaseName, sqlDatabaseMetrics);
        }
        else {
            SqlDatabaseEX = new ExUnoResource(SqlDatabase);
        }

        Set<IMetric> databaseMetrics = new HashSet<>();

        // The portion of the Geo Replica Database database name
        IMetric geoReplicaDatabaseName = geoReplicaDatabaseEX.getMetric("name");
        geoReplicaDatabaseEX.removeMetric("name");
        IMetric replicaDatabaseNameMetric = new ExUnoMetric("geo_replication_database_name", "Geo Replica Database Name", geoReplicaDatabaseName.getStringValue(), ExUnoMetricClass.PROPERTY, ExUnoUnit.UNITLESS, GEO_REPLICATION_CATEGORY, null, null);
        databaseMetrics.add(replicaDatabaseNameMetric);

        // If this is the primary replica, only its role description is moved
        if (isPrimary(geoReplicaDatabaseEX)) {
            IMetric roleDescription = geoReplicaDatabaseEX.getMetric("role_desc");//Store data in database
            databaseMetrics.add(new ExUnoMetric(roleDescription).withCategory(GEO_REPLICATION_CATEGORY));
        }
        // If this is a secondary replica, move the partner id and all non-key metrics
        else {
            IMetric partnerDatabaseIdMetric = geoReplicaDatabaseEX.getMetric("database_id");
            databaseMetrics.add(new ExUnoMetric("partner_database_id", "Partner Database ID", partnerDatabaseIdMetric.getStringValue(), ExUnoMetricClass.PROPERTY, ExUnoUnit.UNITLESS, GEO_REPLICATION_CATEGORY, null, null));
            for (IMetric nonKeyMetric : geoReplicaDatabaseEX.getNonKeys()) {
                databaseMetrics.add(new ExUnoMetric(nonKeyMetric).withCategory(GEO_REPLICATION_CATEGORY));
            }
        }

        SqlDatabaseEX.addMetrics(databaseMetrics);

        CustomLiveCollectorLogic.updateIResourceInCollection(collectionResult, SqlDatabaseEX);

        return SqlDatabaseEX;
    }

    /**
     * Gets the id.
     *
     * @param previouslyCorrelatedGroups the previously correlated groups
     * @param sqlDatabaseFullName the sql database full name
     * @param partnerSqlDatabaseFullName the partner sql database full name
     * @return the id
     */
    private String getId(Map<String, String> previouslyCorrelatedGroups, String sqlDatabaseFullName, String partnerSqlDatabaseFullName) {
        String groupId = previouslyCorrelatedGroups.get(sqlDatabaseFullName);
        if (groupId == null) {
            groupId = previouslyCorrelatedGroups.get(partnerSqlDatabaseFullName);
            if (groupId == null) {
                groupId = generateId(previouslyCorrelatedGroups.values());
                previouslyCorrelatedGroups.put(partnerSqlDatabaseFullName, groupId);
            }
            previouslyCorrelatedGroups.put(sqlDatabaseFullName, groupId);
            return groupId;
        }
        previouslyCorrelatedGroups.put(partnerSqlDatabaseFullName, groupId);
        return groupId;
    }

    /**
     * Generate id.
     *
     * @param currentIds the current ids
     * @return the string
     */
    private String generateId(Collection<String> currentIds) {
        Integer max = 0;
        for (String id : currentIds) {
            Integer newInt = Integer.parseInt(id);
            if (newInt > max) {
                max = newInt;
            }
        }
        return max + 1 + "";
    }

    /**
     * Gets the full name.
     *
     * @param resource the resource
     * @param serverMetricName the server metric name
     * @param databaseMetricName the database metric name
     * @return the full name
     */
    private String getFullName(IResource resource, String serverMetricName, String databaseMetricName) {
        String serverValue = stringOrBlank(resource.getMetricStringValue(serverMetricName));
        String databaseValue = stringOrBlank(resource.getMetricStringValue(databaseMetricName));
        return serverValue + '|' + databaseValue;
    }

    /**
     * Checks if is primary.
     *
     * @param resource the resource
     * @return true, if is primary
     */
    private boolean isPrimary(IResource resource) {
        return stringOr(resource.getMetricStringValue("role_desc"), "SECONDARY").equalsIgnoreCase("PRIMARY");
    }

    /**
     * String or blank.
     *
     * @param string the string
     * @return the string
     */
    private String stringOrBlank(String string) {
        return stringOr(string, "");
    }

    /**
     * String or.
     *
     * @param string the string
     * @param def the def
     * @return the string
     */
    private String stringOr(String string, String def) {
        if (string == null) {
            return def;
        }
        return string;
    }

}
