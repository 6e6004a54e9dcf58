/*
 * Declares two lookups: a list of notification alert strings and a string map built from given
 * group maps.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import java.util.List;
import java.util.Map;

public interface ICustomConstantsLogic {
    List<String> getExUnoNotificationAlerts();

    Map<String, String> addCustomGroupMaps(Map<String, String> groupMaps);
}
