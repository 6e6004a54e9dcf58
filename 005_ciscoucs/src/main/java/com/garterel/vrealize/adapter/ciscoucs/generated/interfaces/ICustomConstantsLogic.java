/*
 * Declares one hook that takes and returns a string-to-string group map.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated.interfaces;

import java.util.Map;

public interface ICustomConstantsLogic {
    Map<String, String> addCustomGroupMaps(Map<String, String> groupMaps);
}
