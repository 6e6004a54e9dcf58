package com.garterel.vrealize.adapter.microsoftazure.generated.interfaces;

import java.util.Map;

/**
 * Custom logic for checking Group Constants
 *
 */
public interface ICustomConstantsLogic
{

    /**
     *
     * All group constants are set prior to passing to the collector. If this gets overridden then
     * the custom logic must check isPassedWithinCustomLogic so if a modification has already happened
     * then it is not applied again
     *
     * @return The map of group constants
     */
    Map<String, String> addCustomGroupMaps(Map<String, String> constantsMapToValidate);

}
