/*
 * Links the Hadoop resources collected by this adapter to virtual machines that other adapters
 * report, by matching short host names. makeExternalRelationships first builds one map from short
 * host name to the collection's resources, leaving out cluster resources. It then queries the
 * Suite API for VM resources of three adapter kinds and converts each result. Every VM whose short
 * name is a key in the map becomes a parent of each resource listed under that name. All three
 * passes read the same map and do not change it.
 */
package com.garterel.vrealize.adapter.apachehadoop.custom.Helpers;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ExternalRelationshipHelper {

    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;


    public ExternalRelationshipHelper(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory factory) {
        this.suiteAPIClient = suiteAPIClient;
        this.logger = factory.getLogger(getClass());
    }

    /**
     * Each pass adds parents independently, so a resource whose short name matches VMs from more
     * than one adapter gets a parent from each of them.
     */
    public void makeExternalRelationships(ResourceCollection resourceCollection) {
        HashMap<String, List<Resource>> resourceMap = resourceByHostnameMap(resourceCollection);
        makeVMwareRelationships(resourceMap);
        makeKVMRelationships(resourceMap);
        makeNutanixRelationships(resourceMap);
    }

    private void makeVMwareRelationships(final HashMap<String, List<Resource>> resourceByHostname) {
        logger.debug("Creating VMware relationships");
        List<ResourceDto> resourceDtos = suiteAPIClient.getResources(
                Arrays.asList("VMWARE"),
                Arrays.asList("VirtualMachine"),
                null,
                null,
                null,
                null);

        relateExternalByName(resourceByHostname, resourceDtos);
    }

    private void makeKVMRelationships(final HashMap<String, List<Resource>> resourceByHostname) {
        logger.debug("Creating KVM relationships");
        List<ResourceDto> resourceDtos = suiteAPIClient.getResources(
                Arrays.asList("KVMAdapter"),
                Arrays.asList("KVMVirtualMachine"),
                null,
                null,
                null,
                null);

        relateExternalByName(resourceByHostname, resourceDtos);
    }

    private void makeNutanixRelationships(final HashMap<String, List<Resource>> resourceByHostname) {
        logger.debug("Creating Nutanix relationships");
        List<ResourceDto> resourceDtos = suiteAPIClient.getResources(
                Arrays.asList("NUTANIX_ADAPTER"),
                Arrays.asList("vm"),
                null,
                null,
                null,
                null);

        relateExternalByName(resourceByHostname, resourceDtos);
    }

    private void relateExternalByName(final HashMap<String, List<Resource>> resourceByHostname, final List<ResourceDto> resourceDtos) {
        for (ResourceDto rDto : resourceDtos) {
            Resource r = suiteAPIClient.convertResourceDtoToResource(rDto);

            // The VM name is normalized the same way as the map keys. For example, a VM named
            // "Web01.corp.local" becomes "web01" and matches an internal resource named
            // "web01.lab". VMs with no matching key are skipped without logging.
            if (resourceByHostname.containsKey(getNormalizedName(r))) {
                relatedExternalToInternal(resourceByHostname.get(getNormalizedName(r)), r);
            }
        }
    }

    private void relatedExternalToInternal(final List<Resource> internalResources, final Resource externalResource) {
        for (Resource r : internalResources) {
            logger.debug("Making relationship between parent " + externalResource.getAdapterKind() + " VM " + externalResource.getResourceName() + " and Hadoop " + r.getResourceKind() + " "  + r.getResourceName());
            r.addParent(externalResource);
        }
    }

    private HashMap<String, List<Resource>> resourceByHostnameMap(final ResourceCollection rc) {
        HashMap<String, List<Resource>> resourceList = new HashMap<>();

        for (Resource r : (Collection<Resource>) (Collection) rc.getResources()) {
            // Cluster resources are left out of the map, so they never receive VM parents, even
            // when a VM shares the cluster's name.
            if (r.getResourceKind().equals("apache_hadoop_cluster")) {
                continue;
            }

            addResourceToMap(resourceList, r);
        }

        return resourceList;
    }

    private void addResourceToMap(final HashMap<String, List<Resource>> resourceList, final Resource resource) {
        // The list for a name is created the first time that name appears. Later resources with
        // the same short name, such as two roles on one host, are added to that list, so one VM
        // becomes the parent of all of them.
        if (!resourceList.containsKey(getNormalizedName(resource))) {
            resourceList.put(getNormalizedName(resource), new ArrayList<Resource>());
        }

        List<Resource> list = resourceList.get(getNormalizedName(resource));
        list.add(resource);
    }

    // Short host name: lower-cased, without the domain part
    private String getNormalizedName(final Resource resource) {
        // split takes a regular expression, so the dot is escaped. A name with no dot comes back
        // whole, only lower-cased.
        String[] parts = resource.getResourceName().toLowerCase().split("\\.");
        return parts[0];
    }
}
