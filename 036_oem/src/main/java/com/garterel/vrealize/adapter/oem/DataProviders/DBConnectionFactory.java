package com.garterel.vrealize.adapter.oem.DataProviders;

import com.garterel.vrealize.adapter.oem.OEMConstants;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * This class creates database connections.
 * 
 */

public class DBConnectionFactory {
 	
	private final Logger logger;

	/**
	 * Oracle schema identifier: either an unquoted name or a quoted name.
	 */
	private static final Pattern SCHEMA_IDENTIFIER = Pattern
			.compile("[A-Za-z][A-Za-z0-9_$#]*|\"[^\"\\u0000]+\"");

	/**
     * Load the Oracle JDBC driver class.
     */
    static {
        try {
            Class.forName("oracle.jdbc.driver.OracleDriver");
        } catch (ClassNotFoundException ex) {
        }
    }

	
    /**
     * Constructor 
     * 
     * @param loggerFactory
     */
    public DBConnectionFactory(AdapterLoggerFactory loggerFactory){
    	this.logger = loggerFactory.getLogger(DBConnectionFactory.class);
    }
    
	/**
	 * Establishes connection with the database.
	 * @param connectionUrl connection url
	 * @param userName user name
	 * @param password password
	 * @param schemaName schema to set as current schema of the session
	 * @return DB connection
	 * @throws SQLException
	 */
	public Connection getConnection(String connectionUrl, String userName, String password, String schemaName)
			throws SQLException {
		Connection conn = null;
		Statement stmt = null;

		try {
			DriverManager.setLoginTimeout(OEMConstants.maxWaitForConnection);
			Properties props = new Properties();
			props.setProperty("user", userName);
			props.setProperty("password", password);
			props.setProperty("oracle.jdbc.timezoneAsRegion", "false");
			// Try to get a new connection
			conn = DriverManager.getConnection(connectionUrl, props);
			DatabaseMetaData dbmd = conn.getMetaData();

			logger.info("*****");
			logger.info("Connecting to : " + connectionUrl);
			logger.info("User Name     : " + userName);
			logger.info("Driver Name   : " + dbmd.getDriverName());
			logger.info("Driver Version: " + dbmd.getDriverVersion());
			logger.info("*****");

			// The connection has been established.
			// Create a statement and set its scheme
			String schemaIdentifier = toSchemaIdentifier(schemaName);
			stmt = conn.createStatement();
			stmt.executeUpdate("alter session set current_schema=" + schemaIdentifier);
	
		} catch (SQLException e) {

			logger.warn("Exception in getConnection :" + e.getMessage());

			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e1) {
					logger.debug(e1.getMessage(), e1);
				}
			}

			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e1) {
					logger.debug(e1.getMessage(), e1);
				}
			}
			throw e;

		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					logger.debug(e.getMessage(), e);
				}
			}
		}
		return conn;
	}

	private static String toSchemaIdentifier(String schemaName) throws SQLException {
		if (schemaName == null || !SCHEMA_IDENTIFIER.matcher(schemaName).matches()) {
			throw new SQLException("Invalid schema name: " + schemaName);
		}
		return schemaName;
	}
}
