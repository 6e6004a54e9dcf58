package com.garterel.vrealize.adapter.oem.Configuration;

import com.garterel.vrealize.adapter.oem.OEMConstants;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceIdentifierDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceKindDescribe;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

public class InstanceProperties {

	private AdapterLoggerFactory loggerFactory = null;
	private Logger logger = null;
	private String jdbcURL = "";

	private String resourceKindGroup = "";

	// Null when it is unset or it is using the default "Do not use time zone" value
	// the idea is NOT to have this be "not set" versus "Do not use time zone"
	// while the behaviors are the same, the nature of these values are fundamentally different
	// therefore we would use fixedtimezone is NULL to determine if we should use this property
	// default to UTC
	private String fixedTimeZone = null;


	// Null when not set, True or False indicate if the timezone column is found
	private Boolean isTimezoneColumnPresent = null;


	//This is managed easier with default, if we have false versus "not yet set" these are resolved to the same via false
	private boolean isLifecycleMPSupported = true;
	private boolean isAutoDiscoverySupported = true;
	private Boolean shouldCollectIncidents = true;
	private Boolean isLegacyMode = false;

	private String username = "";
	private String password = "";
	private String uiHostname = "";

	private String associationBlackList = "";

	private Integer adapterInstanceID = 0;

	private Set<String> groupsForCollection = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

	private GlobalProperties globalProperties = null;


	public InstanceProperties(final AdapterLoggerFactory loggerFactory, final ResourceConfig config, final GlobalProperties globalProperties) {

		this.loggerFactory = loggerFactory;
		logger = loggerFactory.getLogger(InstanceProperties.class);

		this.logger.debug("Entering Constructor");
		this.globalProperties = globalProperties;
		adapterInstanceID = config.getResourceId();

		reloadInstanceProperties(config);

		this.logger.debug("Exiting Constructor");
		return;

	}

	public static void addDynamicAdapterDescribeProperties(final AdapterDescribe describe) {
		ResourceKindDescribe rkd = null;
		for (final ResourceKindDescribe r : (List<ResourceKindDescribe>) (List) describe.getResourceKinds()) {
			// 7 is the adapter instance resource kind type
			if (r.getType().equals(7)) {
				rkd = r;
				break;
			}
		}

		if (null == rkd) {
			return;
		}

		return;
	}

	public String getUiHostname()	{
		return uiHostname;
	}

	private static void addTimezones(final ResourceIdentifierDescribe enumIdentifierDescribe) {
		final String[] idList = TimeZone.getAvailableIDs();
		final ArrayList<String> enumValueList = new ArrayList<String>(idList.length);
		Collections.addAll(enumValueList, idList);
		Collections.sort(enumValueList);
		enumIdentifierDescribe.setEnumValueList(enumValueList);
		enumIdentifierDescribe.setDefaultValue(OEMConstants.NO_TIMEZONE);
		enumIdentifierDescribe.setDefaultEnumValue(OEMConstants.NO_TIMEZONE);
	}

	private static void addResourceKindGroupings(final ResourceIdentifierDescribe resourceKindGroup) {
		final ArrayList<String> groupList = new ArrayList<String>();
		groupList.addAll(OEMConstants.RESOURCE_KIND_GROUPS.keySet());
		resourceKindGroup.setEnumValueList(groupList);
		resourceKindGroup.setDefaultValue(OEMConstants.CUSTOM_GROUPING);
		resourceKindGroup.setDefaultEnumValue(OEMConstants.CUSTOM_GROUPING);
	}

