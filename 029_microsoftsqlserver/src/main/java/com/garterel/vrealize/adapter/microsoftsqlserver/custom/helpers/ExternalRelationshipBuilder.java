package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers;

import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy.ByCurrentClusterOwner;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy.ByHost;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy.ByMacThroughVsphere;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy.ByMacToServer;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy.IStrategy;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Builds External Relationships between the vRealize Adapter resource objects and vROps resources.
 */
public class ExternalRelationshipBuilder
{
   private static final Integer NUMBER_OF_VMS_TO_PROCESS_PER_CYCLE = 100;
   private final AdapterLoggerFactory loggerFactory;
   private final Queue<ResourceDto> vmQueue;
   private int queueSize = 0;
   private final Logger logger;

   /**
    * Constructor for ExternalRelationshipBuilder
    */
   public ExternalRelationshipBuilder(AdapterLoggerFactory loggerFactory)
   {
      this.loggerFactory = loggerFactory;
      vmQueue = new LinkedList<>();
      logger = loggerFactory.getLogger(getClass());
   }
   
   /**
    * Creates the external relationships between the adapter's resources and the vROps VM resources.
    * @param resourceCollection the cumulative result after performings all discovery
    * @param dtoClient an REST API SuiteAPIClient for calling the vROps APIs for retrieving vROps resources.
    * @param credentialProps an object containing credential information.
    */
   public void createExternalRelationships(
           ResourceCollection resourceCollection,
           SuiteAPIClient dtoClient,
           IdentifierCredentialProperties credentialProps)
   {
      createVMRelationships(resourceCollection, dtoClient, credentialProps);
   }

   private void createVMRelationships(
           ResourceCollection exUnoResources,
           SuiteAPIClient dtoClient,
           IdentifierCredentialProperties credentialProps)
   {
      createSQLServerToVMRelationships(exUnoResources, dtoClient, credentialProps);
      createSQLAvailabilityGroupToVMRelationships(exUnoResources, dtoClient);
   }

   /**
    * Generates a map of key-value pairs of macAddresses mapped to vROps VirtualMachine resources.  The macAddresses are
    * obtained through the vROps resource(s) that are in the vmQueue. The queue is refilled with all vROps
    * VirtualMachine resources once it is empty, and at most NUMBER_OF_VMS_TO_PROCESS_PER_CYCLE VMs are processed per call.
    *
    * @param dtoClient an REST API SuiteAPIClient for calling the vROps APIs for retrieving vROps resources.
    * @return Map mapping MAC address (String) to a vROps vCenter VirtualMachine Resource (vROpsResource)
    */
   private Map<String, Resource> getVmsWithMacAddrs(SuiteAPIClient dtoClient)
   {
      Map<String, Resource> macToVmMap = new HashMap<>();

      if (vmQueue.isEmpty()) {
         vmQueue.addAll(dtoClient.getResources(
                 null,
                 Arrays.asList("VirtualMachine"),
                 null,
                 null,
                 null,
                 null
         ));
         queueSize = vmQueue.size();
      }

      if (vmQueue.size() != 0) {
         List<ResourceDto> vms = new ArrayList<>();
         for (int i = 0; i < NUMBER_OF_VMS_TO_PROCESS_PER_CYCLE && !vmQueue.isEmpty(); i++) {
            vms.add(vmQueue.poll());
         }
         logger.debug("Processing " + vms.size() + " out of " + queueSize + "vms, " + (queueSize - vmQueue.size()) + " remaining");
         final String macAddrKey = "mac_address";
         Map<Resource, Set<String>> resourceToMacAddresses = dtoClient.getPropertyValuesPerResource(vms, macAddrKey);

         logger.debug("Retrieved " + resourceToMacAddresses.size() + " mac addresses from VMs via SuiteAPI.");
         for (Resource vmVROpsResource : resourceToMacAddresses.keySet()) {
            Set<String> macAddresses = resourceToMacAddresses.get(vmVROpsResource);
            for (String macAddress : macAddresses) {
               macToVmMap.put(macAddress.toUpperCase(), vmVROpsResource);
            }
         }
      }

      return macToVmMap;
   }
   /**
    * Attempt to create external relationships between the availability group members and the associated VM virtual object
    *
    * @param resources ResourceCollection that contains a collection of vRealizeAdapterResources to iterate through and try to create external relationships for.
    * @param dtoClient an REST API SuiteAPIClient for calling the vROps APIs for retrieving vROps resources.
    */
   private void createSQLAvailabilityGroupToVMRelationships(
           ResourceCollection resources,
           SuiteAPIClient dtoClient)
   {
      logger.info("Attempting to create external relationships from MS SQL Availability Group to VM");
      for (Resource sqlAvailabilityGroup : resources) {
         if (!sqlAvailabilityGroup.getResourceKind()
                                  .equalsIgnoreCase("SqlAvailabilityGroup")) {
            continue;
         }
         try {
            ByHost externalRelationshipsByHostPerCluster = new ByHost(
                    dtoClient,
                    null,
                    "hadr_replicas",
                    loggerFactory
            );
            externalRelationshipsByHostPerCluster.makeRelationships(sqlAvailabilityGroup);
         } catch (com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy.Exception e) {
            logger.debug("Failed to create external relationships from MS SQL Availability Group to VM", e);
         }
      }
   }

