/*
 * Attaches a collected Resource to resources outside the adapter through SuiteAPIClient, driven by
 * an ExUnoUtils.ExternalRelationship description. For VM or Endpoint Operations parents,
 * createVmOrEpopsRelationship tries the IP first and falls back to the host name only when no IP
 * relationship was made. Either source may be read from a metric or from a resource identifier.
 * createNonVmOrEpopsRelationship either scans started resources of the external kind for an
 * identifier matching the resource's metric, or hands each metric value to the Suite API as a
 * parent or child lookup. The only state is the logger and client given at construction.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExternalRelationshipCreator {
    private Logger logger;
    private SuiteAPIClient suiteAPIClient;

    public ExternalRelationshipCreator(AdapterLoggerFactory adapterLoggerFactory, SuiteAPIClient suiteAPIClient){
        logger = adapterLoggerFactory.getLogger(getClass());
        this.suiteAPIClient = suiteAPIClient;
    }

    /**
     * Success on either path means the Suite API call returned a resource with a non-null
     * identifier. The outcome is only logged, never returned.
     */
    public void createVmOrEpopsRelationship(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        boolean successfullyConnectedByIp = false;
        boolean successfullyConnectedByName = false;

        // An empty ipMetric skips the IP attempt entirely. An empty nameMetric as well leaves both
        // flags false and creates nothing.
        if(!externalRelationship.ipMetric.isEmpty()){
            successfullyConnectedByIp = findVmOrEpopsByIp(resource, externalRelationship);
        }
        if(!successfullyConnectedByIp && !externalRelationship.nameMetric.isEmpty()){
            successfullyConnectedByName = findVmOrEpopsByHostname(resource, externalRelationship);
        }

        logger.debug((externalRelationship.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between ["
                + resource.getResourceKind() + "] resource with name [" + resource.getResourceName() + "]"
                + " - found by IP? [" + successfullyConnectedByIp + "], found by name? [" + successfullyConnectedByName + "]."
        );
    }

    public void createNonVmOrEpopsRelationship(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        // Both the metric and the external kind must be named; otherwise nothing is looked up or
        // created.
        if(externalRelationship.metric.isEmpty() || externalRelationship.externalKind.isEmpty()){
            return;
        }

        if(externalRelationship.isResourceIdentifier){
            createNonVmOrEpopsRelationshipByIdentifier(resource, externalRelationship);
        }
        else{
            createNonVmOrEpopsRelationshipByMetric(resource, externalRelationship);
        }
    }

    // Start Virtual Machine / Endpoint Operations Parent relationship methods
    private boolean findVmOrEpopsByIp(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        boolean success;
        // ipMetricIsKey decides whether the IP comes from a resource identifier or from the
        // metric's data.
        if(externalRelationship.ipMetricIsKey){
            success = makeIpIdentifierRelationship(resource, externalRelationship);
        }
        else{
            success = makeIpStandardMetric(resource, externalRelationship);
        }
        return success;
    }

    private boolean makeIpStandardMetric(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        for(MetricData data : resource.getData(MetricKey.parseMetricKey(externalRelationship.ipMetric))){
            // Only the first non-empty value is tried, whatever its result. Appending "" turns a
            // null string value into the text "null", which passes the empty check.
            String ipAddress = data.getStringValue() + "";
            if(ipAddress.isEmpty()){
                continue;
            }

            return createIpRelationship(ipAddress, externalRelationship.isVMRelationship, resource);
        }

        return false;
    }

    private boolean makeIpIdentifierRelationship(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        // Identifiers are compared on the last path segment of the metric key, case-insensitively:
        // "Net|ip" matches the identifier "ip".
        String key = getTrimmedKey(externalRelationship.ipMetric);
        for(ResourceIdentifierConfig identifierDto : resource.getResourceConfig().getResourceIdentifiers()){
            if(identifierDto.getKey().equalsIgnoreCase(key) && identifierDto.getValue() != null && !identifierDto.getValue().isEmpty()){
                return createIpRelationship(identifierDto.getValue(), externalRelationship.isVMRelationship, resource);
            }
        }
        return false;
    }

    private boolean makeHostnameIdentifierRelationship(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        String key = getTrimmedKey(externalRelationship.nameMetric);
        for(ResourceIdentifierConfig identifierDto : resource.getResourceConfig().getResourceIdentifiers()){
            if(identifierDto.getKey().equalsIgnoreCase(key) && identifierDto.getValue() != null && !identifierDto.getValue().isEmpty()){
                // Only the part before the first dot is sent as the host name: "db01.a.b" becomes
                // "db01".
                String hostnameValue = identifierDto.getValue().split("\\.")[0];
                if(externalRelationship.isVMRelationship){
                    return suiteAPIClient.addVmParentByNames(Collections.singletonList(hostnameValue), resource).getIdentifier() != null;
                }
                else {
                    return suiteAPIClient.addEpopsAgentParentByName(hostnameValue, resource).getIdentifier() != null;
                }
            }
        }
        return false;
    }

    private String getTrimmedKey(String key){
        // A key without "|" is used whole.
        return key.contains("|") ? key.substring(key.lastIndexOf('|') + 1) : key;
    }

    private boolean makeHostnameStandardMetric(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        for(MetricData data : resource.getData(MetricKey.parseMetricKey(externalRelationship.nameMetric))){
            // A null value becomes "" and is skipped, and the first non-empty host name ends the
            // loop with that call's result.
            String hostnameValue = data.getStringValue() == null ? "" : data.getStringValue().split("\\.")[0];
            if(hostnameValue.isEmpty()){
                continue;
            }
            if(externalRelationship.isVMRelationship){
                return suiteAPIClient.addVmParentByNames(Collections.singletonList(hostnameValue), resource).getIdentifier() != null;
            }
            else {
                return suiteAPIClient.addEpopsAgentParentByName(hostnameValue, resource).getIdentifier() != null;
            }
        }

        return false;
    }

    private boolean findVmOrEpopsByHostname(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        boolean success;
        if(externalRelationship.nameMetricIsKey){
            success = makeHostnameIdentifierRelationship(resource, externalRelationship);
        }
        else{
            success = makeHostnameStandardMetric(resource, externalRelationship);
        }
        return success;
    }
    // End Virtual Machine / Endpoint Operations Parent relationship methods

    // Start Non Virtual Machine / Endpoint Operations External relationship methods
    private void createNonVmOrEpopsRelationshipByIdentifier(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        // The identifier route links only the external resource as parent of this one. The reverse
        // direction is logged and nothing is done.
        if(externalRelationship.kindIsParent){
            logger.warn("This type of external relationship " + "is not yet supported in the generator!");
            return;
        }

        // Fetches every STARTED resource of the external kind; the other filter lists are empty.
        List<ResourceDto> resources = suiteAPIClient.getResources(new ArrayList<>(), Collections.singletonList(externalRelationship.externalKind),
                new ArrayList<>(), Collections.singletonList(ResourceState.STARTED), new ArrayList<>(), new ArrayList<>());
        logger.debug("Found " + resources.size() + " [" + externalRelationship.externalKind + "] resources.");

        for(ResourceDto external : resources){
            for(ResourceIdentifier identifier : external.getResourceKey().getResourceIdentifiers()){
                // Only identifiers whose name equals externalPropertyKey, ignoring case, are
                // compared.
                if(!identifier.getName().equalsIgnoreCase(externalRelationship.externalPropertyKey)){
                    continue;
                }

                if(isMatch(resource, externalRelationship, identifier)){
                    // The first matching external resource becomes the parent and the method
                    // returns, so one call adds at most one such relationship.
                    suiteAPIClient.addGeneralParentRelationship(external, resource);
                    return;
                }
            }
        }
    }

    private boolean isMatch(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship, ResourceIdentifier identifier){
        for(MetricData data : resource.getData(MetricKey.parseMetricKey(externalRelationship.metric))){
            String currentMetricValueString = data.getStringValue() + "";
            if(currentMetricValueString.isEmpty()){
                continue;
            }

            // Both sides are lowercased, and the identifier value is the one tested against the
            // metric value. With CONTAINS, identifier "srv01-db" matches metric "SRV01".
            if(matches(identifier.getValue().toLowerCase(), currentMetricValueString.toLowerCase(), externalRelationship.matchType)){
                logger.debug("Found a [" + externalRelationship.externalKind + "] resource where the identifier " + externalRelationship.matchType + " value of [" +
                        externalRelationship.metric + "] metric: [" + currentMetricValueString + "].");
                return true;
            }
        }
        return false;
    }

    // The comparison that the relationship's match type names; CONTAINS where it names none
    private static boolean matches(String identifierValue, String metricValue, ExUnoUtils.MatchType matchType){
        if(matchType == null){
            return identifierValue.contains(metricValue);
        }
        switch(matchType){
            case EQUALS: return identifierValue.equals(metricValue);
            case STARTS_WITH: return identifierValue.startsWith(metricValue);
            case ENDS_WITH: return identifierValue.endsWith(metricValue);
            default: return identifierValue.contains(metricValue);
        }
    }

    private void createNonVmOrEpopsRelationshipByMetric(Resource resource, ExUnoUtils.ExternalRelationship externalRelationship){
        String value = "";
        // Every non-empty value gets its own Suite API call, but success and value keep only the
        // last data point's, and that is what the log reports.
        Boolean success = false;
        for(MetricData data : resource.getData(MetricKey.parseMetricKey(externalRelationship.metric))){
            value = data.getStringValue();
            if(value != null && !value.isEmpty()) {
                if(externalRelationship.kindIsParent){
                    success = suiteAPIClient.addChildRelationship(resource, externalRelationship.externalKind,
                            externalRelationship.externalPropertyKey, value);
                }
                else {
                    success = suiteAPIClient.addParentRelationship(resource, externalRelationship.externalKind,
                            externalRelationship.externalPropertyKey, value);
                }
            }
        }
        logger.debug((success ? "Successfully" : "Unsuccessfully") + " created a relationship to external kind of type [" +
                externalRelationship.externalKind + "] " + "where [" + externalRelationship.externalPropertyKey +
                "] contains a value of [" + value + "].");
    }
    // End Non Virtual Machine / Endpoint Operations External relationship methods

    // Start common IP relationship methods
    private boolean createIpRelationship(String ip, boolean isVMRelationship, Resource resource){
        // Endpoint Operations parents use addEpopsAgentParentByIp for both address families; only
        // the VM call differs between IPv6 and IPv4.
        if(isIpv6(ip)){
            String value = formatIpAddress(ip);
            return isVMRelationship ? suiteAPIClient.addVmParentByIpv6(value, resource).getIdentifier() != null :
                    suiteAPIClient.addEpopsAgentParentByIp(value, resource).getIdentifier() != null;

        }
        else {
            return isVMRelationship ? suiteAPIClient.addVmParentByIp(ip, resource).getIdentifier() != null :
                    suiteAPIClient.addEpopsAgentParentByIp(ip, resource).getIdentifier() != null;
        }
    }

    private String formatIpAddress(String ip){
        if (isIpv6(ip)) {
            // Removes every "[" and "]", so "[fe80::1]" becomes "fe80::1".
            return ip.replaceAll("\\[|]", "");
        }
        return ip;
    }

    private boolean isIpv6(String ip){
        try {
            // For a literal address getByName parses it. Any other string is resolved as a host
            // name, so its family depends on name lookup.
            InetAddress addr = InetAddress.getByName(ip);
            return addr instanceof Inet6Address;

        } catch (Exception e) {
            logger.debug("Unable to determine if [" + ip + "] was an IPv6 address.", e);
            // Any failure counts as not IPv6, so the address goes through the IPv4 calls
            // unchanged.
            return false;
        }
    }
    // End common IP methods
}
