/*
 * Links a collected resource to resources outside this adapter through the suite API client,
 * following an ExternalRelationship description. For VM or Endpoint Operations agent links, the IP
 * source is tried first. The hostname source is used only if the IP route returned false. Each
 * source is read either from the resource's identifier config or from its collected metric data,
 * chosen by the relationship's key flags. For other kinds, the code either scans started resources
 * of the external kind for a matching identifier, or passes metric values to the client's parent
 * and child calls. The logger and client set in the constructor are the only state the methods
 * share.
 */
package com.garterel.vrealize.adapter.xendesktop.generated;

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

/**
 * This class generates Adapter Kind external relationships.
 */
public class ExternalRelationshipCreator {

    private Logger logger;
    private SuiteAPIClient suiteAPIClient;

    public ExternalRelationshipCreator(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient) {
        this.logger = loggerFactory.getLogger(getClass());
        this.suiteAPIClient = suiteAPIClient;
    }

    /**
     * This function creates the desired relationship for VM and Endpoint Operations Agent relationships. It will find
     * a resource in the relationship by IP Address first, and if that fails, it will attempt to find a resource by name.
     *
     * If no IP or name was given, then the relationship won't be created.
     */
    public void createVmOrEpopsRelationship(Resource collectedResource, ExUnoUtils.ExternalRelationship relationship) {

        // These flags record which route produced a relationship and are only used in the debug
        // message below.
        boolean uniqueIdentifierFound = false;
        boolean nameFound = false;

        if (!relationship.ipMetric.isEmpty()) {    //if IP address metric given, attempt to make relationship to VM by IP Address
            uniqueIdentifierFound = findVmOrEpopsByIp(collectedResource, relationship);
        }

        // The hostname route runs when ipMetric is empty or when the IP route returned false, for
        // example because no IP value was found or the client returned no identifier.
        if (!uniqueIdentifierFound && !relationship.nameMetric.isEmpty()) {  // if no IP metric was given, or it was not found, attempt to make relationship by hostname
            nameFound = findVmOrEpopsByHostname(collectedResource, relationship);
        }
        logger.debug((relationship.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between [" +
                collectedResource.getResourceKind() +
                "] resource with name [" +
                collectedResource.getResourceName() +
                "] - found by IP? [" +
                uniqueIdentifierFound + "], found by name? [" +
                nameFound +
                "].");
    }

    /**
     * This function creates a relationship between a given resource and an external resource of any kind, using the
     * PARENT or CHILD relationship, based on the externalKind, externalPropertyKey, and metric given in the provided
     * relationship object. Nothing is created if the metric or the external kind is empty.
     */
    public void createNonVmOrEpopsRelationship(Resource collectedResource, ExUnoUtils.ExternalRelationship relationship) {
        if (relationship.metric.isEmpty() || relationship.externalKind.isEmpty()) {
            return;
        }
        if (relationship.isResourceIdentifier) {
            createNonVmOrEpopsRelationshipByIdentifier(collectedResource, relationship);
        } else {
            createNonVmOrEpopsRelationshipByMetric(collectedResource, relationship);
        }
    }

    private boolean findVmOrEpopsByIp(Resource collectedResource, ExUnoUtils.ExternalRelationship relationship) {

        // When ipMetricIsKey is set, the IP is taken from the resource's identifier config instead
        // of its metric data.
        if(relationship.ipMetricIsKey) {
            return makeIpIdentifierRelationship(collectedResource, relationship);
        } else {
            return makeIpStandardMetric(collectedResource, relationship);
        }
    }

    private boolean makeIpStandardMetric(Resource resource, ExUnoUtils.ExternalRelationship relationship) {

        // Only the first non-empty value is used. The method returns on it whether or not the
        // relationship is created, so later values are never tried.
        for (MetricData metric : resource.getData(MetricKey.parseMetricKey(relationship.ipMetric))) {
            String ipAdress = "" + metric.getStringValue();
            if (ipAdress.isEmpty()) {
                continue;
            }
            return createIpRelationship(ipAdress, relationship.isVMRelationship, resource);
        }
        return false;
    }

    private boolean makeIpIdentifierRelationship(Resource resource, ExUnoUtils.ExternalRelationship relationship) {

        // Identifier keys are compared case-insensitively with the last segment of ipMetric, e.g.
        // "Network|ip" is compared as "ip".
        String ipKey = getTrimmedKey(relationship.ipMetric);

        // Matching keys with a null or empty value are skipped. The first matching key that has a
        // value decides the result.
        for(ResourceIdentifierConfig identifier : resource.getResourceConfig().getResourceIdentifiers()) {
            if(identifier.getKey().equalsIgnoreCase(ipKey)) {
                if(identifier.getValue() != null && !identifier.getValue().isEmpty()) {
                    return createIpRelationship(identifier.getValue(), relationship.isVMRelationship, resource);
                }
            }
        }

        return false;
    }

    private boolean makeHostnameIdentifierRelationship(Resource resource, ExUnoUtils.ExternalRelationship relationship) {
        boolean nameFound = false;

        String hostnameKey = getTrimmedKey(relationship.nameMetric);

        for(ResourceIdentifierConfig identifier : resource.getResourceConfig().getResourceIdentifiers()) {
            if(identifier.getKey().equalsIgnoreCase(hostnameKey)) {
                if(identifier.getValue() != null && !identifier.getValue().isEmpty()) {
                    // Only the first dot-separated label is used as the name, e.g.
                    // "desk01.example.local" becomes "desk01".
                    String hostname = identifier.getValue().split("\\.")[0];

                    if (relationship.isVMRelationship) {
                        // Success means the client returned a resource whose identifier is not
                        // null.
                        nameFound = suiteAPIClient.addVmParentByNames(Collections.singletonList(hostname), resource).getIdentifier() != null;
                    } else {
                        nameFound = suiteAPIClient.addEpopsAgentParentByName(hostname, resource).getIdentifier() != null;
                    }
                    // The search stops at the first matching key with a value, whether or not the
                    // client call succeeded.
                    break;
                }
            }
        }
        return nameFound;
    }

    /**
     * This function takes a metric/statistic key from one that looks something like "Metric Group|metric|Is metric you want"
     * and extracts the last portion of the string (the actual metric key/identifier). Keys without a "|" are returned
     * unchanged.
     */
    private String getTrimmedKey(String metricKey) {
        // lastIndexOf makes deeper nesting work too, e.g. "A|B|C|ip" yields "ip".
        return metricKey.contains("|") ? metricKey.substring(metricKey.lastIndexOf('|') + 1): metricKey;
    }

    private boolean makeHostnameStandardMetric(Resource resource, ExUnoUtils.ExternalRelationship relationship) {
        boolean nameFound = false;

        for (MetricData metric : resource.getData(MetricKey.parseMetricKey(relationship.nameMetric))) {
            // A null value becomes "" and is skipped. As in the IP route, the first non-empty
            // hostname decides the result and later values are ignored.
            String hostname = metric.getStringValue() == null ? "" : metric.getStringValue().split("\\.")[0];
            if (hostname.isEmpty()) {
                continue;
            }
            if (relationship.isVMRelationship) {
                nameFound = suiteAPIClient.addVmParentByNames(Collections.singletonList(hostname), resource).getIdentifier() != null;
            } else {
                nameFound = suiteAPIClient.addEpopsAgentParentByName(hostname, resource).getIdentifier() != null;
            }
            return nameFound;
        }
        return nameFound;
    }

    private boolean findVmOrEpopsByHostname(Resource resource, ExUnoUtils.ExternalRelationship relationship) {
        if (relationship.nameMetricIsKey) {
            return makeHostnameIdentifierRelationship(resource, relationship);
        } else {
            return makeHostnameStandardMetric(resource, relationship);
        }
    }

    private void createNonVmOrEpopsRelationshipByIdentifier(Resource collectedResource, ExUnoUtils.ExternalRelationship relationship) {

        // With kindIsParent set, this identifier route only logs a warning and creates nothing.
        if (relationship.kindIsParent) {
            logger.warn("This type of external relationship is not yet supported in the generator!");
            return;
        }

        // The lookup filters only by the external kind and the STARTED state. The other filter
        // lists are passed empty.
        List<ResourceDto> possibleParents = suiteAPIClient.getResources(
            new ArrayList<>(),
            Collections.singletonList(relationship.externalKind),
            new ArrayList<>(),
            Collections.singletonList(ResourceState.STARTED),
            new ArrayList<>(),
            new ArrayList<>());

        logger.debug("Found " + possibleParents.size() + " [" + relationship.externalKind + "] resources.");

        // The labelled break leaves both loops at the first match, so at most one parent is added
        // even if several resources would match.
        outerloop:
        for (ResourceDto res : possibleParents) {
            List<ResourceIdentifier> resourceIdentifiers = res.getResourceKey().getResourceIdentifiers();
            for (ResourceIdentifier identifier : resourceIdentifiers) {
                // Identifier names are compared case-insensitively with externalPropertyKey. Only
                // identifiers with that name are checked against the metric values.
                if (identifier.getName().equalsIgnoreCase(relationship.externalPropertyKey)) {
                    if (isMatch(collectedResource, relationship, identifier)) {
                        suiteAPIClient.addGeneralParentRelationship(res, collectedResource);
                        break outerloop;
                    }
                }
            }
        }
    }

    private boolean isMatch(Resource collectedResource, ExUnoUtils.ExternalRelationship relationship, ResourceIdentifier identifier) {
        for (MetricData metric : collectedResource.getData(MetricKey.parseMetricKey(relationship.metric))) {
            String metricValue = "" + metric.getStringValue();
            if (metricValue.isEmpty()) {
                continue;
            }
            // This is a case-insensitive containment test, not equality. An identifier
            // "VDA-01.example" matches a metric value "vda-01". The first metric value found
            // inside the identifier returns true.
            if (identifier.getValue().toLowerCase().contains(metricValue.toLowerCase())) {
                logger.debug("Found a [" + relationship.externalKind +"] resource where the identifier contains value of [" + relationship.metric + "] metric: [" + metricValue + "].");
                return true;
            }
        }
        return false;
    }

    private void createNonVmOrEpopsRelationshipByMetric(Resource collectedResource, ExUnoUtils.ExternalRelationship relationship) {
        String foundValue = "";
        Boolean foundRelationship = false;

        // Unlike the other routes, every non-empty value is sent to the client. foundRelationship
        // and foundValue end up reflecting only the last metric examined, and they are used only
        // for the log line.
        for (MetricData metric : collectedResource.getData(MetricKey.parseMetricKey(relationship.metric))) {
            foundValue = metric.getStringValue();
            if (foundValue == null || foundValue.isEmpty()) {
                continue;
            }
            // kindIsParent selects addChildRelationship, otherwise addParentRelationship. Both
            // receive the kind, property key and metric value, and return whether a relationship
            // was made.
            if (relationship.kindIsParent) {
                foundRelationship = suiteAPIClient.addChildRelationship(collectedResource, relationship.externalKind, relationship.externalPropertyKey, foundValue);
            } else {
                foundRelationship = suiteAPIClient.addParentRelationship(collectedResource, relationship.externalKind, relationship.externalPropertyKey, foundValue);
            }
        }
        logger.debug((foundRelationship ? "Successfully" : "Unsuccessfully") +
                " created a relationship to external kind of type [" +
                relationship.externalKind +
                "] where [" +
                relationship.externalPropertyKey +
                "] contains a value of [" +
                foundValue +
                "].");
    }

    private boolean createIpRelationship(String ip, boolean isVmRelationship, Resource resource) {
        boolean foundRelationship;
        // IPv6 addresses have their brackets removed first. VMs use a separate IPv6 call, while
        // agents use addEpopsAgentParentByIp for both address families.
        boolean isIpv6 = isIpv6(ip);
        if (isIpv6) {
            String ipFormatted = formatIpAddress(ip);
            if (isVmRelationship) {
                foundRelationship = suiteAPIClient.addVmParentByIpv6(ipFormatted, resource).getIdentifier() != null;
            } else {
                foundRelationship = suiteAPIClient.addEpopsAgentParentByIp(ipFormatted, resource).getIdentifier() != null;
            }
        } else {
            if (isVmRelationship) {
                foundRelationship = suiteAPIClient.addVmParentByIp(ip, resource).getIdentifier() != null;
            } else {
                foundRelationship = suiteAPIClient.addEpopsAgentParentByIp(ip, resource).getIdentifier() != null;
            }
        }
        return foundRelationship;
    }

    private String formatIpAddress(String ip) {
        String result = ip;

        if (isIpv6(ip)) {
            // strip the brackets around an IPv6 address
            result = result.replaceAll("\\[|]", "");
        }
        return result;
    }

    private boolean isIpv6(String ipAdress) {
        try {
            // InetAddress.getByName accepts IPv4 and IPv6 literals, including bracketed IPv6.
            // Given a host name, it performs a name lookup instead. Any failure is logged and
            // treated as not IPv6, so the value goes to the IPv4 calls.
            return InetAddress.getByName(ipAdress) instanceof Inet6Address;
        } catch (Exception e) {
            logger.debug("Unable to determine if [" + ipAdress + "] was an IPv6 address.", e);
        }
        return false;
    }

}
