/*
 * Discovers targets from an OEM repository over one JDBC connection, then loads their metrics,
 * properties, relationships, incidents and host addresses into a ResourceCollection. getResources
 * has to run first. It builds an OemResource per target row and records it in guidToResourceKey,
 * and every later method resolves the TARGET_GUID of its rows through that map, so rows for
 * unmapped GUIDs find no resource. Current, historic and static metric queries all pass through
 * runCollectSql, which feeds rows to addResultSetToResourceCollection. Other methods probe the
 * schema (legacy mode, timezone column, test queries), and most of them log SQL errors instead of
 * throwing.
 */
package com.garterel.vrealize.adapter.oem.DataProviders;

import com.garterel.vrealize.adapter.oem.Configuration.GlobalProperties;
import com.garterel.vrealize.adapter.oem.DataTypes.OemResource;
import com.garterel.vrealize.adapter.oem.OEMConstants;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.events.EventConstants;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.ConfigurationDocument;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.Row;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance wraps one connection and one GUID map. The map is only ever added to in this class,
 * so keys recorded by earlier discovery passes stay mapped between calls.
 */
public class OemProvider {

    // Time format for SDF
    private static String DATE_FORMAT_SDF = "yyyy-MM-dd HH:mm:ss";

    // Time format for Oracle
    private static String DATE_FORMAT_ORA = "YYYY-MM-DD HH24:MI:SS";

    /**
     * Kept after construction, but in this class it is used only to create the logger and the
     * SqlQueries helper.
     */
    private final AdapterLoggerFactory loggerFactory;

    private final Logger logger;

    // The connection to the oracle database
    private final Connection connection;

    // A mapping of the target_guid in oracle to the ResourceKey in vROps
    private final Map<String, ResourceKey> guidToResourceKey;

    // The config
    private final GlobalProperties globalProperties;

    /**
     * Supplies SQL text for static data, associations, incidents, port and timezone checks. Its
     * static generateInStatement builds the list clauses for type, group and attribute-group
     * filters.
     */
    private final SqlQueries sqlQueries;

    /**
     * The connection is used as given and is never closed here. Each method closes the statements
     * and result sets it opens in its own finally block or try-with-resources.
     */
    public OemProvider(AdapterLoggerFactory loggerFactory, Connection connection,
                       GlobalProperties globalProperties) {
        this.loggerFactory = loggerFactory;
        logger = loggerFactory.getLogger(OemProvider.class);
        logger.debug("Entering Constructor");
        this.connection = connection;
        this.globalProperties = globalProperties;
        // Starts empty, so metric, relationship, incident and address methods resolve no resources
        // until getResources has filled it.
        this.guidToResourceKey = new HashMap<>();
        this.sqlQueries = new SqlQueries(loggerFactory);
        logger.debug("Exiting Constructor");
    }