	private void reloadInstanceProperties(final ResourceConfig resourceConfig) {

		IdentifierCredentialProperties identifierCredentialProperties = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
		jdbcURL = identifierCredentialProperties.getIdentifier(OEMConstants.JDBC_URL);

		resourceKindGroup = identifierCredentialProperties.getIdentifier(OEMConstants.ALLOWED_RESOURCE_KIND_GROUPING);

		//takes the time zone selected in the admin UI
		fixedTimeZone = identifierCredentialProperties.getIdentifier(OEMConstants.TIMEZONE, "");
		if (fixedTimeZone.isEmpty() || fixedTimeZone.equals(OEMConstants.NO_TIMEZONE))
		{
			fixedTimeZone = null;
		}


		final String groupsForCollectionRaw = identifierCredentialProperties.getIdentifier(OEMConstants.OEM_TARGET_GROUPS_FOR_COLLECTION, "");
		logger.debug("OEM Target Groups (raw): " + groupsForCollectionRaw);
		groupsForCollection.clear();

		final String[] targetGroupAry = groupsForCollectionRaw.split(",");
		for (String singleTargetGroup : targetGroupAry)
		{
			if (!singleTargetGroup.trim().equalsIgnoreCase("") )
			{
				logger.debug("Adding OEM Target Group: " + singleTargetGroup.trim());
				groupsForCollection.add(singleTargetGroup.trim());
			}
		}

		isLifecycleMPSupported = identifierCredentialProperties.getBooleanIdentifier(OEMConstants.SUPPORT_LIFECYCLE_MP);

		isAutoDiscoverySupported = identifierCredentialProperties.getBooleanIdentifier(OEMConstants.SUPPORT_AUTODISCOVERY, false);
		shouldCollectIncidents = identifierCredentialProperties.getBooleanIdentifier(OEMConstants.COLLECT_INCIDENTS, true);


		username = identifierCredentialProperties.getCredential(OEMConstants.USERNAME);
		password = identifierCredentialProperties.getCredential(OEMConstants.PASSWORD);

		uiHostname = identifierCredentialProperties.getIdentifier(OEMConstants.UI_HOSTNAME);

		associationBlackList = identifierCredentialProperties.getIdentifier(OEMConstants.ASSOCIATION_BLACK_LIST);
	}

	public String getJdbcURL() {
		return jdbcURL;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getAssociationBlackList() {return associationBlackList; }

	private String getResourceKindGroup()
	{
		if ("".equals(resourceKindGroup)) {
			return OEMConstants.CUSTOM_GROUPING;
		}
		return resourceKindGroup;
	}


	public Set<String> getAllowedResourceKinds()	{
		Set<String> returnValue;
		final String rkGroup = this.getResourceKindGroup();

		//When all resource kinds are allowed, null is returned to mean no filtering
		if ( rkGroup.equalsIgnoreCase(OEMConstants.ALL_GROUPING) )
		{
			returnValue = null;
		}
		else if( rkGroup.equalsIgnoreCase(OEMConstants.CUSTOM_GROUPING) )
		{
			returnValue = globalProperties.getAllowedResourceKinds();
		}
		else
		{
			returnValue = OEMConstants.RESOURCE_KIND_GROUPS.get(rkGroup);
		}
		return returnValue;
	}

	public Set<String> getGroupsForCollection()
	{
		return groupsForCollection;
	}

	public String getFixedTimeZone() {
		//Before we return, check to see if anything is invalid
		if (hasValidTimezone())
		{
			return fixedTimeZone;
		}
		else
		{
			return "UTC";
		}
	}

	public Boolean isLegacyMode() {
		return isLegacyMode;
	}

	public void setLegacyModeEnabled(Boolean isLegacyMode){
		this.isLegacyMode = isLegacyMode;
	}

	public Boolean isTimezoneColumnPresent() {
		return isTimezoneColumnPresent;
	}

	public void setTimezoneColumnIsPresent(Boolean isTimezoneColumnPresent){
		this.isTimezoneColumnPresent = isTimezoneColumnPresent;
	}

	public boolean isLifecycleMPSupported()
	{
		return isLifecycleMPSupported;
	}

	public boolean isAutoDiscoverySupported()
	{
		return isAutoDiscoverySupported;
	}

	public boolean shouldCollectIncidents()
	{
		return shouldCollectIncidents;
	}

	public boolean hasValidTimezone()
	{
		//Before we return, check to see if anything is invalid
		if( fixedTimeZone == null )
		{
			return false;
		}
		if( fixedTimeZone.isEmpty() )
		{
			return false;
		}

		//The time zone must be one of the known IDs
		final String[] idList = TimeZone.getAvailableIDs();
		for (String anID : idList)
		{
			if (anID.equals(fixedTimeZone))
			{
				return true;
			}
		}
		return false;
	}

	public Integer getAdapterInstanceID()
	{
		return adapterInstanceID;
	}

	public String getTimeZoneValue()
	{
		String instanceTimezone = null;
		if(!isTimezoneColumnPresent){
			final TimeZone tz = TimeZone.getTimeZone(getFixedTimeZone());
			int offsetMillis = tz.getRawOffset();
			int offsetMinutes = offsetMillis / 1000 / 60;
			final String fnsTimeZone = (offsetMinutes < 0 ? "-" : "") + String.format("%02d:%02d", Math.abs(offsetMinutes / 60), Math.abs(offsetMinutes % 60));
			instanceTimezone = fnsTimeZone;
		}

		return instanceTimezone;
	}


}
