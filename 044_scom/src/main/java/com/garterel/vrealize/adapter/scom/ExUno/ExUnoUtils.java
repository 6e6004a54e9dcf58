/*
 * Builds the connection settings and the data provider used to collect from the monitored server.
 * getConnectionInfo fills a fresh ConnectionInfo in two stages: first identifier and credential
 * values from the resource configuration, each renamed to a collector parameter through the
 * constant maps, then filtering, query-file and tuning options from SCOMProperties.
 * getDataProvider loads the data collector class by reflection and wraps it, the settings and a
 * logger into a DataProvider. Because identifiers are added first, a missing required identifier
 * throws IllegalStateException before any option is read.
 */
package com.garterel.vrealize.adapter.scom.ExUno;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.vrealize.adapter.scom.SCOMConstants;
import com.garterel.vrealize.adapter.scom.SCOMProperties;
import com.garterel.vrealize.adapter.scom.VRealizeLogger;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;

import org.apache.commons.lang.StringUtils;

public class ExUnoUtils {

    /**
     * Convenience overload that derives the connection settings from the configuration and passes
     * them to the two-argument form.
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ResourceConfig config, SCOMProperties scomProperties) {
        return getDataProvider(loggerFactory, getConnectionInfo(loggerFactory, config, scomProperties));
    }

    public static DataProvider getDataProvider(AdapterLoggerFactory logger, ConnectionInfo connectionInfo) {
        // The collector class is looked up by name at run time; if that fails, instantiate yields
        // null and that null is passed into the DataProvider as is.
        IDataCollector dataCollector = instantiate("com.garterel.microsoft.scom.DataCollector");
        VRealizeLogger vrLogger = new VRealizeLogger(logger.getLogger(DataProvider.class));
        return new DataProvider("", dataCollector, connectionInfo, vrLogger);
    }

    /**
     * Creates the instance through the class's no-argument constructor. Each of the three
     * reflective failures prints a message to standard output and leaves the result null instead
     * of throwing.
     */
    private static IDataCollector instantiate(String clazz) {
        IDataCollector dataCollector = null;
        try {
            dataCollector = (IDataCollector) Class.forName(clazz).newInstance();

        } catch (ClassNotFoundException cnfe) {
            System.out.println("Could not find class: " + clazz);
        } catch (InstantiationException ie) {
            System.out.println("Could not instantiate class: " + clazz);
        } catch (IllegalAccessException iae) {
            System.out.println("Could not access class: " + clazz);
        }
        return dataCollector;
    }

    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig config, SCOMProperties scomProperties) {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        addIdentifierCredentialProperties(connectionInfo, new IdentifierCredentialProperties(loggerFactory, config));
        addOptionalParameters(connectionInfo, scomProperties);
        return connectionInfo;
    }

    /**
     * Three passes over constant maps whose keys are configuration names and whose values are
     * parameter names. Required identifiers must be non-blank or the method throws; optional
     * identifiers and credentials are copied only when non-blank.
     */
    private static void addIdentifierCredentialProperties(ConnectionInfo connectionInfo, IdentifierCredentialProperties icp) {
        for (String identifierKey : SCOMConstants.IDENTIFIERS.keySet()) {
            String identifier = SCOMConstants.IDENTIFIERS.get(identifierKey);

            // A required key mapped to a null parameter name is skipped without its value being
            // checked.
            if (identifier == null) {
                continue;
            }

            String identifierValue = icp.getIdentifier(identifierKey);

            // Blank means null or whitespace only; comparing the trimmed value with "" is just an
            // emptiness test.
            if (identifierValue == null || identifierValue.trim().equalsIgnoreCase("")) {
                throw new IllegalStateException("Found a missing identifier: " + identifierKey
                        + ". Check that the adapter instance is configured correctly "
                        + "(including Advanced Settings).");
            }

            // Only the host is trimmed and stripped of square brackets, e.g. " [fe80::1] " becomes
            // "fe80::1"; other required values are stored untrimmed.
            if (identifierKey.equals("host")) {
                identifierValue = identifierValue.trim().replace("[", "").replace("]", "");
            }

            connectionInfo.add(identifier, identifierValue);
        }

        for (String identifierKey : SCOMConstants.OPTIONAL_IDENTIFIERS.keySet()) {
            String identifierValue = icp.getIdentifier(identifierKey);

            if (identifierValue == null || identifierValue.trim().equalsIgnoreCase("")) {
                continue;
            }
            connectionInfo.add(SCOMConstants.OPTIONAL_IDENTIFIERS.get(identifierKey), identifierValue);
        }

        for (String credKey : SCOMConstants.CREDENTIALS.keySet()) {
            String credValue = icp.getCredential(credKey);

            if (credValue == null || credValue.trim().equalsIgnoreCase("")) {
                continue;
            }

            connectionInfo.add(SCOMConstants.CREDENTIALS.get(credKey), credValue);
        }
    }

    /**
     * Only root_entity_types and the two query files are added conditionally; every other
     * parameter is written each time, whatever its value.
     */
    private static void addOptionalParameters(ConnectionInfo connectionInfo, SCOMProperties scomProperties) {
        // Top level resource kind filtering
        if (!scomProperties.getTopLevelResourceKinds().isEmpty()) {
            // Kinds are joined with commas, e.g. ["A", "B"] gives "A,B"; an empty list leaves the
            // parameter out entirely.
            connectionInfo.add("root_entity_types", StringUtils.join(scomProperties.getTopLevelResourceKinds(), ","));
        }

        // Active Directory filtering
        connectionInfo.add("active_directory_ou_whitelist",
                StringUtils.join(scomProperties.getActiveDirectoryOU(), ","));
        // Unlike the resource kinds, both whitelists are added even when empty, as an empty joined
        // string.
        connectionInfo.add("active_directory_site_whitelist",
                StringUtils.join(scomProperties.getActiveDirectorySite(), ","));

        // Boolean props for filtering
        connectionInfo.add("collect_computers_without_ad_info",
                String.valueOf(scomProperties.shouldImportComputersWithNoActiveDirectoryInformation()));
        // Booleans are sent as the strings "true" or "false".
        connectionInfo.add("collect_entities_without_computers",
                String.valueOf(scomProperties.shouldImportEntitiesNotAttachedToComputers()));

        // Database query file paths
        String dbQueryRelativePath = scomProperties.getDbQueryRelativePath();
        // A relative path resolves against the process's working directory; the parameter is set
        // only when the path names an existing regular file, so a missing path or a directory
        // quietly leaves it out.
        File dbQueryFile = new File(dbQueryRelativePath);
        if (dbQueryFile.exists() && dbQueryFile.isFile()) {
            connectionInfo.add("database_query_file", dbQueryRelativePath);
        }

        String dwQueryRelativePath = scomProperties.getDwQueryRelativePath();
        File dwQueryFile = new File(dwQueryRelativePath);
        if (dwQueryFile.exists() && dwQueryFile.isFile()) {
            connectionInfo.add("data_warehouse_query_file", dwQueryRelativePath);
        }

        // Numbers are sent as decimal strings, e.g. a batch size of 500 becomes "500".
        connectionInfo.add("query_entity_id_batch_size", Integer.toString(scomProperties.getQueryEntityIdBatchSize()));
        connectionInfo.add("worker_pool_size", Integer.toString(scomProperties.getWorkerPoolSize()));
        connectionInfo.add("max_connection_pool_size", Integer.toString(scomProperties.getMaxConnectionPoolSize()));
        connectionInfo.add("cursor_location", scomProperties.getCursorLocation().getType());
    }
}