    /**
     * Retrieves all of the resources from SYSMAN.MGMT$TARGET and SYSMAN.MGMT$AVAILABILITY_CURRENT.
     *
     * @param resourceCollection The resourceCollection where the resources will be placed
     * @param oemTargetTypes TargetTypes to include in resources for discovery
     * @param getTimezones Whether or not to collect information about the timezone.
     * @param defaultTimezone The default timezone to use when no specific timezone is set.
     * @param groupNames Group names to limit discovery to; empty for no group filter
     */
    public void getResources(ResourceCollection resourceCollection,
                             Set<String> oemTargetTypes, boolean getTimezones, String defaultTimezone, Set<String> groupNames) {
        long startTime = System.currentTimeMillis();
        int x = 0;
        Statement statement = null;
        ResultSet rs = null;
        // Holds the default while timezones are not read. When they are read it is reassigned per
        // row below, so a null TIMEZONE_REGION falls back to the default rather than to the
        // previous row's zone.
        String timezoneRegion = defaultTimezone;
        String sql = "";

        // TIMEZONE_REGION is selected only on request, because installations without that column
        // (see checkForTimezoneColumn) would fail the whole query if it were named.
        if (getTimezones) {
            sql += "select " +
                "T.TARGET_NAME, T.TARGET_GUID, T.DISPLAY_NAME, T.TARGET_TYPE, " +
                "T.TYPE_DISPLAY_NAME, T.HOST_NAME, T.TIMEZONE_REGION, A.AVAILABILITY_STATUS ";
        }
        else {
            sql += "select " +
                    "T.TARGET_NAME, T.TARGET_GUID, T.DISPLAY_NAME, T.TARGET_TYPE, " +
                    "T.TYPE_DISPLAY_NAME, T.HOST_NAME, A.AVAILABILITY_STATUS ";
        }

        // With group names, the query starts from group members and left-joins targets. A target
        // that belongs to two listed groups therefore comes back as two rows, and each row goes
        // through addReplace again.
        if (groupNames.size() > 0) {
            sql += "from sysman.mgmt$GROUP_MEMBERS G left join sysman.mgmt$TARGET T on G.TARGET_GUID=T.TARGET_GUID ";
            sql += "left join SYSMAN.MGMT$AVAILABILITY_CURRENT A on T.TARGET_GUID=A.TARGET_GUID ";
        } else {
            sql += "from SYSMAN.MGMT$TARGET T left join SYSMAN.MGMT$AVAILABILITY_CURRENT A ";
            sql += "on T.TARGET_GUID=A.TARGET_GUID ";
        }
        // A null type set skips the type filter entirely, and the WHERE clause is then opened by
        // the group filter if there is one.
        if (oemTargetTypes != null) {
            sql += " where " + SqlQueries.generateInStatement("T.Target_type", oemTargetTypes);
        }

        // The group clause joins with AND when the type clause already opened WHERE, and opens
        // WHERE itself otherwise. groupNames must not be null, because size() is called on it in
        // two places.
        if (groupNames.size() > 0) {
            sql += (oemTargetTypes != null) ? " and " : " where ";
            sql += SqlQueries.generateInStatement("G.group_name", groupNames);
        }

        logger.debug("SQL = " + sql);

        try {
            // Read once per call and passed into every resource key built below, so the repository
            // URL takes part in each key.
            String connectionURL = connection.getMetaData().getURL();

            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = statement.executeQuery(sql);

            // Filter by hosts
            // Only if this array is not empty
            boolean isUserSetToFilterByHosts = false;
            // An empty discover-by-hosts collection means every target is kept. A non-empty one
            // keeps only rows whose HOST_NAME the collection contains.
            if (!this.globalProperties.getDiscoverByHosts().isEmpty()) {
                isUserSetToFilterByHosts = true;
                logger.debug(String.format("Hosts for Discovery : %s", this.globalProperties.getDiscoverByHosts().toString()));
            }


            while (rs.next()) {
                // Columns are read by name, so including or omitting TIMEZONE_REGION in the select
                // list does not shift the other reads.
                String target_name = rs.getString("TARGET_NAME");
                String target_guid = rs.getString("TARGET_GUID");
                String display_name = rs.getString("DISPLAY_NAME");
                String target_type = rs.getString("TARGET_TYPE");
                String type_display_name = rs.getString("TYPE_DISPLAY_NAME");
                String host_name = rs.getString("HOST_NAME");

                // If the resources need to be filtered by hosts and hostname is null or does not match the discovery list it gets filtered
                if (
                        isUserSetToFilterByHosts
                        && (
                            host_name == null
                            || !this.globalProperties.getDiscoverByHosts().contains(host_name)
                        )
                ) {
                    // The skip happens before any resource or GUID mapping is made. Metric,
                    // incident and relationship rows for filtered targets later find no key and
                    // are dropped as well.
                    continue;
                }

                if (getTimezones) {
                    timezoneRegion = rs.getString("TIMEZONE_REGION");
                    if (timezoneRegion == null) {
                        timezoneRegion = defaultTimezone;
                    }
                }
                String availabilityStatus = rs.getString("AVAILABILITY_STATUS");

                // Create a resourceKey
                ResourceKey resourceKey = OemResource.constructOemResourceKey(display_name, target_type, "OEM_ADAPTER", target_name, connectionURL);

                // Create a new OEM Resource
                OemResource oemResource = new OemResource(resourceKey, target_guid, host_name);
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown
                // region string becomes GMT. This zone later groups the historic queries and
                // interprets metric timestamps.
                oemResource.setTimeZone(TimeZone.getTimeZone(timezoneRegion));
                // The kind name is the display type prefixed with 'OEM - '. For example, a
                // TYPE_DISPLAY_NAME of Host gives 'OEM - Host'.
                oemResource.setResourceKindName("OEM - " + type_display_name);

                resourceCollection.addReplace(oemResource);

                // This mapping is what lets every later row-based method find the resource. A GUID
                // seen again, for example through duplicate group rows, overwrites its earlier
                // key.
                guidToResourceKey.put(target_guid, oemResource.getResourceKey());

                // validate availability status
                if ((availabilityStatus == null) || (availabilityStatus.equalsIgnoreCase(""))) {
                    // Null and empty statuses take the same path; only the debug text differs.
                    if (availabilityStatus == null) {
                        logger.debug("availability status for " + oemResource.getResourceKey() + " is null");
                    } else {
                        logger.debug("availability status for " + oemResource.getResourceKey() + " is empty string");
                    }

                    // grab the first "up" status
                    // set cleaned status as first up status
                    availabilityStatus = globalProperties.getResourceUpStatuses().iterator().next();
                    // Missing availability is treated as up, using the first element of the
                    // configured up-status collection. That collection must be non-empty, or
                    // next() throws. Which element counts as first depends on the collection's
                    // iteration order.
                    logger.debug("setting new availability status to 'Up' status: " + availabilityStatus);
                }

                // Add the status metric to the resource
                MetricKey metricKey = new MetricKey(true, new String[]{"Status", "Availability Status"});
                // The status text is stored as data under Status|Availability Status, stamped with
                // the collection time rather than any repository time.
                MetricData metricData = new MetricData(metricKey, System.currentTimeMillis(), availabilityStatus);
                // The resource is read back from the collection instead of using oemResource
                // directly, so the data lands on whichever instance the collection holds after
                // addReplace.
                resourceCollection.get(oemResource.getResourceKey()).addData(metricData);

                // Any value outside the up-status set marks the resource down, with the raw status
                // as the message. With up statuses {Up}, 'Target Down' gives DOWN and 'Up' gives
                // DATA_RECEIVING.
                if (isResourceDown(availabilityStatus)) {
                    resourceCollection.get(oemResource.getResourceKey()).setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, availabilityStatus);
                } else {
                    resourceCollection.get(oemResource.getResourceKey()).setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "");
                }

                // Counts only rows that passed the host filter, not every row the query returned.
                x++;

            }


