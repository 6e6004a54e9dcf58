/*
 * Shared helper that passes a set of candidate VM names to the Suite API client for parent
 * linking. It turns the client's own exception into this package's Exception, with the names in
 * the message.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy;

import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;

import java.util.ArrayList;
import java.util.Set;

class Utils {
    static void addVmParentByNamesWithIpLookup(SuiteAPIClient suiteAPIClient, Set<String> vmNames, Resource resource) throws Exception {
        try {
            // The set is copied into a list because the client method takes a list.
            suiteAPIClient.addVmParentByNamesOrAnyIp(new ArrayList<>(vmNames), resource);
        } catch (SuiteAPIClient.Exception e) {
            throw new Exception("Failed to create relationship with VM names " + LogFormat.reprs(vmNames), e);
        }
    }
}
