/*
 * Runs three linking passes that change one resource collection in place. The first fetches
 * VirtualMachine resources of the VMWARE adapter kind from the Suite API, matches them against
 * each protection job's Details|vmObjectIds string, makes every match the job's parent and adds it
 * to the collection. The second links remote clusters in the collection to Cohesity clusters
 * fetched from the Suite API when their id identifiers agree. The third puts every VirtualMachine
 * in the collection under the protected-VM tag resource.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Adds relationships between Cohesity resources and other resources within vROps,
 * including resources of other adapter instances.
 */
public class CustomExternalRelationshipLogic
{
    // Injected Dependencies
    SuiteAPIClient suiteAPIClient;
    Logger logger;

    private static final String PROTECTION_JOB_TO_VM_KEY = "Details|vmObjectIds";
    private static final String PROTECTION_SOURCE_TO_HOSTSYSTEM_KEY= "Details|vmwareObjectId";

    /**
     * Package-private; CustomLiveCollectorLogic builds a new instance on each
     * addCustomRelationships call.
     */
    CustomExternalRelationshipLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory adapterLoggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.logger = adapterLoggerFactory.getLogger(getClass());
    }

    /**
     * Adds all custom external relationships to the collection.
     *
     * @param collection
     */
    public void addCustomExternalRelationships(ResourceCollection collection)
    {
        // Order matters: VMs matched to protection jobs are added to the collection before
        // addVmsToTag reads VirtualMachine resources, so they also end up under the tag; running
        // the tag pass first would miss them.
        addVmToProtectionJobs(collection);
        addExternalClusterToCluster(collection);
        addVmsToTag(collection);
    }

    private void addVmsToTag(ResourceCollection collection)
    {
        // VMs come from the collection, not the Suite API, so only those already present or added
        // by the protection-job pass are tagged.
        Collection<Resource> vms = collection.getResourcesOfKind(CustomConstantsLogic.VMWARE_VIRTUAL_MACHINE_TYPE);
        // Found by kind and exact name, the same pair
        // CustomLiveCollectorLogic.adjustResourceCollections uses for its TagResource; with no VMs
        // or no such tag the collection is left unchanged.
        Resource tagResource = collection.getResourcesOfKind(CustomConstantsLogic.COHESITY_VM_TAG_TYPE).stream()
                .filter(resource -> resource.getResourceName().equals(CustomConstantsLogic.COHESITY_PROTECTED_VM_TAG))
                .findFirst().orElse(null);

        if(vms.size() == 0)
        {
            return;
        }
        if(tagResource == null)
        {
            return;
        }

        tagResource.addAllChildren(vms);
    }

    private void addVmToProtectionJobs(ResourceCollection collection)
    {
        logger.debug("Adding VM to Protection Job Relationships...");

        // One Suite API query per pass, filtered only by adapter kind and kind; the converted list
        // is reused for every protection job.
        List<ResourceDto> vmDtos = suiteAPIClient
                .getResources(Collections.singletonList("VMWARE"), Collections.singletonList(CustomConstantsLogic.VMWARE_VIRTUAL_MACHINE_TYPE),
                        Collections.emptyList(),Collections.emptyList(),Collections.emptyList(),Collections.emptyList());
        List<Resource> vms = suiteAPIClient.convertResourceDtosToResources(vmDtos);

        // A missing vmObjectIds value comes back as an empty string, so such jobs are skipped
        // before any matching.
        collection.getResourcesOfKind("cohesity_protection_job").stream()
                .filter(pj -> !getLatestMetricKey(pj, PROTECTION_JOB_TO_VM_KEY).isEmpty())
                .forEach(pj -> addVmToProtectionJob(pj, vms, collection));
    }

    private void addVmToProtectionJob(Resource protectionJob, List<Resource> vms, ResourceCollection collection)
    {
        // Splits on commas and trims each entry; e.g. "web01|vm-42, db01|vm-7" gives
        // {"web01|vm-42", "db01|vm-7"}, and the set drops repeats.
        Set<String> tags = Arrays.stream(getLatestMetricKey(protectionJob, PROTECTION_JOB_TO_VM_KEY).split(",")).map(String::trim).collect(Collectors.toSet());

        vms.stream()
                .filter(vm -> isVmMatch(tags, vm))
                .forEach(vm -> {
                    logger.debug(String.format("Making Virtual Machine: [ %s ] a parent of Protection Job [ %s ].", vm.getResourceName(), protectionJob.getResourceName()));
                    // The VM becomes the job's parent; adding it is what brings Suite API VMs into
                    // the collection, and a VM may match several jobs.
                    vm.addChild(protectionJob);
                    collection.add(vm);
                });
    }

    // Matches entries of the form "<VMEntityName>|<VMEntityObjectID>"
    private boolean isVmMatch(Set<String> tags, Resource vm)
    {
        ResourceIdentifierConfig objectIdIdentifier = vm.getResourceConfig().getResourceIdentifiers().stream().filter(identifier -> identifier.getKey().equals("VMEntityObjectID")).findFirst().orElse(null);
        ResourceIdentifierConfig nameIdentifier = vm.getResourceConfig().getResourceIdentifiers().stream().filter(identifier -> identifier.getKey().equals("VMEntityName")).findFirst().orElse(null);
        if(nameIdentifier == null || objectIdIdentifier == null)
        {
            return false;
        }
        // A VM lacking either identifier never matches; e.g. name web01 and object id vm-42 give
        // "web01|vm-42", which must appear exactly in the trimmed set.
        return tags.contains(nameIdentifier.getValue() + "|" + objectIdIdentifier.getValue());
    }

    private String getLatestMetricKey(Resource resource, String metricKey)
    {
        try {
            // A missing metric is logged at debug and turned into an empty string, which callers
            // treat as having no VMs.
            return resource.getLatestStringDataValue(MetricKey.parseMetricKey(metricKey));
        } catch (NoMatchingMetricKeyFoundException ignore)
        {
            logger.debug("could not get [ " + metricKey + " ] from [ " + resource.getResourceName() + " ]");
            return "";
        }
    }



    private void addExternalClusterToCluster(ResourceCollection collection)
    {
        logger.debug("Starting to add relationship between External Clusters and Remote Clusters");

        // Remote clusters come from the collection and local clusters from the Suite API; each
        // local cluster is compared with every remote cluster.
        Collection<Resource> externalClusters = collection.getResourcesOfKind("cohesity_remote_cluster");
        suiteAPIClient.getResources(Collections.singletonList("COHESITY_ADAPTER"), Collections.singletonList("cohesity_cluster"), null, null, null, null)
                .forEach(dto -> createRemoteClusterToClusterRelationship(externalClusters, dto));
    }

    private void createRemoteClusterToClusterRelationship(Collection<Resource> externalClusters, ResourceDto localCluster)
    {
        externalClusters.stream()
                .filter(externalCluster -> getClusterId(externalCluster).equals(getDtoClusterId(localCluster)))
                .forEach(externalCluster -> suiteAPIClient.addGeneralChildRelationship(externalCluster, localCluster));
    }

    private String getClusterId(Resource externalCluster)
    {
        try
        {
            // When the id identifier is absent, a warning is logged and a fixed dash string is
            // returned instead.
            return externalCluster.getIdentifierValue(CustomConstantsLogic.CLUSTER_ID);
        } catch (IdentifierNotFoundException ignore)
        {
            logger.warn("Unable to find ID for Remote Cluster resource with name: " + externalCluster.getResourceName() + ".");
            return "------------";
        }
    }

    // A random id on failure guarantees the cluster matches nothing
    private String getDtoClusterId(ResourceDto localCluster)
    {
        try
        {
            // Takes the first identifier named id on the DTO's resource key; get() throws
            // NoSuchElementException when there is none, and the catch turns that into the random
            // id.
            return localCluster.getResourceKey().getResourceIdentifiers().stream().filter(identifier -> identifier.getName().equals(CustomConstantsLogic.CLUSTER_ID)).findFirst().get().getValue();
        }catch(NoSuchElementException ignore)
        {
            logger.warn("Unable to find ID for External Cluster resource with name: " + localCluster.getResourceKey().getName() + ".");
            return UUID.randomUUID().toString();
        }
    }
}