            // Set unknown resource statuses
            for (Resource resource : resourceCollection) {
                // Only this adapter's resources are touched. The two named kinds are always set to
                // data receiving. Other kinds keep any status already set, and only NONE becomes
                // UNKNOWN.
                if (resource.getAdapterKind().equalsIgnoreCase("OEM_ADAPTER")) {
                    if (resource.getResourceKind().equalsIgnoreCase("OEM Entity Status") || resource.getResourceKind().equalsIgnoreCase("rac_container")) {
                        resource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "");
                    } else {
                        if (resource.getStatus() == CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NONE) {
                            resource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_UNKNOWN, "");
                        }
                    }
                }
            }

            // Zero can also mean the query did return rows but the host list filtered them all
            // out.
            if (x == 0) {
                logger.warn("getResources query ran successfully but returned 0 rows.");
            }
        } catch (SQLException e) {
            // SQL failures are logged and swallowed. The collection keeps whatever resources were
            // added before the failure, and the status pass above is skipped.
            logger.error(e.getMessage(), e);
        } finally {
            // The result set is closed before its statement, and close failures only reach the
            // debug log. The same cleanup order is used by every method below that opens JDBC
            // objects.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }

        // Elapsed milliseconds are divided by 1000 as a float, so 2500 ms is logged as 2.5 s.
        logger.info("Got " + x + " resources in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
    }
    /**
     * Convenience form that starts from a fresh collection. The GUID map is still shared with
     * every other call on this instance.
     */
    public ResourceCollection getResources(Set<String> oemTargetTypes, boolean getTimezones, String defaultTimezone, Set<String> groupNames) {
        ResourceCollection resourceCollection = new ResourceCollection();
        getResources(resourceCollection, oemTargetTypes, getTimezones, defaultTimezone, groupNames);
        return resourceCollection;
    }


    /**
     * Null counts as down. Otherwise the result is a membership test with the configured
     * collection's contains, so a status is up only if that collection reports containing it.
     */
    private boolean isResourceDown(String availability) {
        return ((availability == null) || !globalProperties.getResourceUpStatuses().contains(availability));
    }

    /**
     * Determines which instanced attribute groups exist for each OEM resource type in OEM.
     * Returns the attributeGroups as a HashMap<OEM_Resource_type, Set<AttributeGroup>>
     * Not all of these attributeGroups will be chosen to be collected; it is just a list of
     * the available attributeGroups which actually had data coming from OEM.
     *
     * @return The instanced attribute groups by resource kind.
     */
    public HashMap<String, Set<String>> getInstancedAttributeGroupsByResourceKind() {
        long startTime = System.currentTimeMillis();
        int x = 0;
        HashMap<String, Set<String>> attributeGroupsByResource = new HashMap<>();
        Statement statement = null;
        ResultSet rs = null;

        // Build SQL
        String sql = "select distinct target_type, metric_label from sysman.mgmt$metric_current " +
                "where key_value<>' ' order by target_type";

        // A non-blank KEY_VALUE selects instanced metrics. In SQL a NULL KEY_VALUE satisfies
        // neither this condition nor the single-space test of the non-instanced query, so such
        // rows appear in neither map.
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = statement.executeQuery(sql);

            while (rs.next()) {
                String targetType = rs.getString("TARGET_TYPE");
                String metricLabel = rs.getString("METRIC_LABEL");

                // Just copy the structure of the data
                if (attributeGroupsByResource.get(targetType) == null) {
                    // The set is created on the first label seen for a type. LinkedHashSet keeps
                    // labels in the order the distinct rows arrive.
                    Set<String> tempListOfAttributeGroups = new LinkedHashSet<>();
                    attributeGroupsByResource.put(targetType, tempListOfAttributeGroups);
                }
                attributeGroupsByResource.get(targetType).add(metricLabel);

                // Counts type/label pairs, so the logged figure is the number of pairs, not the
                // number of resource types.
                x++;
            }
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }

        logger.info("Got " + x + " instanced attribute groups in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));

        return attributeGroupsByResource;
    }

    /**
     * @return The non-instanced attribute groups by resource kind.
     */
    public HashMap<String, Set<String>> getUnInstancedAttributeGroupsByResourceKind() {
        // Same structure as the instanced lookup, but it keeps rows whose KEY_VALUE is exactly one
        // space. A type with both kinds of metric appears in both maps.
        long startTime = System.currentTimeMillis();
        int x = 0;
        HashMap<String, Set<String>> attributeGroupsByResource = new HashMap<>();
        Statement statement = null;
        ResultSet rs = null;

        // Build SQL
        String sql = "select distinct target_type, metric_label from sysman.mgmt$metric_current " +
                "where key_value=' ' order by target_type";

        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = statement.executeQuery(sql);

            while (rs.next()) {
                String targetType = rs.getString("TARGET_TYPE");
                String metricLabel = rs.getString("METRIC_LABEL");

                // Just copy the structure of the data
                if (attributeGroupsByResource.get(targetType) == null) {
                    Set<String> tempListOfAttributeGroups = new LinkedHashSet<>();
                    attributeGroupsByResource.put(targetType, tempListOfAttributeGroups);
                }
                attributeGroupsByResource.get(targetType).add(metricLabel);

                x++;
            }
        } catch (SQLException e) {
            logger.error(e.getMessage(), e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }

        logger.info("Got " + x + " non-instanced attribute groups in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));

        return attributeGroupsByResource;
    }

    /**
     * Builds one query against the current-metric view covering every resource kind in the
     * collection. Each kind is restricted to the attribute groups enabled for it in the
     * configuration document, and the query is then run through runCollectSql.
     */
    public void getCurrentData(ResourceCollection resourceCollection, ConfigurationDocument configurationDocument) {
        long startTime = System.currentTimeMillis();
        logger.debug("Entering getCurrentData. Number of resources to collect for: " + resourceCollection.getResources().size());
        // Returning here avoids sending a bare WHERE with no conditions after it.
        if (resourceCollection.getResources().size() == 0) {
            logger.debug("Not collecting data: no resources to collect for.");
            return;
        }

        // Build SQL
        String fromAndWhereSql = "SELECT target_guid, metric_name, metric_column, metric_label, column_label, key_value, " +
                "metric_type, value, collection_timestamp \n" +
                "FROM sysman.mgmt$metric_current \n";
        fromAndWhereSql += "WHERE ";

        // Iterate through all our attributeGroups and add SQL to gather them
        Boolean firstSql = true;
        // Each kind becomes one parenthesised clause, and the clauses are joined with OR. Kinds
        // host and oracle_database give WHERE (target_type = 'host' AND <label clause>) OR
        // (target_type = 'oracle_database' AND <label clause>).
        for (String resourceKind : resourceCollection.getResourceKinds()) {
            String sql = "target_type = '" + resourceKind + "'";

            // Get the metric list
            Set<String> metricLabel = new HashSet<>();
            for (String key : configurationDocument.getKeys()) {
                // Keys are matched by prefix, so a kind whose name is a prefix of another kind's
                // keys also collects that other kind's enabled groups.
                if (key.startsWith(resourceKind)) {
                    Row row = configurationDocument.getEntry(key);
                    // Only rows marked Enabled? contribute their AttributeGroup. The same group
                    // listed under several keys collapses to one entry in the HashSet.
                    if (row.getBoolean("Enabled?")) {
                        metricLabel.add(row.getString("AttributeGroup"));
                    }
                }
            }
            sql += " AND " + SqlQueries.generateInStatement("metric_label", metricLabel);


            // Create full SQL
            if (firstSql) {
                firstSql = false;
                fromAndWhereSql += "(" + sql + ")\n";
            } else {
                fromAndWhereSql += "OR (" + sql + ")\n";
            }
        }

        // The assembled text is a complete statement; runCollectSql only adds fetch sizing and row
        // processing.
        runCollectSql(resourceCollection, fromAndWhereSql);

        // No starting count is subtracted here, unlike runCollectSql and getStaticData, so the
        // logged figure is the collection's metricCount after this call.
        logger.info("Got " + resourceCollection.metricCount() + " metrics in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
    }

    /**
     * Runs one query per distinct resource timezone against the metric-details view. startTime and
     * endTime are epoch milliseconds, and for each zone they are rendered as wall-clock text in
     * that zone.
     */
    public void getHistoricData(ResourceCollection resourceCollection, ConfigurationDocument configurationDocument, long startTime, long endTime) {
        long startTimeMs = System.currentTimeMillis();
        logger.debug("Entering getHistoricData. Number of resources to collect for: " + resourceCollection.getResources().size());
        if (resourceCollection.getResources().size() == 0) {
            logger.debug("Not collecting data: no resources to collect for.");
            return;
        }

        // With one zone, the target join is left out and that single query covers every resource.
        // With several zones, each query joins mgmt$target by name and keeps only targets whose
        // timezone_region equals that zone's ID.
        boolean multipleTimezones = resourceCollection.getTimezones().size() > 1;

        for (TimeZone timeZone : resourceCollection.getTimezones()) {
            // A null zone is skipped. If it is the only zone, no query runs at all.
            if (timeZone == null) {
                continue;
            }

            logger.debug("Getting data from timezone " + timeZone.getID());

            // Build SQL
            String fromAndWhereSql = "SELECT m.target_guid, m.metric_name, m.metric_column, m.metric_label, m.column_label, m.key_value, m.metric_type, m.value, m.collection_timestamp \n" +
                    "FROM sysman.mgmt$metric_details m";

            if (multipleTimezones) {
                fromAndWhereSql += ", sysman.mgmt$target t";
            }

            fromAndWhereSql += "\nWHERE ";

            if (multipleTimezones) {
                fromAndWhereSql += "m.target_name = t.target_name \n";
                fromAndWhereSql += "AND t.timezone_region='" + timeZone.getID() + "'\n";
                fromAndWhereSql += "AND ";
            }

            // Add begin and end times
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_SDF);
            // Formatting in the zone converts each instant into that zone's local clock. An
            // instant of 12:00 UTC formats as 07:00:00 in a zone five hours behind UTC.
            sdf.setTimeZone(timeZone);
            fromAndWhereSql += "m.collection_timestamp >= to_date('" + sdf.format(new Date(startTime)) + "','" + DATE_FORMAT_ORA + "')\n";
            fromAndWhereSql += "AND m.collection_timestamp <= to_date('" + sdf.format(new Date(endTime)) + "','" + DATE_FORMAT_ORA + "')\n";
            // The parentheses keep the per-kind OR clauses together. Without them AND binds
            // tighter than OR, and the time window and zone conditions would apply only to the
            // first kind.
            fromAndWhereSql += "AND (\n";

            // Add attributeGroups and resource types
            // Iterate through all our attributeGroups and add SQL to gather them
            Boolean firstSql = true;
            for (String resourceKind : resourceCollection.getResourceKinds()) {
                // The m. alias is needed because mgmt$target also has a target_type column once it
                // is joined in the multi-zone case.
                String sql = "m.target_type = '" + resourceKind + "' ";

                // Get the metric list
                Set<String> metricLabel = new HashSet<>();
                for (String key : configurationDocument.getKeys()) {
                    if (key.startsWith(resourceKind)) {
                        Row row = configurationDocument.getEntry(key);
                        if (row.getBoolean("Enabled?")) {
                            metricLabel.add(row.getString("AttributeGroup"));
                        }
                    }
                }
                sql += " AND " + SqlQueries.generateInStatement("metric_label", metricLabel);

                // Create full SQL
                if (firstSql) {
                    firstSql = false;
                    fromAndWhereSql += "     (" + sql + ")\n";
                } else {
                    fromAndWhereSql += "  OR (" + sql + ")\n";
                }
            }

            // Close our OR statement
            fromAndWhereSql += "  )";

            // Each zone's query runs separately and adds its rows into the same collection.
            runCollectSql(resourceCollection, fromAndWhereSql);
        }

        logger.info("Got " + resourceCollection.metricCount() + " metrics in " + (((float)(System.currentTimeMillis() - startTimeMs))/1000 + " s"));
    }

    /**
     * Gets the more sparse data required as metadata or data for Oracle database
     * @param resourceCollection The collection the data is added to
     * @param isSave Whether to collect the database metrics
     * @param isLegacyMode Whether the OEM installation is in legacy mode
     */
    public void getStaticData(ResourceCollection resourceCollection, boolean isSave, boolean isLegacyMode) {
        long startTime = System.currentTimeMillis();
        // Everything here, including the host hardware query, is skipped unless at least one
        // oracle_database resource is present.
        if (!resourceCollection.getResourceKinds().contains("oracle_database")) {
            return;
        }

        // Lets the final log report only the metrics this method added, not the collection's
        // total.
        int startCount = resourceCollection.metricCount();

        String sql;

        // Hardware details
        sql = sqlQueries.getHostHwSummary(isLegacyMode);
        // The hardware summary runs in both modes, and its SQL is chosen by SqlQueries from the
        // legacy flag.
        runCollectSql(resourceCollection, sql);

        // Each query below runs through runCollectSql independently. A failing one is logged
        // there, and the later ones still run.
        if (!isLegacyMode) {
            // Associations
            sql = sqlQueries.getDbAssocQuery();
            runCollectSql(resourceCollection, sql);

            // CPU Usage
            sql = sqlQueries.getCpuUsageQuery();
            runCollectSql(resourceCollection, sql);

            // OVM Information
            sql = sqlQueries.getOvmServerPoolStats();
            runCollectSql(resourceCollection, sql);

            // OVM Stats for Server
            sql = sqlQueries.getOvmServerStats();
            runCollectSql(resourceCollection, sql);

            // OVM Stats for Guest
            sql = sqlQueries.getOvmGuestStats();
            runCollectSql(resourceCollection, sql);

            // OVM Guest Disk Stats
            sql = sqlQueries.getOvmGuestDiskStats();
            runCollectSql(resourceCollection, sql);

            // OVM Guest Nic Stats
            sql = sqlQueries.getOvmGuestNicStats();
            runCollectSql(resourceCollection, sql);
        }

        // Database Metrics
        if (isSave) {
            // isSave gates the database-level queries. Instance info is skipped in legacy mode,
            // while the datafiles query takes the legacy flag itself.
            sql = sqlQueries.getDbSgaQuery();
            runCollectSql(resourceCollection, sql);

            if (!isLegacyMode) {
                sql = sqlQueries.getDbInstanceInfoQuery();
                runCollectSql(resourceCollection, sql);
            }

            sql = sqlQueries.getDbDatafilesQuery(isLegacyMode);
            runCollectSql(resourceCollection, sql);
        }

        logger.info("Got " + (resourceCollection.metricCount() - startCount) + " metrics in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
    }

    /**
     * Shared runner for every metric query. The SQL is complete and has no bind parameters, so the
     * prepared statement is used for its fetch-size setting. Rows must carry the columns that
     * addResultSetToResourceCollection reads.
     */
    private void runCollectSql(ResourceCollection resourceCollection, String sql) {
        long startTime = System.currentTimeMillis();
        int startCount = resourceCollection.metricCount();
        logger.debug("Fetching " + globalProperties.getMainFetchSize() + " items at a time: Sql=" + sql);
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            // Sets how many rows the driver pulls per round trip. A value of 5000 means the cursor
            // refills in batches of up to 5000 rows.
            ps.setFetchSize(globalProperties.getMainFetchSize());
            rs = ps.executeQuery();

            addResultSetToResourceCollection(resourceCollection, rs);

            logger.info("Got " + (resourceCollection.metricCount() - startCount) + " metrics in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
        } catch (SQLException e) {
            // The error is logged with the full SQL and swallowed. Callers therefore see a failed
            // query the same way as one that returned nothing.
            logger.error("Caught exception on sql = " + sql + ": " + e.getMessage(), e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Reads association rows and links resource pairs already in the collection as parent and
     * child, resolving both GUIDs through guidToResourceKey. ignoredAssociationTypes is a
     * comma-separated list of association types.
     */
    public void addRelationshipsToResourceCollection(ResourceCollection resourceCollection, String ignoredAssociationTypes) {
        long startTime = System.currentTimeMillis();

        Statement statement = null;
        ResultSet rs = null;

        try
        {
            // Parsed first so that one list both shapes the association SQL and filters the
            // returned rows below.
            List<String> ignoredAssociationTypesCollection = createListOfAssociationTypes(ignoredAssociationTypes);

            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            String sql = sqlQueries.getAssociationsQuery(resourceCollection, ignoredAssociationTypesCollection);

            logger.debug("Using Associate Query: " + sql);

            rs = statement.executeQuery(sql);
            while (rs.next()) {
                String associationType = rs.getString("ASSOCIATION_TYPE");
                String targetGuid = rs.getString("SOURCE_GUID");
                String associatedGuid = rs.getString("ASSOC_GUID");

                // Get the resource keys from the GUIDs
                ResourceKey targetResourceKey = guidToResourceKey.get(targetGuid);
                ResourceKey associatedResourceKey = guidToResourceKey.get(associatedGuid);

                // Get the actual resources so that we can build the relationship
                Resource target = resourceCollection.get(targetResourceKey);
                // A GUID with no mapped key, for example a target removed by the host filter,
                // leaves the lookup without a resource. The null check below then skips the row.
                Resource associated = resourceCollection.get(associatedResourceKey);

                // Ensure both resources are found before attempting association
                if (target == null || associated == null) {
                    continue;
                }

                // If the association type is in the blacklist, we will not build a relationship with this association type
                if (ignoredAssociationTypesCollection.contains(associationType)) {
                    System.out.println("relationship of type " + associationType + " is blacklisted");
                    logger.debug("relationship of type " + associationType + " is blacklisted. Not creating relationship between " + target.getResourceName()+ " and " + associated.getResourceName());
                    continue;
                }
                String associationDirectionship = null;
                // For a source of kind composite, the two containment types are forced to
                // parent_to_child whatever the constants map says.
                List associationList = Arrays.asList("internal_contains", "contains");
                // Use the map from the constants file.
                if(associationList.contains(associationType) && target.getResourceKind().equalsIgnoreCase("composite"))
                {
                	associationDirectionship = "parent_to_child";
                }else {
                	// All other cases take their direction from OEMConstants.ASSOCIATION_TYPES,
                	// and a type absent from that map yields null.
                	associationDirectionship = OEMConstants.ASSOCIATION_TYPES.get(associationType);
                }
                // A null, 'none' or empty direction leaves the pair unlinked.
                if(associationDirectionship == null || "none".equals(associationDirectionship) || "".equals(associationDirectionship))
                {
                	logger.debug("relationship of type " + associationType + " are not supported");
                	continue;
                }
                // Identify the parent & child from the mapped direction
                if ("parent_to_child".equals(associationDirectionship)) {
                    logger.debug("Adding '" + associationType + "' relationship: parent is " + target.getResourceName() + "/" + target.getResourceKind() + " and child is " + associated.getResourceName() + "/" + associated.getResourceKind());
                    target.addChild(associated);
                    associated.addParent(target);
                } else if ("child_to_parent".equals(associationDirectionship)) {
                    logger.debug("Adding '" + associationType + "' relationship: parent is " + associated.getResourceName() + "/" + associated.getResourceKind() + " and child is " + target.getResourceName() + "/" + target.getResourceKind());
                    associated.addChild(target);
                    target.addParent(associated);
                } else {
                    logger.debug("Unknown mapping '" + associationDirectionship + "' for relationship type: " + associationType);
                }

            }

            logger.info("Got relationships in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
        } catch (Exception e) {
            // Catching Exception also covers runtime failures, such as a null
            // ignoredAssociationTypes string failing in trim(). Links made before the failure stay
            // in place.
            logger.error(e.getMessage(), e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * All spaces are removed before splitting, so 'contains, runs_on' gives [contains, runs_on],
     * while a blank string gives an empty list. Arrays.asList returns a fixed-size list, so
     * callers cannot add to it.
     */
    private List<String> createListOfAssociationTypes(String ignoredAssociationTypes)
    {
        if(!ignoredAssociationTypes.trim().isEmpty())
        {
            return Arrays.asList(ignoredAssociationTypes.replaceAll(" ", "").split(","));
        } else
        {
            return new ArrayList<String>();
        }
    }



    /**
     * Looks up the console port, then turns each incident row into a system degradation event on
     * the matching resource. Each event gets a severity-based level and an optional console link.
     */
    public void addIncidentsToResourceCollection(ResourceCollection resourceCollection, Date lastCollection, String emHostOverride) {
        long startTime = System.currentTimeMillis();

        // Grab the port

        String emPort = "";

        // The port lookup is best effort: on failure emPort stays empty, and if several rows come
        // back the last one wins. An empty port stops the host from being taken from MONITORED_BY.
        try {
            try (
                    Statement statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = statement.executeQuery(sqlQueries.getPortQuery())) {
                while (rs.next()) {
                    emPort = rs.getString("property_value");
                }
            }
        } catch (SQLException e) {
            logger.warn("Cannot retrieve EM port.");
        }

        // Run the incident query for real
        try (
                Statement statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                ResultSet rs = statement.executeQuery(sqlQueries.getIncidentsQuery())) {
            int addedEventCounter = 0;

            while (rs.next()) {
                String incidentId = rs.getString("incident_id");
                Date creationDate = rs.getTimestamp("creation_date");

                // If we are discovering bulk incidents skip over the ones older than the last time we collected
                if (this.globalProperties.getLimitEventsToLastCollection() && creationDate.before(lastCollection)) {
                    logger.debug("Skipping event with id <" + incidentId + "> because its creation date <" + creationDate + "> preceded the last collection at <"+ lastCollection + ">");
                    continue;
                }

                String severity = rs.getString("severity");
                String summary_msg = rs.getString("summary_msg");
                String target_guid = rs.getString("target_guid");

                // Get the resource from the cached GUID
                ResourceKey key = guidToResourceKey.get(target_guid);
                // Incidents for targets that getResources did not map have no key and are skipped
                // before any event work.
                if (key == null) {
                    continue;
                }

                // Find the target resource
                Resource res = resourceCollection.get(key);
                if (res == null) {
                    continue;
                }

                // Create the event alert level
                logger.debug("Calculating event criticality.");
                EventConstants.AlertCriticalityEnum criticality;
                String message;
                // Severity is matched case-insensitively. Any text other than Advisory, Warning or
                // Critical becomes IMMEDIATE.
                if (severity.equalsIgnoreCase("Advisory")) {
                    criticality = EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
                    message = "INFO: ";
                } else if (severity.equalsIgnoreCase("Warning")) {
                    criticality = EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
                    message = "WARNING: ";
                } else if (severity.equalsIgnoreCase("Critical")) {
                    criticality = EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
                    message = "CRITICAL: ";
                } else {
                    criticality = EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
                    message = "IMMEDIATE: ";
                }
                logger.debug("Event criticality: " + criticality);

                // Build a link to the Enterprise Manager app
                logger.debug("Calculating message postfix.");
                // The message is the level prefix, an HTML line break, the summary, and then the
                // optional link postfix.
                message += "<br/>" + summary_msg;
                String messagePostfix = getMessagePostfix(emHostOverride, emPort, incidentId, res);
                logger.debug("Message postfix: <" + messagePostfix + ">");

                // Add the new Event to the resource
                res.addEvent(EventFactory.createSystemDegradationEvent(creationDate.getTime(), message + messagePostfix, criticality, false));
                addedEventCounter++;

                // The count is checked after adding an event. With a limit of 10, the loop stops
                // only once the eleventh event has been added.
                if (addedEventCounter > globalProperties.getMaxEventsPerCollection()) {
                    break;
                }
            }

            logger.info("Got " + addedEventCounter + " incidents in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
        } catch (Exception e) {
            // Any exception, including an IdentifierNotFoundException from getMessagePostfix, ends
            // the loop. Events already added stay on their resources.
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * A non-empty override is always used as the host. Otherwise the host is the text between the
     * first '@' and the next ':' in the resource's MONITORED_BY identifier, so 'agent@hostA:1234'
     * gives hostA.
     */
    private String getMessagePostfix(String emHostOverride, String emPort, String incidentId, Resource res) throws IdentifierNotFoundException {
        String emHost = null;
        if (emHostOverride != null && !emHostOverride.isEmpty()) {
            emHost = emHostOverride;
        } else {
            // Manage identifier
            String monitoredBy = res.getIdentifierValue("MONITORED_BY");
            Pattern pattern = Pattern.compile("@(.*?):");
            Matcher matcher = pattern.matcher(monitoredBy);
            // Extraction needs a known port. With an empty port no host is taken, and the postfix
            // stays empty.
            if (!"".equals(emPort) && matcher.find()) {
                // group(1) is the host between '@' and ':'
                emHost = matcher.group(1);
            }
        }

        String messagePostfix = "";
        // With no host there is no link, and the event message ends after the summary.
        if (emHost != null) {
            messagePostfix = "<br/> " +
                    "<a href='" +
                    "https://" + emHost + ":" + emPort +
                    "/em/redirect?pageType=sdk-core-event-console-detailIncident" +
                    "&issueID=" + incidentId +
                    "' target='_blank'>Open in Enterprise Manager</a>";
        }

        return messagePostfix;
    }

    /**
     * Determines whether this provider is in legacy mode. Legacy mode will activate if
     * we detect that the OEM installation is missing the "sysman.mgmt$hw_*" tables/views.
     *
     * @return True if legacy mode has been activated; otherwise, false.
     */
    public boolean isLegacyMode() {
        Statement statement = null;
        ResultSet rs = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            // Probes the hardware NIC view for at most one row. Any SQLException, not only a
            // missing view, is reported as legacy mode, and an empty but readable view still
            // counts as non-legacy.
            String sql = "select TARGET_GUID from sysman.mgmt$HW_NIC where ROWNUM <= 1";

            rs = statement.executeQuery(sql);
            // The loop reads at most one row and discards the value; only whether the query
            // succeeded matters.
            while (rs.next()) {
                rs.getString("TARGET_GUID");
            }

            return false;
        } catch (SQLException e) {
            return true;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Collects addresses and host aliases from NIC rows of host targets, and adds them as host
     * names on the matching OemResource. connectToOEMHostsViaAgentName must not be null, because
     * unboxing it throws and the catch below ends the method.
     */
    public void addIPAddressesForOEMHostsToResourceCollection(ResourceCollection resourceCollection, Boolean connectToOEMHostsViaAgentName) {
        long startTime = System.currentTimeMillis();

        Statement statement = null;
        ResultSet rs = null;

        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            String sql = "select T.TARGET_GUID, NIC.HOST_ALIASES, NIC.INET_ADDRESS from sysman.mgmt$TARGET T join sysman.mgmt$HW_NIC NIC on (T.TARGET_GUID = NIC.TARGET_GUID) where T.TARGET_TYPE='host'";
            // With the agent-name option, NIC rows are joined on HOST_NAME instead of GUID. A host
            // target then picks up every NIC row recorded under its host name.
            if (connectToOEMHostsViaAgentName) {
                sql = "select T.TARGET_GUID, NIC.INET_ADDRESS, NIC.HOST_ALIASES from sysman.mgmt$TARGET T join sysman.mgmt$HW_NIC NIC on (T.HOST_NAME = NIC.HOST_NAME) where T.TARGET_TYPE='host'";
            }
            // Rows without aliases and loopback rows are excluded in SQL. The Java check below
            // additionally drops '-' values.
            sql += " and NIC.HOST_ALIASES IS NOT NULL and NIC.INET_ADDRESS <> '127.0.0.1'";

            rs = statement.executeQuery(sql);

            while (rs.next()) {
                String target_guid = rs.getString("TARGET_GUID");
                String hostAliases = rs.getString("HOST_ALIASES");
                String inetAddress = rs.getString("INET_ADDRESS");

                Resource res = resourceCollection.get(guidToResourceKey.get(target_guid));
                // The instanceof check limits this to OemResource, because addHostNames exists
                // only there.
                if (res != null && res instanceof OemResource) {

                    // Add all of the host aliases and ip addresses to the resource
                    Set<String> hosts = new HashSet<>();

                    // One address column may hold several comma-separated entries. 'a, b' adds a
                    // and b, each trimmed.
                    if (inetAddress != null && !inetAddress.equals("-") && !inetAddress.equals("127.0.0.1")) {
                        String[] splitIpAddress = inetAddress.split(",");
                        for (String host : splitIpAddress) {
                            hosts.add(host.trim());
                        }
                    }

                    if (hostAliases != null) {
                        // Aliases are split the same way into the same set, so an alias equal to
                        // an address is kept only once.
                        String[] splitAliases = hostAliases.split(",");
                        for (String host : splitAliases) {
                            hosts.add(host.trim());
                        }
                    }

                    ((OemResource)res).addHostNames(hosts);
                }
            }

            logger.info("Got host IP Addresses in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Adds each host's MAC address as the properties|mac_address property, stamped with this
     * method's start time. The same non-null rule for connectToOEMHostsViaAgentName applies as for
     * the IP method.
     */
    public void addMacAddressesForOEMHostsToResourceCollection(ResourceCollection resourceCollection, Boolean connectToOEMHostsViaAgentName) {
        long startTime = System.currentTimeMillis();

        Statement statement = null;
        ResultSet rs = null;

        try {
            statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);


            String sql = "select T.TARGET_GUID, NIC.MAC_ADDRESS from sysman.mgmt$TARGET T join sysman.mgmt$HW_NIC NIC on (T.TARGET_GUID = NIC.TARGET_GUID) where T.TARGET_TYPE='host'";
            if (connectToOEMHostsViaAgentName) {
                sql = "select T.TARGET_GUID, NIC.MAC_ADDRESS from sysman.mgmt$TARGET T join sysman.mgmt$HW_NIC NIC on (T.HOST_NAME = NIC.HOST_NAME) where T.TARGET_TYPE='host'";
            }
            // Here 'null' is compared as literal text alongside the loopback address.
            sql += " and NIC.HOST_ALIASES IS NOT NULL and NIC.INET_ADDRESS NOT IN ('null', '127.0.0.1')";

            rs = statement.executeQuery(sql);

            while (rs.next()) {
                String target_guid = rs.getString("TARGET_GUID");
                String macAddress = rs.getString("MAC_ADDRESS");

                Resource res = resourceCollection.get(guidToResourceKey.get(target_guid));
                if (res != null && res instanceof OemResource) {
                    MetricKey propertyKey = MetricKey.parseMetricKey("properties|mac_address");
                    propertyKey.setProperty(true);
                    // A host with several NIC rows gets one addData call per row under the same
                    // key and timestamp.
                    res.addData(new MetricData(propertyKey, startTime, macAddress));
                }
            }

            logger.info("Got MAC Addresses in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s"));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Runs each test query from SqlQueries and builds a user-facing message. The message lists
     * tables whose query failed and core views that came back empty; an empty string means nothing
     * was reported.
     */
    public String runTestQueries(boolean includeMetadata, Boolean includeSystemMetrics, Boolean includeRelationships, Boolean connectToOEMHostsViaAgentName) {
        Map<String, String> testQueries = SqlQueries.getTestQueries(includeMetadata, includeSystemMetrics, includeRelationships, connectToOEMHostsViaAgentName);

        String failureMessage = "";
        String emptyResultsMessage = "";

        for (String tableName : testQueries.keySet()) {
            logger.info("Testing table/view: " + tableName);
            TestQueryResult result = runTestSql(testQueries.get(tableName));
            if (result == TestQueryResult.SQL_ERROR) {
                if (failureMessage.isEmpty()) {
                    failureMessage = "Could not run test query against table(s): ";
                }
                failureMessage += tableName + ", ";
            } else if ((result == TestQueryResult.NO_ROWS_RETURNED
                    && (tableName.equalsIgnoreCase("SYSMAN.MGMT$TARGET")
                    ||  tableName.equalsIgnoreCase("SYSMAN.MGMT$AVAILABILITY_CURRENT")
                    || tableName.equalsIgnoreCase("SYSMAN.MGMT$METRIC_CURRENT")))) {
                if (emptyResultsMessage.isEmpty()) {
                    emptyResultsMessage = "Retrieved no rows from table(s): ";
                }
                emptyResultsMessage += tableName + ", ";
            }
        }

        if (!failureMessage.isEmpty()) {
            // Drops the trailing ', ' left by the loop, so 'X, Y, ' becomes 'X, Y. ' before the
            // advice is appended.
            failureMessage = failureMessage.substring(0, failureMessage.length() - 2) + ". ";
            failureMessage += "Verify the database user has permissions to select against these tables. ";
        }

        if (!emptyResultsMessage.isEmpty()) {
            emptyResultsMessage = emptyResultsMessage.substring(0, emptyResultsMessage.length() - 2) + ". ";
            emptyResultsMessage += "Verify there are no policies attached to the user. ";
        }

        return failureMessage + emptyResultsMessage;
    }

    /**
     * Classifies a query by whether it executes and returns at least one row. Only the first row
     * is fetched.
     */
    private TestQueryResult runTestSql(String sql) {
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            rs = ps.executeQuery();

            if (rs.next()) {
                return TestQueryResult.SUCCESS;
            } else{
                logger.error("Ran sql= " + sql + " and no rows were returned");
                return TestQueryResult.NO_ROWS_RETURNED;
            }
        } catch (SQLException e) {
            logger.error("Ran sql= " + sql + " and check caught exception " + e.getMessage());
            return TestQueryResult.SQL_ERROR;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * There are various OEM installations that have a fixed time zone, they don't use the 'Timezone_region' column
     * in the MGMT$TARGET table. These installations will return false for this call. All other supported installations
     * should return true.
     *
     * @return True if the column is present, false if it is missing, null if the check failed otherwise.
     */
    public Boolean checkForTimezoneColumn()
    {
        Boolean isPresent = null;

        String timezoneRawSql = sqlQueries.getTimezoneCheckQuery();
        logger.debug("Timzeone check Sql=" + timezoneRawSql);
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = connection.prepareStatement(timezoneRawSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            rs = ps.executeQuery();

            // Success means only that the query executed; it does not need to return any rows.
            isPresent = true;
            logger.info("Ran timezone check successfully, the column is present.");
        } catch (SQLException e) {
            logger.error("Ran timezone check caught exception " + e.getMessage());
            // Only failures whose message contains one of these two phrases mean the column is
            // missing. Any other failure leaves the result null.
            if (e.getMessage().contains("invalid column name") || e.getMessage().contains("invalid identifier")) {
                // checking for either column error message
                logger.error("Timezone check error is about the timezone region missing-- this OEM installation must use a fixed time zone");
                isPresent = false;
            }
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    logger.debug(e.getMessage(), e);
                }
            }
        }
        return isPresent;
    }

    /**
     * Turns each metric row into a metric or property on the resource that TARGET_GUID maps to. It
     * reads TARGET_GUID, METRIC_LABEL, COLUMN_LABEL, KEY_VALUE, METRIC_TYPE, VALUE and
     * COLLECTION_TIMESTAMP, so every query passed to runCollectSql must supply those columns.
     */
    private void addResultSetToResourceCollection(ResourceCollection resourceCollection, ResultSet rs) throws SQLException {
        long startTime = System.currentTimeMillis();
        int addedMetricCounter = 0;
        int resultCounter = 0;

        while (rs.next()) {
            resultCounter++;

            // The per-row try keeps one bad row from aborting the rest. Only an exception from
            // rs.next() itself reaches runCollectSql.
            try {
                // Get the resource that this metric is for
                Resource res = resourceCollection.get(guidToResourceKey.get(rs.getString("TARGET_GUID")));

                // Collect metrics if resource exists
                if (res != null) {
                    // Create a metric key
                    MetricKey metricKey = null;
                    String address = rs.getString("METRIC_LABEL"); // attribute group

                    if(address != null)
                    {
                        // Quotes are removed, and commas, colons and pipes become spaces, so no
                        // key part can contain the '|' used as the key separator. 'CPU|Load: avg'
                        // becomes 'CPU Load  avg'.
                        address = address.replace("'", "").replace(",", " ").replace(":", " ").replace("|", " ").trim();
                    }

                    String surmame = rs.getString("COLUMN_LABEL"); // Load Average, CPU Util, etc
                            if(surmame != null)
                            {
                                surmame = surmame.replace("'", "").replace(",", " ").replace(":", " ").replace("|", " ").trim();
                        }

                    String typename = rs.getString("KEY_VALUE"); // instance key of the metric
                    if(typename != null)
                    {
                        typename = typename.replace("'", "").replace(",", " ").replace(":", " ").replace("|", " ").trim();
                    }

                    // Handle metrics that are text type
                    Boolean textValue = ("1".equals(rs.getString("METRIC_TYPE")) && !surmame.equalsIgnoreCase("ProcessID"));

                    // We get the time in the local timezone (per the resource's timezone since this will be used for the day/hour/minute/second indexes)
                    long timestamp = rs.getTimestamp("COLLECTION_TIMESTAMP", Calendar.getInstance(res.getTimeZone())).getTime();

                    // The timestamp above is read with a calendar in the resource's zone, so the
                    // repository wall-clock time is interpreted in the target's local zone. A
                    // non-empty instance key is attached alongside the label before the column.
                    // Without one, the key is simply label then column.
                    if (typename != null && !typename.isEmpty()) {
                        // We have a type name, so this is going to be a parent metric
                        metricKey = new MetricKey().add(address, typename).add(surmame);
                    } else {
                        // This is just a regular property/metric
                        metricKey = new MetricKey(new String[]{address, surmame});
                    }

                    // Create a metric/property
                    String value = rs.getString("VALUE");

                    // A null value adds nothing and is not counted, but it still reaches the debug
                    // logging below.
                    if (value != null){
                        // Text handling applies when METRIC_TYPE is '1', except for ProcessID
                        // columns, which are parsed as numbers.
                        if (textValue) {
                            try {
                                // Sometimes AutoCapYesOrNo metrics come in all uppercase, that can look ugly so lower case them
                                if (!surmame.equalsIgnoreCase("Hostname") && !value.isEmpty()) {
                                    // Splitting on single spaces yields empty words wherever
                                    // spaces repeat, and those are dropped. 'DISK  FULL' becomes
                                    // 'Disk Full' if neither word contains a listed entry.
                                    String[] words = value.split(" ");
                                    StringBuilder updatedValue = new StringBuilder();
                                    for (String word : words) {

                                        // Remove any zero length words
                                        if (word.length() < 1) {
                                            continue;
                                        }

                                        // We don't want to lower case words with nonstandard capitalization (e.g. IP and DVD)
                                        // so words containing one of them are left untouched
                                        boolean lowerCaseWord = false;
                                        // The match is a substring test, and lowerCaseWord set to
                                        // true means the word is kept exactly as given.
                                        for (String wordWithNonstandardCapitalization : OEMConstants.WORDS_WITH_NONSTANDARD_CAPITALIZATION) {
                                            if (word.contains(wordWithNonstandardCapitalization)) {
                                                lowerCaseWord = true;
                                                break;
                                            }
                                        }

                                        if (lowerCaseWord == false) {
                                            // Upper case the first character, lower case the rest
                                            word = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
                                            updatedValue.append(word).append(" ");
                                        } else {
                                            // Leave the word just the way it was provided to us
                                            updatedValue.append(word).append(" ");
                                        }
                                    }
                                    // Removes the final space. A value made only of spaces splits
                                    // into no words and becomes an empty string.
                                    if (updatedValue.length() > 1) {
                                        updatedValue.deleteCharAt(updatedValue.length() - 1); // Remove the last space
                                    }
                                    value = updatedValue.toString();
                                }

                            } catch (Exception e) {
                                logger.info("Value: " + value + ": " + e.getLocalizedMessage(), e);
                            }

                            // String data is stored as a property
                            MetricKey propertyKey = new MetricKey(true, metricKey.getMetric().split("\\|"));
                            // Text values are re-keyed as a property by splitting the metric path
                            // on '|'. This relies on the parts having been stripped of '|' above.
                            res.addData(new MetricData(propertyKey, timestamp, value));
                        } else {
                            // Commas become dots so a decimal comma parses, turning '3,5' into
                            // 3.5. A non-numeric value throws NumberFormatException, which is
                            // logged below, and the row is skipped.
                            Double val = new Double(value.replace(',', '.'));
                            res.addData(new MetricData(metricKey, timestamp, val.doubleValue()));
                        }
                        addedMetricCounter++;
                    } else {  // value is null
                        // Let's at least put out a debug statement here.
                        logger.debug(res.getResourceKey() + ": Value for metric " + metricKey + " is null.");
                    }

                     // Extra per-metric debug logging applies only to these two kinds.
                     if (res.getResourceKind().equalsIgnoreCase("host") || res.getResourceKind().equalsIgnoreCase("oracle_database")) {
                        logger.debug("Adding Metric to Resource <" + res.getResourceName() + ">: " + metricKey + " => " + value);
                    }
                }
            } catch (NumberFormatException ne) {
                // All three catches log and continue with the next row; the split only separates
                // the exception types in the log.
                logger.error(ne.getLocalizedMessage(), ne);
            } catch (SQLException se) {
                logger.error(se.getLocalizedMessage(), se);
            } catch (Exception e) {
                logger.error(e.getLocalizedMessage(), e);
            }
        }

        // resultCounter includes rows for unmapped GUIDs and null values, so it can exceed the
        // number of metrics added.
        logger.debug("Added " + addedMetricCounter + " of " + resultCounter + " metrics to resource collection in " + (((float)(System.currentTimeMillis() - startTime))/1000 + " s."));
    }
}