   /**
    * Attempt to create external relationships between the adapter's SqlServer resource objects and the associated vROps vm virtual objects
    *
    * Generates a HashMap - vmMacAddrToVmVROpsResourceMap - of key-value pairs of macAddresses mapped to vROps VirtualMachine
    * resources.
    *
    * Separately, defines a set of strategy objects and, for each SqlServer resource, tries them in order until one
    * succeeds in making the relationships to vROps VirtualMachine resources.
    *
    * SqlServer discovery results are provided in a ResourceCollection
    *
    * @param resources ResourceCollection that contains a collection of vRealizeAdapterResources to iterate through and try to create external relationships for.
    * @param dtoClient an REST API SuiteAPIClient for calling the vROps APIs for retrieving vROps resources.
    * @param credentialProps an object containing credential information.
    */
   private void createSQLServerToVMRelationships(
           ResourceCollection resources,
           SuiteAPIClient dtoClient,
           IdentifierCredentialProperties credentialProps)
   {
      Map<String, Resource> vmMacAddrToVmVROpsResourceMap = getVmsWithMacAddrs(dtoClient);

      List<IStrategy> strategies =
              Arrays.asList(
                      new ByMacToServer(dtoClient, vmMacAddrToVmVROpsResourceMap, loggerFactory),
                      new ByMacThroughVsphere(dtoClient, credentialProps, loggerFactory),
                      new ByHost(dtoClient, "host", "cluster_state", loggerFactory),
                      new ByCurrentClusterOwner(dtoClient, loggerFactory)
              );

      logger.debug("Attempting to create external relationships from MS SQL Server to VM");
      boolean succeededInCreatingExternalRelationships = false;

      for (Resource vra: resources)
      {
         if (!vra.getResourceKind().equalsIgnoreCase("SqlServer")) {continue;}
         for (IStrategy strategy : strategies)
         {
            String taskDescription = "to create relationships between resource with name " + LogFormat.repr(vra.getResourceName()) + " and VMs by " + strategy.description();
            logger.debug("Attempting " + taskDescription);

            try
            {
               strategy.makeRelationships(vra);
               succeededInCreatingExternalRelationships = true;
               break;
            }
            catch (com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy.Exception e)
            {
               logger.debug("Failed " + taskDescription, e);
            }
         }
      }

      logger.debug(
              (succeededInCreatingExternalRelationships
                      ? "Succeeded in creating"
                      : "Failed to create"
              ) + " external relationships from MS SQL Server to VM");
   }
}
