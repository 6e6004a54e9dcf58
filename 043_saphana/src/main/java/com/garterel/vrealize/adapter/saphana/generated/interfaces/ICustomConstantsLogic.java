package com.garterel.vrealize.adapter.saphana.generated.interfaces;

import java.util.Map;

/**
 * Interface defines logic to extend manipulation of constants that are
 * accessible to ResourceBuilder and Client classes.
 * 
 */
public interface ICustomConstantsLogic {

	/**
	 * Method used to add custom ResourceGroups into maps which can be accessed by
	 * Client classes. When storing additional data, the Kind Key should be the same
	 * as the CollectionPath Key to avoid conflicts.
	 * 
	 * @param logsGroups Map of log files to be subjected to parsing.
	 * @return Returns the map of groups.
	 */
	public Map<String, String> addCustomGroupMaps(Map<String, String> logsGroups);
}
