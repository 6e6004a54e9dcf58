/*
 * Adjusts the events in a collection result in place. Threat events on application and firewall
 * resources in the previous result are copied onto the matching current resource when they are
 * still within a configurable age and no current event has the same message. Events of fan, power
 * rail and thermal sensor resources are also copied onto the firewall they are related to, found
 * through the collection's relationships. Both steps add to the resources by casting them to
 * ExUnoResource, so they must be of that class.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.custom.helpers;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.paloalto.networks.definition.resource.ApplicationDefinition;
import com.garterel.paloalto.networks.definition.resource.FanDefinition;
import com.garterel.paloalto.networks.definition.resource.FirewallDefinition;
import com.garterel.paloalto.networks.definition.resource.PowerRailDefinition;
import com.garterel.paloalto.networks.definition.resource.ThermalSensorDefinition;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventHelpers {

    public static void reconcileThreatEvents(ConnectionInfo connectionInfo, ICollectionResult collectionResult, ICollectionResult previousResult) {
        if (previousResult == null) {
            return;
        }
        // The age limit comes from the connection setting threat_event_alive_hours, default 24,
        // which gives 24 * 3600000 = 86,400,000 ms. An event whose timestamp is further than that
        // before now is not carried over. The value is cast to long before the multiply, so large
        // hour counts do not overflow int.
        long threatEventAliveFor = (long) connectionInfo.getInteger("threat_event_alive_hours", 24);
        long threatEventAliveForMillis = threatEventAliveFor * 3600000;
        long now = new Date().getTime();

        List<IResource> firewalls = previousResult.getResourcesOfType(ApplicationDefinition.INSTANCE.getTYPE());
        // addAll writes into the list returned by getResourcesOfType, so that list must be
        // modifiable. The variable holds application resources as well as firewalls.
        firewalls.addAll(previousResult.getResourcesOfType(FirewallDefinition.INSTANCE.getTYPE()));

        // Carry recent threat events from the previous result over when they are not reported again
        for(IResource firewall : firewalls) {
            IResource newResource = collectionResult.getResourceById(firewall.getUniqueId());
            if (newResource == null) {
                continue;
            }
            Map<String, IResourceEvent> currentAlerts = mapEventByMessage(newResource.getEvents());
            for (IResourceEvent event : firewall.getEvents()) {
                if (!event.getType().startsWith("threat_") || now - event.getTimestamp().getTime() > threatEventAliveForMillis) {
                    continue;
                }
                // Matching is by message text only, so a current event with the same message
                // blocks the carry-over even if its type or timestamp differs.
                if (!currentAlerts.containsKey(event.getMessage())) {
                    ((ExUnoResource) newResource).addEvent(event);
                }
            }
        }
    }

    public static void moveInstanceResourcesEventsToParent(AdapterLoggerFactory instanceLoggerFactory, ICollectionResult collectionResult) {
        moveInstanceResourceEventsToParent(instanceLoggerFactory, FanDefinition.INSTANCE.getTYPE(), collectionResult);
        moveInstanceResourceEventsToParent(instanceLoggerFactory, PowerRailDefinition.INSTANCE.getTYPE(), collectionResult);
        moveInstanceResourceEventsToParent(instanceLoggerFactory, ThermalSensorDefinition.INSTANCE.getTYPE(), collectionResult);
    }

    private static void moveInstanceResourceEventsToParent(AdapterLoggerFactory factory, String resourceType, ICollectionResult collectionResult) {
        Logger logger = factory.getLogger(EventHelpers.class);
        for (IResource resource : collectionResult.getResourcesOfType(resourceType)) {
            ExUnoResource firewall = getFirewallParent(logger, collectionResult, resource);
            if (firewall == null) {
                continue;
            }
            // Events are copied to the parent and are not removed from the child resource.
            firewall.addEvents(resource.getEvents());
        }
    }

    /**
     * A resource with more than one relationship is skipped with a warning. With one relationship,
     * resource one is checked for the firewall type before resource two, and the firewall side is
     * looked up by id, which may still give null if that id is not in this result. With none, the
     * loop falls through to the warning.
     */
    private static ExUnoResource getFirewallParent(Logger logger, ICollectionResult collectionResult, IResource resource) {
        Collection<IRelationship> relationships = collectionResult.getRelationships(resource.getUniqueId());
        if (relationships.size() > 1) {
            logger.warn(
                    "Found " + relationships.size() + " relationships for " + resource.getType() + ": " + resource.getName()
                            + " when one was expected. Cannot attempt to move any existing alerts to parent."
            );
            return null;
        }
        for (IRelationship relationship : relationships) {
            if (relationship.getResourceOneType().equals(FirewallDefinition.INSTANCE.getTYPE())) {
                return (ExUnoResource) collectionResult.getResourceById(relationship.getResourceOneId());
            }
            else if (relationship.getResourceTwoType().equals(FirewallDefinition.INSTANCE.getTYPE())) {
                return (ExUnoResource) collectionResult.getResourceById(relationship.getResourceTwoId());
            }
        }
        logger.warn(
                "Could not find firewall parent of " + resource.getType() + ": " + resource.getName()
        );
        return null;
    }

    /**
     * When several events share a message, the last one iterated wins; the caller only tests
     * whether a key is present.
     */
    private static Map<String, IResourceEvent> mapEventByMessage(Collection<IResourceEvent> events) {
        Map<String, IResourceEvent> messageToEvent = new HashMap<>();
        for (IResourceEvent event : events) {
            messageToEvent.put(event.getMessage(), event);
        }
        return messageToEvent;
    }
}
