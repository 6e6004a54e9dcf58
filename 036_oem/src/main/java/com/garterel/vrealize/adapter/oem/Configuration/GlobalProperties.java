/*
 * Holds adapter-wide settings read from oem.properties in the adapter's conf folder, starting from
 * built-in defaults that each successful load overwrites. The constructor sets the defaults and
 * then calls load, which reads the file, rebuilds three case-insensitive string sets from
 * comma-separated values and converts each scalar setting through loadProperty. Getters return the
 * live fields, so a set a caller holds is the same object a later load clears and refills.
 * timestampChanged compares the file's modification time with the time of the last load, so a
 * caller can tell when to call load again.
 */
package com.garterel.vrealize.adapter.oem.Configuration;

import com.garterel.vrealize.adapter.oem.OEMConstants;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

public class GlobalProperties {
	private final Logger logger;
	private final Properties properties;
	private final Set<String> allowedResourceKinds;
	private final Set<String> resourceUpStatuses;
	private final Set<String> discoverByHosts;

	/**
	 * Milliseconds since the epoch when load last finished; it is -1 only until the constructor's
	 * own call to load completes.
	 */
	private long lastReadDate;
	private int mainFetchSize;
	private String schema;
	private int maxQueryWindow;
	private int minQueryWindow;
	private String openDataImporterHost;
	private int openDataImporterPort;
	private String updateHostToVMRelationships;
	private int maxEventsPerCollection;
	private boolean limitEventsToLastCollection;

	public GlobalProperties(final AdapterLoggerFactory adapterLoggerFactory)	{
		properties = new Properties();
		// Case-insensitive ordering makes "Host" and "host" one entry, and contains() matches
		// either spelling.
		allowedResourceKinds		= new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		resourceUpStatuses			= new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
		discoverByHosts = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

		lastReadDate				= -1;
		mainFetchSize				= 500;
		schema						= "SYSMAN";
		maxQueryWindow				= 15;
		minQueryWindow				= 1;
		openDataImporterHost        = "localhost";
		openDataImporterPort        = 1100;
		updateHostToVMRelationships = OEMConstants.ON_FIRST_COLLECTION;
		maxEventsPerCollection = 10000;
		limitEventsToLastCollection = false;

		// Must be assigned before load() below, because load and loadProperty both log through it.
		logger = adapterLoggerFactory.getLogger(GlobalProperties.class);

		//Defaults for Host and Database until the properties file is loaded
		allowedResourceKinds.add("host");
		allowedResourceKinds.add("oracle_database");

		resourceUpStatuses.add("Target Up");

		load();
	}

