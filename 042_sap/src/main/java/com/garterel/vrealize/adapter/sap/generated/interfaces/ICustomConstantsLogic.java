package com.garterel.vrealize.adapter.sap.generated.interfaces;

import java.util.Map;

/**
 * Interface defines logic to extend manipulation of constants that are
 * accessible to ResourceBuilder and Client classes.
 */
public interface ICustomConstantsLogic {

	/**
	 * Method used to add custom metric groups ("type::metric" to group) to the group map.
	 *
	 * @param groupMaps Map of the generated metric groups.
	 * @return Returns the map of groups.
	 */
	Map<String, String> addCustomGroupMaps(Map<String, String> groupMaps);
}
