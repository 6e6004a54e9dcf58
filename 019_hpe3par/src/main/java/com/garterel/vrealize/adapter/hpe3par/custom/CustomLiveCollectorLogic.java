/*
 * Adjusts the results of an HPE 3PAR live collection before they are stored. When the
 * "collect_cpgs" setting is "false", it removes CPG resources and every relationship that touches
 * one. It groups datastores under one tag resource, and puts under a second tag resource the VMs
 * that the Suite API lists as parents of those datastores. It also rewrites port link states that
 * begin with "Unknown". The notExistingResources list is shared between calls:
 * processNotExistingResource fills it, and a later adjustResourceCollections call drains it into
 * one notification event on the array.
 */
package com.garterel.vrealize.adapter.hpe3par.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.hpe3par.generated.HPE3PARConstants;
import com.garterel.vrealize.adapter.hpe3par.generated.HPE3PARLiveCollector;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.events.EventConstants;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.DtoClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.WordUtils;

/**
 * Place any logic related to RC LiveCollector here. (Relationships, Metric adjustment, etc)
 */
public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic {
    /**
     * Resources marked not existing are kept here until notExistingAlert turns them into one
     * event. The list is cleared only when the inventory holds exactly one array, so with zero or
     * several arrays it keeps growing across collections.
     */
    private List<Resource> notExistingResources = new ArrayList<>();
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;

    /**
     * The logger comes from the supplied factory and is bound to this class.
     */
    public CustomLiveCollectorLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
    }

    /**
     * Add any relationships to the existing core ResourceCollection gathered from RC
     * 
     * @param adapterInstance
     *            AdapterInstance containing keys/properties
     * @param resourceCollection
     *            Existing resource collection gathered from RC
     * @return a new collection containing the given resources and the tag resources
     */
    public ResourceCollection addCustomRelationships(ResourceConfig adapterInstance, ResourceCollection resourceCollection) {
        CustomConstantsLogic.EXTERNAL_RELATIONSHIP_MAPPING.createRelationships(loggerFactory, suiteAPIClient, resourceCollection);

        ResourceCollection output = new ResourceCollection();
        output.addAll(resourceCollection);

        // These keys match the ones added in addTagResources. These copies are the populated
        // versions and are placed into output by addReplace after the loop.
        Resource datastoreTagResource = new TagResource(
                new ResourceKey("Datastores Backed by HPE 3PAR", "hpe_3par_tag", "HPE3PAR_ADAPTER"));
        Resource vmTagResource = new TagResource(
                new ResourceKey("VMs Hosted on HPE 3PAR", "hpe_3par_tag", "HPE3PAR_ADAPTER"));

        DtoClient dtoClient = new DtoClient(loggerFactory, suiteAPIClient.getClient());
        for (Iterator iterator = output.iterator(); iterator.hasNext();) {
            Resource r = (Resource) iterator.next();
            // The kind check ignores case. Resources that are not datastores are copied to output
            // unchanged.
            if (r.getResourceKind().equalsIgnoreCase("Datastore")) {
                datastoreTagResource.addChild(r);

                // Get the VMs hosted on each datastore and tag these as HPE
                ResourceDto dto = dtoClient.getDto(r);
                // The raw double cast lets the returned list be read as ResourceDto. Only parents
                // whose kind key is VirtualMachine are tagged, so any other parent kind is
                // skipped. There is one Suite API lookup per datastore plus one per VM found.
                List<ResourceDto> resources = (List<ResourceDto>) (List) dtoClient.getParentResources(dto);
                for (ResourceDto resource : resources) {
                    if (resource.getResourceKey().getResourceKindKey().equalsIgnoreCase("VirtualMachine")) {
                        vmTagResource.addChild(dtoClient.getResource(resource));
                    }
                }
            }
        }
        // Both tag resources are added only after the loop, so they carry every child gathered
        // across all datastores.
        output.addReplace(datastoreTagResource);
        output.addReplace(vmTagResource);

        return output;
    }

    /**
     * Return ResourceCollection with any additional events needed for the adapter to generate
     *
     * @param resourceCollection Existing resource collection gathered from RC
     * @return ResourceCollection containing additional events
     */
    @Override
    public ResourceCollection addCustomEvents(ResourceCollection resourceCollection) {
        // No events are added here; the same collection is returned unchanged.
        return resourceCollection;
    }

    /**
     * Create and customize the collection result however is needed
     * @param adapterInstance
     *            Connection info containing keys/properties
     * @param resourceCollection
     *            Existing resource collection gathered from RC
     * @param collectionResult
     *            Collection result gathered from RC
     * @return CollectionResult Use the RC collection result object to adjust however needed
     */
    @Override
    public ICollectionResult adjustCollectionResult(ConnectionInfo adapterInstance, ResourceCollection resourceCollection, ICollectionResult collectionResult) {
        try {
            logger.debug("Collecting CPGs: " + adapterInstance.get("collect_cpgs"));
            // CPGs are dropped only when the setting equals "false" in any letter case. A missing
            // setting (null) or any other value, for example "no", keeps them. The null check
            // comes first so that equalsIgnoreCase is never called on null.
            if (adapterInstance.get("collect_cpgs") != null && adapterInstance.get("collect_cpgs").equalsIgnoreCase("false")) {
                // These casts assume the result lists are ArrayLists. If they are not, the
                // ClassCastException is caught below and the unfiltered result is returned.
                ArrayList<IResource> iResources = (ArrayList<IResource>) (ArrayList) collectionResult.getResources();
                ArrayList<IRelationship> iRelationships = (ArrayList<IRelationship>) (ArrayList) collectionResult.getRelationships();

                // A fresh result is filled, so the original collectionResult is left untouched by
                // the filtering.
                ExUnoCollectionResult output = new ExUnoCollectionResult();

                for (IResource r : iResources) {
                    if (!r.getType().equalsIgnoreCase("cpg")) {
                        output.addResource(r);
                    }
                }

                // A relationship is removed if either end is of type "cpg". This way no kept
                // relationship points at a resource removed in the loop above.
                for (IRelationship ir : iRelationships) {
                    if (!ir.getResourceOneType().equalsIgnoreCase("cpg") && !ir.getResourceTwoType().equalsIgnoreCase("cpg")) {
                        output.addRelationship(ir);
                    }
                }
                return output;
            } else {
                return collectionResult;
            }
        } catch (Exception e) {
            // Any failure in the filtering is logged and falls back to the unmodified result, so
            // the collection still goes through with CPGs included.
            logger.warn("caught exception while determining CPG status or removing CPGs: " + e.getLocalizedMessage(), e);
            return collectionResult;
        }

    }

    /**
     * Adjust resource collections pre- or post-creation on core side
     *
     * @param adapterInstance    AdapterInstance containing keys/properties
     * @param resourceCollection CoreResourceCollection data
     * @param inventoryResources Resources for the adapterInstance
     * @param collector          LiveCollector
     */
    @Override
    public void adjustResourceCollections(ResourceConfig adapterInstance, ResourceCollection resourceCollection, ResourceCollection inventoryResources, HPE3PARLiveCollector collector) throws CollectionException, InterruptedException {

        // The steps run in this order: empty tag resources go into the core collection, then port
        // states are trimmed, then the not-existing event is attached to the inventory array.
        addTagResources(resourceCollection);

        trimPortStates(inventoryResources);

        notExistingAlert(inventoryResources);
    }

    private void notExistingAlert(ResourceCollection inventoryResources) {

        Collection<Resource> arrayResources = (Collection<Resource>) (Collection) inventoryResources.getResourcesOfKind("hpe_3par_array");
        // The event is attached only when the inventory holds exactly one hpe_3par_array and at
        // least one resource is pending.
        if (arrayResources.size() == 1 && notExistingResources.size() != 0) {
            arrayResources.iterator().next().addEvent(getResourcesNotExistingEvent());
            notExistingResources.clear();
        }
    }

    private void addTagResources(ResourceCollection resourceCollection) {
        resourceCollection
                .add(new TagResource(new ResourceKey("Datastores Backed by HPE 3PAR", "hpe_3par_tag", "HPE3PAR_ADAPTER")));
        resourceCollection.add(new TagResource(new ResourceKey("VMs Hosted on HPE 3PAR", "hpe_3par_tag", "HPE3PAR_ADAPTER")));
    }

    private ExternalEvent getResourcesNotExistingEvent() {
        List<String> messages = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        Long currentMillis = new Date().getTime();
        // Only kinds listed in RESOURCE_KINDS are counted, in that list's order. For example, 1
        // array and 2 ports produce "1 Array resources…" and "2 Port resources…", with CRITICAL
        // level because an array is included. A resource counted twice in the list adds to its
        // kind's count twice.
        for(String kind : HPE3PARConstants.RESOURCE_KINDS) {
            List<Resource> kindNotExisting = notExistingResources.stream().filter(r -> r.getResourceKind().equals(kind)).collect(Collectors.toList());
            Integer count = kindNotExisting.size();
            if(count != 0) {
                messages.add(count + " " + formatResourceKind(kind) + " resources set to not existing. ");
                if(!kinds.contains(kind)) kinds.add(kind);
            }
        }
        String message = messages.stream().collect(Collectors.joining(". "));
        EventConstants.AlertCriticalityEnum alertCriticalityEnum = getAlertCriticality(kinds);
        return EventFactory.createNotificationEvent(currentMillis, message, alertCriticalityEnum, false);
    }

    /**
     * Example: "hpe_3par_cpg" becomes "CPG", and "hpe_3par_controller_node" becomes "Controller
     * Node".
     */
    private String formatResourceKind(String resourceKind) {
        if(resourceKind.equals("hpe_3par_cpg")) {
            return resourceKind.replace("hpe_3par_", "").toUpperCase();
        } else {
            return WordUtils.capitalize(resourceKind.replace("hpe_3par_", "").replace("_", " "));
        }
    }

    /**
     * The checks run from most to least severe. An array or controller node gives CRITICAL, a port
     * or disk gives WARNING, and anything else, including an empty list, gives INFO.
     */
    private EventConstants.AlertCriticalityEnum getAlertCriticality(List<String> kinds) {
        if (kinds.contains("hpe_3par_array") || kinds.contains("hpe_3par_controller_node")) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        } else if (kinds.contains("hpe_3par_port") || kinds.contains("hpe_3par_disk")) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        } else {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }
    }

    private void trimPortStates(ResourceCollection resources) {
        for (Resource r : (Collection<Resource>) (Collection) resources.getResourcesOfKind("hpe_3par_port")) {
            try {
                MetricKey linkMetricKey = MetricKey.parseMetricKey("Status|link_state");
                // When the latest link_state value begins with "Unknown", it is replaced by the
                // plain value "Unknown". A port without the metric throws here, and that exception
                // is logged at debug level and then skipped.
                if (r.getLatestStringDataValue(linkMetricKey).startsWith("Unknown")) {
                    r.removeData(linkMetricKey);
                    r.addData("Status|link_state", "Unknown");
                }
            } catch (NoMatchingMetricKeyFoundException e) {
                logger.debug(
                    "Failed to trim link_state metric on port resource \"" + r.getResourceName() + "\": the metric does not exist.");
            }
        }
    }
    
    @Override
    public HashMap<String, ArrayList<Resource>> getKindToTagMap() {
        // A new, empty map is returned on each call, so no kind is mapped to any tag.
        return new HashMap<String, ArrayList<Resource>>();
    }


    @Override
    public void processNotExistingResource(Resource resource, ResourceCollection rcResources,
            ResourceCollection resourceCollection, ResourceConfig resourceConfig) {
        // A resource is recorded only when its key is absent from resourceCollection. The
        // rcResources argument is not consulted.
        if(!resourceCollection.contains(resource.getResourceKey())) {
            resource.setNotExisting();
            notExistingResources.add(resource);
        }

    }
}