	public void load()	{
		FileReader fileReader = null;
		try	{
			logger.debug("Loading properties");
			String configFilePath = OEMConstants.CONFIG_FILE;
			File configFile = new File(configFilePath);
			// A missing file throws FileNotFoundException here and an unreadable one fails in
			// properties.load. Either way control skips the clear() calls, so the sets and scalar
			// fields keep their earlier values, which are the constructor defaults on the first
			// load.
			fileReader = new FileReader(configFile);
			properties.load(fileReader);

			allowedResourceKinds.clear();
			// An absent or empty value gives the default list, and each comma-separated entry is
			// trimmed, so "host, oracle_database" yields {host, oracle_database}.
			String tempAllowedRKs = loadProperty(properties, OEMConstants.PROPERTY_ALLOWED_RESOURCE_KINDS, "oracle_database,host");

			String[] resourceKindsArray = tempAllowedRKs.split(",");
			for (String resourceKind : resourceKindsArray)
			{
				allowedResourceKinds.add(resourceKind.trim());
			}

			resourceUpStatuses.clear();
			String tempResourceUpStatuses = loadProperty(properties, OEMConstants.PROPERTY_RESOURCE_UP_STATUSES, "Target Up");
			String[] resourceUpStatusesArray = tempResourceUpStatuses.split(",");
			for (String resourceUpStatus : resourceUpStatusesArray)
			{
				resourceUpStatuses.add(resourceUpStatus.trim());
			}

			discoverByHosts.clear();
			String tempDiscoverByHosts = loadProperty(properties, OEMConstants.PROPERTY_DISCOVER_BY_HOSTS, "");
			// Unlike the two sets above, a blank value leaves this set empty instead of adding an
			// empty entry.
			if (!tempDiscoverByHosts.trim().equalsIgnoreCase("") )
			{
				String [] discoverByHostsAry = tempDiscoverByHosts.split(",");
				for (String singleHost : discoverByHostsAry)
				{
					discoverByHosts.add(singleHost.trim());
				}
			}

			schema					= loadProperty(properties, OEMConstants.PROPERTY_SCHEMA, "SYSMAN");
			// Passing the current field as the default sets Integer as the conversion type and
			// keeps the previous value when the key is absent or not a number.
			maxQueryWindow			= loadProperty(properties, "maxQueryWindow", maxQueryWindow);
			minQueryWindow			= loadProperty(properties, "minQueryWindow", minQueryWindow);

			mainFetchSize = loadProperty(properties, "mainFetchSize", mainFetchSize);


			openDataImporterHost = loadProperty(properties, "openDataImporterHost", openDataImporterHost);
			openDataImporterPort = loadProperty(properties, "openDataImporterPort", openDataImporterPort);
			updateHostToVMRelationships = loadProperty(properties, "updateOEMHostToVMRelationships", updateHostToVMRelationships);

			maxEventsPerCollection = loadProperty(properties, "maxEventsPerCollection", maxEventsPerCollection);
			// Boolean's String constructor gives true only for "true" in any case, so other text
			// such as "yes" gives false rather than the default.
			limitEventsToLastCollection = loadProperty(properties, "limitEventsToLastCollection", limitEventsToLastCollection);

			// Any value other than always or never, compared ignoring case, becomes
			// onFirstCollection; a matching value keeps its own spelling, so "Always" is stored as
			// "Always".
			if(!(updateHostToVMRelationships.equalsIgnoreCase(OEMConstants.ALWAYS) ||
				updateHostToVMRelationships.equalsIgnoreCase(OEMConstants.NEVER)))
			{
				updateHostToVMRelationships = OEMConstants.ON_FIRST_COLLECTION;
			}

		} catch (FileNotFoundException fnfe)	{
			logger.error("Unable to load properties. Message: " + fnfe.getMessage());
		} catch (final IOException ioe)	{
			logger.error("Unable to load properties. Message: " + ioe.getMessage());
		} finally	{
			if (null != fileReader)	{
				try	{
					fileReader.close();
				} catch (final IOException ignore)	{
					logger.debug(ignore.getMessage(), ignore);
				}
			}
		}
		// Runs even after a failed read, so timestampChanged stays false until the file is
		// modified after this moment.
		lastReadDate = System.currentTimeMillis();
	}

	public int getMaxQueryWindow()	{
		return maxQueryWindow;
	}
	public int getMinQueryWindow()	{
		return minQueryWindow;
	}

	public int getMainFetchSize() {
		return mainFetchSize;
	}

	public String getOpenDataImporterHost()	{
		return openDataImporterHost;
	}

	public int getOpenDataImporterPort()	{
		return openDataImporterPort;
	}

	public String getUpdateHostToVMRelationships() {return updateHostToVMRelationships;}

	public Set<String> getAllowedResourceKinds()	{
		return allowedResourceKinds;
	}

	public Set<String> getResourceUpStatuses()	{
		return resourceUpStatuses;
	}

	public String getSchema()	{
		return schema;
	}


	public Set<String> getDiscoverByHosts() {return discoverByHosts; }

	public int getMaxEventsPerCollection()
	{
		return maxEventsPerCollection;
	}

	public boolean getLimitEventsToLastCollection()
	{
		return limitEventsToLastCollection;
	}


	// Converts the property through the default value type's String constructor, falling back to the default
	private <T> T loadProperty(final Properties properties, final String propertyName, final T defaultValue)	{
		final String stringValue = properties.getProperty(propertyName);

		T returnValue = defaultValue;

		// Only null or exactly empty text counts as missing; whitespace-only text goes on to
		// conversion.
		if ((null == stringValue) || ("".equalsIgnoreCase(stringValue)))	{
			logger.warn("Could not load value for property " + propertyName + ". Taking default value " + defaultValue);
		} else	{
			try	{
				// The runtime class of defaultValue picks the target type, so defaultValue must
				// not be null: with an Integer default, "250" becomes 250, while "abc" makes the
				// constructor throw, the catch below logs it, and the default is returned.
				final Constructor<? extends Object> constructor = defaultValue.getClass().getConstructor(String.class);
				returnValue = (T)constructor.newInstance(stringValue);
				logger.debug("Property value of " + propertyName + " is " + returnValue);
			} catch (final Exception e)	{
				logger.warn(propertyName + " should be " + defaultValue.getClass().getName() + ", exception is " + e);
				logger.warn("Taking default value " + defaultValue);
			}
		}
		return returnValue;
	}

	public boolean timestampChanged()	{
		String configFilePath = OEMConstants.CONFIG_FILE;
		File configFile = new File(configFilePath);
		// File.lastModified returns 0 for a missing file, so a deleted file never counts as
		// changed.
		return (configFile.lastModified() > lastReadDate);
	}
}
